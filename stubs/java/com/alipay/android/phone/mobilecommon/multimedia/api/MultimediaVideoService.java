// Stand-in for the SDK's abstract video service.
package com.alipay.android.phone.mobilecommon.multimedia.api;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AbsListView;

import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMultimediaVideoServiceProtocol;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageDownLoadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.video.APVideoDownloadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.APAlbumVideoInfo;
import com.alipay.android.phone.mobilecommon.multimedia.widget.SightVideoPlayView;
import com.alipay.mobile.framework.HostService;

public abstract class MultimediaVideoService extends HostService implements APMultimediaVideoServiceProtocol {
	public abstract void loadVideoThumb(String id, View v, Drawable d, APImageDownLoadCallback cb, String biz);

	public abstract void loadShortVideo(String id, SightVideoPlayView v, Drawable d, APVideoDownloadCallback cb, boolean pic, String biz);

	public abstract void optimizeView(AbsListView v, AbsListView.OnScrollListener l);

	public abstract APAlbumVideoInfo compressVideo(String src, String dest);
}

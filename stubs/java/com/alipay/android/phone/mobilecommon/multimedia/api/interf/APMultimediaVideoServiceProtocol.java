// Stand-in for the SDK's video service protocol.
package com.alipay.android.phone.mobilecommon.multimedia.api.interf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.video.CompressLevel;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileDownCallback;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageDownLoadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.video.*;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.*;
import com.alipay.android.phone.mobilecommon.multimedia.widget.*;

import java.io.File;
import java.util.ArrayList;

public interface APMultimediaVideoServiceProtocol {
	void loadVideoThumb(String id, View v, Integer w, Integer h, Drawable d, APImageDownLoadCallback cb, String biz);
	void loadShortVideo(String id, SightVideoPlayView v, Integer w, Integer h, Drawable d, APVideoDownloadCallback cb, boolean pic, String biz);
	APVideoDownloadRsp loadShortVideo(APVideoReq req, SightVideoPlayView v, String biz);
	APVideoDownloadRsp loadShortVideoSync(String id, APVideoDownloadCallback cb, String biz);
	String buildUrl(String id, Bundle params);
	void burnFile(String path);
	int checkVideoTransmissible(String path);
	void startPlay(String id, SightVideoPlayView v);
	void downloadVideo(String id, APVideoDownloadCallback cb, String biz);
	void cancelDownload(String id);
	void cancelUpload(String id);
	int saveVideo(String id, File dir);
	boolean isNeedUpdateSo();
	void loadLibrary(String name);
	void loadNecessaryLibs();
	void updateSo(APFileDownCallback cb);
	APYuvConverter createYuvConverter();
	APAlbumVideoInfo compressVideo(String src, String dest, CompressLevel level, Bundle extra);
	long predictVideoCompressSize(String src, CompressLevel level);
	boolean supportVideoEdit(Bundle b);
	SightCameraView createCameraView(Context c);
	SightCameraView createCameraView(Context c, CameraParams p);
	SightCameraView createCameraView(Object tag, Context c, CameraParams p);
	String getVideoThumbnail(String src, String dest);
	VideoPlayView.VideoSurfaceView createVideoPlayView(Context c);
	SightPlayView createPlayView(Context c);
	SightPlayView createLazyPlayView(Context c);
	SightPlayView createUrlPlayView(Context c);
	ArrayList<APVideoInfo> getRecentVideo(int max);
	void deleteShortVideo(String id);
	APMultimediaTaskModel getVideoDownloadStatus(String id);
	APVideoEditor getVideoEditor(String biz, String path);
	APVideoInfo parseVideoInfo(String path);
	String getVideoPathById(String id);
	String getThumbPathById(String id);
	boolean isVideoAvailable(String id);
	void uploadAlbumVideo(String path, APVideoUploadCallback cb, String biz);
	APVideoUploadRsp uploadAlbumVideoSync(String path, APVideoUploadCallback cb, String biz);
	APVideoUploadRsp uploadShortVideoSync(String path, APVideoUploadCallback cb, String biz);
	APVideoUploadRsp uploadVideo(APVideoUpReq req);
	void loadAlbumVideo(String id, ImageView v, Drawable d, APImageDownLoadCallback cb, String biz);
	void loadAlbumVideo(String id, ImageView v, Integer w, Integer h, Drawable d, APImageDownLoadCallback cb, String biz);
	void loadAlbumVideo(APVideoReq req, ImageView v, String biz);
}

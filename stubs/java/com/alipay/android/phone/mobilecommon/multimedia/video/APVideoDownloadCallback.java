// Stand-in for the SDK's video download callback.
package com.alipay.android.phone.mobilecommon.multimedia.video;

import com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoDownloadRsp;

public interface APVideoDownloadCallback {
	void onThumbDownloadFinished(APVideoDownloadRsp rsp);
	void onDownloadFinished(APVideoDownloadRsp rsp);
	void onDownloadError(APVideoDownloadRsp rsp);
}

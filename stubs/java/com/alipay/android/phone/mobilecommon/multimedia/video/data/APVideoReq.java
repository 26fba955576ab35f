// Stand-in for the SDK's video request.
package com.alipay.android.phone.mobilecommon.multimedia.video.data;

import com.alipay.android.phone.mobilecommon.multimedia.video.APVideoDownloadCallback;

public class APVideoReq {
	public String videoId, bizType;
	public boolean forceVideo;
	public APVideoDownloadCallback callback;

	public APVideoReq(String id, String biz, boolean force, APVideoDownloadCallback cb) {
		videoId = id;
		bizType = biz;
		forceVideo = force;
		callback = cb;
	}

	public String getBizType() { return bizType; }

	public boolean isForceVideo() { return forceVideo; }

	public void setVideoDownloadCallback(APVideoDownloadCallback callback) { this.callback = callback; }

	public APVideoReq clone() { return new APVideoReq(videoId, bizType, forceVideo, callback); }
}

// Stand-in for the SDK's video upload request.
package com.alipay.android.phone.mobilecommon.multimedia.video.data;

public class APVideoUpReq {
	public String path;
}

// Stand-in for the SDK's video upload answer.
package com.alipay.android.phone.mobilecommon.multimedia.video.data;

public class APVideoUploadRsp {
	public final String id;

	public APVideoUploadRsp(String id) {
		this.id = id;
	}
}

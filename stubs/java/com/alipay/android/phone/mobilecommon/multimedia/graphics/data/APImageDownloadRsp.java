// Stand-in for the SDK's image download answer.
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data;

public class APImageDownloadRsp {
	private final APImageRetMsg retmsg;

	public APImageDownloadRsp(APImageRetMsg retmsg) {
		this.retmsg = retmsg;
	}

	public APImageRetMsg getRetmsg() { return retmsg; }
}

// Stand-in for the SDK's video download answer.
package com.alipay.android.phone.mobilecommon.multimedia.video.data;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageDownloadRsp;

public class APVideoDownloadRsp {
	public int retCode;
	public String fullVideoId, path;

	public void from(APImageDownloadRsp rsp) {
		retCode = rsp.getRetmsg() == null ? -1 : rsp.getRetmsg().getCode().ordinal();
	}

	public void setFullVideoId(String id) { fullVideoId = id; }

	public void setRetCode(int code) { retCode = code; }
}

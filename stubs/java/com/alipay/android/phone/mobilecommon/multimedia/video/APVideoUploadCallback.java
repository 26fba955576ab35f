// Stand-in for the SDK's video upload callback.
package com.alipay.android.phone.mobilecommon.multimedia.video;

import com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoUploadRsp;

public interface APVideoUploadCallback {
	void onUploadFinished(APVideoUploadRsp rsp);
}

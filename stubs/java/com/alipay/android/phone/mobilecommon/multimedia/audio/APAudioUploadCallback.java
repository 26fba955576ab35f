// Stand-in for the media API upload callback.
package com.alipay.android.phone.mobilecommon.multimedia.audio;

import com.alipay.android.phone.mobilecommon.multimedia.audio.data.APAudioUploadRsp;

public interface APAudioUploadCallback {
	void onUploadFinished(APAudioUploadRsp rsp);
}

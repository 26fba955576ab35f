// Stand-in for the media API download callback.
package com.alipay.android.phone.mobilecommon.multimedia.audio;

import com.alipay.android.phone.mobilecommon.multimedia.audio.data.APAudioDownloadRsp;

public interface APAudioDownloadCallback {
	void onDownloadFinished(APAudioDownloadRsp rsp);
}

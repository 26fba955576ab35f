// Stand-in for the media API play callback.
package com.alipay.android.phone.mobilecommon.multimedia.audio;

import com.alipay.android.phone.mobilecommon.multimedia.audio.data.APAudioInfo;

public interface APAudioPlayCallback {
	void onPlayStart(APAudioInfo info);
	void onPlayStop(APAudioInfo info);
}

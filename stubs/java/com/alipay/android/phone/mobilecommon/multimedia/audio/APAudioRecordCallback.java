// Stand-in for the media API record callback.
package com.alipay.android.phone.mobilecommon.multimedia.audio;

import com.alipay.android.phone.mobilecommon.multimedia.audio.data.APAudioInfo;

public interface APAudioRecordCallback {
	void onRecordFinished(APAudioInfo info);
}

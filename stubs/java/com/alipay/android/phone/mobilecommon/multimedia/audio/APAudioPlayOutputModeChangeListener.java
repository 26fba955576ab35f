// Stand-in for the media API play output mode listener.
package com.alipay.android.phone.mobilecommon.multimedia.audio;

public interface APAudioPlayOutputModeChangeListener {
	void onPlayOutputModeChange(int mode);
}

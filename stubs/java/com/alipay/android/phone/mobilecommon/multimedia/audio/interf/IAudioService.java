// Stand-in for the media API audio service interface: the playback and record core.
package com.alipay.android.phone.mobilecommon.multimedia.audio.interf;

import com.alipay.android.phone.mobilecommon.multimedia.audio.APAudioPlayCallback;
import com.alipay.android.phone.mobilecommon.multimedia.audio.APAudioRecordCallback;
import com.alipay.android.phone.mobilecommon.multimedia.audio.data.APAudioInfo;

public interface IAudioService {
	void startPlay(APAudioInfo info, APAudioPlayCallback cb, String tag);
	void stopPlay();
	boolean isPlaying();
	void startRecord(APAudioRecordCallback cb, String tag);
	void stopRecord();
}

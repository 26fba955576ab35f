// Stand-in for the media API audio service interface: playback, recording, upload, download and cache.
package com.alipay.android.phone.mobilecommon.multimedia.audio.interf;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.audio.*;
import com.alipay.android.phone.mobilecommon.multimedia.audio.data.*;

import java.io.File;

public interface IAudioService {
	void startPlay(APAudioInfo info, APAudioPlayCallback cb, String tag);
	void startPlay(APAudioInfo info, APRequestParam param, APAudioPlayCallback cb, String tag);
	void pausePlay();
	void resumePlay();
	void stopPlay();
	boolean isPlaying();
	long getPlayCurrentPosition();
	APAudioInfo getPlayingAudioInfo();
	void startRecord(APAudioRecordCallback cb, String tag);
	void startRecord(APAudioInfo info, APAudioRecordCallback cb, String tag);
	void pauseRecord();
	void resumeRecord();
	void stopRecord();
	void cancelRecord();
	void uploadRecord(APAudioInfo info, APAudioUploadCallback cb, String tag);
	void uploadRecord(APAudioInfo info, APRequestParam param, APAudioUploadCallback cb, String tag);
	APAudioUploadRsp uploadRecordSync(APAudioInfo info, String tag);
	APAudioUploadRsp uploadRecordSync(APAudioInfo info, APRequestParam param, String tag);
	APAudioDownloadRsp downloadAudio(String url, String tag);
	APAudioDownloadRsp downloadAudio(APAudioInfo info, String tag);
	APMultimediaTaskModel submitAudioDownloadTask(String url, APAudioDownloadCallback cb, String tag);
	APMultimediaTaskModel submitAudioDownloadTask(APAudioInfo info, APAudioDownloadCallback cb, String tag);
	APMultimediaTaskModel submitAudioDownloadTask(APAudioInfo info, APRequestParam param, APAudioDownloadCallback cb,
			String tag);
	boolean checkAudioReady(APAudioInfo info);
	String getAudioPath(String audioId);
	int deleteCache(String tag);
	File convertToFormat(String inputPath, String outputPath);
	APAudioConfiguration getAudioConfiguration();
	void setAudioConfiguration(APAudioConfiguration configuration);
	void registerAudioPlayOutputModeChangeListenr(APAudioPlayOutputModeChangeListener listener);
	void unregisterAudioPlayOutputModeChangeListenr(APAudioPlayOutputModeChangeListener listener);
}

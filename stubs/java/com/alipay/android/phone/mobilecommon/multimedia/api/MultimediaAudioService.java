// Stand-in for the media API abstract audio service.
package com.alipay.android.phone.mobilecommon.multimedia.api;

import android.os.Bundle;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.OnPermissionResultHandler;
import com.alipay.android.phone.mobilecommon.multimedia.audio.*;
import com.alipay.android.phone.mobilecommon.multimedia.audio.data.*;
import com.alipay.android.phone.mobilecommon.multimedia.audio.interf.IAudioService;
import com.alipay.mobile.framework.HostService;

import java.io.File;

public abstract class MultimediaAudioService extends HostService implements IAudioService {
	public abstract boolean checkAudioReady(APAudioInfo info);
	public abstract boolean hasHeadset();
	public abstract IAudioService createAudioService(AudioFormat format, Bundle bundle);
	public abstract File convertToFormat(String inputPath, String outputPath);
	public abstract APAudioConfiguration getAudioConfiguration();
	public abstract void setAudioConfiguration(APAudioConfiguration configuration);
	public abstract void pausePlay();
	public abstract void resumePlay();
	public abstract void pauseRecord();
	public abstract void resumeRecord();
	public abstract void cancelRecord();
	public abstract void requestRecordAudioPermission(Object bizContext);
	public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
			Object bizContext, OnPermissionResultHandler handler);
	public abstract void startPlay(APAudioInfo info, APRequestParam param, APAudioPlayCallback cb, String tag);
	public abstract long getPlayCurrentPosition();
	public abstract APAudioInfo getPlayingAudioInfo();
	public abstract void startRecord(APAudioRecordUploadCallback cb, String tag);
	public abstract void startRecord(APAudioInfo info, APAudioRecordUploadCallback cb, String tag);
	public abstract void startRecord(APAudioInfo info, APRequestParam param, APAudioRecordUploadCallback cb,
			String tag);
	public abstract void startRecord(APAudioInfo info, APAudioRecordCallback cb, String tag);
	public abstract void uploadRecord(APAudioInfo info, APAudioUploadCallback cb, String tag);
	public abstract void uploadRecord(APAudioInfo info, APRequestParam param, APAudioUploadCallback cb, String tag);
	public abstract APAudioUploadRsp uploadRecordSync(APAudioInfo info, String tag);
	public abstract APAudioUploadRsp uploadRecordSync(APAudioInfo info, APRequestParam param, String tag);
	public abstract APAudioDownloadRsp downloadAudio(String url, String tag);
	public abstract APAudioDownloadRsp downloadAudio(APAudioInfo info, String tag);
	public abstract APMultimediaTaskModel submitAudioDownloadTask(String url, APAudioDownloadCallback cb, String tag);
	public abstract APMultimediaTaskModel submitAudioDownloadTask(APAudioInfo info, APAudioDownloadCallback cb,
			String tag);
	public abstract APMultimediaTaskModel submitAudioDownloadTask(APAudioInfo info, APRequestParam param,
			APAudioDownloadCallback cb, String tag);
	public abstract int deleteCache(String tag);
	public abstract String getAudioPath(String audioId);
	public abstract void registerAudioPlayOutputModeChangeListenr(APAudioPlayOutputModeChangeListener listener);
	public abstract void unregisterAudioPlayOutputModeChangeListenr(APAudioPlayOutputModeChangeListener listener);
}

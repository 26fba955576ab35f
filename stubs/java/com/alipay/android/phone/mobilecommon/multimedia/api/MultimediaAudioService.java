// Stand-in for the media API abstract audio service.
package com.alipay.android.phone.mobilecommon.multimedia.api;

import android.os.Bundle;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.OnPermissionResultHandler;
import com.alipay.android.phone.mobilecommon.multimedia.audio.APAudioRecordUploadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.audio.data.*;
import com.alipay.android.phone.mobilecommon.multimedia.audio.interf.IAudioService;
import com.alipay.mobile.framework.HostService;

public abstract class MultimediaAudioService extends HostService implements IAudioService {
	public abstract boolean hasHeadset();
	public abstract IAudioService createAudioService(AudioFormat format, Bundle bundle);
	public abstract void requestRecordAudioPermission(Object bizContext);
	public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
			Object bizContext, OnPermissionResultHandler handler);
	public abstract void startRecord(APAudioRecordUploadCallback cb, String tag);
	public abstract void startRecord(APAudioInfo info, APAudioRecordUploadCallback cb, String tag);
	public abstract void startRecord(APAudioInfo info, APRequestParam param, APAudioRecordUploadCallback cb,
			String tag);
}

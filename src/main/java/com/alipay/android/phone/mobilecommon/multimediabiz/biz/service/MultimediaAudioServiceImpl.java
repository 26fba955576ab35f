/*
 * Exposes the multimedia audio service by forwarding most calls to one SilkAudioService instance
 * obtained in onCreate. onCreate must run before the delegating methods: it fetches that instance,
 * initializes it with the application context and the register helper and factory, registers the
 * SilkConf configuration and registers a broadcast receiver. Play, record, upload, download, cache
 * and configuration calls pass their arguments unchanged to the instance and return its result.
 * createAudioService is the one branch point, sending MP3 and AAC to a separate
 * MiniAlipayAudioManager and answering other formats with this object.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.service;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alipay.android.phone.mobilecommon.multimedia.api.MultimediaAudioService;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.OnPermissionResultHandler;
import com.alipay.android.phone.mobilecommon.multimedia.audio.APAudioDownloadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.audio.APAudioPlayCallback;
import com.alipay.android.phone.mobilecommon.multimedia.audio.APAudioPlayOutputModeChangeListener;
import com.alipay.android.phone.mobilecommon.multimedia.audio.APAudioRecordCallback;
import com.alipay.android.phone.mobilecommon.multimedia.audio.APAudioRecordUploadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.audio.APAudioUploadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.audio.data.APAudioConfiguration;
import com.alipay.android.phone.mobilecommon.multimedia.audio.data.APAudioDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.audio.data.APAudioInfo;
import com.alipay.android.phone.mobilecommon.multimedia.audio.data.APAudioUploadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.audio.data.APRequestParam;
import com.alipay.android.phone.mobilecommon.multimedia.audio.data.AudioFormat;
import com.alipay.android.phone.mobilecommon.multimedia.audio.interf.IAudioService;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.audio.cloud.SilkConf;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.audio.headset.HeadsetUtils;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.audio.register.AudioRegisterFactory;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.audio.register.AudioRegisterHelper;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.audio.service.MiniAlipayAudioManager;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.audio.service.SilkAudioService;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.audio.utils.AudioRecordOnPermissionResultHandler;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.common.CommonPermissionHelper;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.common.FRWBroadcastReceiver;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.mobile.framework.region.RegionChangeParam;
import com.alipay.xmedia.common.basicmodule.configloader.loader.ConfigLoader;
import com.alipay.xmedia.common.biz.log.Logger;

import java.io.File;

/**
 * 音频服务的具体实现
 * 
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class MultimediaAudioServiceImpl extends MultimediaAudioService {
    private static final Logger logger = Logger.getLogger("AudioServiceImpl");

    /**
     * Null until onCreate assigns it; every delegating method dereferences it, so calling any of
     * them before onCreate throws NullPointerException.
     */
    private SilkAudioService audioService;

    /**
     * Requires audioService to be set already, which is why onCreate assigns it before calling
     * this; the same context goes to the helper lookup and to init.
     */
    private void initService(Context context) {
        AudioRegisterHelper audioRegisterHelper = AudioRegisterHelper.getInstance(context);
        AudioRegisterFactory audioRegisterFactory = AudioRegisterFactory.getInstance();
        audioService.init(context, audioRegisterHelper, audioRegisterFactory);
    }

    /**
     * Hands the bundle to the Silk service's release.
     */
    protected void onDestroy(Bundle bundle) {
        audioService.release(bundle);
    }

    /**
     * Answers false for any bizType and bizId without consulting the Silk service.
     */
    public boolean isFormatSupported(String bizType, String bizId) {
        return false;
    }

    @Override
    public boolean checkAudioReady(APAudioInfo audioInfo) {
        return audioService.checkAudioReady(audioInfo);
    }

    @Override
    public boolean hasHeadset() {
        // Answered by HeadsetUtils directly, so it does not depend on onCreate having run.
        return HeadsetUtils.hasHeadset();
    }

    @Override
    public IAudioService createAudioService(AudioFormat audioFormat, Bundle bundle) {
        // The bundle is only logged here and is not used to pick or configure the returned
        // service.
        logger.d("audioFormat:" + audioFormat + " bundleIsNull:" + (bundle == null));
        // Switching on a null enum throws NullPointerException, so null is handled first and falls
        // back to this Silk-backed object.
        if (audioFormat == null) {
            return this;
        }
        // For example, AudioFormat.MP3 or AAC yields a MiniAlipayAudioManager, while any other
        // constant returns this, so callers keep using the methods below.
        switch (audioFormat) {
            case MP3:
            case AAC:
                // A new manager is built on every call; nothing is cached.
                return new MiniAlipayAudioManager();
            default:
                return this;
        }
    }

    @Override
    public File convertToFormat(String inputPath, String outputPath) {
        return audioService.convertToFormat(inputPath, outputPath);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The application context, not the micro application itself, is what reaches initService
        // and the register helper.
        Application context = this.getMicroApplicationContext().getApplicationContext();
        // Must precede initService, which calls init on this field.
        audioService = SilkAudioService.getIns();
        initService(context);
        // Registers SilkConf with the config loader after the service is initialized.
        ConfigLoader.getIns().registerConfig(SilkConf.class);
        FRWBroadcastReceiver.register();
    }

    @Override
    public APAudioConfiguration getAudioConfiguration() {
        return audioService.getAudioConfiguration();
    }

    @Override
    public void pausePlay() {
        audioService.pausePlay();
    }

    @Override
    public void pauseRecord() {
        audioService.pauseRecord();
    }

    @Override
    public void requestRecordAudioPermission(Object bizContext) {
        // Goes straight to CommonPermissionHelper; the Silk service is not involved.
        CommonPermissionHelper.requestRecordAudioPermission(bizContext);
    }

    @Override
    public void resumePlay() {
        audioService.resumePlay();
    }

    @Override
    public void resumeRecord() {
        audioService.resumeRecord();
    }

    @Override
    public void setAudioConfiguration(APAudioConfiguration audioConfiguration) {
        audioService.setAudioConfiguration(audioConfiguration);
    }

    @Override
    public void startPlay(APAudioInfo audioInfo, APAudioPlayCallback audioPlayCallback,
            String bizType) {
        audioService.startPlay(audioInfo, audioPlayCallback, bizType);
    }

    @Override
    public void startRecord(APAudioRecordUploadCallback audioRecordUploadCallback, String bizType) {
        audioService.startRecord(audioRecordUploadCallback, bizType);
    }

    @Override
    public void stopPlay() {
        audioService.stopPlay();
    }

    @Override
    public void stopRecord() {
        audioService.stopRecord();
    }

    @Override
    public APMultimediaTaskModel submitAudioDownloadTask(String downloadUrl,
            APAudioDownloadCallback audioDownloadCallback, String bizType) {
        return audioService.submitAudioDownloadTask(downloadUrl, audioDownloadCallback, bizType);
    }

    @Override
    public int deleteCache(String bizType) {
        return audioService.deleteCache(bizType);
    }

    @Override
    public APAudioDownloadRsp downloadAudio(String downloadUrl, String bizType) {
        return audioService.downloadAudio(downloadUrl, bizType);
    }

    @Override
    public long getPlayCurrentPosition() {
        return audioService.getPlayCurrentPosition();
    }

    @Override
    public APAudioInfo getPlayingAudioInfo() {
        return audioService.getPlayingAudioInfo();
    }

    @Override
    public String getAudioPath(String audioId) {
        return audioService.getAudioPath(audioId);
    }

    @Override
    public boolean isPlaying() {
        return audioService.isPlaying();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
            Object bizContext, OnPermissionResultHandler onPermissionResultHandler) {
        // The request code, permissions and grant results pass through unchanged, but the caller's
        // handler is wrapped in AudioRecordOnPermissionResultHandler before it reaches
        // CommonPermissionHelper.
        CommonPermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, bizContext,
                new AudioRecordOnPermissionResultHandler(onPermissionResultHandler));
    }

	/**
	 * The startRecord overloads differ by callback type (APAudioRecordUploadCallback or
	 * APAudioRecordCallback) and by whether an APAudioInfo or APRequestParam is given; each maps
	 * to the same-signature overload on the Silk service.
	 */
	@Override
	public void startRecord(APAudioInfo info,
			APAudioRecordUploadCallback callback, String tag) {
		audioService.startRecord(info, callback, tag);
	}

	@Override
	public void cancelRecord() {
		audioService.cancelRecord();
	}

	/**
	 * Empty body, so a region change has no effect on this service.
	 */
	public void onRegionChangeEvent(int status, @NonNull RegionChangeParam regionChangeParam) {
	}

	/**
	 * The same listener object is later passed to the unregister method below to remove it.
	 */
	@Override
	public void registerAudioPlayOutputModeChangeListenr(
			APAudioPlayOutputModeChangeListener listener) {
		audioService.registerAudioPlayOutputModeChangeListenr(listener);
	}

	@Override
	public void unregisterAudioPlayOutputModeChangeListenr(
			APAudioPlayOutputModeChangeListener listener) {
		audioService.unregisterAudioPlayOutputModeChangeListenr(listener);
	}

	@Override
	public void uploadRecord(APAudioInfo info, APAudioUploadCallback callback,
			String tag) {
		// Reports the upload result through the callback, whereas uploadRecordSync returns the
		// response directly.
		audioService.uploadRecord(info, callback, tag);
	}

	@Override
	public APAudioUploadRsp uploadRecordSync(APAudioInfo info, String tag) {
		return audioService.uploadRecordSync(info, tag);
	}

	@Override
	public APAudioDownloadRsp downloadAudio(APAudioInfo info, String tag) {
		// Synchronous counterpart to submitAudioDownloadTask, identifying the audio by APAudioInfo
		// rather than by a download URL string.
		return audioService.downloadAudio(info, tag);
	}

	@Override
	public void startPlay(APAudioInfo info, APRequestParam uploadParam,
			APAudioPlayCallback callback, String tag) {
		// Adds an APRequestParam, here named uploadParam, to the plain startPlay overload; it is
		// forwarded as given.
		audioService.startPlay(info, uploadParam, callback, tag);
	}

	@Override
	public void startRecord(APAudioInfo info, APRequestParam uploadParam,
			APAudioRecordUploadCallback callback, String tag) {
		audioService.startRecord(info, uploadParam, callback, tag);
	}

	@Override
	public APMultimediaTaskModel submitAudioDownloadTask(APAudioInfo info,
			APAudioDownloadCallback callback, String tag) {
		// Returns the task model produced by the Silk service, which the caller can hold to refer
		// to the submitted download.
		return audioService.submitAudioDownloadTask(info, callback, tag);
	}

	@Override
	public void uploadRecord(APAudioInfo info, APRequestParam uploadParam,
			APAudioUploadCallback callback, String tag) {
		audioService.uploadRecord(info, uploadParam, callback, tag);
	}

	@Override
	public APAudioUploadRsp uploadRecordSync(APAudioInfo info,
			APRequestParam uploadParam, String tag) {
		// Same as the two-argument uploadRecordSync but with an APRequestParam forwarded
		// alongside.
		return audioService.uploadRecordSync(info, uploadParam, tag);
	}

	@Override
	public void startRecord(APAudioRecordCallback callback,
			String tag) {
		audioService.startRecord(callback, tag);
		
	}

	@Override
	public void startRecord(APAudioInfo audioInfo,
			APAudioRecordCallback callback,
			String tag) {
		audioService.startRecord(audioInfo, callback, tag);
	}

	@Override
	public APMultimediaTaskModel submitAudioDownloadTask(APAudioInfo info,
			APRequestParam requestParam, APAudioDownloadCallback callback,
			String tag) {
		// The third submitAudioDownloadTask overload, taking audio info plus request parameters;
		// all three forward to the matching Silk service method.
		return audioService.submitAudioDownloadTask(info, requestParam, callback, tag);
	}
}

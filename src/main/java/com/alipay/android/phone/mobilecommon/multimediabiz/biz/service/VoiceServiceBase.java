/*
 * Gives MultimediaVoiceService a default that does nothing. The lifecycle hooks, region changes,
 * TTS submission and stopping are all ignored, and isSupported returns false for every language
 * and country, so a subclass supplies any real behavior by overriding.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.service;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alipay.android.phone.mobilecommon.multimedia.api.MultimediaVoiceService;
import com.alipay.android.phone.mobilecommon.multimedia.voice.data.APTTSReq;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.mobile.framework.region.RegionChangeParam;

/**
 * APVoiceService 默认实现
 */
@MpaasClassInfo(ExportJarName = "unknown", Product = ":android-phone-mobilecommon-multimediabiz", Level = "product")
public class VoiceServiceBase extends MultimediaVoiceService {

    protected void onPrepare(Bundle bundle) {
        // 不处理
    }

    protected void onFinish(Bundle bundle) {
        // 不处理
    }

    /**
     * Always false, so a caller checking any locale gets no support from this base, whatever the
     * arguments.
     */
    public boolean isSupported(String language, String country) {
        return false;
    }


    public void onRegionChangeEvent(int updateEvent, @NonNull  RegionChangeParam regionChangeParam){
        //do nothing
    }

    @Override
    public void submitTTSReq(APTTSReq request) {
        // do nothing
    }

    @Override
    public void stopCurrentTTSTask() {
        // do nothing
    }
}

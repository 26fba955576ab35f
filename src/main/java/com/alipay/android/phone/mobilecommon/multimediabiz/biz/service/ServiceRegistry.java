/*
 * Binds the multimedia interface classes to their singleton implementations through AppUtils, and
 * fetches them back by the same interface class. registerServices stores the application context
 * and then registers five services. getService takes an interface such as APMFileService.class and
 * returns whatever AppUtils holds under that key.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.service;

import android.content.Context;

import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMMultimediaImageProcessorProtocol;
import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMToolLocalId;
import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMultimediaImageServiceProtocol;
import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMultimediaVideoServiceProtocol;
import com.alipay.android.phone.mobilecommon.multimedia.api.transfer.APMFileService;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.utils.AppUtils;

/**
 * multimedia服务注册
 *
 */
@MpaasClassInfo(ExportJarName = "unknown", Product = ":android-phone-mobilecommon-multimediabiz", Level = "product")
public class ServiceRegistry {
    /**
     * Private, so the class stays a holder of static methods and has no instances.
     */
    private ServiceRegistry() {
    }

    /**
     * 获取multimedia服务
     */
    public static <T> T getService(Class<T> interfaceClass) {
        return AppUtils.getMediaService(interfaceClass);
    }

    /**
     * 注册multimedia服务
     */
    public static void registerServices(Context context) {
        // The context is handed over before any service is registered, so it is already set when
        // the first registerMediaService call runs.
        AppUtils.setApplicationContext(context);
        AppUtils.addDefaultIgnoreCheckDefaultServiceSet();
        // Each key is the interface its value implements, which is what lets getService return the
        // value typed as that interface.
        AppUtils.registerMediaService(APMToolLocalId.class, LocalIdHelper.INS);
        AppUtils.registerMediaService(APMFileService.class, FileServiceImpl.INS);
        AppUtils.registerMediaService(APMultimediaImageServiceProtocol.class, ImageServiceImpl.INS);
        AppUtils.registerMediaService(APMMultimediaImageProcessorProtocol.class, ImageProcessorImpl.INS);
        AppUtils.registerMediaService(APMultimediaVideoServiceProtocol.class, VideoServiceImpl.INS);

    }
}

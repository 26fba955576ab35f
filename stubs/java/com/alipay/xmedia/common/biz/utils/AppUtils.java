// Stand-in for the shared media helpers' AppUtils: keeps the application context and a
// class-to-service map.
package com.alipay.xmedia.common.biz.utils;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AppUtils {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();
    private static Context applicationContext;

    private AppUtils() {
    }

    public static void setApplicationContext(Context context) {
        applicationContext = context == null ? null : context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    /** The host's check for default services is not part of this stand-in: nothing to add. */
    public static void addDefaultIgnoreCheckDefaultServiceSet() {
    }

    public static <T> void registerMediaService(Class<T> interfaceClass, T service) {
        SERVICES.put(interfaceClass, service);
    }

    public static <T> T getMediaService(Class<T> interfaceClass) {
        return interfaceClass.cast(SERVICES.get(interfaceClass));
    }
}

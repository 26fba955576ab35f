// Stand-in for the shared media helpers' ConfigLoader: keeps the registered config classes.
package com.alipay.xmedia.common.basicmodule.configloader.loader;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ConfigLoader {
    private static final ConfigLoader INS = new ConfigLoader();
    private final Set<Class<?>> configs = new CopyOnWriteArraySet<>();

    public static ConfigLoader getIns() {
        return INS;
    }

    public void registerConfig(Class<?> configClass) {
        configs.add(configClass);
    }

    public boolean isRegistered(Class<?> configClass) {
        return configs.contains(configClass);
    }
}

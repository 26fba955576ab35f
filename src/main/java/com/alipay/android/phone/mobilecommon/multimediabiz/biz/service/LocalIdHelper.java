/*
 * Exposes the APMToolLocalId operations through the single enum constant INS. Every method
 * forwards straight to the StorageToolsManager singleton, so the localId-to-path state is held
 * there rather than here. Only saveIdWithPath checks its input before forwarding.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.service;

import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMToolLocalId;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.storage.tools.StorageToolsManager;
import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * 开放的localId生成工具类
 */

@MpaasClassInfo(ExportJarName = "unknown", Product = ":android-phone-mobilecommon-multimediabiz", Level = "product")
public enum LocalIdHelper implements APMToolLocalId {
    /**
     * Sole instance, created once because it is an enum constant. ServiceRegistry binds it as the
     * APMToolLocalId service.
     */
    INS;
    /**
     * 清空localId缓存的文件
     */
    public final void clean(){
        StorageToolsManager.getInstance().clean();
    }

    /**
     * 根据localId解析出filePath
     */
    public final String decodeToPath(String localId){
        return StorageToolsManager.getInstance().decodeToPath(localId);
    }

    /**
     * 根据filePath自动创建唯一的localId，并且缓存,并返回该localId
     */
    public final String encodeToLocalId(String filePath){
        return StorageToolsManager.getInstance().encodeToLocalId(filePath);
    }

    /**
     * 判断localId是否相应multimedia生成的文件的id
     */
    public final boolean isLocalIdRes(String localId){
        return StorageToolsManager.getInstance().isLocalIdRes(localId);
    }

    /**
     * 手动生成：localId（唯一） 和 filePath，并且缓存
     * @param filePath  不能为空
     * @param localId unique
     */
    public final void saveIdWithPath(String filePath, String localId) {
        // TextUtils.isEmpty is true for both null and an empty string, so either one throws
        // IllegalArgumentException before the storage manager is reached. localId is not checked
        // here.
        if (TextUtils.isEmpty(filePath)) {
            throw new IllegalArgumentException("path is empty!!!");
        } else {
            StorageToolsManager.getInstance().saveIdWithPath(filePath, localId);
        }
    }
}

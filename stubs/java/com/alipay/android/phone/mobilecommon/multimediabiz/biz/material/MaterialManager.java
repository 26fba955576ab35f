// Stand-in for the material engine: download copies <cache>/cloud/<id> into the cache.
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.material;

import com.alipay.android.phone.mobilecommon.multimedia.material.*;
import com.alipay.android.phone.mobilecommon.multimedia.material.callback.*;
import com.alipay.xmedia.common.biz.utils.AppUtils;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Consumer;

public class MaterialManager {
    private static final MaterialManager INSTANCE = new MaterialManager();
    private final Map<String, List<Object>> listeners = new ConcurrentHashMap<>();
    private final Map<String, APDownloadStatus> statuses = new ConcurrentHashMap<>();
    private final Map<String, APMaterialInfo> infos = new ConcurrentHashMap<>();

    public static MaterialManager getInstance() {
        return INSTANCE;
    }

    // Progress comes once the copy is in; a cancel then drops it.
    public void download(APMaterialDownloadRequest request) {
        String id = request.materialId;
        APDownloadStatus status = new APDownloadStatus();
        statuses.put(id, status);
        File cache = AppUtils.getApplicationContext().getCacheDir(), to = new File(cache, "material_" + id);
        try {
            Files.copy(new File(cache, "cloud/" + id).toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            status.status = APDownloadStatus.FAILED;
            fire(APOnErrorListener.class, id, l -> l.onError(id, e.toString()));
            return;
        }
        fire(APOnProgressListener.class, id, l -> l.onProgress(id, 100));
        if (status.status == APDownloadStatus.CANCELED) {
            to.delete();
            return;
        }
        status.status = APDownloadStatus.SUCCEEDED;
        APMaterialInfo info = new APMaterialInfo();
        info.path = to.getPath();
        infos.put(id, info);
        fire(APOnCompleteListener.class, id, l -> l.onComplete(info));
    }

    public void cancelDownload(String id) {
        APDownloadStatus status = statuses.get(id);
        if (status != null && status.status == APDownloadStatus.DOWNLOADING) {
            status.status = APDownloadStatus.CANCELED;
            fire(APOnCancelListener.class, id, l -> l.onCancel(id));
        }
    }

    public APMaterialInfo getMaterialInfo(String id) {
        return infos.get(id);
    }

    public APDownloadStatus getMaterialStatus(String id) {
        return statuses.get(id);
    }

    public APBizMaterialPackage getBizMaterialPackage(String bizId, APBizMaterialPackageQueryCallback callback) {
        return null;
    }

    public APPackageInfo getPackageInfo(String packageId, APPackageQueryCallback callback) {
        return null;
    }

    public APBizMaterialPackage getPresetBizMaterialPackage(String bizId) {
        return null;
    }

    public List<APFilterInfo> getSupportedFilters() {
        return Collections.emptyList();
    }

    public APFalconAbility getAbility() {
        return new APFalconAbility();
    }

    public void registerDownloadCancelListener(String id, APOnCancelListener l) { of(APOnCancelListener.class, id).add(l); }
    public void registerDownloadCompleteListener(String id, APOnCompleteListener l) { of(APOnCompleteListener.class, id).add(l); }
    public void registerDownloadErrorListener(String id, APOnErrorListener l) { of(APOnErrorListener.class, id).add(l); }
    public void registerDownloadProgressListener(String id, APOnProgressListener l) { of(APOnProgressListener.class, id).add(l); }
    public void unregisterDownloadCancelListener(String id, APOnCancelListener l) { of(APOnCancelListener.class, id).remove(l); }
    public void unregisterDownloadCompleteListener(String id, APOnCompleteListener l) { of(APOnCompleteListener.class, id).remove(l); }
    public void unregisterDownloadErrorListener(String id, APOnErrorListener l) { of(APOnErrorListener.class, id).remove(l); }
    public void unregisterDownloadProgressListener(String id, APOnProgressListener l) { of(APOnProgressListener.class, id).remove(l); }

    private List<Object> of(Class<?> kind, String id) {
        return listeners.computeIfAbsent(kind.getName() + id, k -> new CopyOnWriteArrayList<>());
    }

    private <L> void fire(Class<L> kind, String id, Consumer<L> call) {
        of(kind, id).forEach(l -> call.accept(kind.cast(l)));
    }
}

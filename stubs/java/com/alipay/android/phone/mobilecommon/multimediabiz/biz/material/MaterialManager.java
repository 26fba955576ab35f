// Stand-in for the material engine: plain but live. download copies the file named by the id from the
// cloud store (cache/cloud) into the cache, tracks its status and calls the id's listeners. It holds no
// packages or filters: those queries answer null or empty.
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.material;

import com.alipay.android.phone.mobilecommon.multimedia.material.*;
import com.alipay.android.phone.mobilecommon.multimedia.material.callback.*;
import com.alipay.xmedia.common.biz.utils.AppUtils;

import java.io.*;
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

    public void download(APMaterialDownloadRequest request) {
        String id = request.materialId;
        APDownloadStatus status = new APDownloadStatus();
        statuses.put(id, status);
        File cache = AppUtils.getApplicationContext().getCacheDir();
        File from = new File(cache, "cloud/" + id), to = new File(cache, "material_" + id);
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[4096];
            long done = 0;
            for (int n; status.status == APDownloadStatus.DOWNLOADING && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                status.progress = (int) ((done += n) * 100 / from.length());
                fire(APOnProgressListener.class, id, l -> l.onProgress(id, status.progress));
            }
        } catch (IOException e) {
            status.status = APDownloadStatus.FAILED;
            fire(APOnErrorListener.class, id, l -> l.onError(id, e.getMessage()));
            return;
        }
        if (status.status == APDownloadStatus.CANCELED) {
            to.delete();
            return;
        }
        status.status = APDownloadStatus.SUCCEEDED;
        APMaterialInfo info = new APMaterialInfo(id, to.getPath());
        infos.put(id, info);
        fire(APOnCompleteListener.class, id, l -> l.onComplete(info));
    }

    /** Stops a download in progress and tells the cancel listeners; any other state stays. */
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
        callback.onResult(null);
        return null;
    }

    public APPackageInfo getPackageInfo(String packageId, APPackageQueryCallback callback) {
        callback.onResult(null);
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

    // Listeners, kept per kind and material id.
    public void registerDownloadCancelListener(String id, APOnCancelListener l) { of(APOnCancelListener.class, id).add(l); }
    public void registerDownloadCompleteListener(String id, APOnCompleteListener l) { of(APOnCompleteListener.class, id).add(l); }
    public void registerDownloadErrorListener(String id, APOnErrorListener l) { of(APOnErrorListener.class, id).add(l); }
    public void registerDownloadProgressListener(String id, APOnProgressListener l) { of(APOnProgressListener.class, id).add(l); }
    public void unregisterDownloadCancelListener(String id, APOnCancelListener l) { of(APOnCancelListener.class, id).remove(l); }
    public void unregisterDownloadCompleteListener(String id, APOnCompleteListener l) { of(APOnCompleteListener.class, id).remove(l); }
    public void unregisterDownloadErrorListener(String id, APOnErrorListener l) { of(APOnErrorListener.class, id).remove(l); }
    public void unregisterDownloadProgressListener(String id, APOnProgressListener l) { of(APOnProgressListener.class, id).remove(l); }

    private List<Object> of(Class<?> kind, String id) {
        return listeners.computeIfAbsent(kind.getSimpleName() + ':' + id, k -> new CopyOnWriteArrayList<>());
    }

    private <L> void fire(Class<L> kind, String id, Consumer<L> call) {
        for (Object l : of(kind, id)) {
            call.accept(kind.cast(l));
        }
    }
}

// Stand-in for the media API's material service.
package com.alipay.android.phone.mobilecommon.multimedia.api;

import com.alipay.android.phone.mobilecommon.multimedia.material.*;
import com.alipay.android.phone.mobilecommon.multimedia.material.callback.*;
import com.alipay.mobile.framework.HostService;

import java.util.List;

public abstract class MultimediaMaterialService extends HostService {
    public abstract void cancelDownloadMaterial(String id);
    public abstract APBizMaterialPackage getBizMaterialPackage(String bizId, APBizMaterialPackageQueryCallback callback);
    public abstract APPackageInfo getPackageInfo(String packageId, APPackageQueryCallback callback);
    public abstract APMaterialInfo getMaterialInfo(String id);
    public abstract APDownloadStatus getMaterialStatus(String id);
    public abstract List<APFilterInfo> getSupportedFilters();
    public abstract APBizMaterialPackage getPresetBizMaterialPackage(String bizId);
    public abstract APFalconAbility getAbility();
    public abstract void registerDownloadCancelListener(String id, APOnCancelListener l);
    public abstract void registerDownloadCompleteListener(String id, APOnCompleteListener l);
    public abstract void registerDownloadErrorListener(String id, APOnErrorListener l);
    public abstract void registerDownloadProgressListener(String id, APOnProgressListener l);
    public abstract void unregisterDownloadCancelListener(String id, APOnCancelListener l);
    public abstract void unregisterDownloadCompleteListener(String id, APOnCompleteListener l);
    public abstract void unregisterDownloadErrorListener(String id, APOnErrorListener l);
    public abstract void unregisterDownloadProgressListener(String id, APOnProgressListener l);
    public abstract void downloadMaterial(APMaterialDownloadRequest request);
}

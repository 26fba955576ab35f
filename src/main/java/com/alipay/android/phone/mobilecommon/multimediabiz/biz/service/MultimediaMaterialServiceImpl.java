/*
 * Exposes the multimedia material service by handing every query, download, cancel and listener
 * call straight to a single MaterialManager, taken as a singleton in onCreate. That manager
 * reference is the only state the class holds, so lookups, status checks and download control all
 * go through the manager's own bookkeeping. onCreate also registers FRWBroadcastReceiver before
 * any other call is served. isAllowed and onRegionChangeEvent do not touch the manager: the first
 * answers false for any input and the second ignores its event.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.service;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alipay.android.phone.mobilecommon.multimedia.api.MultimediaMaterialService;
import com.alipay.android.phone.mobilecommon.multimedia.material.APBizMaterialPackage;
import com.alipay.android.phone.mobilecommon.multimedia.material.APDownloadStatus;
import com.alipay.android.phone.mobilecommon.multimedia.material.APFalconAbility;
import com.alipay.android.phone.mobilecommon.multimedia.material.APFilterInfo;
import com.alipay.android.phone.mobilecommon.multimedia.material.APMaterialDownloadRequest;
import com.alipay.android.phone.mobilecommon.multimedia.material.APMaterialInfo;
import com.alipay.android.phone.mobilecommon.multimedia.material.APPackageInfo;
import com.alipay.android.phone.mobilecommon.multimedia.material.callback.APBizMaterialPackageQueryCallback;
import com.alipay.android.phone.mobilecommon.multimedia.material.callback.APOnCancelListener;
import com.alipay.android.phone.mobilecommon.multimedia.material.callback.APOnCompleteListener;
import com.alipay.android.phone.mobilecommon.multimedia.material.callback.APOnErrorListener;
import com.alipay.android.phone.mobilecommon.multimedia.material.callback.APOnProgressListener;
import com.alipay.android.phone.mobilecommon.multimedia.material.callback.APPackageQueryCallback;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.common.FRWBroadcastReceiver;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.material.MaterialManager;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.mobile.framework.region.RegionChangeParam;

import java.util.List;

@MpaasClassInfo(
   ExportJarName = "unknown",
   Level = "product",
   Product = ":android-phone-mobilecommon-multimediabiz"
)
public class MultimediaMaterialServiceImpl extends MultimediaMaterialService {
   /**
    * Set only in onCreate. Every method below dereferences it without a null check, so calling any of
    * them before onCreate throws a NullPointerException.
    */
   private MaterialManager manager;

   /**
    * Stores the shared manager first, then registers the broadcast receiver. The Bundle is not
    * read.
    */
   protected void onCreate(Bundle bundle) {
      this.manager = MaterialManager.getInstance();
      FRWBroadcastReceiver.register();
   }

   /**
    * Does no setup work and ignores the Bundle. All state comes from onCreate.
    */
   protected void onSetup(Bundle bundle) {
   }

   /**
    * Returns false for every pair of arguments, including nulls, without asking the manager.
    */
   public boolean isAllowed(String annType, String policyType) {
      return false;
   }

   @Override
   public void cancelDownloadMaterial(String materialId) {
      // The id is passed on as given with no null or empty check here, so what happens for an
      // unknown id is decided by the manager.
      this.manager.cancelDownload(materialId);
   }

   @Override
   public APBizMaterialPackage getBizMaterialPackage(String bizId, APBizMaterialPackageQueryCallback callback) {
      // Both the returned package and the callback come from the manager; whether the result is
      // returned now, delivered later through the callback, or both is up to the manager.
      return this.manager.getBizMaterialPackage(bizId, callback);
   }

   @Override
   public APPackageInfo getPackageInfo(String packageId, APPackageQueryCallback callback) {
      // Same pattern as getBizMaterialPackage: the id and callback go to the manager unchanged and
      // its return value is passed back.
      return this.manager.getPackageInfo(packageId, callback);
   }

   @Override
   public APMaterialInfo getMaterialInfo(String materialId) {
      return this.manager.getMaterialInfo(materialId);
   }

   @Override
   public APDownloadStatus getMaterialStatus(String materialId) {
      return this.manager.getMaterialStatus(materialId);
   }

   @Override
   public List<APFilterInfo> getSupportedFilters() {
      return this.manager.getSupportedFilters();
   }

   @Override
   public APBizMaterialPackage getPresetBizMaterialPackage(String bizId) {
      // Unlike getBizMaterialPackage, this takes no callback, so the caller only gets what the
      // manager returns from this one call.
      return this.manager.getPresetBizMaterialPackage(bizId);
   }

   @Override
   public APFalconAbility getAbility() {
      return this.manager.getAbility();
   }

   @Override
   public void registerDownloadCancelListener(String materialId, APOnCancelListener listener) {
      // Listeners are keyed by material id; the matching unregister method below takes the same id
      // and listener pair.
      this.manager.registerDownloadCancelListener(materialId, listener);
   }

   @Override
   public void registerDownloadCompleteListener(String materialId, APOnCompleteListener listener) {
      this.manager.registerDownloadCompleteListener(materialId, listener);
   }

   @Override
   public void registerDownloadErrorListener(String materialId, APOnErrorListener listener) {
      this.manager.registerDownloadErrorListener(materialId, listener);
   }

   @Override
   public void registerDownloadProgressListener(String materialId, APOnProgressListener listener) {
      this.manager.registerDownloadProgressListener(materialId, listener);
   }

   @Override
   public void unregisterDownloadCancelListener(String materialId, APOnCancelListener listener) {
      // Forwards the same id and listener pair to the manager; this class keeps no record of which
      // listeners were registered.
      this.manager.unregisterDownloadCancelListener(materialId, listener);
   }

   @Override
   public void unregisterDownloadCompleteListener(String materialId, APOnCompleteListener listener) {
      this.manager.unregisterDownloadCompleteListener(materialId, listener);
   }

   @Override
   public void unregisterDownloadErrorListener(String materialId, APOnErrorListener listener) {
      this.manager.unregisterDownloadErrorListener(materialId, listener);
   }

   @Override
   public void unregisterDownloadProgressListener(String materialId, APOnProgressListener listener) {
      this.manager.unregisterDownloadProgressListener(materialId, listener);
   }

   @Override
   public void downloadMaterial(APMaterialDownloadRequest request) {
      // Returns nothing, so within this class getMaterialStatus and the registered download
      // listeners are the ways to see how the download went.
      this.manager.download(request);
   }

   /**
    * Region changes are not passed to the manager, so they do not affect material data or
    * downloads.
    */
   public void onRegionChangeEvent(int eventType, @NonNull RegionChangeParam param) {
   }
}

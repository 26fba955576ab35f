// Stand-in for the media API's business material package query callback.
package com.alipay.android.phone.mobilecommon.multimedia.material.callback;

import com.alipay.android.phone.mobilecommon.multimedia.material.APBizMaterialPackage;

public interface APBizMaterialPackageQueryCallback {
    void onResult(APBizMaterialPackage materialPackage);
}

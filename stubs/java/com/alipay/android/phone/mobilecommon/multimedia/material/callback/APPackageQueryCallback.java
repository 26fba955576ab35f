// Stand-in for the media API's material package query callback.
package com.alipay.android.phone.mobilecommon.multimedia.material.callback;

import com.alipay.android.phone.mobilecommon.multimedia.material.APPackageInfo;

public interface APPackageQueryCallback {
    void onResult(APPackageInfo info);
}

// Stand-in for the media API's download complete listener.
package com.alipay.android.phone.mobilecommon.multimedia.material.callback;

import com.alipay.android.phone.mobilecommon.multimedia.material.APMaterialInfo;

public interface APOnCompleteListener {
    void onComplete(APMaterialInfo info);
}

// Stand-in for the media API's download cancel listener.
package com.alipay.android.phone.mobilecommon.multimedia.material.callback;

public interface APOnCancelListener {
    void onCancel(String materialId);
}

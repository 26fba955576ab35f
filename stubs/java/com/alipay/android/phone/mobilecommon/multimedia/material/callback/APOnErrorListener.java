// Stand-in for the media API's download error listener.
package com.alipay.android.phone.mobilecommon.multimedia.material.callback;

public interface APOnErrorListener {
    void onError(String materialId, String message);
}

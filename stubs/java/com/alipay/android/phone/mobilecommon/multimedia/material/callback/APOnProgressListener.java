// Stand-in for the media API's download progress listener.
package com.alipay.android.phone.mobilecommon.multimedia.material.callback;

public interface APOnProgressListener {
    void onProgress(String materialId, int percent);
}

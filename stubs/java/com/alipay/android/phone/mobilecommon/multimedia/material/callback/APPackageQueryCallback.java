// Stand-in for the media API's material package query callback.
package com.alipay.android.phone.mobilecommon.multimedia.material.callback;

public interface APPackageQueryCallback {
}

// Stand-in for the SDK's file download callback.
package com.alipay.android.phone.mobilecommon.multimedia.file;

public interface APFileDownCallback {
}

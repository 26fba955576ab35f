// Stand-in for the media API's file transfer service.
package com.alipay.android.phone.mobilecommon.multimedia.api.transfer;

public interface APMFileService {
}

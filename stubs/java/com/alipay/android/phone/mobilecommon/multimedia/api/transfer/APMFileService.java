// Stand-in for the media API's file transfer service interface: empty.
package com.alipay.android.phone.mobilecommon.multimedia.api.transfer;

public interface APMFileService {
}

// Stand-in for the media API's download status.
package com.alipay.android.phone.mobilecommon.multimedia.material;

public class APDownloadStatus {
    public static final int DOWNLOADING = 1;
    public static final int SUCCEEDED = 2;
    public static final int FAILED = 3;
    public static final int CANCELED = 4;

    public int status = DOWNLOADING;
}

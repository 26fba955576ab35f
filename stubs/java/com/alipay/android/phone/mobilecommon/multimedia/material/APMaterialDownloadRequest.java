// Stand-in for the media API's material download request.
package com.alipay.android.phone.mobilecommon.multimedia.material;

public class APMaterialDownloadRequest {
    public String materialId;
}

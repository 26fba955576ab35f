// Stand-in for the media API's request: the material id.
package com.alipay.android.phone.mobilecommon.multimedia.material;

public class APMaterialDownloadRequest {
    public String materialId;
}

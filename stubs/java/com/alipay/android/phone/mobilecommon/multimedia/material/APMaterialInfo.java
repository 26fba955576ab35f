// Stand-in for the media API's material info: id and local path.
package com.alipay.android.phone.mobilecommon.multimedia.material;

public class APMaterialInfo {
    public final String materialId;
    public final String path;

    public APMaterialInfo(String materialId, String path) {
        this.materialId = materialId;
        this.path = path;
    }
}

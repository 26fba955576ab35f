// Stand-in for the media API's material info.
package com.alipay.android.phone.mobilecommon.multimedia.material;

public class APMaterialInfo {
    public String path;
}

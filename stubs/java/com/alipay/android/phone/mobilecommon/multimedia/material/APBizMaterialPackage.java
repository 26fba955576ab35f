// Stand-in for the media API's business material package.
package com.alipay.android.phone.mobilecommon.multimedia.material;

public class APBizMaterialPackage {
}

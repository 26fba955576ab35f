// Stand-in for the SDK's YUV converter.
package com.alipay.android.phone.mobilecommon.multimedia.video;

public class APYuvConverter {
}

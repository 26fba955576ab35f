// Stand-in for the media API's material package info.
package com.alipay.android.phone.mobilecommon.multimedia.material;

public class APPackageInfo {
}

// Stand-in for the media API's material package info: plain.
package com.alipay.android.phone.mobilecommon.multimedia.material;

public class APPackageInfo {
}

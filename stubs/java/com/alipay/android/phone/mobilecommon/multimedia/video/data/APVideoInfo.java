// Stand-in for the SDK's video info.
package com.alipay.android.phone.mobilecommon.multimedia.video.data;

public class APVideoInfo {
}

// Stand-in for the SDK's album video info.
package com.alipay.android.phone.mobilecommon.multimedia.video.data;

public class APAlbumVideoInfo {
}

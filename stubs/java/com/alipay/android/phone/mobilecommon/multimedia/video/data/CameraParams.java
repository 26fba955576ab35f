// Stand-in for the SDK's camera parameters.
package com.alipay.android.phone.mobilecommon.multimedia.video.data;

public class CameraParams {
}

// Stand-in for the SDK's video compress levels.
package com.alipay.android.phone.mobilecommon.multimedia.api.data.video;

public enum CompressLevel { LOW, MEDIUM, HIGH }

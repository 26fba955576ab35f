// Stand-in for the SDK's video editor.
package com.alipay.android.phone.mobilecommon.multimedia.video;

public class APVideoEditor {
}

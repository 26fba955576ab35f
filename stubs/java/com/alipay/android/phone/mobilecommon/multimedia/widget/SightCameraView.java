// Stand-in for the SDK's SightCameraView.
package com.alipay.android.phone.mobilecommon.multimedia.widget;

import android.content.Context;
import android.view.View;

public class SightCameraView extends View {
	public SightCameraView(Context c) { super(c); }
}

// Stand-in for the SDK's SightPlayView.
package com.alipay.android.phone.mobilecommon.multimedia.widget;

import android.content.Context;
import android.view.View;

public class SightPlayView extends View {
	public SightPlayView(Context c) { super(c); }
}

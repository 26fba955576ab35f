// Stand-in for the SDK's SightVideoPlayView.
package com.alipay.android.phone.mobilecommon.multimedia.widget;

import android.content.Context;
import android.view.View;

public class SightVideoPlayView extends View {
	public SightVideoPlayView(Context c) { super(c); }
}

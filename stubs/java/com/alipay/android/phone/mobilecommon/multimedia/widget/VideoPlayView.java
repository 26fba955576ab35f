// Stand-in for the SDK's video play views: plain.
package com.alipay.android.phone.mobilecommon.multimedia.widget;

import android.content.Context;
import android.view.View;

public class VideoPlayView {
	public static class VideoSurfaceView extends View {
		public VideoSurfaceView(Context c) { super(c); }
	}
}

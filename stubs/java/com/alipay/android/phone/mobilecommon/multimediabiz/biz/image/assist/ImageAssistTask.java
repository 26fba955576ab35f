// Stand-in for the SDK's image load task.
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.image.assist;

import android.view.View;

public class ImageAssistTask {
	public final View targetView;
	public final String id;

	public ImageAssistTask(View targetView, String id) {
		this.targetView = targetView;
		this.id = id;
	}
}

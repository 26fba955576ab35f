/*
 * Wraps another permission handler and passes each grant result straight to it; with a null
 * wrapped handler, results are silently dropped.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.audio.utils;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.OnPermissionResultHandler;

public class AudioRecordOnPermissionResultHandler implements OnPermissionResultHandler {
	private final OnPermissionResultHandler handler;

	public AudioRecordOnPermissionResultHandler(OnPermissionResultHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onRequestPermissionsResult(boolean granted) {
		if (handler != null) handler.onRequestPermissionsResult(granted);
	}
}

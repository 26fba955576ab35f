package com.alipay.android.phone.mobilecommon.multimediabiz.biz.audio.utils;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.OnPermissionResultHandler;

/** Passes the record-audio permission answer on to the caller's handler, if any. */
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

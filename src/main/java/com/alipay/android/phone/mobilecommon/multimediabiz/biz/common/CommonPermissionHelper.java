/*
 * Requests the record-audio permission from an activity and turns the matching result callback
 * into one granted flag for a handler; request code 3001 links the two calls.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.common;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.OnPermissionResultHandler;

public class CommonPermissionHelper {
	static final int REQUEST_RECORD_AUDIO = 3001;

	public static void requestRecordAudioPermission(Object bizContext) {
		// Any other context, null included, makes no request.
		if (bizContext instanceof Activity) {
			ActivityCompat.requestPermissions((Activity) bizContext,
					new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
		}
	}

	public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
			Object bizContext, OnPermissionResultHandler handler) {
		if (requestCode == REQUEST_RECORD_AUDIO) {
			// Only the first result is read, and an empty array counts as denied.
			handler.onRequestPermissionsResult(
					grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
		}
	}
}

// Stand-in for the media API permission answer handler.
package com.alipay.android.phone.mobilecommon.multimedia.api.data;

public interface OnPermissionResultHandler {
	void onRequestPermissionsResult(boolean granted);
}

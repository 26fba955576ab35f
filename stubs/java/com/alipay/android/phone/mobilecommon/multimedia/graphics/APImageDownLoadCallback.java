// Stand-in for the SDK's image download callback.
package com.alipay.android.phone.mobilecommon.multimedia.graphics;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageDownloadRsp;

public interface APImageDownLoadCallback {
	void onProcess(String id, int progress);
	void onSucc(APImageDownloadRsp rsp);
	void onError(APImageDownloadRsp rsp, Exception e);
}

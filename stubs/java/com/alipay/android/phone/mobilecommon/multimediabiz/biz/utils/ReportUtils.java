// Stand-in for the SDK's report helper.
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.utils;

import com.alipay.xmedia.common.biz.log.Logger;

public class ReportUtils {
	public static void reportVideoDownload(int code, long size, int time, String id, String url, int net, String msg, String biz, boolean skipUc, long elapsed) {
		Logger.getLogger("ReportUtils").d("video " + id + " code=" + code + " msg=" + msg);
	}
}

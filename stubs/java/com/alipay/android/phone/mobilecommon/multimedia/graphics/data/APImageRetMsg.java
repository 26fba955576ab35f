// Stand-in for the SDK's image result.
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data;

public class APImageRetMsg {
	public enum RETCODE { SUC, PARAM_ERROR, NETWORK_ERROR, TIME_OUT, DOWNLOAD_FAILED, NOT_FOUND, DECODE_FAILED, STORAGE_ERROR, REUSE, CANCEL }

	private final RETCODE code;
	private final String msg;

	public APImageRetMsg(RETCODE code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	public RETCODE getCode() { return code; }

	public String getMsg() { return msg; }
}

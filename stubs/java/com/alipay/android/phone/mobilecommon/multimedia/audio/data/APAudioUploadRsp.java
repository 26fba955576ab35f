// Stand-in for the media API upload answer: retCode 0 = done, with the cloud id.
package com.alipay.android.phone.mobilecommon.multimedia.audio.data;

public class APAudioUploadRsp {
	public int retCode;
	public String cloudId;
}

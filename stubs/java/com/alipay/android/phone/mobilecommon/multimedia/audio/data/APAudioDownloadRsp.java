// Stand-in for the media API download answer: retCode 0 = done, with the path.
package com.alipay.android.phone.mobilecommon.multimedia.audio.data;

public class APAudioDownloadRsp {
	public int retCode;
	public String savePath;
}

// Stand-in for the media API audio info: its cloud id and local file.
package com.alipay.android.phone.mobilecommon.multimedia.audio.data;

public class APAudioInfo {
	public String cloudId;
	public String savePath;
}

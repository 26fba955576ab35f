// Stand-in for the media API audio configuration: the play output mode.
package com.alipay.android.phone.mobilecommon.multimedia.audio.data;

public class APAudioConfiguration {
	public int playOutputMode;
}

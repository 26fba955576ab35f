// Stand-in for the media API audio formats; SILK is the default engine's.
package com.alipay.android.phone.mobilecommon.multimedia.audio.data;

public enum AudioFormat {
	SILK, MP3, AAC
}

// Stand-in for the audio engine's register helper: plain.
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.audio.register;

import android.content.Context;

public class AudioRegisterHelper {
	public static AudioRegisterHelper getInstance(Context context) { return new AudioRegisterHelper(); }
}

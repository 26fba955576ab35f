// Stand-in for the audio engine's register factory: plain.
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.audio.register;

public class AudioRegisterFactory {
	public static AudioRegisterFactory getInstance() { return new AudioRegisterFactory(); }
}

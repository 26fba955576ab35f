/*
 * Reports whether a wired headset is plugged in or Bluetooth A2DP audio is on, using the
 * AudioManager of the application context held by AppUtils.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.audio.headset;

import android.content.Context;
import android.media.AudioManager;

import com.alipay.xmedia.common.biz.utils.AppUtils;

public class HeadsetUtils {
	public static boolean hasHeadset() {
		AudioManager am = (AudioManager) AppUtils.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
		return am.isWiredHeadsetOn() || am.isBluetoothA2dpOn();
	}
}

// Stand-in for the MP3/AAC audio manager: the plain engine, an instance of its own.
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.audio.service;

import com.alipay.android.phone.mobilecommon.multimedia.audio.interf.IAudioService;

public class MiniAlipayAudioManager extends SilkAudioService implements IAudioService {
}

// Stand-in for the media API's text-to-speech request.
package com.alipay.android.phone.mobilecommon.multimedia.voice.data;

public class APTTSReq {
}

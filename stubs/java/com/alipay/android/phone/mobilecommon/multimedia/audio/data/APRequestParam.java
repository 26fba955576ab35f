// Stand-in for the media API request parameters: plain.
package com.alipay.android.phone.mobilecommon.multimedia.audio.data;

public class APRequestParam {
}

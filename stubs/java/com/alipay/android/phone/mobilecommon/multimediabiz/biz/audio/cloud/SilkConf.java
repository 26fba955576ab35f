// Stand-in for the silk engine config: plain, the config loader keeps its class.
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.audio.cloud;

public class SilkConf {
}

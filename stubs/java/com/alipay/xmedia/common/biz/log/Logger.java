// Stand-in for the shared media helpers' Logger: writes to android.util.Log.
package com.alipay.xmedia.common.biz.log;

import android.util.Log;

public final class Logger {
    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }

    public void d(String msg) {
        Log.d(tag, msg);
    }
}

// Stand-in for the media services' framework broadcast receiver: registers once, on the
// application context, for the framework's locale change, and logs what it hears.
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.AppUtils;

public class FRWBroadcastReceiver extends BroadcastReceiver {
    private static final Logger logger = Logger.getLogger("FRWBroadcastReceiver");
    private static FRWBroadcastReceiver registered;

    public static synchronized void register() {
        Context context = AppUtils.getApplicationContext();
        if (registered == null && context != null) {
            registered = new FRWBroadcastReceiver();
            context.registerReceiver(registered, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        logger.d("received " + intent.getAction());
    }
}

// Stand-in for the host framework's service base class: plain. The host (here the example and the
// tests) attaches the application, then runs create and destroy.
package com.alipay.mobile.framework;

import android.app.Application;
import android.os.Bundle;

public abstract class HostService {
    private MicroApplicationContext microApplicationContext;

    public final void attach(Application application) {
        microApplicationContext = new MicroApplicationContext(application);
    }

    public final void create(Bundle bundle) {
        onCreate(bundle);
    }

    public final void destroy(Bundle bundle) {
        onDestroy(bundle);
    }

    public MicroApplicationContext getMicroApplicationContext() {
        return microApplicationContext;
    }

    protected void onCreate(Bundle bundle) {
    }

    protected void onDestroy(Bundle bundle) {
    }

    public static class MicroApplicationContext {
        private final Application application;

        MicroApplicationContext(Application application) {
            this.application = application;
        }

        public Application getApplicationContext() {
            return application;
        }
    }
}

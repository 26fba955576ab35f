/*
 * Checks BaseActivity through a subclass that logs each callback together with whether it ran on
 * the main thread. bindTransferService registers a fresh TransferService binder with the shadow
 * application, so the activity's bind during setup connects to it. The test then fires the service
 * callback from a worker thread and idles the main looper to see the call delivered on the main
 * thread. It also checks the status-bar colour and that isDarkMode follows the night qualifier.
 */
package com.ch999.lib.tools.fastsend.base

import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import com.ch999.lib.tools.fastsend.bean.*
import com.ch999.lib.tools.fastsend.service.TransferService
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

/**
 * Call this before building the activity, so the binder is registered by the time the activity
 * binds. It returns the service so tests can reach its callback.
 */
fun bindTransferService() = TransferService().also {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, TransferService::class.java), it.onBind(Intent()))
}

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    class HostActivity : BaseActivity() {
        val calls = mutableListOf<String>()

        /**
         * The main-thread flag is taken at the moment of the callback. A call that is not rerouted
         * would log main=false and break the expected list.
         */
        private fun log(call: String) { calls += "$call main=${Looper.getMainLooper().isCurrentThread}" }
        override fun onConnectionChanged(connected: Boolean) = log("connected=$connected")
        override fun onFileReceived(device: Device?, file: FileInfo) = log("file=${file.name}")
    }

    @Suppress("DEPRECATION")
    @Test
    fun startBindsServiceForwardsCallbacksToMainThreadAndStylesStatusBar() {
        val service = bindTransferService()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // The callback must already be set by the bind during setup, or the !! throws. join
        // ensures the call has been made before the looper is idled.
        Thread { service.callback!!.onFileReceived(null, FileInfo("a.txt")) }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        // connected=true comes first because it arrives from the bind in setup, before the file
        // event.
        assertEquals(listOf("connected=true main=true", "file=a.txt main=true"), activity.calls)

        activity.setStatusBar()
        assertEquals(Color.WHITE, activity.window.statusBarColor)

        assertFalse(activity.isDarkMode())
        // The "+" prefix adds night to the current qualifiers instead of replacing them.
        RuntimeEnvironment.setQualifiers("+night")
        assertTrue(activity.isDarkMode())
    }
}

package com.ch999.lib.tools.fastsend.base

import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.ch999.lib.tools.fastsend.R
import com.ch999.lib.tools.fastsend.bean.*
import com.ch999.lib.tools.fastsend.service.TransferService
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    class HostActivity : BaseActivity() {
        val calls = mutableListOf<String>()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(View(this).apply { id = R.id.fakeStatusBar })
        }

        private fun log(call: String) { calls += "$call main=${Looper.getMainLooper().isCurrentThread}" }
        override fun onConnectionChanged(connected: Boolean) = log("connected=$connected")
        override fun onFileReceived(device: Device?, file: FileInfo) = log("file=${file.name}")
    }

    @Suppress("DEPRECATION") // the bar colour and flags ImmersionBar sets
    @Test
    fun startBindsServiceForwardsCallbacksToMainThreadAndStylesStatusBar() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(TransferService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, TransferService::class.java), service.onBind(Intent()))

        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        Thread { service.callback!!.onFileReceived(null, FileInfo("a.txt")) }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("connected=true main=true", "file=a.txt main=true"), activity.calls)

        activity.setStatusBar()
        assertTrue(activity.requireViewById<View>(R.id.fakeStatusBar).layoutParams.height > 0)
        assertEquals(Color.WHITE, activity.window.statusBarColor)
        assertTrue(activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)

        assertFalse(activity.isDarkMode())
        RuntimeEnvironment.setQualifiers("+night")
        assertTrue(Robolectric.buildActivity(HostActivity::class.java).setup().get().isDarkMode())
    }
}

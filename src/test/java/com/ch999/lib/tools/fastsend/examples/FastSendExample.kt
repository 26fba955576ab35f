package com.ch999.lib.tools.fastsend.examples

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ch999.lib.tools.fastsend.R
import com.ch999.lib.tools.fastsend.base.BaseActivity
import com.ch999.lib.tools.fastsend.bean.*
import com.ch999.lib.tools.fastsend.service.TransferService
import com.ch999.lib.tools.fastsend.view.fragment.DeviceFileListFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FastSendExample {

    class ChatActivity : BaseActivity() {
        private val files = DeviceFileListFragment.newInstance(Device("laptop"), FileInfoList(listOf(FileInfo("report.pdf", 2048))))

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            supportFragmentManager.beginTransaction().add(android.R.id.content, files).commitNow()
        }

        override fun onConnectionChanged(connected: Boolean) = println("onConnectionChanged($connected)")

        override fun onFileReceived(device: Device?, file: FileInfo) {
            println("onFileReceived($device, $file)")
            files.addFile(file)
        }
    }

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(TransferService::class.java).create().get()
        // bindService gets the service's own binder
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, TransferService::class.java), service.onBind(Intent()))
        val activity = Robolectric.buildActivity(ChatActivity::class.java).setup().get()

        Thread { service.callback!!.onFileReceived(Device("laptop"), FileInfo("photo.jpg", 512)) }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()

        println(activity.requireViewById<TextView>(R.id.tvFileCount).text)
        val rows = activity.requireViewById<RecyclerView>(R.id.rvFileList)
        for (i in 0 until rows.childCount) println("row: " + (rows.getChildAt(i) as TextView).text)
    }
}

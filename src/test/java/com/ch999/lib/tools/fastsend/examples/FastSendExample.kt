/*
 * Example of wiring a DeviceFileListFragment into a BaseActivity. The activity holds a fragment
 * built with one file and appends every file that the bound TransferService reports. The test
 * binds the service, adds the fragment to the content view, fires one received file, idles the
 * main looper and then prints each row's text. Output is printed, not checked.
 */
package com.ch999.lib.tools.fastsend.examples

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ch999.lib.tools.fastsend.R
import com.ch999.lib.tools.fastsend.base.*
import com.ch999.lib.tools.fastsend.bean.*
import com.ch999.lib.tools.fastsend.view.fragment.DeviceFileListFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FastSendExample {

    class ChatActivity : BaseActivity() {
        /**
         * The fragment is created along with the activity but only attached by the test, so a
         * received file depends on the fragment accepting addFile once it is added.
         */
        val files = DeviceFileListFragment.newInstance(Device("laptop"), FileInfoList(listOf(FileInfo("report.pdf", 2048))))

        override fun onConnectionChanged(connected: Boolean) = println("onConnectionChanged($connected)")

        override fun onFileReceived(device: Device?, file: FileInfo) {
            println("onFileReceived($device, $file)")
            files.addFile(file)
        }
    }

    @Test
    fun run() {
        val service = bindTransferService()
        val activity = Robolectric.buildActivity(ChatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, activity.files).commitNow()
        service.callback!!.onFileReceived(Device("laptop"), FileInfo("photo.jpg", 512))
        // Runs the work posted to the main thread, such as forwarding the callback and updating
        // the list, before the rows are read.
        ShadowLooper.idleMainLooper()
        val rows = activity.requireViewById<RecyclerView>(R.id.rvFileList)
        // The cast assumes each row's root view is a TextView. Any other row layout throws
        // ClassCastException. childCount covers only rows that are laid out.
        for (i in 0 until rows.childCount) println("row: " + (rows.getChildAt(i) as TextView).text)
    }
}

package com.ch999.lib.tools.fastsend.view.fragment

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.ch999.lib.tools.fastsend.R
import com.ch999.lib.tools.fastsend.bean.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeviceFileListFragmentTest {

    private fun show(fragment: DeviceFileListFragment): View {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.requireView()
    }

    @Test
    fun showsCountsAddsAndHides() {
        val files = FileInfoList(listOf(FileInfo("a.txt", 3), FileInfo("b.jpg", 5)))
        val fragment = DeviceFileListFragment.newInstance(Device("pc", "10.0.0.2"), files)
        val view = show(fragment)
        val list = view.requireViewById<RecyclerView>(R.id.rvFileList)
        assertEquals(2, list.childCount)
        assertEquals("共2个文件", view.requireViewById<TextView>(R.id.tvFileCount).text.toString())

        fragment.addFile(FileInfo("c.mp4", 7))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, list.childCount)

        view.requireViewById<View>(R.id.ivClose).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.isHidden)
    }

    @Test
    fun unparsableArgumentsLeaveListEmpty() {
        val fragment = DeviceFileListFragment().apply { arguments = Bundle().apply { putString("files", "not json") } }
        assertEquals(0, show(fragment).requireViewById<RecyclerView>(R.id.rvFileList).adapter!!.itemCount)
    }
}

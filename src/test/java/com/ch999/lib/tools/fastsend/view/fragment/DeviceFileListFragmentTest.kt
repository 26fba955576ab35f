/*
 * Shows DeviceFileListFragment in a bare AppCompatActivity and checks its list: the row count and
 * count label from the arguments, a row added by addFile, hiding on the close button, and an empty
 * list when the files argument cannot be parsed. show commits the fragment synchronously and idles
 * the main looper so the RecyclerView has laid out its rows before childCount is read.
 */
package com.ch999.lib.tools.fastsend.view.fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.ch999.lib.tools.fastsend.R
import com.ch999.lib.tools.fastsend.bean.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLooper.idleMainLooper

@RunWith(RobolectricTestRunner::class)
class DeviceFileListFragmentTest {

    private fun show(fragment: DeviceFileListFragment): View {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idleMainLooper()
        return fragment.requireView()
    }

    @Test
    fun showsCountsAddsAndHides() {
        val fragment = DeviceFileListFragment.newInstance(Device("pc"), FileInfoList(listOf(FileInfo("a.txt"), FileInfo("b.jpg"))))
        val view = show(fragment)
        val list = view.requireViewById<RecyclerView>(R.id.rvFileList)
        // childCount counts laid-out child views. It equals the item count only while every row
        // fits on the default Robolectric screen.
        assertEquals(2, list.childCount)
        // Expected label for two files: "共" plus the count plus "个文件".
        assertEquals("共2个文件", view.requireViewById<TextView>(R.id.tvFileCount).text)

        fragment.addFile(FileInfo("c.mp4"))
        // Without this idle, the new row is not laid out yet and childCount would still read 2.
        idleMainLooper()
        assertEquals(3, list.childCount)

        view.requireViewById<View>(R.id.ivClose).performClick()
        idleMainLooper()
        assertTrue(fragment.isHidden)
    }

    @Test
    fun unparsableArgumentsLeaveListEmpty() {
        // Built without newInstance, with a raw "files" string. The fragment must show no rows
        // rather than crash when that value is not valid JSON.
        val fragment = DeviceFileListFragment().apply { arguments = bundleOf("files" to "not json") }
        assertEquals(0, show(fragment).requireViewById<RecyclerView>(R.id.rvFileList).childCount)
    }
}

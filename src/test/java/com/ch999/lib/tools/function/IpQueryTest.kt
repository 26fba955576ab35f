package com.ch999.lib.tools.function

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.inputmethod.EditorInfo.IME_ACTION_GO
import android.widget.*
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ch999.lib.tools.function.examples.IpSearchActivity
import com.ch999.lib.tools.function.ip.view.IpQueryActivity
import com.ch999.lib.tools.function.ip.view.adapter.IpQueryAdapter
import com.ch999.lib.tools.function.ip.viewmodel.IpQueryViewModel
import ipservice.IpQueryServer
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast as toast

fun withService(block: () -> Unit) = IpQueryServer().use { IpQueryViewModel.serviceUrl = it.url; block() }

// Waits for the shown fragment's requests; gives its rows, if any.
fun settle(activity: FragmentActivity): String? {
    val looper = shadowOf(getMainLooper()).apply { idle() }
    val requests = activity.supportFragmentManager.findFragmentById(R.id.container)!!.viewLifecycleOwner.lifecycleScope
    val end = System.currentTimeMillis() + 10_000
    while (requests.coroutineContext.job.children.any() && System.currentTimeMillis() < end) {
        Thread.sleep(10); looper.idle()
    }
    val adapter = activity.findViewById<RecyclerView>(R.id.rvResult)?.adapter as IpQueryAdapter?
    return adapter?.data?.joinToString { "${it.name}=${it.value.orEmpty()}" }
}

fun query(activity: FragmentActivity, ip: String): String? {
    activity.findViewById<EditText>(R.id.etIp)!!.setText(ip)
    activity.findViewById<Button>(R.id.btnQuery)!!.performClick()
    return settle(activity)
}

@RunWith(RobolectricTestRunner::class)
class IpQueryTest {

    @Test
    fun typedAddressShowsAnswer() = withService {
        val activity = buildActivity(IpQueryActivity::class.java).setup().get()
        assertEquals("IP=8.8.8.8, 地址=美国, 运营商=谷歌, 纬度=37.75, 经度=-97.82", query(activity, " 8.8.8.8 "))
    }

    @Test
    fun textArgumentQueriesAtOnceBlankAndErrorKeepRows() = withService {
        val activity = buildActivity(IpQueryActivity::class.java, Intent().putExtra("text", "10.0.0.1")).setup().get()
        val reserved = settle(activity)
        assertEquals("IP=10.0.0.1, 地址=-, 运营商=, 纬度=, 经度=", reserved)
        query(activity, "  ")
        assertEquals("请先输入ip地址", toast())
        assertEquals(reserved, query(activity, "1.2.3"))
        assertEquals("IP地址格式错误：1.2.3", toast())
    }

    @Test
    fun searchShowsResultOfTrimmedWordBlankToastsHint() = withService {
        val activity = buildActivity(IpSearchActivity::class.java).setup().get()
        val input = activity.findViewById<EditText>(R.id.etInput)!!
        input.setText(" ")
        input.onEditorAction(IME_ACTION_GO)
        assertEquals("请输入IP地址", toast())
        input.setText(" 1.2.3.4 ")
        input.onEditorAction(IME_ACTION_GO)
        assertEquals("IP=1.2.3.4, 地址=澳大利亚, 运营商=APNIC, 纬度=-27.47, 经度=153.02", settle(activity))
    }
}

/*
 * End-to-end tests of the IP lookup screens against a local IpQueryServer. withService starts the
 * server, points IpQueryViewModel's static serviceUrl at it and closes the server after the block.
 * query types into a field, triggers the GO editor action, polls until the last fragment's
 * view-scope coroutines finish, and returns the result rows' values joined by ", ". The tests
 * check the rows for typed and intent-supplied addresses and the toasts for blank and malformed
 * input.
 */
package com.ch999.lib.tools.function

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.inputmethod.EditorInfo.IME_ACTION_GO
import android.widget.EditText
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

/**
 * use closes the server even when the block throws. serviceUrl is static and is not restored
 * afterwards, so it keeps the last server's URL.
 */
fun withService(block: () -> Unit) = IpQueryServer().use { IpQueryViewModel.serviceUrl = it.url; block() }

// Enters the text, if any; gives the rows' values once the requests end.
fun query(activity: FragmentActivity, text: String? = null, field: Int = R.id.etIp): String? {
    // onEditorAction runs the field's editor-action listener as the keyboard GO key would. With
    // null text nothing is typed, and query only waits for requests already started. A missing
    // field throws at !!.
    text?.let { activity.findViewById<EditText>(field)!!.run { setText(it); onEditorAction(IME_ACTION_GO) } }
    // Polls at most 1000 rounds of 10 ms, about 10 s. Sleeping lets network threads progress, and
    // idling runs the main-thread continuations. If work is still running at the end, the rows are
    // read anyway. The result fragment must be the most recently added one, because only
    // fragments.last() is watched.
    for (round in 1..1000) {
        Thread.sleep(10)
        shadowOf(getMainLooper()).idle()
        if (activity.supportFragmentManager.fragments.last().viewLifecycleOwner.lifecycleScope.coroutineContext.job.children.none()) break
    }
    return (activity.findViewById<RecyclerView>(R.id.rvResult)?.adapter as IpQueryAdapter?)?.data?.joinToString { it.value.orEmpty() }
}

@RunWith(RobolectricTestRunner::class)
class IpQueryTest {

    @Test
    fun typedAddressShowsAnswer() = withService {
        val activity = buildActivity(IpQueryActivity::class.java).setup().get()
        // The surrounding spaces are expected to be trimmed before querying.
        assertEquals("8.8.8.8, 美国, 谷歌, 37.75, -97.82", query(activity, " 8.8.8.8 "))
    }

    @Test
    fun textArgumentQueriesAtOnceBlankAndErrorKeepRows() = withService {
        // The "text" extra starts a query at once, so the first query call passes no text and only
        // waits.
        val activity = buildActivity(IpQueryActivity::class.java, Intent().putExtra("text", "10.0.0.1")).setup().get()
        val reserved = query(activity)
        assertEquals("10.0.0.1, -, , , ", reserved)
        query(activity, "  ")
        assertEquals("请先输入ip地址", toast())
        // A malformed address must leave the earlier rows unchanged and show the format toast
        // instead.
        assertEquals(reserved, query(activity, "1.2.3"))
        assertEquals("IP地址格式错误：1.2.3", toast())
    }

    @Test
    fun searchShowsResultOfTrimmedWordBlankToastsHint() = withService {
        val activity = buildActivity(IpSearchActivity::class.java).setup().get()
        // The search screen uses etInput, and blank input gives its own hint toast.
        query(activity, " ", R.id.etInput)
        assertEquals("请输入IP地址", toast())
        assertEquals("1.2.3.4, 澳大利亚, APNIC, -27.47, 153.02", query(activity, " 1.2.3.4 ", R.id.etInput))
    }
}

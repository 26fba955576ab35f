package com.ch999.lib.tools.function.examples

import android.view.inputmethod.EditorInfo.IME_ACTION_GO
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.ch999.lib.tools.base.fragment.CommonFragmentActivity
import com.ch999.lib.tools.function.*
import com.ch999.lib.tools.function.common.view.CommonSearchFragment
import com.ch999.lib.tools.function.ip.view.IpQueryResultFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

class IpSearchFragment : CommonSearchFragment() {
    override val imageResId = R.drawable.tools_search_image
    override val etInputHintResId = R.string.tools_ip_hint
    override fun getResultFragment(): Fragment = IpQueryResultFragment()
}

class IpSearchActivity : CommonFragmentActivity() {
    override fun createContentFragment(): Fragment = IpSearchFragment()
}

@RunWith(RobolectricTestRunner::class)
class SearchExample {
    @Test
    fun search() = withService {
        val activity = buildActivity(IpSearchActivity::class.java).setup().get()
        for (word in listOf(" ", " 1.2.3.4 ")) {
            ShadowToast.reset()
            activity.findViewById<EditText>(R.id.etInput)!!.run { setText(word); onEditorAction(IME_ACTION_GO) }
            println("GO \"$word\": rows ${settle(activity)}, toast ${ShadowToast.getTextOfLatestToast()}")
        }
    }
}

/*
 * Runnable examples that drive the IP query and IP search screens with the helpers from
 * IpQueryTest, printing each entry's rows and latest toast. IpSearchFragment and IpSearchActivity
 * plug the IP result fragment into the common search screen. IpQueryStart reads its entries from
 * the input system property and saves a screenshot. NATIVE graphics mode makes drawToBitmap render
 * real pixels.
 */
package com.ch999.lib.tools.function.examples

import android.graphics.Bitmap
import androidx.core.view.drawToBitmap
import androidx.fragment.app.*
import com.ch999.lib.tools.base.fragment.CommonFragmentActivity
import com.ch999.lib.tools.function.*
import com.ch999.lib.tools.function.common.view.CommonSearchFragment
import com.ch999.lib.tools.function.ip.view.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

fun enterEach(activity: FragmentActivity, words: List<String>, field: Int) = words.forEach {
    // Resetting stops a toast from an earlier entry being printed again for an entry that shows
    // none. In that case the latest toast reads null.
    ShadowToast.reset()
    println("\"$it\": rows ${query(activity, it, field)}, toast ${ShadowToast.getTextOfLatestToast()}")
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IpQueryStart {
    @Test
    fun start() = withService {
        val activity = buildActivity(IpQueryActivity::class.java).setup().get()
        enterEach(activity, System.getProperty("input", "8.8.8.8").split(';'), R.id.etIp)
        // The path is relative to the working directory. If target does not exist, outputStream
        // throws FileNotFoundException.
        File("target/ip-query.png").outputStream()
            .use { activity.window.decorView.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/**
 * Supplies the icon, the hint text and a fresh IpQueryResultFragment on each getResultFragment
 * call. Query and result display come from the IP screens.
 */
class IpSearchFragment : CommonSearchFragment() {
    override val imageResId = android.R.drawable.ic_menu_search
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
        // A blank entry, then a padded address, to show the hint toast and the trimmed query.
        enterEach(buildActivity(IpSearchActivity::class.java).setup().get(), listOf(" ", " 1.2.3.4 "), R.id.etInput)
    }
}

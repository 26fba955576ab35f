package com.ch999.lib.tools.function.examples

import android.graphics.Bitmap
import androidx.core.view.drawToBitmap
import com.ch999.lib.tools.function.ip.view.IpQueryActivity
import com.ch999.lib.tools.function.query
import com.ch999.lib.tools.function.withService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.*
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class IpQueryStart {
    @Test
    fun start() = withService {
        val activity = buildActivity(IpQueryActivity::class.java).setup().get()
        for (ip in System.getProperty("input", "8.8.8.8").split(';')) {
            ShadowToast.reset()
            val rows = query(activity, ip)
            println("\"$ip\" -> " + (ShadowToast.getTextOfLatestToast()?.let { "toast: $it" } ?: rows))
        }
        File("target/ip-query.png").outputStream()
            .use { activity.window.decorView.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

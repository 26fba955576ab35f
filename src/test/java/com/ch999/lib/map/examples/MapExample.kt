/*
 * A runnable example that prints rather than asserts. It shows what a single-location request
 * through MapFacade does when two fixes arrive in turn. Each fix has a fixed longitude, and the
 * main looper is idled after each one so any callback output appears right after its "fix" line.
 * It fails only if a call throws.
 */
package com.ch999.lib.map.examples

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.ch999.lib.map.MapFacade
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapExample {
    @Test
    fun singleLocation() {
        val app = RuntimeEnvironment.getApplication()
        val lm = shadowOf(app.getSystemService(LocationManager::class.java))
        MapFacade.initialize(app)
        println("platform ${MapFacade.getPlatform()}")
        MapFacade.requestSingleLocation(app) { println("callback got $it") }
        for (lat in listOf(22.54, 39.90)) {
            println("fix $lat")
            lm.simulateLocation(Location("gps").apply { latitude = lat; longitude = 114.05 })
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}

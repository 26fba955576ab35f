/*
 * Robolectric tests of location delivery. Each test feeds fake GPS fixes through the shadow
 * LocationManager and records the latitudes that reach a callback. fixes idles the main looper
 * after every fix, so any callback posted there has run before the next fix arrives, and the
 * recorded list shows exactly which fixes got through. The first test clears MapFacade's static
 * implementation class first, then checks that initialize must come before createLocationClient.
 */
package com.ch999.lib.map

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.ch999.lib.map.core.data.*
import com.ch999.lib.map.core.interfaces.LocationResultListener
import com.ch999.lib.map.system.SystemLocationClient
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapFacadeTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Only latitude is set and longitude stays 0. For example, fixes(22.5, 23.1) sends two fixes
     * in order, each followed by a full drain of the main looper.
     */
    private fun fixes(vararg lats: Double) = lats.forEach {
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location("gps").apply { latitude = it })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun createLocationClientNeedsInitialize() {
        // MapFacade is global: reset it.
        MapFacade::class.java.getDeclaredField("mapImplClass").apply { isAccessible = true }.set(null, null)
        // With no implementation class set, the test expects an NPE rather than a fallback client.
        assertThrows(NullPointerException::class.java) { MapFacade.createLocationClient(app) }
        MapFacade.initialize(app)
        assertTrue(MapFacade.createLocationClient(app) is SystemLocationClient)
    }

    @Test
    fun requestSingleLocationDeliversFirstFixOnly() {
        MapFacade.initialize(app)
        val got = mutableListOf<Double>()
        MapFacade.requestSingleLocation(app) { got += it.latitude }
        fixes(22.5, 23.1)
        assertEquals(listOf(22.5), got)
    }

    @Test
    fun onceOptionStopsClientAfterOneFix() {
        val got = mutableListOf<Double>()
        SystemLocationClient(app).apply {
            setLocationOption(MapLocationClientOption().apply { setOnceLocation(true) })
            locate(object : LocationResultListener {
                override fun onLocationResult(location: LocationBean) { got += location.latitude }
            })
        }
        fixes(1.0, 2.0)
        assertEquals(listOf(1.0), got)
    }
}

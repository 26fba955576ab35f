package com.ch999.lib.map

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.ch999.lib.map.core.data.LocationBean
import com.ch999.lib.map.core.data.MapLocationClientOption
import com.ch999.lib.map.core.data.MapPlatform
import com.ch999.lib.map.core.interfaces.LocationResultListener
import com.ch999.lib.map.system.SystemLocationClient
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapFacadeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val lm = shadowOf(app.getSystemService(LocationManager::class.java))

    init { shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION) }

    private fun fix(lat: Double) {
        lm.simulateLocation(Location("gps").apply { latitude = lat; longitude = 114.0 })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun createLocationClientNeedsInitialize() {
        // MapFacade is global: undo an earlier test's initialize.
        MapFacade::class.java.getDeclaredField("mapImplClass").apply { isAccessible = true }.set(null, null)
        assertThrows(NullPointerException::class.java) { MapFacade.createLocationClient(app) }
        MapFacade.initialize(app)
        assertEquals(MapPlatform.SYSTEM, MapFacade.getPlatform())
        assertTrue(MapFacade.createLocationClient(app) is SystemLocationClient)
    }

    @Test
    fun requestSingleLocationDeliversFirstFixOnly() {
        MapFacade.initialize(app)
        val got = mutableListOf<Double>()
        MapFacade.requestSingleLocation(app) { got += listOf(it.latitude, it.longitude) }
        fix(22.5)
        fix(23.1)
        assertEquals(listOf(22.5, 114.0), got)
    }

    private fun locate(once: Boolean, got: MutableList<Double>) = SystemLocationClient(app).apply {
        setLocationOption(MapLocationClientOption().apply { setOnceLocation(once) })
        locate(object : LocationResultListener {
            override fun onLocationResult(location: LocationBean) { got += location.latitude }
        })
    }

    @Test
    fun onceOptionStopsAfterOneFixOtherwiseUntilStopLocation() {
        val once = mutableListOf<Double>(); val all = mutableListOf<Double>()
        locate(true, once)
        val client = locate(false, all)
        fix(1.0)
        fix(2.0)
        client.stopLocation()
        fix(3.0)
        assertEquals(listOf(1.0), once)
        assertEquals(listOf(1.0, 2.0), all)
    }
}

/*
 * Locates through the platform GPS provider: locate keeps the listener and registers this object
 * for updates on the main looper, and each fix reaches that listener as a LocationBean. With the
 * once option set, the first fix also ends updates.
 */
package com.ch999.lib.map.system

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.ch999.lib.map.core.data.LocationBean
import com.ch999.lib.map.core.data.MapLocationClientOption
import com.ch999.lib.map.core.interfaces.IMapLocationClient
import com.ch999.lib.map.core.interfaces.LocationResultListener

class SystemLocationClient(context: Context) : IMapLocationClient, LocationListener {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var option = MapLocationClientOption()
    private var listener: LocationResultListener? = null

    override fun setLocationOption(option: MapLocationClientOption) {
        this.option = option
    }

    override fun locate(listener: LocationResultListener) {
        this.listener = listener
        // Zero minimum time and distance, so every fix is delivered.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, this, Looper.getMainLooper())
    }

    override fun onLocationChanged(location: Location) {
        // After unRegisterLocationListener fixes are dropped, yet updates keep running until
        // stopLocation.
        val target = listener ?: return
        if (option.isOnceLocation) stopLocation()
        target.onLocationResult(LocationBean(location.latitude, location.longitude))
    }

    override fun stopLocation() = manager.removeUpdates(this)

    override fun unRegisterLocationListener() {
        listener = null
    }
}

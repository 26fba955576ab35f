/*
 * Location client contract: configure options, locate with a listener, stop updates, drop the
 * listener.
 */
package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.MapLocationClientOption

interface IMapLocationClient {
    fun setLocationOption(option: MapLocationClientOption)

    fun locate(listener: LocationResultListener)

    fun stopLocation()

    fun unRegisterLocationListener()
}

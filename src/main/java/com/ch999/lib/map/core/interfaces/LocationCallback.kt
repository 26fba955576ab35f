/*
 * Single-method callback contract that receives a LocationBean on each location update.
 */
package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.LocationBean

// 定位回调接口
interface LocationCallback {
    fun onLocationUpdate(location: LocationBean)
}

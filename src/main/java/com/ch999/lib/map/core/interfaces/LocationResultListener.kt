/*
 * Single-method result callback; requestSingleLocation implements it anonymously to receive one
 * location.
 */
package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.LocationBean

interface LocationResultListener {
    fun onLocationResult(location: LocationBean)
}

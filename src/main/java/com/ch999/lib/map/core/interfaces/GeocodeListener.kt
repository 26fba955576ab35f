/*
 * Callback contract with separate methods for reverse-geocode results and forward-geocode results.
 */
package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.GeocodeResult
import com.ch999.lib.map.core.data.RegeocodeResult

interface GeocodeListener {
    fun onRegeocodeResult(result: RegeocodeResult)

    fun onGeocodeResult(result: GeocodeResult)
}

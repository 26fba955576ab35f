/*
 * Immutable latitude and longitude pair compared by value.
 */
package com.ch999.lib.map.core.data

data class LocationBean(val latitude: Double, val longitude: Double)

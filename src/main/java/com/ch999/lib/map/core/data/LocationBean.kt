package com.ch999.lib.map.core.data

/** One fix: position, accuracy in metres, time in ms since the epoch. */
data class LocationBean(val latitude: Double, val longitude: Double, val accuracy: Float, val time: Long)

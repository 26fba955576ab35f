package com.ch999.lib.map.core.data

class MapLocationClientOption {
    private var onceLocation = false

    fun setOnceLocation(once: Boolean) {
        onceLocation = once
    }

    fun isOnceLocation() = onceLocation
}

/*
 * Once-location flag, false by default, changed only through setOnceLocation.
 */
package com.ch999.lib.map.core.data

class MapLocationClientOption {
    var isOnceLocation = false
        private set

    fun setOnceLocation(once: Boolean) {
        isOnceLocation = once
    }
}

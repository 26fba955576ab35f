package com.ch999.lib.map.core.data

/** A map platform and its IMapManager class. */
enum class MapPlatform(val managerClassName: String) {
    SYSTEM("com.ch999.lib.map.system.SystemMapManager"),
}

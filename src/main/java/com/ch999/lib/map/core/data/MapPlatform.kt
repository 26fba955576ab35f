/*
 * Map platforms, each naming its manager class for lookup by name.
 */
package com.ch999.lib.map.core.data

enum class MapPlatform(val managerClassName: String) {
    SYSTEM("com.ch999.lib.map.system.SystemMapManager")
}

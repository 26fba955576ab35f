package com.ch999.lib.map.core.data

import com.ch999.lib.map.core.interfaces.IMapLocationClient

/** clientClass has a constructor taking a Context. */
class MapImplClass(val clientClass: Class<out IMapLocationClient>)

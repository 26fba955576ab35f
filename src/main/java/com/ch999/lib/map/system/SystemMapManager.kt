/*
 * Platform map manager whose init always names SystemLocationClient as its client class, ignoring
 * the context.
 */
package com.ch999.lib.map.system

import android.content.Context
import com.ch999.lib.map.core.data.MapImplClass
import com.ch999.lib.map.core.interfaces.IMapManager

class SystemMapManager : IMapManager {
    override fun init(context: Context) = MapImplClass(SystemLocationClient::class.java)
}

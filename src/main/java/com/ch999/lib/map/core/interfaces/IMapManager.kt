/*
 * Contract by which a map manager initialises and reports its client class.
 */
package com.ch999.lib.map.core.interfaces

import android.content.Context
import com.ch999.lib.map.core.data.MapImplClass

interface IMapManager {
    fun init(context: Context): MapImplClass
}

/*
 * Finds the first map platform whose manager class the context's class loader can load, without
 * initialising it; null if none.
 */
package maploader

import android.content.Context
import com.ch999.lib.map.core.data.MapPlatform

object MapLoader {
    fun detectPlatform(context: Context) = MapPlatform.entries.firstOrNull { loadImplClass(context, it) != null }

    fun loadImplClass(context: Context, platform: MapPlatform?): Class<*>? = platform?.let {
        runCatching { Class.forName(it.managerClassName, false, context.classLoader) }.getOrNull()
    }
}

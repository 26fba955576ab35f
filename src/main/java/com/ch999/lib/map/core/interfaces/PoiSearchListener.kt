package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.PoiResult

/**
 * POI搜索结果监听器
 */
interface PoiSearchListener {
    /**
     * 搜索结果回调
     *
     * @param result POI搜索结果
     */
    fun onPoiResult(result: PoiResult)
}

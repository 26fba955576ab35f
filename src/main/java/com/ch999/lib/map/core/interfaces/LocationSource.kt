package com.ch999.lib.map.core.interfaces

import android.location.Location

/**
 * 地图定位源接口
 *
 * 用于提供地图的定位功能实现
 *
 * 功能说明：
 * 1. 提供地图的定位来源
 * 2. 管理定位服务的生命周期
 * 3. 通过回调通知位置变化
 */
interface LocationSource {
    /**
     * 激活定位源
     *
     * @param onLocationChangedListener 位置变化回调，用于接收位置更新
     */
    fun activate(onLocationChangedListener: OnLocationChangedListener?)

    /**
     * 停用定位源
     */
    fun deactivate()

    /**
     * 位置变化监听器
     *
     * 用于接收定位源提供的位置信息
     */
    interface OnLocationChangedListener {
        /**
         * 位置变化回调
         *
         * @param location 新的位置信息（Android原生Location对象）
         */
        fun onLocationChanged(location: Location?)
    }
}

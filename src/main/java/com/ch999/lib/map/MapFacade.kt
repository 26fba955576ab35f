/*
 * Keeps map state in a process-wide singleton: initialize detects the platform, loads that
 * platform's class through MapLoader, creates it as the IMapManager and stores the MapImplClass
 * returned by its init. createLocationClient then builds a client by reflection from that stored
 * class, and requestSingleLocation wraps such a client for a one-shot fix. initialize must run
 * before either, since both read mapImplClass. The fields are plain vars with no synchronization.
 */
package com.ch999.lib.map

import android.content.Context
import com.ch999.lib.map.core.data.LocationBean
import com.ch999.lib.map.core.data.MapImplClass
import com.ch999.lib.map.core.data.MapLocationClientOption
import com.ch999.lib.map.core.data.MapPlatform
import com.ch999.lib.map.core.interfaces.IMapLocationClient
import com.ch999.lib.map.core.interfaces.IMapManager
import com.ch999.lib.map.core.interfaces.LocationResultListener
import maploader.MapLoader

/**
 * 地图门面类
 *
 * 使用流程：
 * 1. 首先调用 [initialize] 方法进行初始化
 * 2. 初始化成功后可以使用 [createLocationClient] 创建地图定位客户端
 *
 * 注意：
 * - 必须先完成初始化才能使用其他功能
 * - 初始化失败会抛出异常
 */
object MapFacade {
    /**
     * Null until initialize succeeds; afterwards it holds the instance whose init supplied
     * mapImplClass.
     */
    private var manager: IMapManager? = null

    /**
     * Source of clientClass for createLocationClient; while null, that method's cast to a non-null
     * IMapLocationClient throws.
     */
    private var mapImplClass: MapImplClass? = null

    /**
     * initialize overwrites this with the detected platform, so a value passed to setPlatform
     * beforehand is lost.
     */
    private var platform: MapPlatform? = null

    fun getManager() = manager

    fun getMapImplClass() = mapImplClass

    fun getPlatform() = platform

    fun setPlatform(platform: MapPlatform?) {
        this.platform = platform
    }

    /**
     * 初始化地图组件
     *
     * 此方法会：
     * 1. 检测当前平台类型
     * 2. 加载对应平台的实现类
     * 3. 创建地图管理器实例
     *
     * @param context 应用上下文
     */
    @JvmStatic
    fun initialize(context: Context) {
        // 检测并保存当前平台
        platform = MapLoader.detectPlatform(context)

        // 根据平台加载对应的实现类
        val implClass = MapLoader.loadImplClass(context, platform)

        // 创建地图管理器实例并赋值给 manager
        manager = implClass?.newInstance() as IMapManager

        // 初始化实现类信息
        mapImplClass = manager!!.init(context)
    }

    /**
     * Each call builds a new client. The listener passes the location to callback first and only
     * then stops and unregisters, so the client delivers a single result.
     */
    @JvmStatic
    fun requestSingleLocation(context: Context, callback: (LocationBean) -> Unit) {
        val locationClient = createLocationClient(context)

        // 配置为单次定位
        val option = MapLocationClientOption().apply {
            setOnceLocation(true)
        }

        locationClient.setLocationOption(option)
        locationClient.locate(object : LocationResultListener {
            override fun onLocationResult(location: LocationBean) {
                callback(location)
                locationClient.stopLocation()
                locationClient.unRegisterLocationListener()
            }
        })
    }

    /**
     * 创建地图定位客户端
     *
     * 通过 [MapImplClass.getClientClass] 的 Context 构造方法反射创建客户端实例
     *
     * @param context 应用上下文
     * @return 地图定位客户端实例
     */
    @JvmStatic
    fun createLocationClient(context: Context): IMapLocationClient {
        // The client class must declare a constructor taking exactly one Context; otherwise
        // getDeclaredConstructor throws NoSuchMethodException.
        val clientClass = mapImplClass?.clientClass
        return (clientClass?.getDeclaredConstructor(Context::class.java)?.newInstance(context)) as IMapLocationClient
    }
}

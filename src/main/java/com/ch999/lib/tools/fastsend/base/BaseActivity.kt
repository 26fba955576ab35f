/*
 * Base for activities that use ServiceHelper. The service is bound in onCreate, and its events
 * come back through a ServiceCallbackAdapter that re-invokes this activity's callbacks on the UI
 * thread. Those callbacks are empty here, so subclasses override only the events they handle.
 */
package com.ch999.lib.tools.fastsend.base

import android.content.res.Configuration
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import com.ch999.lib.tools.fastsend.R
import com.ch999.lib.tools.fastsend.bean.Device
import com.ch999.lib.tools.fastsend.bean.FileInfo
import com.ch999.lib.tools.fastsend.bean.FileInfoList
import com.ch999.lib.tools.fastsend.helper.ServiceHelper
import com.gyf.immersionbar.ImmersionBar

abstract class BaseActivity : AppCompatActivity(), ServiceHelper.ServiceCallback {

    /**
     * Created on first access in onCreate. The helper gets the adapter rather than this activity,
     * so every event reaches subclasses only after the UI-thread hop.
     */
    protected val serviceHelper: ServiceHelper by lazy { ServiceHelper(this, ServiceCallbackAdapter(this)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A subclass that overrides onCreate without calling super never binds the service.
        serviceHelper.bindService()
    }

    /**
     * Dark status-bar icons are used whenever isDarkMode returns false.
     */
    fun setStatusBar(viewId: Int = R.id.fakeStatusBar, @ColorRes color : Int = R.color.white){
        ImmersionBar.with(this).statusBarView(viewId).statusBarColor(color).statusBarDarkFont(!isDarkMode()).init()
    }

    fun isDarkMode(): Boolean {
        // Keeps only the night bits of uiMode, so UI_MODE_NIGHT_YES gives true and any other night
        // value, or missing resources, gives false.
        return resources?.run{ configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES } ?: false
    }

    // Implement the ServiceCallback methods with empty default implementations
    override fun onTransferProgress(device: Device, fileInfoList: FileInfoList, progress: Int) {}
    override fun onServiceStopped() {}
    override fun onFileListReceived(device: Device, fileInfoList: FileInfoList) {}
    override fun onTransferResponded(device: Device, fileInfoList: FileInfoList, accept: Boolean) {}
    override fun onDeviceFound(item: Device) {}
    override fun onDeviceSelected(item: Device) {}
    override fun onFileReceived(device: Device?, file: FileInfo) {}
    override fun onConnectionChanged(connected: Boolean) {}
    override fun onDeviceRemoved(item: Device) {}
    override fun onFileListSent(device: Device?, file: FileInfoList) {}

}

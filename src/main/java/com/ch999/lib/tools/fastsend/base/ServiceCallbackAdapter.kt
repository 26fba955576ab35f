/*
 * Sits between ServiceHelper and the BaseActivity that passes itself in. Each override calls the
 * activity's method of the same name with its arguments unchanged. That call is wrapped in
 * runOnUiThread, so it runs at once when already on the UI thread and is otherwise queued, which
 * lets subclass overrides touch views.
 */
package com.ch999.lib.tools.fastsend.base

import com.ch999.lib.tools.fastsend.bean.Device
import com.ch999.lib.tools.fastsend.bean.FileInfo
import com.ch999.lib.tools.fastsend.bean.FileInfoList
import com.ch999.lib.tools.fastsend.helper.ServiceHelper

// Forwards every service callback to the activity on its UI thread
class ServiceCallbackAdapter(private val activity: BaseActivity) : ServiceHelper.ServiceCallback {
    /**
     * Each progress update posts its own runnable, so updates sent from one background thread
     * reach the activity in the order they arrive.
     */
    override fun onTransferProgress(device: Device, fileInfoList: FileInfoList, progress: Int) {
        activity.runOnUiThread { activity.onTransferProgress(device, fileInfoList, progress) }
    }

    override fun onServiceStopped() {
        activity.runOnUiThread { activity.onServiceStopped() }
    }

    override fun onFileListReceived(device: Device, fileInfoList: FileInfoList) {
        activity.runOnUiThread { activity.onFileListReceived(device, fileInfoList) }
    }

    override fun onTransferResponded(device: Device, fileInfoList: FileInfoList, accept: Boolean) {
        activity.runOnUiThread { activity.onTransferResponded(device, fileInfoList, accept) }
    }

    override fun onDeviceFound(item: Device) {
        activity.runOnUiThread { activity.onDeviceFound(item) }
    }

    override fun onDeviceSelected(item: Device) {
        activity.runOnUiThread { activity.onDeviceSelected(item) }
    }

    /**
     * The device may be null and is passed on as is, so overrides must handle that case.
     */
    override fun onFileReceived(device: Device?, file: FileInfo) {
        activity.runOnUiThread { activity.onFileReceived(device, file) }
    }

    override fun onConnectionChanged(connected: Boolean) {
        activity.runOnUiThread { activity.onConnectionChanged(connected) }
    }

    override fun onDeviceRemoved(item: Device) {
        activity.runOnUiThread { activity.onDeviceRemoved(item) }
    }

    /**
     * As with onFileReceived, a null device is forwarded unchanged.
     */
    override fun onFileListSent(device: Device?, file: FileInfoList) {
        activity.runOnUiThread { activity.onFileListSent(device, file) }
    }
}

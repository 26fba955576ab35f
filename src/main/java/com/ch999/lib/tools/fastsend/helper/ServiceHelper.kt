/*
 * Binds an activity to TransferService and, once connected, gives the transfer binder the caller's
 * callback so service events reach the caller. The callback covers device discovery and selection,
 * file list exchange, transfer progress, received files and connection changes; a dropped service
 * is reported as a lost connection.
 */
package com.ch999.lib.tools.fastsend.helper

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.ch999.lib.tools.fastsend.bean.*
import com.ch999.lib.tools.fastsend.service.TransferService

class ServiceHelper(private val activity: Activity, private val callback: ServiceCallback) : ServiceConnection {

    interface ServiceCallback {
        fun onTransferProgress(device: Device, fileInfoList: FileInfoList, progress: Int)
        fun onServiceStopped()
        fun onFileListReceived(device: Device, fileInfoList: FileInfoList)
        fun onTransferResponded(device: Device, fileInfoList: FileInfoList, accept: Boolean)
        fun onDeviceFound(item: Device)
        fun onDeviceSelected(item: Device)
        fun onFileReceived(device: Device?, file: FileInfo)
        fun onConnectionChanged(connected: Boolean)
        fun onDeviceRemoved(item: Device)
        fun onFileListSent(device: Device?, file: FileInfoList)
    }

    /**
     * Any other binder type, or null, is ignored and no callback is set.
     */
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        (service as? TransferService.TransferBinder)?.setCallback(callback)
    }

    override fun onServiceDisconnected(name: ComponentName?) = callback.onConnectionChanged(false)

    fun bindService() {
        // BIND_AUTO_CREATE starts the service if it isn't running.
        activity.bindService(Intent(activity, TransferService::class.java), this, Context.BIND_AUTO_CREATE)
    }
}

// Stand-in for the network transfer engine's bound service.
package com.ch999.lib.tools.fastsend.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.ch999.lib.tools.fastsend.helper.ServiceHelper

class TransferService : Service() {

    var callback: ServiceHelper.ServiceCallback? = null

    inner class TransferBinder : Binder() {
        fun setCallback(callback: ServiceHelper.ServiceCallback) {
            this@TransferService.callback = callback
            callback.onConnectionChanged(true)
        }
    }

    override fun onBind(intent: Intent): IBinder = TransferBinder()
}

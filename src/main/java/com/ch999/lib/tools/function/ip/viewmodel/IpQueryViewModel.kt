package com.ch999.lib.tools.function.ip.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ch999.lib.tools.function.R
import com.ch999.lib.tools.function.ip.model.data.IpQueryData
import com.google.gson.Gson
import kotlinx.coroutines.*
import java.io.IOException
import java.net.*

class IpQueryViewModel(private val app: Application) : AndroidViewModel(app) {

    suspend fun search(ip: String): Result<List<IpQueryData>> = withContext(Dispatchers.IO) {
        runCatching {
            val base = serviceUrl ?: app.getString(R.string.tools_ip_query_url)
            val reply = URL("$base?ip=" + URLEncoder.encode(ip, "UTF-8")).openStream().reader()
                .use { Gson().fromJson(it, Reply::class.java) }
            if (reply.code != 0) throw IOException(reply.msg)
            reply.data.orEmpty()
        }
    }

    private class Reply(val code: Int, val msg: String?, val data: List<IpQueryData>?)

    companion object {
        /** Overrides R.string.tools_ip_query_url. */
        @Volatile var serviceUrl: String? = null
    }
}

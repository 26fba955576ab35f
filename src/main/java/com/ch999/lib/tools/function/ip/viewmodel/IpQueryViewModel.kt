/*
 * Looks up an IP on the IO dispatcher from a JSON endpoint, returning its data list or any thrown
 * error inside a Result.
 */
package com.ch999.lib.tools.function.ip.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ch999.lib.tools.function.R
import com.ch999.lib.tools.function.ip.model.data.IpQueryData
import com.google.gson.Gson
import kotlinx.coroutines.*
import java.net.*

class IpQueryViewModel(private val app: Application) : AndroidViewModel(app) {

    suspend fun search(ip: String) = withContext(Dispatchers.IO) {
        runCatching {
            // The ip is URL-encoded as the one query parameter; a set serviceUrl overrides the
            // string resource.
            val url = (serviceUrl ?: app.getString(R.string.tools_ip_query_url)) + "?ip=" + URLEncoder.encode(ip, "UTF-8")
            val reply = Gson().fromJson(URL(url).readText(), Reply::class.java)
            // A nonzero code fails with the message, and missing data gives an empty list.
            if (reply.code != 0) error("${reply.msg}")
            reply.data.orEmpty()
        }
    }

    private class Reply(val code: Int, val msg: String?, val data: List<IpQueryData>?)

    companion object {
        var serviceUrl: String? = null
    }
}

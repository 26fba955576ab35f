// Stand-in for the remote IP query service: a loopback HTTP server with its own range table.
package ipservice

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.*

class IpQueryServer : AutoCloseable {
    // range, area, operator, latitude, longitude
    private val table = listOf(
        "10.0.0.0/8 保留", "127.0.0.0/8 保留", "172.16.0.0/12 保留", "192.168.0.0/16 保留",
        "1.0.0.0/8 澳大利亚 APNIC -27.47 153.02", "8.8.8.0/24 美国 谷歌 37.75 -97.82",
    ).map { it.split(' ', '/') }

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/ip") { ex ->
            val ip = URLDecoder.decode(ex.requestURI.rawQuery.substringAfter("ip="), "UTF-8")
            ex.sendResponseHeaders(200, 0)
            ex.responseBody.use { it.write(Gson().toJson(answer(ip)).toByteArray()) }
        }
        start()
    }
    val url get() = "http://127.0.0.1:${server.address.port}/ip"

    private fun answer(ip: String): Map<String, Any> {
        val n = toLong(ip) ?: return mapOf("code" to 1, "msg" to "IP地址格式错误：$ip")
        val row = table.firstOrNull { (toLong(it[0])!! xor n) shr (32 - it[1].toInt()) == 0L }
            ?.let { mapOf("ip" to ip) + listOf("area", "operator", "latitude", "longitude").zip(it.drop(2)) }
        return mapOf("code" to 0, "data" to listOfNotNull(row))
    }

    private fun toLong(ip: String) = ip.split('.')
        .takeIf { p -> p.size == 4 && p.all { it.matches(Regex("\\d{1,3}")) && it.toInt() < 256 } }
        ?.fold(0L) { a, p -> a * 256 + p.toInt() }

    override fun close() = server.stop(0)
}

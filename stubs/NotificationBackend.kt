// Stand-in for the app's notification backend, which can't be had here. It serves the two
// endpoints of ApiInterface on 127.0.0.1, computing every answer from a JSON data file.
// Run: NotificationBackend PORT DATA_FILE
package stubs

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat

object NotificationBackend {
    class Notification(
        val app: String, val imei: String, val id: Int, val title: String,
        val message: String, val date: String, val read: Boolean
    )

    private val gson = Gson()

    @JvmStatic
    fun main(args: Array<String>) {
        start(args[0].toInt(), File(args[1]))
        println("Notification backend stand-in on http://127.0.0.1:${args[0]}/")
    }

    fun start(port: Int, dataFile: File): HttpServer {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/get_unread_notif.php") { reply(it, dataFile, false) }
        server.createContext("/get_notif.php") { reply(it, dataFile, true) }
        server.start()
        return server
    }

    private fun reply(exchange: HttpExchange, dataFile: File, list: Boolean) {
        val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val app = query["app"].orEmpty()
        val imei = query["imei"].orEmpty()
        val limit = query["limit"]?.toIntOrNull() ?: 0
        val page = query["page"]?.toIntOrNull() ?: 0
        val (code, answer) = when {
            app.isEmpty() || imei.isEmpty() -> 403 to mapOf("error" to "app and imei are required")
            list && (limit < 1 || page < 1) -> 400 to mapOf("error" to "limit and page must be positive numbers")
            else -> {
                val dates = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                val mine = gson.fromJson(dataFile.readText(), Array<Notification>::class.java)
                    .filter { it.app == app && it.imei == imei }
                if (list) {
                    val newestFirst = mine.sortedByDescending { dates.parse(it.date) }
                    200 to mapOf("status" to true, "data" to newestFirst.drop((page - 1) * limit).take(limit))
                } else {
                    200 to mapOf("status" to true, "total" to mine.count { !it.read })
                }
            }
        }
        val body = gson.toJson(answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
}

package com.nornetra.io

import java.net.ServerSocket
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class ErrorsTest {
    @Test
    fun failedConnectionGivesItsMessage() {
        val port = ServerSocket(0).use { it.localPort }
        val callbacks = Callbacks()
        Controller.getNotificationList("http://127.0.0.1:$port/", Config.APPID, "1", "2", "1", callbacks)
        val message = callbacks.await().error!!.getError()!!
        assertTrue(message, message.contains("127.0.0.1") && message.contains("$port"))
    }

    @Test
    fun statusesWithoutAMessage() {
        val expected = mapOf(
            401 to "401", 404 to "404", 500 to "500",
            403 to "Error: Forbidden", 418 to "Error 418 : There is a problem."
        )
        for ((code, message) in expected) {
            val response = Response.error<Any>(code, "Forbidden".toResponseBody("text/plain".toMediaType()))
            assertEquals(message, ErrorUtils.parseError("http://127.0.0.1/", response).getError())
        }
    }
}

package com.nornetra.io

import java.io.File
import java.text.SimpleDateFormat
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.NotificationBackend

// Against the backend stand-in on its sample file, stubs/notifications.json.
@RunWith(RobolectricTestRunner::class)
class ControllerTest {
    companion object {
        private val backend = NotificationBackend.start(0, File("stubs/notifications.json"))
        private val url = "http://127.0.0.1:${backend.address.port}/"
        private const val IMEI = "356938035643809"

        @JvmStatic @AfterClass
        fun stop() = backend.stop(0)
    }

    @Test
    fun unreadCountOfTheImei() {
        val callbacks = Callbacks()
        Controller.getNotificationCount(url, Config.APPID, IMEI, callbacks)
        callbacks.await()
        assertNull(callbacks.error?.getError())
        assertEquals(3, callbacks.count!!.total)
    }

    @Test
    fun secondPageNewestFirstWithDates() {
        val callbacks = Callbacks()
        Controller.getNotificationList(url, Config.APPID, IMEI, "2", "2", callbacks)
        callbacks.await()
        assertNull(callbacks.error?.getError())
        val page = callbacks.list!!.data!!
        assertEquals(listOf(3, 1), page.map { it.id })
        assertEquals("Reminder", page[0].title)
        assertEquals(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse("2026-11-10T09:15:00+0100"), page[0].date)
    }

    @Test
    fun emptyImeiGivesTheForbiddenMessage() {
        val callbacks = Callbacks()
        Controller.getNotificationCount(url, Config.APPID, "", callbacks)
        assertEquals("app and imei are required", callbacks.await().error!!.getError())
    }
}

package example

import com.nornetra.base.BaseGenericCallback
import com.nornetra.callback.NotificationCountCallback
import com.nornetra.interfaceclasses.NotificationCountInterface
import com.nornetra.interfaceclasses.NotificationListInterface
import com.nornetra.io.APIErrorCallback
import com.nornetra.io.Config
import com.nornetra.io.Controller
import com.nornetra.model.NotificationListData
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The library's start: a caller that asks for the unread count and a page of notifications.
// Run under Robolectric, the Android host here: see README.md.
@RunWith(RobolectricTestRunner::class)
class NotificationExample : NotificationCountInterface, NotificationListInterface {
    private val done = CountDownLatch(2)

    @Test
    fun run() {
        val url = System.getProperty("url", "http://127.0.0.1:8080/")
        val imei = System.getProperty("imei", "")
        Controller.getNotificationCount(url, Config.APPID, imei, this)
        Controller.getNotificationList(
            url, Config.APPID, imei, System.getProperty("limit", "10"), System.getProperty("page", "1"), this
        )
        done.await(60, TimeUnit.SECONDS)
    }

    override fun onSuccessGetNotificationCount(notificationCountData: NotificationCountCallback) {
        println("Unread notifications: " + notificationCountData.total)
        done.countDown()
    }

    override fun onErrorGetNotificationCount(apiErrorCallback: APIErrorCallback) {
        println("Unread count failed: " + apiErrorCallback.getError())
        done.countDown()
    }

    override fun onSuccessGetNotificationList(notificationListData: BaseGenericCallback<List<NotificationListData>>) {
        for (notification in notificationListData.data.orEmpty()) {
            println("Notification " + notification.id + ": " + notification.title + " (" + notification.date + ")")
        }
        done.countDown()
    }

    override fun onErrorGetNotificationList(apiErrorCallback: APIErrorCallback) {
        println("Notification list failed: " + apiErrorCallback.getError())
        done.countDown()
    }
}

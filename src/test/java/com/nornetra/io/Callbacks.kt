package com.nornetra.io

import com.nornetra.base.BaseGenericCallback
import com.nornetra.callback.NotificationCountCallback
import com.nornetra.interfaceclasses.NotificationCountInterface
import com.nornetra.interfaceclasses.NotificationListInterface
import com.nornetra.model.NotificationListData
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue

// A caller's callbacks: keeps whichever answer came, once it has come.
class Callbacks : NotificationCountInterface, NotificationListInterface {
    private val done = CountDownLatch(1)
    var count: NotificationCountCallback? = null
    var list: BaseGenericCallback<List<NotificationListData>>? = null
    var error: APIErrorCallback? = null

    fun await(): Callbacks {
        assertTrue("no callback came", done.await(30, TimeUnit.SECONDS))
        return this
    }

    override fun onSuccessGetNotificationCount(notificationCountData: NotificationCountCallback) {
        count = notificationCountData
        done.countDown()
    }

    override fun onErrorGetNotificationCount(apiErrorCallback: APIErrorCallback) {
        error = apiErrorCallback
        done.countDown()
    }

    override fun onSuccessGetNotificationList(notificationListData: BaseGenericCallback<List<NotificationListData>>) {
        list = notificationListData
        done.countDown()
    }

    override fun onErrorGetNotificationList(apiErrorCallback: APIErrorCallback) {
        error = apiErrorCallback
        done.countDown()
    }
}

package com.nornetra.interfaceclasses

import com.nornetra.callback.NotificationCountCallback
import com.nornetra.io.APIErrorCallback

interface NotificationCountInterface {
    fun onSuccessGetNotificationCount(notificationCountData : NotificationCountCallback)
    fun onErrorGetNotificationCount(apiErrorCallback : APIErrorCallback)
}

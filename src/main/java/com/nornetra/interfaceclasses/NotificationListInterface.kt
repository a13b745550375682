package com.nornetra.interfaceclasses

import com.nornetra.base.BaseGenericCallback
import com.nornetra.io.APIErrorCallback
import com.nornetra.model.NotificationListData

interface NotificationListInterface {
    fun onSuccessGetNotificationList(notificationListData : BaseGenericCallback <List<NotificationListData>>)
    fun onErrorGetNotificationList(apiErrorCallback : APIErrorCallback)
}

package com.nornetra.model

import java.util.Date

class NotificationListData {
    var id: Int = 0
    var title: String? = null
    var message: String? = null
    var date: Date? = null
}

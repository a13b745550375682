package com.nornetra.callback

class NotificationCountCallback {
    var total: Int = 0
    var status: Boolean? = false
}

package com.nornetra.base

class BaseGenericCallback<T> {
    var status: Boolean? = false
    var data: T? = null
}

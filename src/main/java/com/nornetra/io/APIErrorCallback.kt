package com.nornetra.io

class APIErrorCallback {
    private var error: String? = null

    fun setError(error: String) {
        this.error = error
    }

    fun getError(): String? = error
}

package com.nornetra.io

object Config {
    const val APPID = "39"
}

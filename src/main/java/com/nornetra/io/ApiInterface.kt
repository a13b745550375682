package com.nornetra.io

import com.nornetra.base.BaseGenericCallback
import com.nornetra.callback.NotificationCountCallback
import com.nornetra.model.NotificationListData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiInterface {
    @GET("get_unread_notif.php")
    fun getNotification(
            @Query("app") appId: String,
            @Query("imei") imeiId: String?
    ): Call<NotificationCountCallback>

    @GET("get_notif.php")
    fun getNotificationList(
        @Query("app") appId: String,
        @Query("imei") imeiId: String,
        @Query("limit") limit: String,
        @Query("page") page: String
    ): Call<BaseGenericCallback <List<NotificationListData>>>

}

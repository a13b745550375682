package com.nornetra.io

import com.nornetra.base.BaseGenericCallback
import com.nornetra.callback.NotificationCountCallback
import com.nornetra.interfaceclasses.NotificationCountInterface
import com.nornetra.interfaceclasses.NotificationListInterface
import com.nornetra.model.NotificationListData
import com.squareup.otto.Produce
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object Controller {

    private var token: String? = null

    @Produce
    fun getNotificationCount(url: String, appId: String, imeiId: String?, notificationCountInterface: NotificationCountInterface) {

        RestClient.getClient(url, token)
                .getNotification(appId, imeiId).enqueue(object : Callback<NotificationCountCallback> {
                    override fun onResponse(call: Call<NotificationCountCallback>, response: Response<NotificationCountCallback>) {
                        if (response.isSuccessful) {
                            val notificationCountData = response.body()
                            notificationCountInterface.onSuccessGetNotificationCount(notificationCountData!!)
                        } else {
                            val errorData = ErrorUtils.parseError(url, response)
                            notificationCountInterface.onErrorGetNotificationCount(errorData)
                        }
                    }

                    override fun onFailure(call: Call<NotificationCountCallback>, t: Throwable) {
                        val errorData = APIErrorCallback()
                        if (t.message != null) {
                            errorData.setError("" + t.message)
                        } else {
                            errorData.setError("Error:")
                        }
                        notificationCountInterface.onErrorGetNotificationCount(errorData)
                    }
                })
    }

    @Produce
    fun getNotificationList(
        url: String,
        appId: String,
        imeiId: String,
        limit: String,
        page: String,
        notificationListInterface: NotificationListInterface
    ) {

        RestClient.getClient(url, token)
            .getNotificationList(appId, imeiId, limit, page).enqueue(object : Callback<BaseGenericCallback<List<NotificationListData>>> {
                override fun onResponse(
                    call: Call<BaseGenericCallback<List<NotificationListData>>>,
                    response: Response<BaseGenericCallback<List<NotificationListData>>>
                ) {
                    if (response.isSuccessful) {
                        val notificationListData = response.body()
                        notificationListInterface.onSuccessGetNotificationList(notificationListData!!)
                    } else {
                        val errorData = ErrorUtils.parseError(url, response)
                        notificationListInterface.onErrorGetNotificationList(errorData)
                    }
                }

                override fun onFailure(call: Call<BaseGenericCallback<List<NotificationListData>>>, t: Throwable) {
                    val errorData = APIErrorCallback()
                    if (t.message != null) {
                        errorData.setError("" + t.message)
                    } else {
                        errorData.setError("Error:")
                    }
                    notificationListInterface.onErrorGetNotificationList(errorData)
                }
            })
    }

}

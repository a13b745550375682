package com.nornetra.io

import android.util.Log
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RestClient {
    private var apiInterface: ApiInterface? = null
    var token: String? = null

    fun getClient(baseurl: String, token: String?): ApiInterface {
        this.token = token
        if (apiInterface == null) {

            val httpLoggingInterceptor = HttpLoggingInterceptor()
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            val client = OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(httpLoggingInterceptor)
                    .addInterceptor { chain ->
                        // Reads the token stored by the latest getClient call
                        val fullToken = "Bearer " + RestClient.token
                        val originalRequest = chain.request()
                        val newRequest = originalRequest.newBuilder()
                            .header("Content-Type", "application/x-www-form-urlencoded")
                            .header("Accept", "application/json")
                            .header("Authorization", fullToken)
                            .header("User-Agent", "android")
                            .method(originalRequest.method, originalRequest.body)
                            .build()
                        Log.d("request", "" + newRequest)
                        val headerCount = newRequest.headers.size

                        for (i in 0 until headerCount) {
                            val name = newRequest.headers.name(i)
                            val valueString = newRequest.headers.value(i)
                            Log.d("Header", "" + name + "=>" + valueString)
                        }
                        val response = chain.proceed(newRequest)

                        Log.d("RESPONSE", "" + response)
                        response
                    }.build()

            val gson = GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                    .create()

            val retrofit = Retrofit.Builder()
                    .baseUrl(baseurl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()

            apiInterface = retrofit.create<ApiInterface>(ApiInterface::class.java)
        }
        return apiInterface!!
    }
}

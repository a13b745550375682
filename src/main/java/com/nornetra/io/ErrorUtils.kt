package com.nornetra.io

import com.google.gson.JsonSyntaxException
import java.io.IOException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ErrorUtils {

    private var error: APIErrorCallback? = null
    fun parseError(url: String, response: retrofit2.Response<*>): APIErrorCallback {
        if (response.code() == 404) {
            error = APIErrorCallback()
            error!!.setError("404")
        } else if (response.code() == 401) {
            error = APIErrorCallback()
            error!!.setError("401")
        } else if (response.code() == 500) {
            error = APIErrorCallback()
            error!!.setError("500")
        } else if (response.code() == 403) {
            // Try to read the server's error body as an APIErrorCallback
            val retrofit = Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            val converter = retrofit
                    .responseBodyConverter<APIErrorCallback>(APIErrorCallback::class.java, arrayOfNulls(0))
            if (converter != null) {
                try {
                    error = converter.convert(response.errorBody())
                } catch (e: JsonSyntaxException) {
                    error = APIErrorCallback()
                    error!!.setError("Error: Forbidden")
                } catch (e: IOException) {
                    error = APIErrorCallback()
                    error!!.setError("Error: Forbidden")
                }

            } else {
                error = APIErrorCallback()
                error!!.setError("Error: Forbidden")
            }
        } else {
            error = APIErrorCallback()
            error!!.setError("Error " + response.code() + " : There is a problem.")
        }
        return error!!
    }

}

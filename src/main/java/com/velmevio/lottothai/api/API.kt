/*
 * Turns raw HttpResponse text into typed Response objects: JSON replies are split into a status
 * code, a message and a result object decoded with Gson, while toResponseString keeps the text as
 * it is. Both copy the response type and parse only when it is OK, so CANCELED and FAILED results
 * come back with a null body.
 */
package com.velmevio.lottothai.api

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import dallador.android.library.gson.ExcludeExclusionStrategy
import dallador.android.library.gson.annotations.Exclude

object API {
    const val MAIN_URL = "https://apis.host.example/"
    const val NOTIFICATION_URL = "https://apps.host.example/"

    /**
     * Custom getter, so each read builds a new Gson that skips fields marked with Exclude for the
     * matching direction.
     */
    val gson: Gson
        get() = GsonBuilder()
            .addSerializationExclusionStrategy(
                ExcludeExclusionStrategy(Exclude.Type.SERIALIZE)
            )
            .addDeserializationExclusionStrategy(
                ExcludeExclusionStrategy(Exclude.Type.DESERIALIZE)
            )
            .create()

    /**
     * Expects a body shaped like {"status":{"code":..,"message":..},"result":{..}}. Any parse
     * error is printed and swallowed, and because body is attached before status is read, a
     * failure can leave a body with only some fields filled.
     */
    fun <T> toResponse(cls: Class<T>?, r: HttpResponse): Response<T> {
        val response = Response<T>()
        response.type = r.type
        if (r.type == ResponseType.OK) {
            try {
                val result = r.result!!
                Log.d("API", "result: $result")
                val element = JsonParser.parseString(r.result)
                val jsonObject = element.asJsonObject
                val body = Body<T>()
                response.body = body
                response.result = r.result
                val status = jsonObject.getAsJsonObject("status")
                body.responseCode = status["code"].asInt
                body.message = status["message"].asString
                body.data = gson.fromJson(jsonObject.getAsJsonObject("result"), cls)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return response
    }

    fun toResponseString(r: HttpResponse): Response<String> {
        val response = Response<String>()
        response.type = r.type
        if (r.type == ResponseType.OK) {
            try {
                val result = r.result!!
                Log.d("API", "result: $result")
                val body = Body<String>()
                response.body = body
                response.result = r.result
                body.data = r.result!!
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return response
    }
}

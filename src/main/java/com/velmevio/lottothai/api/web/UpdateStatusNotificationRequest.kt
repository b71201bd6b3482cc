/*
 * Sends a notification status for a registration token as query parameters on a request whose
 * reply is ignored.
 */
package com.velmevio.lottothai.api.web

import android.util.Log
import com.velmevio.lottothai.api.HttpRequest
import com.velmevio.lottothai.api.HttpRequestListener
import com.velmevio.lottothai.api.HttpResponse
import com.velmevio.lottothai.api.RequestCall

object UpdateStatusNotificationRequest {

    private const val SUB_URL = "m/notification/notificationUpdate/lottothai/?"

    fun request(token: String, status: String): RequestCall {
        val requestData = HttpRequest.RequestData()
        // SUB_URL already ends in "?", so the two parameters are appended as given; status on with
        // token abc yields "...?status=on&regid=abc".
        requestData.url = "https://apps.lottohost.example/" + SUB_URL + "status=$status&regid=$token"

        Log.e("UpdateStatusNotiReq", "status: $status")

        // Both callbacks are empty, so the result of the update is never checked.
        return HttpRequest.request(requestData, object : HttpRequestListener {
            override fun onCompletedInBackground(response: HttpResponse) {}

            override fun onCompleted(httpResponse: HttpResponse) {}

        })
    }
}

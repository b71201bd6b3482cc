/*
 * Registers a push token and a device id with the notification server, sending both as request
 * params and ignoring whatever the server returns.
 */
package com.velmevio.lottothai.api.web

import com.velmevio.lottothai.api.HttpRequest
import com.velmevio.lottothai.api.HttpRequestListener
import com.velmevio.lottothai.api.HttpResponse
import com.velmevio.lottothai.api.RequestCall

object PostRegisterNotificationRequest {

    private const val SUB_URL = "m/notification/register/lottothai/"

    /**
     * Both callbacks are empty, so the caller learns nothing of success or failure; the returned
     * call is its only handle on the request.
     */
    fun request(token: String, imeiId: String): RequestCall? {
        val requestData = HttpRequest.RequestData()
        requestData.url = "https://apps.lottohost.example/" + SUB_URL

        // The token is sent under the key regId and the device id under imeiId.
        val body = HashMap<String, String>()
        body["regId"] = token
        body["imeiId"] = imeiId
        requestData.params = body

        return HttpRequest.request(requestData, object : HttpRequestListener {
            override fun onCompletedInBackground(response: HttpResponse) {}

            override fun onCompleted(httpResponse: HttpResponse) {}
        })
    }
}

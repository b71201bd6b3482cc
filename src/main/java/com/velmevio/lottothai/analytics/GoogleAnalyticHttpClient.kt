/*
 * Adapts the Google Analytics library's HttpClient interface to OkHttp, sending each hit as a
 * form-encoded POST. A single post runs synchronously on the caller's thread and reports the real
 * status code. A batch is split into single posts on a new background thread. One OkHttpClient is
 * kept per instance and shared by every call, and close does nothing.
 */
package com.velmevio.lottothai.analytics

import com.brsanthu.googleanalytics.httpclient.HttpBatchRequest
import com.brsanthu.googleanalytics.httpclient.HttpBatchResponse
import com.brsanthu.googleanalytics.httpclient.HttpClient
import com.brsanthu.googleanalytics.httpclient.HttpRequest
import com.brsanthu.googleanalytics.httpclient.HttpResponse
import com.velmevio.lottothai.api.API
import com.squareup.okhttp.FormEncodingBuilder
import com.squareup.okhttp.OkHttpClient
import com.squareup.okhttp.Request
import com.squareup.okhttp.RequestBody
import com.squareup.okhttp.Response
import kotlin.concurrent.thread

class GoogleAnalyticHttpClient : HttpClient {
    private val httpClient = OkHttpClient()

    override fun isBatchSupported(): Boolean {
        return true
    }

    override fun close() {
    }

    override fun postBatch(req: HttpBatchRequest?): HttpBatchResponse {
        // The batch and its request list must be non-null; the list is copied to an array before
        // the thread starts.
        val requests = req?.requests?.toTypedArray()!!
        // each request of the batch is posted one by one on a background thread
        thread(start = true) {
            for (element in requests) {
                post(element)
            }
        }
        // Returns 200 immediately, without waiting for the background posts.
        return HttpBatchResponse().setStatusCode(200)
    }

    override fun post(req: HttpRequest?): HttpResponse? {
        try {
            val request = Request.Builder()
                    .url(req!!.url)
                    .post(buildBody(req))

            if (req.contentType != null) {
                request.header("Content-Type", req.contentType)
            }

            println("[GoogleAnalyticHttpClient] : ${request.build()}, Param=[${API.gson.toJson(req)}]")
            return buildResponse(httpClient.newCall(request.build()).execute())

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A failure while building or executing the request is printed and yields null.
        return null
    }

    private fun buildBody(req: HttpRequest): RequestBody {
        val body = FormEncodingBuilder()

        req.bodyParams?.keys?.let { keys ->
            for (k in keys) {
                val value: String? = req.bodyParams?.get(k)
                // Parameters with null values are dropped, and addEncoded takes names and values
                // as already URL-encoded.
                if (value != null) {
                    body.addEncoded(k, value)
                }
            }
        }
        return body.build()
    }

    private fun buildResponse(resp: Response): HttpResponse {
        // Closing the body releases the connection; only the status code is passed back.
        resp.body().close()
        return HttpResponse()
                .setStatusCode(resp.code())
    }
}

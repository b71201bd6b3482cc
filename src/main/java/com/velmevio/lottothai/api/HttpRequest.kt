/*
 * Sends form POST or plain GET requests with OkHttp and keeps replies in a shared in-memory string
 * cache. request first looks up the cache key in the background, then on the main thread either
 * reports a cancel, delivers the cached text or goes to the network; CACHE_AND_RELOAD does both in
 * turn. Every outcome goes through onRequestComplete, and successful network replies are cached
 * before the listener sees them. The returned RequestCall cancels the pending or running call.
 */
package com.velmevio.lottothai.api

import android.util.Log
import com.koushikdutta.async.util.FileCache
import com.squareup.okhttp.Callback
import com.squareup.okhttp.MediaType
import com.squareup.okhttp.MultipartBuilder
import com.squareup.okhttp.OkHttpClient
import com.squareup.okhttp.Request
import com.squareup.okhttp.RequestBody
import dallador.android.library.concurrent.Async
import dallador.android.library.concurrent.QThread
import dallador.android.library.concurrent.ThreadQueue
import dallador.android.library.helper.FileHelper
import dallador.android.library.utility.StringLruCache
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

object HttpRequest {
    private const val BASIC_AUTH_USERNAME = "username"
    private const val BASIC_AUTH_PASSWORD = "password"


    private val mClient = OkHttpClient()
    /**
     * Shared by every request; entries are keyed by getKey, so removeCache finds the same entry a
     * request wrote.
     */
    private val mRequestCache = StringLruCache(1024 * 1024 * 2)

    fun request(data: RequestData, listener: HttpRequestListener): RequestCall {
        val call = RequestCall()
        val url = data.url!!
        Log.e("call URL", url)
        // Filled once by the cache lookup below and read later when a network reply is cached, so
        // both steps use the same key.
        val keyBuilder = StringBuilder()
        val postBody = Runnable {
            var requestBody: RequestBody? = null
            val builder = Request.Builder()
            // Only a non-empty params map produces a body: null values are dropped, File values
            // become file parts typed by their MIME type, and everything else is sent as its
            // toString text. Without a body the builder keeps its default GET.
            if (data.params != null && data.params?.isNotEmpty() == true) {
                val multipartBuilder = MultipartBuilder()
                multipartBuilder.type(MultipartBuilder.FORM)
                val params = data.params
                for ((key, value) in params!!) {
                    if (value != null) {
                        if (value is File) {
                            multipartBuilder.addFormDataPart(key, value.name, RequestBody.create(MediaType.parse(FileHelper.getMimeType(value)), value))
                        } else {
                            multipartBuilder.addFormDataPart(key, value.toString())
                        }
                    }
                }
                requestBody = multipartBuilder.build()
            }
            builder.url(data.url!!)
            builder.addHeader("Accept-Version", "1.0.7")
            requestBody?.let { body ->
                builder.post(body)
            }
            val request = mClient.newCall(builder.build())
            call.clear()
            call.setCall(request)
            request.enqueue(object : Callback {
                override fun onFailure(failedRequest: Request, e: IOException) {
                    // A failure after cancel() is reported as CANCELED and any other failure as
                    // FAILED; neither carries a result.
                    val isCanceled = request.isCanceled
                    call.isCompleted = true
                    onRequestComplete(
                        if (isCanceled) ResponseType.CANCELED else ResponseType.FAILED,
                        null,
                        listener,
                        null
                    )
                }

                override fun onResponse(req: com.squareup.okhttp.Response) {
                    val result = AtomicReference<String?>()
                    val ex = AtomicReference<IOException?>()
                    call.isCompleted = true
                    try {
                        result.set(req.body().string())
                        // Any status other than 200 counts as a failure, but the body text read
                        // above is still handed to the listener.
                        ex.set(if (req.code() == 200) null else IOException(req.toString()))
                    } catch (e: IOException) {
                        ex.set(e)
                    }

                    val runnable = Runnable {
                        onRequestComplete(
                            if (ex.get() == null) ResponseType.OK else ResponseType.FAILED,
                            result.get(),
                            listener,
                            null
                        )
                    }
                    // The listener runs only after the cache write finishes.
                    if (data.cacheMode != CacheMode.NONE && ex.get() == null) {
                        cacheRequest(keyBuilder.toString(), result.get()!!, runnable)
                    } else {
                        runnable.run()
                    }
                }
            })
        }
        // Serve a cached result first; CACHE_AND_RELOAD then refreshes it from the network.
        val cache = Runnable {
            val result = AtomicReference<String?>()
            val hasCache = AtomicBoolean(false)
            Async.background(
                Runnable {
                    // With CacheMode.NONE no key is built and no lookup happens, so hasCache stays
                    // false and the network step runs.
                    if (data.cacheMode != CacheMode.NONE) {
                        keyBuilder.append(getKey(data.url, data.params))
                        result.set(mRequestCache.get(keyBuilder.toString()))
                        if (result.get() != null) {
                            hasCache.set(true)
                        }
                    }
                }
            ).main(Runnable {
                // Checked after the lookup, so a cancel issued meanwhile ends the request without
                // touching the network.
                if (call.isCanceled()) {
                    onRequestComplete(ResponseType.CANCELED, null, listener, null)
                } else {
                    if (hasCache.get()) {
                        onRequestComplete(
                            ResponseType.OK,
                            result.get(),
                            listener,
                            if (data.cacheMode == CacheMode.CACHE_AND_RELOAD) postBody else null
                        )
                    } else {
                        postBody.run()
                    }
                }
            })
        }
        cache.run()
        return call
    }

    /**
     * Wraps the outcome in an HttpResponse and runs it through a ThreadQueue: the task's run calls
     * onCompletedInBackground, and its onCompleted calls onCompleted and then completeListener.
     */
    private fun onRequestComplete(responseType: ResponseType?, result: String?, listener: HttpRequestListener, completeListener: Runnable?) {
        val response = HttpResponse()
        response.type = responseType
        response.result = result
        val threadQueue = ThreadQueue()
        threadQueue.add(object : QThread<Void, Void?>() {
            override fun run(vararg params: Void): Void? {
                listener.onCompletedInBackground(response)
                return null
            }

            override fun onCompleted(result: Void?) {
                listener.onCompleted(response)
                completeListener?.run()
            }
        })
        threadQueue.start()
    }

    private fun cacheRequest(key: String, result: String, listener: Runnable?) {
        Async.background(
            Runnable { mRequestCache.put(key, result) }
        ).main(
            Runnable {
                listener?.run()
            }
        )
    }

    fun removeCache(data: RequestData) {
        val key = getKey(data.url, data.params)
        mRequestCache.remove(key)
    }

    /**
     * Appends "#key:value" for each non-null param in the map's iteration order, then passes the
     * text through FileCache.toKeyString; for url "u" and params {a=1, b=null} the input is
     * "u#a:1". The same params in a different order give a different key.
     */
    private fun getKey(url: String?, params: Map<String, Any?>?): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(url)
        if (params != null) {
            for (entry in params.entries) {
                if (entry.value != null) {
                    stringBuilder.append("#").append(entry.key).append(":").append(entry.value.toString())
                }
            }
        }
        return FileCache.toKeyString(stringBuilder.toString())
    }

    class RequestData {
        var url: String? = null
        var params: Map<String, Any?>? = null

        var cacheMode = CacheMode.NONE
    }
}

/*
 * Receives each HttpResponse through a background hook, then a main hook.
 */
package com.velmevio.lottothai.api

interface HttpRequestListener {
    fun onCompletedInBackground(response: HttpResponse)
    fun onCompleted(response: HttpResponse)
}

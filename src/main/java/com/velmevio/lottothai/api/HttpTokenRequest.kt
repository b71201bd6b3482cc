/*
 * Base listener that builds its RequestData from a supplier each time request() is called and
 * sends it through HttpRequest. The background hook parses the reply with API.toResponse, and the
 * main hook hands the typed Response to the subclass.
 */
package com.velmevio.lottothai.api

import com.velmevio.lottothai.api.HttpRequest.RequestData
import java8.util.function.Supplier

abstract class HttpTokenRequest<T> : HttpRequestListener {
    private val mCls: Class<T>?
    private val mUseDecryption: Boolean
    private val dataSupplier: Supplier<RequestData>
    var retryNumber = 0
    private var mResponse: Response<T>? = null

    constructor(cls: Class<T>?, dataSupplier: Supplier<RequestData>) : this(cls, false, dataSupplier) {}
    constructor(cls: Class<T>?, useDecryption: Boolean, dataSupplier: Supplier<RequestData>) {
        mCls = cls
        mUseDecryption = useDecryption
        this.dataSupplier = dataSupplier
    }

    /**
     * A null RequestData from the supplier skips the request and returns null.
     */
    fun request(): RequestCall? {
        val data = dataSupplier.get()
        return if (data != null) {
            HttpRequest.request(data, this)
        } else null
    }

    protected fun getResponse(r: HttpResponse): Response<T> {
        return API.toResponse(mCls, r)
    }

    override fun onCompletedInBackground(response: HttpResponse) {
        mResponse = getResponse(response)
    }

    /**
     * Relies on onCompletedInBackground having set mResponse first, which HttpRequest's completion
     * path does before calling this.
     */
    override fun onCompleted(response: HttpResponse) {
        if (mResponse != null) {
            if(mResponse!!.type === ResponseType.OK && mResponse!!.body != null && mResponse!!.body!!.isError) {
                onCompleted(mResponse!!)
            }
        }
    }

    abstract fun onCompleted(response: Response<T>)
    fun stepRetryNumber() {
        retryNumber++
    }

    companion object {
        const val MAX_RETRY_TIME = 1
    }
}

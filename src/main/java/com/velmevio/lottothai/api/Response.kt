/*
 * Typed result of a request; isPresent needs both body and data.
 */
package com.velmevio.lottothai.api

class Response<T> {
    var type: ResponseType? = null
    var body: Body<T>? = null
    var result: String? = null
    val isPresent: Boolean
        get() = body != null && body?.data != null
}

package com.velmevio.lottothai.api

/**
 * Raw outcome of one HttpRequest: how it ended and the body text, if any.
 */
class HttpResponse {
    var type: ResponseType? = null
    var result: String? = null
}

package com.velmevio.lottothai.api

/**
 * The envelope of an API answer: its status code and message, and the parsed result.
 */
class Body<T> {
    var responseCode: Int = 0
    var message: String? = null
    var data: T? = null

    val isError: Boolean
        get() = responseCode != SUCCESS_CODE

    companion object {
        const val SUCCESS_CODE = 200
    }
}

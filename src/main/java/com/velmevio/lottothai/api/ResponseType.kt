/*
 * Outcome of a request: success, canceled by caller, or failure.
 */
package com.velmevio.lottothai.api

enum class ResponseType {
    OK,
    CANCELED,
    FAILED
}

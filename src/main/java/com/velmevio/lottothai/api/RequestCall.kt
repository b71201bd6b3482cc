/*
 * Tracks one OkHttp call and records cancel requests made before that call exists.
 */
package com.velmevio.lottothai.api

import com.squareup.okhttp.Call

class RequestCall {
    private var mCall: Call? = null
    // Set when cancel() is called before the underlying call exists.
    private var mWillCancel = false
    var isCompleted = false

    /**
     * Returns true when a cancel is recorded or applied; a second early cancel, or one on a
     * finished or already canceled call, returns false.
     */
    fun cancel(): Boolean {
        if (mCall == null && !mWillCancel) {
            mWillCancel = true
            return true
        }
        if (mCall != null && !mCall!!.isCanceled && !isCompleted) {
            mCall!!.cancel()
            return true
        }
        return false
    }

    fun setCall(call: Call?) {
        mCall = call
        if (mWillCancel) {
            mWillCancel = false
            call!!.cancel()
        }
    }

    /**
     * True when a cancel is pending or the call itself is canceled.
     */
    fun isCanceled(): Boolean {
        if (!mWillCancel && (mCall == null || !mCall!!.isCanceled)) {
            return false
        }
        return true
    }

    fun clear() {
        mCall = null
        isCompleted = false
        mWillCancel = false
    }
}

/*
 * Process-wide holder for a Context, created lazily on first access to instance. init must run
 * before readers such as UserLocal use context, which is null until then.
 */
package com.velmevio.lottothai.manager

import android.content.Context

class ContextManager {


    var context: Context? = null
        private set

    fun init(mContext: Context?) {
        context = mContext
    }

    companion object {
        private var mInstance: ContextManager? = null

        val instance: ContextManager?
            get() {
                if (mInstance == null) {
                    mInstance = ContextManager()
                }
                return mInstance
            }
    }
}

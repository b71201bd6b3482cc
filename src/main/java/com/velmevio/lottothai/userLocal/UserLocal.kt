/*
 * Persists user settings in a private SharedPreferences file named after the package, through a
 * lazily created singleton. Construction reads ContextManager's context, so ContextManager.init
 * must have run first or the !! throws.
 */
package com.velmevio.lottothai.userLocal

import android.content.Context
import android.content.SharedPreferences

import com.velmevio.lottothai.manager.ContextManager

class UserLocal {

    private var mSharePreferences: SharedPreferences? = null

    init {
        mSharePreferences = ContextManager.instance!!.context!!
                .getSharedPreferences(ContextManager.instance!!.context!!.packageName, Context.MODE_PRIVATE)
    }

    /**
     * Reads true when nothing has been stored yet.
     */
    var isReceiveNotification: Boolean
        get() = mSharePreferences!!.getBoolean(KEY_RECEIVE_NOTIFICATION, true)
        set(receiveNotification) {
            // apply writes to disk asynchronously, but the next read already sees the new value.
            mSharePreferences!!.edit().putBoolean(KEY_RECEIVE_NOTIFICATION, receiveNotification).apply()
        }

    /**
     * Reads as an empty string when no token has been stored.
     */
    var token: String
        get() = mSharePreferences!!.getString(KEY_TOKEN, "")!!
        set(token) {
            mSharePreferences!!.edit().putString(KEY_TOKEN, token).apply()
        }

    companion object {
        private var mInstance: UserLocal? = null

        val instance: UserLocal?
            get() {
                if (mInstance == null) {
                    mInstance = UserLocal()
                }
                return mInstance
            }

        private const val KEY_RECEIVE_NOTIFICATION = "receiveNotification"
        private const val KEY_TOKEN = "token"
    }
}

/*
 * Reports whether the current active network claims internet access. It returns false for any
 * exception, including a missing ContextManager context.
 */
package com.velmevio.lottothai.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.velmevio.lottothai.manager.ContextManager

object InternetConnectionUtils {

    /**
     * Returns if the device has the internet connection.
     * */

    fun isNetworkAvailable(): Boolean {
        try {
            val connectivityManager =
                ContextManager.instance!!.context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // API 23 and up read the capabilities of the active network; only
            // NET_CAPABILITY_INTERNET is checked, not whether that access was validated.
            if (Build.VERSION.SDK_INT > 22) {
                val network = connectivityManager.activeNetwork ?: return false
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                return networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    ?: false
            } else {
                // Older devices count only a connected Wi-Fi or mobile network, so other types
                // such as ethernet report false.
                val networkInfo = connectivityManager.activeNetworkInfo
                return if (networkInfo != null) networkInfo.isConnected && (networkInfo.type ==
                        ConnectivityManager.TYPE_WIFI || networkInfo.type ==
                        ConnectivityManager.TYPE_MOBILE) else false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }
}

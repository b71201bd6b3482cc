/*
 * Reads device and app identity details from the platform, using the context held by
 * ContextManager for the properties and the caller's context for getVersionApp. Each property is
 * recomputed on every read. The app-version getters fall back to an empty string when the package
 * lookup fails.
 */
package com.velmevio.lottothai.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import com.velmevio.lottothai.manager.ContextManager

object DeviceUtils {

    /**
     * A 32-character lowercase hex MD5 of the ANDROID_ID setting, so the raw id itself is never
     * returned.
     */
    val uuid: String
        get() = EncryptUtils.generateMD5(
            Settings.Secure.getString(
                ContextManager.instance?.context?.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        )

    fun getVersionApp(context: Context?): String? {
        if (context != null) {
            val manager = context.packageManager
            if (manager != null) {
                val info = manager.getPackageInfo(
                    context.packageName, 0
                )
                if (info != null) {
                    return info.versionName
                }
            }
        }
        return null
    }

    val androidVersion: String
        get() = Build.VERSION.SDK_INT.toString()

    val appVersion: String
        get() {
            try {
                val pInfo = ContextManager.instance!!.context!!.packageManager.getPackageInfo(
                    ContextManager.instance!!.context!!.packageName, 0
                )
                val version = pInfo.versionName
                // Splits on literal dots, so a version name of 1.2.3 becomes 1.23: the first part,
                // a dot, then the second and third parts joined.
                val ver = version.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                return ver[0] + "." + ver[1] + ver[2]
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            return ""
        }

    val appFullVersion: String
        get() {
            try {
                val pInfo = ContextManager.instance!!.context!!.packageManager.getPackageInfo(
                    ContextManager.instance!!.context!!.packageName, 0
                )
                return pInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            return ""
        }

    val deviceName: String
        get() {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            // A model that already begins with the manufacturer is shown alone; otherwise, for
            // manufacturer abc and model X1, the result is Abc X1.
            return if (model.startsWith(manufacturer)) {
                capitalize(model)
            } else {
                capitalize(manufacturer) + " " + model
            }
        }

    val deviceModel: String
        get() = Build.MANUFACTURER

    /**
     * Uppercases only the first character and leaves the rest unchanged; empty input returns
     * empty.
     */
    private fun capitalize(str: String): String {
        if (str.length == 0) {
            return ""
        }

        val firstChar = str[0]
        return if (Character.isUpperCase(firstChar)) str else Character.toUpperCase(firstChar) + str.substring(
            1
        )
    }

}

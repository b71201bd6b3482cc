/*
 * Bitmap helpers plus a Google Play services check; getBitmapFromURL returns null for any
 * exception instead of throwing.
 */
package com.velmevio.lottothai.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.net.HttpURLConnection
import java.net.URL

object Utils {
    fun getBitmapFromURL(src: String): Bitmap? {
        try {
            val url = URL(src)
            val connection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            // The stream is closed by use, and decodeStream yields null for data it cannot decode.
            return connection.inputStream.use { input -> BitmapFactory.decodeStream(input) }
        } catch (e: Exception) {
            return null
        }
    }

    fun getBitmapSquareResize(bitmap: Bitmap, scale: Int): Bitmap {
        // Center-crops to a square of the shorter side: a 400x300 bitmap starts at x = 200 - 150 =
        // 50 and keeps 300x300. The square is then scaled to scale by scale without filtering.
        val upBitmap = if (bitmap.width >= bitmap.height) {
            Bitmap.createBitmap(
                bitmap,
                bitmap.width / 2 - bitmap.height / 2, 0, bitmap.height, bitmap.height
            )
        } else {
            Bitmap.createBitmap(
                bitmap,
                0, bitmap.height / 2 - bitmap.width / 2, bitmap.width, bitmap.width
            )
        }
        return Bitmap.createScaledBitmap(upBitmap, scale, scale, false)
    }

    /**
     * We need for check google service.
     * @return proof service.
     */
    fun isGooglePlayServicesAvailable(context: Context): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(context)
        // Any result other than SUCCESS, such as an update being required, counts as unavailable.
        if (status != ConnectionResult.SUCCESS) {
            return false
        }
        return true
    }
}

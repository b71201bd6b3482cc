/*
 * Hashes a string's bytes with MD5 and returns the digest as lowercase hex, or an empty string if
 * MD5 is unavailable.
 */
package com.velmevio.lottothai.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object EncryptUtils {

    fun generateMD5(message: String): String {
        try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(message.toByteArray())
            val messageDigest = digest.digest()
            val hexString = StringBuilder()
            for (aMessageDigest in messageDigest) {
                // Masking with 0xFF turns a negative byte into 0 to 255, and the padding keeps two
                // digits per byte, so 0x0A gives 0a.
                var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                while (h.length < 2)
                    h = "0$h"
                hexString.append(h)
            }
            return hexString.toString()

        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        return ""
    }
}

package com.velmevio.lottothai.utils

object StringUtils {

    /**
     * Returns if the string is empty.
     * @param string we need proof.
     * @return proof string is empty.
     * */
    fun isEmpty(string: String?): Boolean {
        // Only null and "" count as empty, so " " returns false.
        return string == null || string.isEmpty()
    }
}

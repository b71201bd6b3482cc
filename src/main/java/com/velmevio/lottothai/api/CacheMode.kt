/*
 * Selects whether HttpRequest reads and writes its in-memory response cache.
 */
package com.velmevio.lottothai.api

enum class CacheMode {
    NONE,
    CACHE_ONLY,
    CACHE_AND_RELOAD
}

/*
 * Adds a required share action on top of the page lifecycle from PageFragment.
 */
package com.velmevio.lottothai.fragment.baseFragment

abstract class BasePageFragment : PageFragment() {
    abstract fun share()
}

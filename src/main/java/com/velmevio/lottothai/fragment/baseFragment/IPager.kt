/*
 * Contract a page host uses to tell pages of selection changes and to query their state.
 */
package com.velmevio.lottothai.fragment.baseFragment

interface IPager {
    fun onPageSelected()

    fun onPageDeselected()

    fun isPaused(): Boolean

    fun isPageSelected(): Boolean
}

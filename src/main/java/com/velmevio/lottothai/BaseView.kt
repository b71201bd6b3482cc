/*
 * Contract that lets a view receive its presenter; it is contravariant in the presenter type.
 */
package com.velmevio.lottothai

interface BaseView<in T> {
    fun setPresenter(presenter: T)
}

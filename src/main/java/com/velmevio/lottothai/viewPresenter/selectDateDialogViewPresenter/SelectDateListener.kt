/*
 * Callback that carries the index of a date picked from the list.
 */
package com.velmevio.lottothai.viewPresenter.selectDateDialogViewPresenter

interface SelectDateListener {
    fun onSelectDate(position: Int)
}

package com.velmevio.lottothai

/**
 * interface for basic presenter to do.
 */
interface BasePresenter {
    /**
     * start view to do job
     */
    fun start()
}

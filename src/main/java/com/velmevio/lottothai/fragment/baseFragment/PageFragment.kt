/*
 * Turns host visibility and fragment lifecycle into page callbacks: onPageCreate runs once, then
 * onPageResume and onPagePause alternate. The controller, found at attach time from the parent
 * fragment or else the hosting context, reports whether this page is showing. mIsPagePaused keeps
 * resume and pause from firing twice in a row, so each onPageResume is followed by at most one
 * onPagePause.
 */
package com.velmevio.lottothai.fragment.baseFragment

import android.content.Context
import android.os.Bundle

import com.velmevio.lottothai.BaseFragment

abstract class PageFragment : BaseFragment(), IPager {

    /**
     * Set on the first selection while resumed, so onPageCreate runs only then.
     */
    private var mIsPageCreated: Boolean = false
    /**
     * Starts true so the first selection while resumed triggers onPageResume.
     */
    private var mIsPagePaused = true

    protected var controller: PageFragmentController? = null
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement PageFragmentController makes the cast throw; the
        // exception is printed and controller keeps its previous value.
        try {
            if (parentFragment != null) {
                controller = parentFragment as PageFragmentController?
            } else {
                controller = context as PageFragmentController?
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        // Resuming the fragment re-delivers selection, so the visible page gets onPageResume.
        if (isPageSelected()) {
            onPageSelected()
        }
    }

    override fun onPause() {
        super.onPause()
        if (isPageSelected()) {
            if (!mIsPagePaused) {
                mIsPagePaused = true
                onPagePause()
            }
        }
    }

    override fun onPageSelected() {
        // Selection before the fragment is resumed is ignored; onResume delivers it later.
        if (isResumed) {
            callOnPageCreate()
            if (mIsPagePaused) {
                mIsPagePaused = false
                onPageResume()
            }
        }
    }

    override fun onPageDeselected() {
        if (isResumed) {
            if (!mIsPagePaused) {
                mIsPagePaused = true
                onPagePause()
            }
        }
    }

    // Treated as selected when no controller is available
    override fun isPageSelected(): Boolean {
        var isPageShowing = true
        try {
            isPageShowing = controller!!.isPageShowing(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return isPageShowing
    }

    private fun callOnPageCreate() {
        if (!mIsPageCreated) {
            mIsPageCreated = true
            onPageCreate()
        }
    }

    override fun isPaused(): Boolean {
        // Depends only on the controller's answer, not on mIsPagePaused.
        return !isPageSelected()
    }

    fun isPageShowing(): Boolean {
        return controller!!.isPageShowing(this)
    }

    open fun onPageCreate() {

    }

    open fun onPageResume() {

    }

    open fun onPagePause() {

    }

    interface PageFragmentController {
        fun isPageShowing(pager: IPager): Boolean
    }
}

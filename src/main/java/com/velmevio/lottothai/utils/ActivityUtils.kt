/*
 * Adds a fragment to a container view in a single transaction.
 */
package com.velmevio.lottothai.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object ActivityUtils {

    fun addFragmentToActivity(fragmentManager: FragmentManager, fragment: Fragment, frameId: Int) {
        val transaction = fragmentManager.beginTransaction()
        transaction.add(frameId, fragment)
        // Commits even after state is saved, so the add can be lost if the activity is later
        // restored.
        transaction.commitAllowingStateLoss()
    }
}

/*
 * Open Fragment subclass with no added members, serving as a common base type.
 */
package com.velmevio.lottothai

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment()

package com.velmevio.lottothai.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import com.velmevio.lottothai.manager.ContextManager

object ResourceUtils {

    /**
     * @param rId Resource Id
     * @return Get from string xml
     */
    fun getString(rId: Int): String {
        // Requires ContextManager to hold a context, otherwise it throws NullPointerException. An
        // unknown id throws Resources.NotFoundException.
        return ContextManager.instance!!.context!!.resources?.getString(rId)!!
    }

    /**
     * @param rid Resource Id
     * @return Get from integer xml
     */
    fun getInteger(rid: Int): Int {
        return ContextManager.instance!!.context!!.resources?.getInteger(rid)!!
    }

    /**
     * @param rid Resource Id
     * @return Get from array xml
     */
    fun getStringArray(rid: Int): Array<out String> {
        return ContextManager.instance!!.context!!.resources?.getStringArray(rid)!!
    }

    /**
     * @return return resourced application
     */
    val resource: Resources
        get() = ContextManager.instance!!.context!!.resources

    /**
     * @return return color theme selection
     */
    fun getColorTheme(context: Context, idAttr: Int): Int {
        val theme = context.theme
        val typedValue = TypedValue()
        // Passing true follows attribute references through to the final value.
        theme.resolveAttribute(idAttr, typedValue, true)
        // If the theme lacks the attribute, data keeps its default of 0.
        return typedValue.data
    }

    /**
     * @return return resourced of image theme selection
     */
    fun getDrawableTheme(context: Context, idAttr: Int): Int {
        val theme = context.theme
        val typedValue = TypedValue()
        theme.resolveAttribute(idAttr, typedValue, true)
        // 0 means the attribute did not resolve to a resource.
        return typedValue.resourceId
    }
}

package com.valnezo.smartapps.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * Class to disable scrolling in viewpager
 */
class CustomViewPager : ViewPager {
    private var disable: Boolean = false

    /**
     * A null context throws here, because the ViewPager constructor needs a non-null one.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    /**
     * Enable or disable scrolling with this method
     */
    fun disableScroll(disable: Boolean) {
        this.disable = disable
    }

    /**
     * @return true if scrolling is disabled in this ViewPager, otherwise false
     */
    fun isScrollDisable(): Boolean = disable

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // While disabled, returning false keeps swipes from being intercepted, so child views
        // still get their touches and the pager never starts a drag.
        return !disable && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return !disable && super.onTouchEvent(event)
    }
}

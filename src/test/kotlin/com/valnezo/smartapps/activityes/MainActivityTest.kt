/*
 * Starts MainActivity the way the launcher does, through a robolectric activity controller, with
 * the API server running. The test waits for the loading frame to go, checks that the pager opens
 * on page 1, then jumps to pages 0 and 2. It takes a screenshot at each step, and on each page it
 * checks that a key view of that page sits at screen x 0.
 */
package com.valnezo.smartapps.activityes

import android.content.Intent
import android.view.View
import com.valnezo.smartapps.AppDriver
import com.valnezo.smartapps.R
import com.valnezo.smartapps.activityes.mainactivity.MainActivity
import com.valnezo.smartapps.customview.CustomViewPager
import com.valnezo.smartapps.forgetDatabase
import com.valnezo.smartapps.idleFor
import com.valnezo.smartapps.idleUntil
import com.valnezo.smartapps.screenshot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The program's start, as Android starts it: the launcher intent, ApplicationClass first, with the API server stand-in up. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainActivityTest {
    /**
     * The screen x of the view's left edge; 0 means that the pager page holding the view is the
     * one in view.
     */
    private fun screenX(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[0]

    @After
    fun forgetTheRunsDatabase() = forgetDatabase()

    @Test
    fun opensOnHomeAndSwipesToCameraAndGallery() {
        val server = AppDriver.startServer()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val pager = activity.findViewById<CustomViewPager>(R.id.viewPager)
        // The safe call keeps the wait going while the loading frame is missing, and the wait ends
        // once start-up work hides the frame.
        idleUntil { activity.findViewById<View>(R.id.frameLoading)?.visibility == View.GONE }
        assertEquals(1, pager.currentItem)
        screenshot(activity.window.decorView, "start")

        // With smoothScroll false the page changes without animation, so half a second of idling
        // is enough before measuring.
        pager.setCurrentItem(0, false)
        idleFor(500)
        assertEquals(0, screenX(activity.findViewById<View>(R.id.pvCamera)!!))
        screenshot(activity.window.decorView, "start_camera")
        pager.setCurrentItem(2, false)
        idleFor(500)
        assertEquals(0, screenX(activity.findViewById<View>(R.id.recyclerAlbums)!!))
        screenshot(activity.window.decorView, "start_gallery")

        // Back from the gallery returns to page 1 instead of closing the activity.
        activity.onBackPressed()
        assertEquals(1, pager.currentItem)
        server.stop()
    }
}

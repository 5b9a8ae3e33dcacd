package com.valnezo.smartapps

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.valnezo.smartapps.activityes.mainactivity.MainActivity
import com.valnezo.smartapps.db.AppDatabase
import com.valnezo.smartapps.db.entity.SelectedStampEntity
import com.valnezo.smartapps.db.entity.StampEntity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Drives the app from its start as a user would: the launcher intent, then taps on what shows. */
class AppDriver(val activity: MainActivity, private val controller: ActivityController<MainActivity>? = null) {
    companion object {
        /** The API server stand-in, at the address that SHOTON_API_BASE (set for the tests) gives native-lib. */
        fun startServer(): apiserver.ApiServer {
            val port = java.net.URI(System.getenv("SHOTON_API_BASE")).port
            return apiserver.ApiServer.start(port, java.io.File("stubs/apiserver"))
        }

        /** tipsSeen: the first-run guides were dismissed in an earlier run. */
        fun start(vararg grantedPermissions: String, tipsSeen: Boolean = true): AppDriver {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*grantedPermissions)
            if (tipsSeen) RuntimeEnvironment.getApplication().getSharedPreferences("PHOTO_STAMP_PREF", 0).edit()
                .putBoolean("pref_lets_start_tip", false).putBoolean("pref_edit_stamp_tip", false)
                .putBoolean("pref_delete_stamp_tip", false).putBoolean("pref_camera_gallery_stamp_tip", false).commit()
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            val controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
            val app = AppDriver(controller.get(), controller)
            app.settle()
            app.waitFor { !app.shown(R.id.frameLoading) }
            return app
        }

        private fun database() = AppDatabase.getInstance(RuntimeEnvironment.getApplication(), AppExecutors())!!

        /** Stores stamps (and which one is selected) as an earlier run of the app would have. */
        fun seed(vararg stamps: StampEntity, selected: Int = -1): List<Int> = onDisk {
            val ids = stamps.map { database().stampDao().insert(it).toInt() }
            if (selected >= 0) database().selectedStampDuo().insert(SelectedStampEntity(0, ids[selected].toLong(), ""))
            ids
        }

        fun storedStamps(): List<StampEntity> = onDisk { database().stampDao().loadAllStamps()!! }

        fun selectedStampId(): Long? = onDisk { database().selectedStampDuo().loadSelectedStamp()?.selectedStampId }

        private fun <T> onDisk(work: () -> T): T {
            var result: Result<T>? = null
            Thread { result = runCatching(work) }.apply { start(); join() }
            return result!!.getOrThrow()
        }
    }

    /** The screen turned: Android makes the activity again, with its saved state. */
    fun turned() = AppDriver(controller!!.recreate().get(), controller).apply { settle() }

    /** Runs posted work, frames and the app's 1 s tap debounce. */
    fun settle(ms: Long = 1100) = idleFor(ms)

    /**
     * The view with that id that a user sees: shown, and not under a later-drawn clickable view (a
     * screen or panel put over it). One scrolled out of sight is scrolled to, as a user would.
     */
    fun <T : View> find(id: Int): T {
        val all = ArrayList<View>()
        fun walk(view: View) {
            all.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        fun isAncestor(parent: View, child: View): Boolean = generateSequence(child.parent as? View) { it.parent as? View }.any { it === parent }
        fun covered(index: Int): Boolean {
            val view = all[index]
            val rect = android.graphics.Rect()
            if (!view.getGlobalVisibleRect(rect)) return false
            return all.drop(index + 1).any { over ->
                val r = android.graphics.Rect()
                over.isClickable && over.isShown && !isAncestor(view, over) && !isAncestor(over, view) &&
                    over.getGlobalVisibleRect(r) && r.contains(rect.centerX(), rect.centerY())
            }
        }
        val shown = all.indices.filter { all[it].id == id && all[it].isShown && !covered(it) }.map { all[it] }
        val found = shown.lastOrNull { it.getGlobalVisibleRect(android.graphics.Rect()) } ?: shown.lastOrNull()?.also {
            it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true)
            settle(100)
        }
        @Suppress("UNCHECKED_CAST")
        return checkNotNull(found) { "no shown view ${activity.resources.getResourceEntryName(id)}" } as T
    }

    fun shown(id: Int): Boolean = runCatching { find<View>(id) }.getOrNull()?.getGlobalVisibleRect(android.graphics.Rect()) == true

    fun tap(id: Int) {
        find<View>(id).performClick()
        settle()
    }

    /** Waits, as a user would, until the condition holds; one that throws (a view not there yet) does not hold. */
    fun waitFor(condition: () -> Boolean) = idleUntil { settle(50); runCatching(condition).getOrDefault(false) }

    /** Taps the item of a list that shows that text. */
    fun tapItem(listId: Int, text: String) {
        val list = find<ViewGroup>(listId)
        fun has(view: View): Boolean = view is android.widget.TextView && view.text.toString() == text ||
            view is ViewGroup && (0 until view.childCount).any { has(view.getChildAt(it)) }
        val item = (0 until list.childCount).map { list.getChildAt(it) }.first { has(it) }
        item.performClick()
        settle()
    }

    /** The texts of a list's items, in order (the first TextView of each). */
    fun itemTexts(listId: Int): List<String> {
        val list = find<ViewGroup>(listId)
        fun text(view: View): String? = (view as? android.widget.TextView)?.text?.toString()
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { text(group.getChildAt(it)) } }
        return (0 until list.childCount).mapNotNull { text(list.getChildAt(it)) }
    }

    /** A finger put down at that point of the window (on whatever is topmost there). */
    fun touchAt(x: Float, y: Float) {
        val now = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            val event = android.view.MotionEvent.obtain(now, now, action, x, y, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
        settle()
    }

    fun touchOn(id: Int) {
        val view = find<View>(id)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        touchAt(at[0] + view.width / 2f, at[1] + view.height / 2f)
    }

    /** Drags a finger from right to left across the view. */
    fun swipeLeft(id: Int) {
        val view = find<View>(id)
        val y = view.height / 2f
        val start = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, at: Long) {
            val event = android.view.MotionEvent.obtain(start, start + at, action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
        send(android.view.MotionEvent.ACTION_DOWN, view.width * 0.9f, 0)
        for (step in 1..10) send(android.view.MotionEvent.ACTION_MOVE, view.width * (0.9f - 0.08f * step), step * 10L)
        send(android.view.MotionEvent.ACTION_UP, view.width * 0.1f, 110)
        settle()
    }

    /** Presses a button of the dialog on screen. */
    fun answerDialog(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        settle()
    }

    fun screenshot(name: String) = screenshot(activity.window.decorView, name)
}

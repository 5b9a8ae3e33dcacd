/*
 * Robolectric tests of the home page stamp list and the stamp editor: the empty state, creating,
 * editing, previewing, selecting and deleting stamps, and the first-run tips. Each test seeds
 * stamps through AppDriver.seed with a selected index, starts the app, taps views by id, then
 * checks what is on screen and what AppDriver reads back from storage (the stamps and the selected
 * id). Tests that launch twice drop the database in between, as @After does after every test.
 */
package com.valnezo.smartapps

import android.content.DialogInterface
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valnezo.smartapps.activityes.mainactivity.MainActivity
import com.valnezo.smartapps.db.entity.StampEntity
import com.valnezo.smartapps.enums.StampDate
import com.valnezo.smartapps.enums.StampPhone
import com.valnezo.smartapps.enums.StampPosition
import com.valnezo.smartapps.enums.StampSize
import com.valnezo.smartapps.enums.StampTime
import com.valnezo.smartapps.utils.Utils
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeJobsTest {
    @After
    fun forgetTheRunsDatabase() = forgetDatabase()

    /**
     * Sets only the name and the corner; every other field keeps the StampEntity default, and the
     * corner defaults to bottom-left.
     */
    private fun stamp(by: String, position: StampPosition = StampPosition.STAMP_BL) =
        StampEntity().apply { shotBy = by; stampPosition = position.value() }

    /**
     * The index of the stamp card now showing, taken from the first visible item of the list's
     * LinearLayoutManager.
     */
    private fun AppDriver.currentCard(): Int =
        (find<RecyclerView>(R.id.recyclerStamp).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    private fun AppDriver.shownText(id: Int) = find<TextView>(id).text.toString()

    @Test
    fun stampListOpensAtTheSelectedStampOrShowsTheNoStampCard() {
        val empty = AppDriver.start()
        empty.waitFor { empty.shown(R.id.cardNoStamp) }
        // With no stamps, the edit, preview and delete buttons are all hidden along with the list.
        assertFalse(empty.shown(R.id.imgEditStamp) || empty.shown(R.id.imgPreviewStamp) || empty.shown(R.id.imgDeleteSramp))
        forgetDatabase()

        // Bob, index 1, is selected, so the list must open on card 1 and that card hides its
        // select button.
        AppDriver.seed(stamp("Ann"), stamp("Bob"), stamp("Cid"), selected = 1)
        val app = AppDriver.start()
        app.waitFor { app.shown(R.id.recyclerStamp) }
        assertFalse(app.shown(R.id.cardNoStamp))
        assertEquals(1, app.currentCard())
        assertEquals("Shot by Bob", app.shownText(R.id.txtShotBy))
        assertFalse(app.shown(R.id.imgSelecteStamp))
        app.screenshot("home_stamps")
    }

    @Test
    fun createsAStampInTheEditorAndRefusesAnEmptyOne() {
        val app = AppDriver.start()
        app.tap(R.id.txtCreateNewStamp)
        app.tap(R.id.txtSave)
        // Saving with nothing entered shows a toast and stores nothing.
        assertEquals(app.activity.getString(R.string.cant_save_empty_stamp), ShadowToast.getTextOfLatestToast())
        assertTrue(AppDriver.storedStamps().isEmpty())

        app.tap(R.id.txtShotBy)
        app.find<EditText>(R.id.edtShotBy).setText("Ann")
        app.tap(R.id.txtDone)
        assertEquals("Shot by Ann", app.find<View>(R.id.clStampView).findViewById<TextView>(R.id.txtShotBy).text.toString())
        app.screenshot("editor")
        app.tap(R.id.txtSave)
        app.waitFor { app.shown(R.id.recyclerStamp) }

        val stored = AppDriver.storedStamps().single()
        assertEquals("Ann", stored.shotBy)
        // A newly saved stamp becomes the selected one.
        assertEquals(stored.id.toLong(), AppDriver.selectedStampId())
        assertEquals("Shot by Ann", app.shownText(R.id.txtShotBy))
    }

    /**
     * Looks only inside the editor preview, because ids such as txtShotBy also exist on the home
     * card.
     */
    private fun AppDriver.preview(id: Int) = find<View>(R.id.clStampView).findViewById<TextView>(id)

    @Test
    fun editorOptionsShowInThePreviewAndAreSaved() {
        val app = AppDriver.start()
        app.tap(R.id.txtCreateNewStamp)
        app.tap(R.id.txtShotON)
        app.find<EditText>(R.id.edtAddCustom).requestFocus()
        app.find<EditText>(R.id.edtAddCustom).setText("Pixel X")
        app.tap(R.id.txtDone)
        assertEquals("Shot on Pixel X", app.preview(R.id.txtShotOn).text.toString())
        app.tap(R.id.txtShotON)
        app.tap(R.id.txtDetected)
        app.tap(R.id.txtDone)
        // Switching to detected replaces the typed text with the device name.
        assertEquals("Shot on " + Utils.Instance()!!.getDeviceName(), app.preview(R.id.txtShotOn).text.toString())

        app.tap(R.id.txtDate)
        app.tap(R.id.txtDateDDMMMYYYY)
        // The DDMMMYYYY option shows dates as "d MMM yyyy" and is stored as STAMP_DDMMYYYY
        // (checked below).
        assertEquals(Utils.Instance()!!.getDateAndTimeByForment("d MMM yyyy"), app.preview(R.id.txtDate).text.toString())
        app.tap(R.id.txtTime)
        app.tap(R.id.txtTime24h)
        assertEquals(Utils.Instance()!!.getDateAndTimeByForment("HH:mm"), app.preview(R.id.txtTime).text.toString())

        // Text size is read before any size is chosen, to compare against the default.
        val mediumSize = app.preview(R.id.txtShotOn).textSize
        app.tap(R.id.txtSize)
        app.tap(R.id.txtSizeXLarge)
        assertTrue(app.preview(R.id.txtShotOn).textSize > mediumSize)
        app.tap(R.id.txtPosition)
        app.tap(R.id.txtPosTopRight)
        // Only the vertical and relative horizontal bits of gravity are compared, so top-right
        // reads as TOP|END.
        assertEquals(Gravity.TOP or Gravity.END, app.find<RelativeLayout>(R.id.rootStamp).gravity and (Gravity.VERTICAL_GRAVITY_MASK or Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK))
        app.tap(R.id.txtColor)
        app.waitFor { app.find<RecyclerView>(R.id.recyclerColors).childCount > 3 }
        // The third swatch, index 2, is the red 0xFFF44336, which is stored as "#F44336".
        app.find<RecyclerView>(R.id.recyclerColors).getChildAt(2).performClick()
        app.settle()
        assertEquals(0xFFF44336.toInt(), app.preview(R.id.txtDate).currentTextColor)
        app.screenshot("editor_options")

        app.tap(R.id.txtSave)
        app.waitFor { AppDriver.storedStamps().isNotEmpty() }
        val stored = AppDriver.storedStamps().single()
        // shotOn holds the device name because detected was the last phone choice made before
        // saving.
        assertEquals(listOf<Any?>(Utils.Instance()!!.getDeviceName(), StampPhone.STAMP_DETECTED.value(), StampDate.STAMP_DDMMYYYY.value(),
            StampTime.STAMP_24H.value(), StampSize.STAMP_XLARGE.value(), StampPosition.STAMP_TR.value(), "#F44336"),
            listOf(stored.shotOn, stored.selectedPhoneType, stored.stampDate, stored.stampTime, stored.stampSize, stored.stampPosition, stored.colorCode))
    }

    @Test
    fun editsTheStampOnScreen() {
        val ids = AppDriver.seed(stamp("Ann"), selected = 0)
        val app = AppDriver.start()
        app.waitFor { app.shown(R.id.txtShotBy) }
        app.tap(R.id.imgEditStamp)
        assertEquals("Shot by Ann", app.preview(R.id.txtShotBy).text.toString())
        app.tap(R.id.txtShotBy)
        app.find<EditText>(R.id.edtShotBy).setText("Zed")
        app.tap(R.id.txtDone)
        // Going back without saving drops the edit, so the editor opens again with "Ann".
        app.activity.onBackPressed()
        app.settle()
        app.tap(R.id.imgEditStamp)
        assertEquals("an edit left unsaved is not kept", "Shot by Ann", app.preview(R.id.txtShotBy).text.toString())
        app.tap(R.id.txtShotBy)
        app.find<EditText>(R.id.edtShotBy).setText("Ann Lee")
        app.tap(R.id.txtDone)
        app.tap(R.id.txtSave)
        app.waitFor { app.shown(R.id.recyclerStamp) && app.shownText(R.id.txtShotBy) == "Shot by Ann Lee" }
        // The edit updates the same row: same id, one stamp, new name.
        assertEquals(listOf(ids[0] to "Ann Lee"), AppDriver.storedStamps().map { it.id to it.shotBy })
    }

    @Test
    fun previewsTheStampInItsCornerFromHomeAndFromTheEditor() {
        AppDriver.seed(stamp("Ann", StampPosition.STAMP_TR), selected = 0)
        val app = AppDriver.start()
        app.waitFor { app.shown(R.id.txtShotBy) }
        app.tap(R.id.imgPreviewStamp)
        val corner = Gravity.VERTICAL_GRAVITY_MASK or Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK
        val stampOnDemo = app.find<View>(R.id.clRoot).findViewById<RelativeLayout>(R.id.rootStamp)
        assertEquals(Gravity.TOP or Gravity.END, stampOnDemo.gravity and corner)
        // In the home preview the stamp layout spans the demo image's full width and sits in the
        // stamp's top-right corner.
        assertEquals(app.find<View>(R.id.imgDemo).width, stampOnDemo.width)
        app.screenshot("preview")
        app.activity.onBackPressed()
        app.settle()

        app.tap(R.id.imgEditStamp)
        app.tap(R.id.txtPosition)
        app.tap(R.id.txtPosBotRight)
        // Preview from the editor shows the unsaved bottom-right choice.
        app.tap(R.id.txtPreview)
        assertEquals(Gravity.BOTTOM or Gravity.END, app.find<View>(R.id.clRoot).findViewById<RelativeLayout>(R.id.rootStamp).gravity and corner)
    }

    @Test
    fun selectsTheStampShown() {
        val ids = AppDriver.seed(stamp("Ann"), stamp("Bob"), selected = 0)
        val app = AppDriver.start()
        app.waitFor { app.shown(R.id.txtShotBy) }
        assertFalse(app.shown(R.id.imgSelecteStamp))
        app.swipeLeft(R.id.recyclerStamp)
        // After swiping to Bob's card (index 1), which is not selected, the select button shows.
        app.waitFor { app.currentCard() == 1 && app.shown(R.id.imgSelecteStamp) }
        app.tap(R.id.imgSelecteStamp)
        app.waitFor { AppDriver.selectedStampId() == ids[1].toLong() }
        // Once Bob is selected the button hides again.
        assertFalse(app.shown(R.id.imgSelecteStamp))
    }

    @Test
    fun deletesAStampAfterConfirming() {
        AppDriver.seed(stamp("Ann"), stamp("Bob"), selected = 0)
        val app = AppDriver.start()
        app.waitFor { app.shown(R.id.txtShotBy) }
        app.tap(R.id.imgDeleteSramp)
        // The negative button cancels, and both stamps remain.
        app.answerDialog(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(2, AppDriver.storedStamps().size)
        app.tap(R.id.imgDeleteSramp)
        app.answerDialog(DialogInterface.BUTTON_POSITIVE)
        val home = androidx.lifecycle.ViewModelProvider(app.activity).get(com.valnezo.smartapps.fragments.homefragment.HomeViewModel::class.java)
        // Deleting Ann at position 0 leaves Bob as the only stamp, shown at position 0 and also
        // selected.
        app.waitFor { AppDriver.storedStamps().map { it.shotBy } == listOf("Bob") && home.currantPos.value == 0 }
        assertEquals("Shot by Bob", app.shownText(R.id.txtShotBy))
        assertEquals(AppDriver.storedStamps()[0].id.toLong(), AppDriver.selectedStampId())
        app.tap(R.id.imgDeleteSramp)
        app.answerDialog(DialogInterface.BUTTON_POSITIVE)
        // Deleting the last stamp brings back the no-stamp card and hides delete.
        app.waitFor { app.shown(R.id.cardNoStamp) }
        assertFalse(app.shown(R.id.imgDeleteSramp))
    }

    private fun AppDriver.guide(): GuideView? {
        // Depth-first search of the window's views for the first GuideView; null when no tip is on
        // screen.
        fun walk(view: View): GuideView? = view as? GuideView
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { walk(group.getChildAt(it)) } }
        return walk(activity.window.decorView)
    }

    /**
     * The tip's title is the first TextView inside its first child group; null when no tip is
     * shown.
     */
    private fun AppDriver.guideTitle() = (guide()?.getChildAt(0) as? android.view.ViewGroup)?.let { (it.getChildAt(0) as TextView).text.toString() }

    @Test
    fun firstRunTipsShowOnceEach() {
        // tipsSeen false starts the app as on a first run.
        val app = AppDriver.start(tipsSeen = false)
        app.waitFor { app.guide() != null }
        assertEquals(app.activity.getString(R.string.start_with_creating_stamp_tip), app.guideTitle())
        // Touching the highlighted button dismisses the first tip.
        app.touchOn(R.id.txtCreateNewStamp)
        assertEquals(null, app.guide())

        app.tap(R.id.txtCreateNewStamp)
        app.tap(R.id.txtShotBy)
        app.find<EditText>(R.id.edtShotBy).setText("Ann")
        app.tap(R.id.txtDone)
        app.tap(R.id.txtSave)
        // Saving the first stamp brings up the edit tip; a touch near the top-left corner, at 5,5,
        // moves on to the delete tip.
        app.waitFor { app.guide() != null }
        assertEquals(app.activity.getString(R.string.edit_stamp_tip), app.guideTitle())
        app.touchAt(5f, 5f)
        app.waitFor { app.guideTitle() == app.activity.getString(R.string.delete_stamp_tip) }
        app.touchAt(5f, 5f)
        app.waitFor { app.shown(R.id.txtGalleryOkay) }
        assertEquals(app.activity.getString(R.string.swipe_right_gallery), app.shownText(R.id.txtSwipTip))
        app.screenshot("tip_gallery")
        app.tap(R.id.txtGalleryOkay)
        app.waitFor { app.shown(R.id.txtCameraOkay) }
        assertEquals(app.activity.getString(R.string.swipe_left_camera), app.shownText(R.id.txtSwipTip))
        app.tap(R.id.txtCameraOkay)
        assertFalse(app.shown(R.id.txtSwipTip) || app.shown(R.id.disableView))
        // On the 720px-wide screen the stamp list's left edge must end within 0..99px, so it is on
        // screen again and not a page away.
        assertEquals(0, IntArray(2).also { app.find<View>(R.id.recyclerStamp).getLocationOnScreen(it) }[0] / 100)

        val again = AppDriver.start(tipsSeen = false)
        again.settle(3000)
        // A second first-run launch in this test shows no tip, so tips already seen are not shown
        // again.
        assertEquals(null, again.guide())
    }

    @Test
    fun leavingJustAfterTheFirstLoadShowsNoTip() {
        // Launches the activity directly, without AppDriver, so it can be torn down right after
        // the first load.
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        idleUntil { controller.get().findViewById<View>(R.id.cardNoStamp)?.visibility == View.VISIBLE }
        controller.pause().stop().destroy()
        // Runs any delayed work after destroy; the test passes when nothing throws.
        idleFor(1000)
    }
}

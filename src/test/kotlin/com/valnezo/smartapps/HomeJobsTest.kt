package com.valnezo.smartapps

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valnezo.smartapps.db.entity.StampEntity
import com.valnezo.smartapps.enums.StampDate
import com.valnezo.smartapps.enums.StampPhone
import com.valnezo.smartapps.enums.StampPosition
import com.valnezo.smartapps.enums.StampSize
import com.valnezo.smartapps.enums.StampTime
import com.valnezo.smartapps.utils.Utils
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeJobsTest {
    @Before
    @After
    fun forgetTheLastRunsDatabase() = forgetDatabase()

    private fun stamp(by: String, position: StampPosition = StampPosition.STAMP_BL) =
        StampEntity().apply { shotBy = by; stampPosition = position.value() }

    private fun AppDriver.currentCard(): Int =
        (find<RecyclerView>(R.id.recyclerStamp).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    private fun AppDriver.shownText(id: Int) = find<TextView>(id).text.toString()

    @Test
    fun stampListOpensAtTheSelectedStampOrShowsTheNoStampCard() {
        val empty = AppDriver.start()
        empty.waitFor { empty.shown(R.id.cardNoStamp) }
        assertFalse(empty.shown(R.id.imgEditStamp) || empty.shown(R.id.imgPreviewStamp) || empty.shown(R.id.imgDeleteSramp))
        forgetDatabase()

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
        assertEquals(stored.id.toLong(), AppDriver.selectedStampId())
        assertEquals("Shot by Ann", app.shownText(R.id.txtShotBy))
    }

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
        assertEquals("Shot on " + Utils.Instance()!!.getDeviceName(), app.preview(R.id.txtShotOn).text.toString())

        app.tap(R.id.txtDate)
        app.tap(R.id.txtDateDDMMMYYYY)
        assertEquals(Utils.Instance()!!.getDateAndTimeByForment("d MMM yyyy"), app.preview(R.id.txtDate).text.toString())
        app.tap(R.id.txtTime)
        app.tap(R.id.txtTime24h)
        assertEquals(Utils.Instance()!!.getDateAndTimeByForment("HH:mm"), app.preview(R.id.txtTime).text.toString())

        val mediumSize = app.preview(R.id.txtShotOn).textSize
        app.tap(R.id.txtSize)
        app.tap(R.id.txtSizeXLarge)
        assertTrue(app.preview(R.id.txtShotOn).textSize > mediumSize)
        app.tap(R.id.txtPosition)
        app.tap(R.id.txtPosTopRight)
        assertEquals(Gravity.TOP or Gravity.END, app.find<RelativeLayout>(R.id.rootStamp).gravity and (Gravity.VERTICAL_GRAVITY_MASK or Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK))
        app.tap(R.id.txtColor)
        app.waitFor { app.find<RecyclerView>(R.id.recyclerColors).childCount > 3 }
        app.find<RecyclerView>(R.id.recyclerColors).getChildAt(2).performClick()
        app.settle()
        assertEquals(0xFFF44336.toInt(), app.preview(R.id.txtDate).currentTextColor)
        app.screenshot("editor_options")

        app.tap(R.id.txtSave)
        app.waitFor { AppDriver.storedStamps().isNotEmpty() }
        val stored = AppDriver.storedStamps().single()
        assertEquals(listOf<Any?>(Utils.Instance()!!.getDeviceName(), StampPhone.STAMP_DETECTED.value(), StampDate.STAMP_DDMMYYYY.value(),
            StampTime.STAMP_24H.value(), StampSize.STAMP_XLARGE.value(), StampPosition.STAMP_TR.value(), "#F44336"),
            listOf(stored.shotOn, stored.selectedPhoneType, stored.stampDate, stored.stampTime, stored.stampSize, stored.stampPosition, stored.colorCode))
    }
}

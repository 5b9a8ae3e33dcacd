/*
 * Runs the app's camera page end to end through AppDriver: it seeds a selected stamp, starts the
 * app with camera and storage permissions, moves to the camera page, taps its controls, then reads
 * back the files a shot leaves. Each shot is expected to write an upright original to DCIM/Camera
 * and a stamped copy to the ShotOn folder, and the tests decode both to check sizes, the stamp's
 * corner and that the rest of the picture is unchanged. CameraFragment's private fields are read
 * by reflection to know when the capture use case is bound and the stamp loaded.
 */
package com.valnezo.smartapps

import android.Manifest
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.core.ImageCapture
import androidx.camera.view.PreviewView
import androidx.recyclerview.widget.RecyclerView
import com.valnezo.smartapps.customview.CustomViewPager
import com.valnezo.smartapps.db.entity.StampEntity
import com.valnezo.smartapps.enums.StampPosition
import com.valnezo.smartapps.fragments.camerafragment.CameraFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The camera page on the CameraX stand-in, a device whose shots are plain frames. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CameraJobsTest {
    private val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    /**
     * Getters, so each access resolves the folder anew instead of once when the test object is
     * made.
     */
    private val appFolder get() = File(Environment.getExternalStorageDirectory(), "ShotOn")
    private val cameraFolder get() = File(Environment.getExternalStorageDirectory(), "DCIM/Camera")

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    fun forgetTheRunsDatabase() = forgetDatabase()

    private fun AppDriver.toPage(page: Int) {
        // Jumps to the page without the scroll animation, then settles so the page's fragment has
        // reacted before the next step.
        find<CustomViewPager>(R.id.viewPager).setCurrentItem(page, false)
        settle()
    }

    /**
     * The tests read a black background as no camera bound and any other colour as a live preview
     * frame.
     */
    private fun AppDriver.previewColor() = ((activity.findViewById<PreviewView>(R.id.pvCamera)!!.background) as ColorDrawable).color

    private fun AppDriver.cameraField(name: String): Any? {
        // Reads a private field of the first CameraFragment by name, so renaming that field in
        // CameraFragment breaks these tests.
        val camera = activity.supportFragmentManager.fragments.first { it is CameraFragment }
        return CameraFragment::class.java.getDeclaredField(name).apply { isAccessible = true }.get(camera)
    }

    private fun AppDriver.imageCapture() = cameraField("imageCapture") as ImageCapture?

    private fun files(folder: File) = folder.listFiles()?.filter { it.isFile }?.sortedBy { it.name } ?: emptyList()

    /** A shot once the page has read the selected stamp. */
    private fun AppDriver.shoot(count: Int) {
        waitFor { cameraField("stampEntity") != null }
        tap(R.id.imgClick)
        // Each file must also decode, so a file that is still being written does not count as a
        // finished shot.
        waitFor { files(appFolder).size == count && files(appFolder).all { BitmapFactory.decodeFile(it.absolutePath) != null } }
        settle()
    }

    @Test
    fun aShotIsSavedUprightAndAStampedCopyWritten() {
        AppDriver.seed(StampEntity().apply { shotBy = "Ann"; stampSize = 3; stampPosition = StampPosition.STAMP_BR.value() }, selected = 0)
        val app = AppDriver.start(*permissions)
        app.toPage(0)
        app.waitFor { app.previewColor() != Color.BLACK }
        app.settle()
        assertFalse(app.shown(R.id.frameCameraLoading))
        app.screenshot("camera")
        app.shoot(1)

        val original = files(cameraFolder).single()
        val stamped = files(appFolder).single()
        // The copy's name is the stored stamp's id, an underscore, then the original's file name.
        assertEquals(stamped.name, "${AppDriver.storedStamps()[0].id}_${original.name}")
        val upright = BitmapFactory.decodeFile(original.absolutePath)
        // 480×640 is portrait: the original is saved upright.
        assertEquals(480 to 640, upright.width to upright.height)
        val copy = BitmapFactory.decodeFile(stamped.absolutePath)
        assertEquals(480 to 640, copy.width to copy.height)
        var bright = 0
        // Counts pixels with a red channel above 200 in the bottom-right 180×80 block of the
        // 480×640 copy; more than 50 means the stamp text was drawn in that corner.
        for (x in 300 until 480) for (y in 560 until 640) if (Color.red(copy.getPixel(x, y)) > 200) bright++
        assertTrue("stamp drawn in the bottom right", bright > 50)
        // A pixel at (100, 100), away from the stamp, matches in both images, so the stamp is
        // added without altering the rest of the picture.
        assertEquals(upright.getPixel(100, 100), copy.getPixel(100, 100))
        app.waitFor { app.find<ImageView>(R.id.imgLastSavedPic).drawable != null }
    }

    @Test
    fun controlsSwitchFlashLensTimerAndSizeAndOpenTheSavedPictures() {
        AppDriver.seed(StampEntity().apply { shotBy = "Ann" }, selected = 0)
        val app = AppDriver.start(*permissions)
        app.toPage(0)
        app.waitFor { app.imageCapture() != null }
        assertEquals(ImageCapture.FLASH_MODE_OFF, app.imageCapture()!!.flashMode)
        // Three taps cycle the flash OFF → ON → AUTO → OFF, read from the capture use case after
        // each tap.
        val flashModes = (1..3).map { app.tap(R.id.imgFlash); app.imageCapture()!!.flashMode }
        assertEquals(listOf(ImageCapture.FLASH_MODE_ON, ImageCapture.FLASH_MODE_AUTO, ImageCapture.FLASH_MODE_OFF), flashModes)

        val counted = ArrayList<String>()
        // Records every text the countdown label takes, so the whole sequence can be checked
        // afterwards.
        app.activity.findViewById<TextView>(R.id.txtTimberCount)!!.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { counted.add(s.toString()) }
            override fun afterTextChanged(s: android.text.Editable?) {}
        })
        app.tap(R.id.imgTimer)
        app.waitFor { app.cameraField("stampEntity") != null }
        // performClick with a short settle instead of tap(), whose 1.1 s settle could let the
        // countdown run on before it is checked.
        app.find<View>(R.id.imgClick).performClick()
        app.settle(500)
        assertTrue(app.shown(R.id.txtTimberCount))
        // About 500 ms in, the countdown is shown and no file exists yet.
        assertTrue("no shot before the count ends", files(appFolder).isEmpty())
        app.waitFor { files(appFolder).size == 1 }
        // The countdown shows 3, 2, 1 in that order before the shot is saved, and its label is
        // hidden after.
        assertEquals(listOf("3", "2", "1"), counted)
        assertFalse(app.shown(R.id.txtTimberCount))
        app.tap(R.id.imgTimer)
        app.tap(R.id.imgTimer)

        val backColor = app.previewColor()
        app.tap(R.id.imgFlipCamera)
        app.tap(R.id.imgSize)
        app.shoot(2)
        val front = BitmapFactory.decodeFile(files(cameraFolder).last().absolutePath)
        // After the lens flip and size switch the new original is 360×640, upright 16:9, and its
        // pixel at (200, 200) differs from the back lens's shot.
        assertEquals("16:9, upright", 360 to 640, front.width to front.height)
        assertNotEquals("the front lens's frame", BitmapFactory.decodeFile(files(cameraFolder).first().absolutePath).getPixel(200, 200), front.getPixel(200, 200))
        assertEquals(backColor, app.previewColor())
        assertEquals(2, files(cameraFolder).size)
        for (copy in files(appFolder).map { BitmapFactory.decodeFile(it.absolutePath) }) {
            var bright = 0
            // The bottom-left 160×60 block of each copy; this seed sets no position, so the stamp
            // is expected in the bottom left.
            for (x in 0 until 160) for (y in copy.height - 60 until copy.height) if (Color.red(copy.getPixel(x, y)) > 200) bright++
            assertTrue("stamp drawn in the bottom left", bright > 20)
        }

        app.tap(R.id.imgLastSavedPic)
        assertEquals(2, app.find<RecyclerView>(R.id.recyclerImages).adapter!!.itemCount)
        // While the saved pictures show, paging is locked; back unlocks it again.
        assertTrue("paging locked", app.find<CustomViewPager>(R.id.viewPager).isScrollDisable())
        app.screenshot("camera_saved")
        app.activity.onBackPressed()
        app.settle()
        assertFalse(app.find<CustomViewPager>(R.id.viewPager).isScrollDisable())
    }

    @Test
    fun leavingReleasesTheCameraAndWithNoStampNothingIsTaken() {
        // No stamp is seeded, so the camera page has no selected stamp to draw.
        val app = AppDriver.start(*permissions)
        app.toPage(0)
        app.waitFor { app.imageCapture() != null }
        app.toPage(1)
        // Leaving the page must drop the capture use case and paint the preview black again.
        assertEquals(null, app.imageCapture())
        assertEquals(Color.BLACK, app.previewColor())
        app.toPage(0)
        app.waitFor { app.imageCapture() != null }
        app.tap(R.id.imgClick)
        // With no stamp selected, a shutter tap saves nothing in either folder, even 2 s later.
        app.settle(2000)
        assertTrue(files(appFolder).isEmpty() && files(cameraFolder).isEmpty())

        app.toPage(1)
        // The activity is recreated while on page 1; going back to page 0 must bind the camera
        // again.
        val turned = app.turned()
        turned.toPage(0)
        turned.waitFor { turned.imageCapture() != null }
    }
}

/*
 * Robolectric tests that run the app on a 360x640dp xhdpi screen through the gallery page, photo
 * stamping, the keep-original setting, the saved-images list and viewer, sharing, and the
 * storage-permission prompts. Before each test MediaStoreDouble.install empties its photo list and
 * registers it under the media store authority, so the albums are built only from the photos that
 * test adds with addPhoto. Each test then starts the app through AppDriver, mostly with both
 * storage permissions granted, and checks views, files on external storage and the intents that
 * were started. The pixel checks work because addPhoto writes uniform grey 600x800 JPEGs, so any
 * bright pixel must be stamp text.
 */
package com.valnezo.smartapps

import android.Manifest
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valnezo.smartapps.customview.CustomViewPager
import com.valnezo.smartapps.db.entity.StampEntity
import com.valnezo.smartapps.enums.StampPosition
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Gallery, stamping photos, settings and saved images, on photos put into the device's storage. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GalleryJobsTest {
    /**
     * Most tests pass these to AppDriver.start; the permission test starts without them so it can
     * walk through the request dialogs.
     */
    private val storage = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After
    fun forgetTheRunsDatabase() = forgetDatabase()

    /**
     * Runs before every test, so photos added by an earlier test never show up as albums.
     */
    @Before
    fun mediaStore() = MediaStoreDouble.install()

    private fun AppDriver.toGallery() {
        // Page 2 of the pager is the gallery (the no-stamp test asserts this index stays), and
        // smoothScroll false jumps there without animation.
        find<CustomViewPager>(R.id.viewPager).setCurrentItem(2, false)
        settle()
    }

    /**
     * Averages the three channels into 0..255; the grey photo gives (100+100+100)/3 = 100, far
     * under the 180 cut used below.
     */
    private fun brightness(color: Int) = (Color.red(color) + Color.green(color) + Color.blue(color)) / 3

    /** How many pixels of that square of the image are much brighter than the grey photo. */
    private fun brightPixels(file: File, left: Int, top: Int, size: Int): Int {
        // A missing or undecodable file counts as zero bright pixels. getPixel throws outside the
        // bitmap, so callers keep the square inside 600x800, e.g. 480..599 by 680..799.
        val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return 0
        var count = 0
        // Scans size*size pixels, so a 120 square holds at most 14400 matches.
        for (x in left until left + size) for (y in top until top + size) if (brightness(bitmap.getPixel(x, y)) > 180) count++
        return count
    }

    @Test
    fun albumsShowWithCoverNameAndCountOrTheErrorPanel() {
        val empty = AppDriver.start(*storage)
        empty.toGallery()
        // With no photos in the media store the gallery shows its error panel instead of albums.
        empty.waitFor { empty.shown(R.id.clError) }
        // A second launch follows in this same test, so the database is dropped here too, not only
        // in the @After step.
        forgetDatabase()

        // MediaStoreDouble.query names each photo's bucket after its parent folder, so these three
        // photos make two albums: Trip with 2 and Home with 1.
        MediaStoreDouble.addPhoto("DCIM/Trip/a.jpg")
        MediaStoreDouble.addPhoto("DCIM/Trip/b.jpg")
        MediaStoreDouble.addPhoto("Pictures/Home/c.jpg")
        val app = AppDriver.start(*storage)
        app.toGallery()
        app.waitFor { app.itemTexts(R.id.recyclerAlbums).size == 2 }
        val albums = app.find<RecyclerView>(R.id.recyclerAlbums)
        // For each album cell, the texts of all its TextViews are joined with "|", giving e.g.
        // "Trip|2 Images"; the list is sorted so the order of the cells does not matter.
        val names = (0 until 2).map { albums.getChildAt(it) }.map { cell ->
            val texts = ArrayList<String>()
            // Depth-first walk, so texts come out in the order the views appear in the cell's
            // layout.
            fun walk(v: View) { if (v is TextView) texts.add(v.text.toString()); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
            walk(cell)
            texts.joinToString("|")
        }.sorted()
        assertEquals(listOf("Home|1 Images", "Trip|2 Images"), names)
        // Covers load after the names appear, so the test waits for the first cell's image to get
        // a drawable.
        app.waitFor { albums.getChildAt(0).findViewById<ImageView>(R.id.imgAlbum).drawable != null }
        assertFalse(app.shown(R.id.clError))
        app.screenshot("gallery")
    }

    @Test
    fun selectedPhotosAreStampedWithTheSelectedStamp() {
        val photos = listOf(MediaStoreDouble.addPhoto("DCIM/Trip/a.jpg"), MediaStoreDouble.addPhoto("DCIM/Trip/b.jpg"))
        // One stamp sized 3 in the bottom-right corner, selected; the returned ids name the output
        // files checked below.
        val ids = AppDriver.seed(StampEntity().apply { shotBy = "Ann"; stampSize = 3; stampPosition = StampPosition.STAMP_BR.value() }, selected = 0)
        val app = AppDriver.start(*storage)
        app.toGallery()
        app.waitFor { app.itemTexts(R.id.recyclerAlbums).isNotEmpty() }
        app.tapItem(R.id.recyclerAlbums, "Trip")
        app.waitFor { app.find<RecyclerView>(R.id.recyclerImages).childCount == 2 }
        val grid = app.find<RecyclerView>(R.id.recyclerImages)
        grid.getChildAt(0).performClick()
        grid.getChildAt(1).performClick()
        app.settle()
        // Each tapped cell becomes selected, and the add button shows the count of selected
        // photos.
        assertEquals("Add (2)", app.find<TextView>(R.id.txtAddStamp).text.toString())
        app.screenshot("images_selected")
        val remaining = ArrayList<String>()
        // The watcher goes on before the tap so the first value, "2 remaining", is recorded along
        // with every later change.
        app.activity.findViewById<TextView>(R.id.txtRemaining).addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { remaining.add(s.toString()) }
            override fun afterTextChanged(s: android.text.Editable?) {}
        })
        app.find<View>(R.id.txtAddStamp).performClick()

        // Stamped copies are expected in the ShotOn folder as "<stamp id>_<source name>", e.g.
        // "<id>_a.jpg".
        val outputs = photos.map { File(Environment.getExternalStorageDirectory(), "ShotOn/${ids[0]}_${it.name}") }
        // File.length() is 0 for a missing file, so this waits until both outputs exist with
        // content and the counter has gone.
        app.waitFor { outputs.all { it.length() > 0 } && !app.shown(R.id.txtRemaining) }
        // After the job is queued the pager moves from the gallery (2) to page 1.
        assertEquals(1, app.find<CustomViewPager>(R.id.viewPager).currentItem)
        assertEquals(listOf("2 remaining", "1 remaining"), remaining)
        app.screenshot("stamped_home")
        // Keeps a PNG of the first stamped photo next to the screenshots for a person to look at;
        // no assertion reads it.
        File("target/screenshots/stamped_photo.png").outputStream().use {
            BitmapFactory.decodeFile(outputs[0].absolutePath).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }
        for ((source, stamped) in photos.zip(outputs)) {
            // inJustDecodeBounds fills only outWidth and outHeight, which shows that stamping
            // keeps the 600x800 size.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(stamped.absolutePath, options)
            assertEquals(600 to 800, options.outWidth to options.outHeight)
            // The bottom-right 120 square covers x 480..599 and y 680..799, where a STAMP_BR stamp
            // must leave over 50 bright pixels.
            assertTrue("stamp drawn in the bottom right", brightPixels(stamped, 480, 680, 120) > 50)
            assertEquals("the rest unchanged", 0, brightPixels(stamped, 0, 0, 300))
            // Keep-original starts on (the next test asserts it), so each source photo stays plain
            // grey.
            assertEquals(0, brightPixels(source, 480, 680, 120))
        }
    }

    /**
     * Opens the album, selects only its first photo and taps add, like a user stamping one image.
     */
    private fun AppDriver.stampFirstPhotoOf(album: String) {
        toGallery()
        waitFor { itemTexts(R.id.recyclerAlbums).isNotEmpty() }
        tapItem(R.id.recyclerAlbums, album)
        waitFor { find<RecyclerView>(R.id.recyclerImages).childCount > 0 }
        find<RecyclerView>(R.id.recyclerImages).getChildAt(0).performClick()
        settle()
        tap(R.id.txtAddStamp)
    }

    @Test
    fun withKeepOriginalOffTheStampedImageReplacesTheSource() {
        val photo = MediaStoreDouble.addPhoto("DCIM/Trip/a.jpg")
        AppDriver.seed(StampEntity().apply { shotBy = "Ann"; stampSize = 3; stampPosition = StampPosition.STAMP_TL.value() }, selected = 0)
        val app = AppDriver.start(*storage)
        app.tap(R.id.imgSetting)
        // Keep-original is on by default; tapping switchClick turns it off.
        assertTrue(app.activity.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.switchOriginal)!!.isChecked)
        app.tap(R.id.switchClick)
        assertFalse(app.activity.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.switchOriginal)!!.isChecked)
        // Going back returns from settings so the gallery can be reached.
        app.activity.onBackPressed()
        app.settle()

        app.stampFirstPhotoOf("Trip")
        // With keep-original off the top-left stamp is drawn into the source file itself, so the
        // test waits for bright pixels in its top-left 150 square.
        app.waitFor { brightPixels(photo, 0, 0, 150) > 50 }
        // The square x 300..599, y 500..799 lies away from the top-left stamp and must stay grey.
        assertEquals(0, brightPixels(photo, 300, 500, 300))
        // No ShotOn folder is created when the source is overwritten.
        assertFalse(File(Environment.getExternalStorageDirectory(), "ShotOn").exists())
    }

    @Test
    fun withNoSelectedStampNothingIsStamped() {
        val photo = MediaStoreDouble.addPhoto("DCIM/Trip/a.jpg")
        // The bytes before the attempt, so any rewrite of the file, even an invisible one, is
        // caught.
        val before = photo.readBytes()
        val app = AppDriver.start(*storage)
        app.stampFirstPhotoOf("Trip")
        // Gives any queued work 3 seconds of idle time before checking that nothing ran.
        app.settle(3000)
        assertTrue(before.contentEquals(photo.readBytes()))
        assertFalse(File(Environment.getExternalStorageDirectory(), "ShotOn").exists())
        assertEquals("the gallery stays: nothing was queued", 2, app.find<CustomViewPager>(R.id.viewPager).currentItem)
    }

    /** Files in the app folder, as earlier stampings left them, the first one newest. */
    private fun savedImages(vararg names: String): List<File> = names.mapIndexed { i, name ->
        MediaStoreDouble.addPhoto("ShotOn/$name").apply { setLastModified(1_700_000_000_000L - i * 60_000L) }
    }

    /**
     * Opens saved images from settings and waits until the list is shown with at least one row.
     */
    private fun AppDriver.openSavedImages() {
        tap(R.id.imgSetting)
        tap(R.id.txtSavedImg)
        waitFor { shown(R.id.recyclerImages) && find<RecyclerView>(R.id.recyclerImages).childCount > 0 }
    }

    @Test
    fun savedImagesListNewestFirstOpenInAViewerAndDelete() {
        // Modification times go down a minute per file, so 1_b.jpg is newest, then 1_a.jpg, then
        // 1_c.jpg.
        val saved = savedImages("1_b.jpg", "1_a.jpg", "1_c.jpg")
        val app = AppDriver.start(*storage)
        app.tap(R.id.imgSetting)
        // Leaving right after opening the list, before it has been read, must not throw anything.
        assertEquals("left before the list was read", emptyList<Throwable>(), crashesDuring {
            app.find<View>(R.id.txtSavedImg).performClick()
            app.activity.onBackPressed()
            app.settle()
        })
        app.openSavedImages()
        val grid = app.find<RecyclerView>(R.id.recyclerImages)
        assertEquals(3, grid.childCount)
        // In saved-images mode the add-stamp button is hidden but keeps its space (INVISIBLE, not
        // GONE).
        assertEquals(View.INVISIBLE, app.activity.findViewById<View>(R.id.txtAddStamp).visibility)
        // Opens the newest file in the viewer, which starts at position 0.
        grid.getChildAt(0).performClick()
        app.settle()
        val pager = app.find<RecyclerView>(R.id.recycleDetailImages)
        assertEquals(0, (pager.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstCompletelyVisibleItemPosition())
        app.swipeLeft(R.id.recycleDetailImages)
        // One swipe moves the viewer to position 1, which is saved[1] (1_a.jpg) in newest-first
        // order.
        app.waitFor { (pager.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 1 }
        app.screenshot("saved_viewer")
        // Half a page scrolled leaves no item fully visible, and share must then start nothing.
        pager.scrollBy(pager.width / 2, 0)
        app.tap(R.id.imgShare)
        assertEquals("mid-swipe nothing is shared", null, org.robolectric.Shadows.shadowOf(app.activity).nextStartedActivity)
        // Scrolls back so item 1 is fully shown again before deleting.
        pager.scrollBy(-pager.width / 2, 0)

        app.tap(R.id.txtDelete)
        app.answerDialog(android.content.DialogInterface.BUTTON_POSITIVE)
        // Confirming the dialog deletes only the shown file, saved[1]; the other two stay.
        assertFalse(saved[1].exists())
        assertTrue(saved[0].exists() && saved[2].exists())
        assertEquals(2, pager.adapter!!.itemCount)
        app.activity.onBackPressed()
        app.settle()
        // The list behind the viewer drops the deleted file as well.
        assertEquals(2, app.find<RecyclerView>(R.id.recyclerImages).adapter!!.itemCount)
    }

    @Test
    fun sharesASavedImageRatesAndSharesTheApp() {
        val saved = savedImages("1_a.jpg")
        val app = AppDriver.start(*storage)
        val shadow = org.robolectric.Shadows.shadowOf(app.activity)
        app.openSavedImages()
        app.find<RecyclerView>(R.id.recyclerImages).getChildAt(0).performClick()
        app.settle()

        // No Instagram package is installed on the test device, so the app only shows a toast.
        app.tap(R.id.imgInstaShare)
        assertEquals("Instagram is not installed", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // Once the Facebook package is known to the package manager, that share sends ACTION_SEND
        // straight to it with the image's file Uri.
        org.robolectric.Shadows.shadowOf(app.activity.packageManager).installPackage(
            android.content.pm.PackageInfo().apply { packageName = "com.facebook.katana" })
        app.tap(R.id.imgFbShare)
        val toFacebook = shadow.nextStartedActivity
        assertEquals(listOf<Any?>(android.content.Intent.ACTION_SEND, "com.facebook.katana", "image/*", android.net.Uri.fromFile(saved[0])),
            listOf(toFacebook.action, toFacebook.`package`, toFacebook.type, toFacebook.getParcelableExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM)))
        // The general share goes through a chooser whose inner intent names no package, so the
        // user picks the app.
        app.tap(R.id.imgShare)
        val chooser = shadow.nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(null, chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!.`package`)

        app.activity.onBackPressed()
        app.activity.onBackPressed()
        app.settle()
        app.tap(R.id.txtTitleRate)
        // Rate opens the store page for the app's own package id.
        assertEquals("market://details?id=com.valnezo.smartapps", shadow.nextStartedActivity.dataString)
        app.tap(R.id.txtTitleShare)
        val text = shadow.nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
            .getStringExtra(android.content.Intent.EXTRA_TEXT)
        // The share-app text is the message string, a newline, then the BIT_LY_LINK constant.
        assertEquals(app.activity.getString(R.string.share_app_message) + "\n" + com.valnezo.smartapps.utils.Const.Instance()!!.BIT_LY_LINK, text)
    }

    @Test
    fun storagePermissionIsAskedAgainThenSentToSettingsThenGrantedRunsTheJob() {
        MediaStoreDouble.addPhoto("DCIM/Trip/a.jpg")
        // Started with no permissions granted, so opening the gallery has to ask for them.
        val app = AppDriver.start()
        val activity = org.robolectric.Shadows.shadowOf(app.activity)
        val pm = org.robolectric.Shadows.shadowOf(app.activity.packageManager)
        // Answers the latest request with the same result for every permission it asked for.
        fun answer(result: Int) {
            val request = activity.lastRequestedPermission
            app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
            app.settle()
        }
        fun dialogMessage() = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()

        app.toGallery()
        assertTrue(activity.lastRequestedPermission.requestedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        // With rationale on, a denial shows the "required" dialog, and its positive button asks
        // again with a new request.
        pm.setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true)
        val first = activity.lastRequestedPermission
        answer(android.content.pm.PackageManager.PERMISSION_DENIED)
        assertEquals(app.activity.getString(R.string.this_permission_is_required), dialogMessage())
        app.answerDialog(android.content.DialogInterface.BUTTON_POSITIVE)
        // Compared by identity: only a fresh request object proves the app asked a second time.
        assertTrue("asked again", activity.lastRequestedPermission !== first)

        // With rationale off, as after "don't ask again", a denial shows the "mandatory" dialog,
        // whose positive button opens the app's details in system settings for a result.
        pm.setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, false)
        answer(android.content.pm.PackageManager.PERMISSION_DENIED)
        assertEquals(app.activity.getString(R.string.this_permission_is_mandatory), dialogMessage())
        app.answerDialog(android.content.DialogInterface.BUTTON_POSITIVE)
        val settings = activity.nextStartedActivityForResult
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.action)
        assertEquals("package:com.valnezo.smartapps", settings.intent.dataString)

        org.robolectric.Shadows.shadowOf(app.activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Returns RESULT_CANCELED as pressing back from settings would; the albums still load, so
        // the app relies on the granted permission and not on the result code.
        activity.receiveResult(settings.intent, android.app.Activity.RESULT_CANCELED, null)
        app.waitFor { app.itemTexts(R.id.recyclerAlbums).isNotEmpty() }
    }
}

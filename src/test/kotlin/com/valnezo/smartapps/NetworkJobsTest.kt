/*
 * Drives the app end to end through AppDriver against a local API server started by
 * AppDriver.startServer, covering the brand and device lists behind the Shot on line, downloading
 * and keeping a logo, a logo download that ends after the screen turns, the privacy page and the
 * lists' error and retry state. JUnit makes a new instance for each test, so every test starts its
 * own server in the field initializer. Two @After methods stop whatever server the field holds and
 * drop the database singleton. A test that stops the server itself either clears the field or
 * replaces it with a new server, so the @After step stops only a running one.
 */
package com.valnezo.smartapps

import android.Manifest
import android.os.Environment
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.valnezo.smartapps.enums.StampPhone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Shot on from the brand and device lists, logos and the privacy page, with the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class NetworkJobsTest {
    /**
     * Nullable so that a test can stop the server early and clear the field, or put a fresh server
     * in its place; stopServer skips a null field.
     */
    private var server: apiserver.ApiServer? = AppDriver.startServer()

    /**
     * forgetDatabase waits 1.2 s, then closes and clears AppDatabase's one-per-process instance,
     * so the next test opens a database in its own data folder.
     */
    @After
    fun forgetTheRunsDatabase() = forgetDatabase()

    @After
    fun stopServer() {
        server?.stop()
    }

    private fun AppDriver.openEditor() {
        tap(R.id.txtCreateNewStamp)
    }

    /**
     * Reads the text that the stamp preview draws, not the editor's own field, so the check covers
     * what the saved stamp will show.
     */
    private fun AppDriver.previewShotOn() = find<View>(R.id.clStampView).findViewById<TextView>(R.id.txtShotOn).text.toString()

    @Test
    fun shotOnComesFromTheBrandThenTheDeviceList() {
        val app = AppDriver.start()
        app.openEditor()
        app.tap(R.id.txtShotON)
        app.tap(R.id.txtSelectFromList)
        // The brands come from the server and fill the list some time later, so the test waits for
        // all three before comparing them.
        app.waitFor { app.itemTexts(R.id.recyclerBrand).size == 3 }
        assertEquals(listOf("Alpha", "Beta", "Gamma"), app.itemTexts(R.id.recyclerBrand))
        app.tapItem(R.id.recyclerBrand, "Beta")
        // Tapping a brand reloads the same recycler with that brand's devices and puts the brand
        // name in the title.
        app.waitFor { app.itemTexts(R.id.recyclerBrand) == listOf("Beta S", "Beta Note") }
        assertEquals("Beta", app.find<TextView>(R.id.txtTitle).text.toString())
        app.screenshot("devices_beta")
        // Back leaves the device list for the brand list, and settle lets that change finish
        // before the next tap.
        app.activity.onBackPressed()
        app.settle()
        app.tapItem(R.id.recyclerBrand, "Alpha")
        app.waitFor { app.itemTexts(R.id.recyclerBrand) == listOf("Alpha One", "Alpha Two", "Alpha Two Max") }
        app.tapItem(R.id.recyclerBrand, "Alpha Two")
        // The chosen device's name replaces the text of the "select from list" row.
        assertEquals("Alpha Two", app.find<TextView>(R.id.txtSelectFromList).text.toString())
        app.tap(R.id.txtDone)
        assertEquals("Shot on Alpha Two", app.previewShotOn())
        app.tap(R.id.txtSave)
        app.waitFor { AppDriver.storedStamps().isNotEmpty() }
        val stored = AppDriver.storedStamps().single()
        // The stored stamp must keep the device name together with the phone type that marks a
        // pick from the list.
        assertEquals("Alpha Two" to StampPhone.STAMP_FROMLIST.value(), stored.shotOn to stored.selectedPhoneType)
    }

    @Test
    fun aLogoFromTheIconListIsDownloadedKeptAndShown() {
        val app = AppDriver.start(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        app.openEditor()
        app.tap(R.id.txtLogo)
        app.waitFor { app.itemTexts(R.id.recyclerLogos).size == 4 }
        // The first cell is "None" and the other three are brands, so the logo images are awaited
        // in cells 1 to 3 only.
        assertEquals(listOf("None", "Alpha", "Beta", "Gamma"), app.itemTexts(R.id.recyclerLogos))
        val cells = app.find<android.view.ViewGroup>(R.id.recyclerLogos)
        app.waitFor { (1..3).all { cells.getChildAt(it).findViewById<ImageView>(R.id.imgLogos).drawable != null } }
        app.screenshot("logos")
        app.tapItem(R.id.recyclerLogos, "Beta")
        app.waitFor { !app.shown(R.id.recyclerLogos) && app.shown(R.id.txtSave) }
        assertTrue("the editor's bar is raised again", app.find<View>(R.id.appBar).elevation > 0f)
        // The test expects Beta's logo to be kept under the same id that is stored with the stamp
        // at the end, 2, as ShotOn/.selectedFolder/2.png on external storage.
        val kept = File(Environment.getExternalStorageDirectory(), "ShotOn/.selectedFolder/2.png")
        assertTrue(kept.length() > 0)
        val logo = app.find<View>(R.id.clStampView).findViewById<ImageView>(R.id.imgLogo)
        assertEquals(View.VISIBLE, logo.visibility)
        // Checks a pixel of the bitmap that the preview draws, which proves that the decoded
        // download reached the stamp and not only that the view turned visible.
        assertEquals(0xFF43A047.toInt(), (logo.drawable as android.graphics.drawable.BitmapDrawable).bitmap.getPixel(48, 48))

        // From here on every download fails; the field is cleared so that stopServer does not stop
        // this server a second time.
        server!!.stop()
        server = null
        // The modification time is taken before a one-second pause, so a rewrite of the file in a
        // later step would give a different time.
        val modified = kept.lastModified()
        app.settle(1000)
        app.tap(R.id.txtLogo)
        app.tapItem(R.id.recyclerLogos, "Gamma")
        // With no server, picking Gamma must end in the "something wrong" toast.
        app.waitFor { ShadowToast.getTextOfLatestToast() == app.activity.getString(R.string.something_wrong_try_again) }
        // A download that fails must leave no partial 3.png next to the kept file.
        assertFalse("a failed download keeps no file", File(kept.parentFile, "3.png").exists())
        app.tapItem(R.id.recyclerLogos, "Beta")
        app.waitFor { !app.shown(R.id.recyclerLogos) && app.shown(R.id.txtSave) }
        // Picking Beta again must take the kept file as it is, which the unchanged modification
        // time shows, since the server is down.
        assertEquals("picking again reuses the kept file", modified, kept.lastModified())
        app.tap(R.id.txtSave)
        app.waitFor { AppDriver.storedStamps().isNotEmpty() }
        assertEquals(kept.absolutePath to 2, AppDriver.storedStamps().single().let { it.logoPath to it.selectedIconId })
    }

    @Test
    fun aLogoDownloadThatEndsAfterTheScreenTurnedIsDropped() {
        val app = AppDriver.start(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        app.openEditor()
        app.tap(R.id.txtLogo)
        app.waitFor { app.itemTexts(R.id.recyclerLogos).size == 4 }
        // Clicks Beta's cell directly instead of using tapItem, so the download is still running
        // when the screen turns.
        app.find<android.view.ViewGroup>(R.id.recyclerLogos).getChildAt(2).performClick()
        // The latest dialog at this point is the wait dialog that the download opens.
        val waitDialog = ShadowDialog.getLatestDialog()
        // crashesDuring collects whatever kills a background thread: the download gets a second to
        // finish, and its answer is then handled while the turned activity settles; the list must
        // stay empty.
        assertEquals(emptyList<Throwable>(), crashesDuring {
            Thread.sleep(1000)
            app.turned().settle()
        })
        // The old activity's wait dialog must be gone after the turn.
        assertFalse(waitDialog.isShowing)
    }

    @Test
    fun privacyPolicyLoadsTheSettingsPage() {
        val app = AppDriver.start()
        app.tap(R.id.imgSetting)
        app.tap(R.id.txtTitlePolicy)
        // The page that the WebView last loaded must be the one named by the SHOTON_PRIVACY_URL
        // environment variable.
        assertEquals(System.getenv("SHOTON_PRIVACY_URL"), shadowOf(app.find<WebView>(R.id.webViewPolicy)).lastLoadedUrl)
    }

    @Test
    fun listsShowTheirErrorWhileTheServerIsDownAndFillOnRetry() {
        // The server stops before the app starts, so the first brand request fails.
        server!!.stop()
        val app = AppDriver.start()
        app.openEditor()
        app.tap(R.id.txtShotON)
        app.tap(R.id.txtSelectFromList)
        app.waitFor { app.shown(R.id.txtRetry) }
        assertFalse(app.shown(R.id.recyclerBrand))
        app.screenshot("brands_error")
        // The new server goes into the field so that the @After step stops it.
        server = AppDriver.startServer()
        app.tap(R.id.txtRetry)
        app.waitFor { app.itemTexts(R.id.recyclerBrand) == listOf("Alpha", "Beta", "Gamma") }
        // After a successful retry, the error panel is hidden as well.
        assertFalse(app.shown(R.id.clError))
    }
}

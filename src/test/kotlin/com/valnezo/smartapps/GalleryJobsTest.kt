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
    private val storage = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    @Before
    @After
    fun forgetTheLastRunsDatabase() = forgetDatabase()

    @Before
    fun mediaStore() = MediaStoreDouble.install()

    private fun AppDriver.toGallery() {
        find<CustomViewPager>(R.id.viewPager).setCurrentItem(2, false)
        settle()
    }

    private fun brightness(color: Int) = (Color.red(color) + Color.green(color) + Color.blue(color)) / 3

    /** How many pixels of that square of the image are much brighter than the grey photo. */
    private fun brightPixels(file: File, left: Int, top: Int, size: Int): Int {
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
        var count = 0
        for (x in left until left + size) for (y in top until top + size) if (brightness(bitmap.getPixel(x, y)) > 180) count++
        return count
    }

    @Test
    fun albumsShowWithCoverNameAndCountOrTheErrorPanel() {
        val empty = AppDriver.start(*storage)
        empty.toGallery()
        empty.waitFor { empty.shown(R.id.clError) }
        forgetDatabase()

        MediaStoreDouble.addPhoto("DCIM/Trip/a.jpg")
        MediaStoreDouble.addPhoto("DCIM/Trip/b.jpg")
        MediaStoreDouble.addPhoto("Pictures/Home/c.jpg")
        val app = AppDriver.start(*storage)
        app.toGallery()
        app.waitFor { app.itemTexts(R.id.recyclerAlbums).size == 2 }
        val albums = app.find<RecyclerView>(R.id.recyclerAlbums)
        val names = (0 until 2).map { albums.getChildAt(it) }.map { cell ->
            val texts = ArrayList<String>()
            fun walk(v: View) { if (v is TextView) texts.add(v.text.toString()); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
            walk(cell)
            texts.joinToString("|")
        }.sorted()
        assertEquals(listOf("Home|1 Images", "Trip|2 Images"), names)
        app.waitFor { albums.getChildAt(0).findViewById<ImageView>(R.id.imgAlbum).drawable != null }
        assertFalse(app.shown(R.id.clError))
        app.screenshot("gallery")
    }

    @Test
    fun selectedPhotosAreStampedWithTheSelectedStamp() {
        val photos = listOf(MediaStoreDouble.addPhoto("DCIM/Trip/a.jpg"), MediaStoreDouble.addPhoto("DCIM/Trip/b.jpg"))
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
        assertEquals("Add (2)", app.find<TextView>(R.id.txtAddStamp).text.toString())
        app.screenshot("images_selected")
        val remaining = ArrayList<String>()
        app.activity.findViewById<TextView>(R.id.txtRemaining).addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { remaining.add(s.toString()) }
            override fun afterTextChanged(s: android.text.Editable?) {}
        })
        app.find<View>(R.id.txtAddStamp).performClick()

        val outputs = photos.map { File(Environment.getExternalStorageDirectory(), "ShotOn/${ids[0]}_${it.name}") }
        app.waitFor { outputs.all { it.length() > 0 } && !app.shown(R.id.txtRemaining) }
        assertEquals(1, app.find<CustomViewPager>(R.id.viewPager).currentItem)
        assertEquals(listOf("2 remaining", "1 remaining"), remaining)
        app.screenshot("stamped_home")
        File("target/screenshots/stamped_photo.png").outputStream().use {
            BitmapFactory.decodeFile(outputs[0].absolutePath).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }
        for ((source, stamped) in photos.zip(outputs)) {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(stamped.absolutePath, options)
            assertEquals(600 to 800, options.outWidth to options.outHeight)
            assertTrue("stamp drawn in the bottom right", brightPixels(stamped, 480, 680, 120) > 50)
            assertEquals("the rest unchanged", 0, brightPixels(stamped, 0, 0, 300))
            assertEquals(0, brightPixels(source, 480, 680, 120))
        }
    }
}

package com.valnezo.smartapps

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File

/**
 * The device's media store for the tests (Robolectric has none): it lists the photos a test put
 * into the device's storage, newest first, as MediaStore.Images rows.
 */
class MediaStoreDouble : ContentProvider() {
    companion object {
        private val photos = ArrayList<File>()

        fun install() {
            photos.clear()
            Robolectric.setupContentProvider(MediaStoreDouble::class.java, MediaStore.AUTHORITY)
        }

        /** A plain grey photo of that size, written to external storage and put in the media store. */
        fun addPhoto(path: String, width: Int = 600, height: Int = 800): File {
            val file = File(Environment.getExternalStorageDirectory(), path)
            file.parentFile!!.mkdirs()
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(100, 100, 100)) }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            photos.add(0, file)
            return file
        }
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor {
        val cursor = MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA))
        photos.forEachIndexed { i, file -> cursor.addRow(arrayOf<Any>(i, file.parentFile!!.name, file.absolutePath)) }
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

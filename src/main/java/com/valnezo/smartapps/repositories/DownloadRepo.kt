/*
 * Fetches a logo icon over HTTP on an IO coroutine, saves it as a PNG under the app folder in
 * external storage, and reports the result on the main thread. Each downloadIcon call stores a new
 * Job in the shared job field, so cancelGetDataJob cancels only the most recent download.
 * getBitmapFromURL does the network fetch and decode. Results go to the listener, the LogoModel's
 * filePath and the isLoading LiveData.
 */
package com.valnezo.smartapps.repositories

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment

import androidx.lifecycle.MutableLiveData

import com.valnezo.smartapps.model.LogoModel
import com.valnezo.smartapps.utils.Const
import com.valnezo.smartapps.utils.DelegateHelper

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadRepo {

    /**
     * Null until the first download, so cancelling before then does nothing.
     */
    var job: CompletableJob? = null

    public fun cancelGetDataJob() {
        job?.cancel()
    }

    fun downloadIcon(
        context: Context, model: LogoModel, isLoading: MutableLiveData<Boolean>,
        imageDownloadListerner: DelegateHelper.ImageDownloadListerner
    ) {
        job = Job()
        // The scope joins the IO dispatcher with this job, so cancelling the job cancels the
        // launched coroutine.
        job?.let { downloadJob ->
            CoroutineScope(Dispatchers.IO + downloadJob).launch {

                var isSuccess = false
                var file: File? = null

                try {
                    if (!context.filesDir.exists()) {
                        context.filesDir.mkdir()
                    }


                    val filePathFile = File(context.filesDir, "icons")
                    if (!filePathFile.exists()) {
                        filePathFile.mkdir()
                    }

                    // mkdir creates a single level, so the app folder must exist before
                    // .selectedFolder is made inside it.
                    val storageDir =
                        File(Environment.getExternalStorageDirectory(), Const.Instance()!!.APP_DIR)
                    if (!storageDir.exists()) {
                        storageDir.mkdir()
                    }
                    val dir = File(storageDir, "/.selectedFolder")
                    if (!dir.exists()) {
                        dir.mkdir()
                    }


                    // Files are named by logo id, so id 12 is stored as 12.png and each logo maps
                    // to one cached file.
                    val fileName: String = "" + model.id + ".png"
                    file = File(dir, fileName)
                    // An existing file is reused without any network request.
                    if (!file.exists()) {
                        // A null bitmap becomes an IOException so it follows the same failure path
                        // as network errors.
                        val myBitmap: Bitmap = getBitmapFromURL(model.icon)
                            ?: throw IOException("icon not downloaded: " + model.icon)
                        file.createNewFile()
                        FileOutputStream(file).use { out ->
                            myBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)

                        }
                    }

                    isSuccess = true
                } catch (e: IOException) {
                    isSuccess = false
                    // A half-written file would be reused as the icon by the next call.
                    file?.delete()
                    e.printStackTrace()
                }

                // LiveData's setValue must run on the main thread, so the results are delivered
                // there.
                withContext(Dispatchers.Main) {
                    model.filePath = file

                    // The listener is called before isLoading is cleared.
                    imageDownloadListerner.onDownloadComplate(isSuccess, file!!)
                    isLoading.value = false

                    downloadJob.complete()
                }

            }
        }
    }

    /**
     * Returns null when the URL is malformed or the connection or read fails with an IOException.
     */
    fun getBitmapFromURL(src: String?): Bitmap? {
        return try {
            val url = URL(src)
            val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
            connection.setDoInput(true)
            connection.connect()
            val input: InputStream = connection.getInputStream()
            // decodeStream yields null for data that is not a decodable image; the stream is
            // closed and the connection dropped only after decoding.
            BitmapFactory.decodeStream(input).also {
                input.close()
                connection.disconnect()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}

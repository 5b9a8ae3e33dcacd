/*
 * Keeps a queue of images to stamp and works through it one item at a time on a background
 * coroutine. newImages appends to arrStampImages, reports the new size to the delegate set by
 * setStampDelegate, and calls startStamping only when the queue was empty before, so a single job
 * runs the queue. Each job takes the head item, decodes it from a camera ImageProxy or a file,
 * copies it to a mutable bitmap and rotates it. It then renders the stamp view into a second
 * bitmap, draws that onto a corner and writes a JPEG to saveFilePath. Back on the main thread it
 * reports the result, removes the head and calls startStamping again for the next item.
 */
package com.valnezo.smartapps.repositories

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.media.ExifInterface
import android.media.MediaScannerConnection
import android.os.Environment
import android.view.View
import android.webkit.MimeTypeMap
import androidx.camera.core.ImageProxy
import com.valnezo.smartapps.ApplicationClass
import com.valnezo.smartapps.db.entity.StampEntity
import com.valnezo.smartapps.enums.ImageRotationValue
import com.valnezo.smartapps.enums.StampPosition
import com.valnezo.smartapps.model.StampingImagesModel
import com.valnezo.smartapps.utils.DelegateHelper
import com.valnezo.smartapps.utils.Utils
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageStampRepo {

    /**
     * Receives queue sizes: the new size after each add, and the size without the finished item
     * after each image is done.
     */
    private var returnFromRepo:DelegateHelper.ReturnFromRepo<Int>?= null
    /**
     * The coroutine working on the head of the queue; startStamping cancels it before launching
     * another.
     */
    var job : Job? = null
    /**
     * Pending work in order; index 0 is the item in progress and stays in the list until its job
     * finishes.
     */
    var arrStampImages = ArrayList<StampingImagesModel>()



    /**
     * Reads all of plane 0 and decodes it with BitmapFactory, so the proxy must hold an encoded
     * image such as a JPEG capture rather than raw YUV planes.
     */
    private fun convertImageProxyToBitmap(image: ImageProxy): Bitmap {
        val buffer = image.planes[0].buffer
        // Sets the position back to 0 so the bulk copy starts at the first byte and fills all
        // capacity bytes.
        buffer.rewind()
        val bytes = ByteArray(buffer.capacity())
        buffer[bytes]
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /**
     * Maps the EXIF orientation tag to a rotation value that rotateImage uses as degrees; mirrored
     * or transposed orientations, a missing tag and an unreadable file all give ROTATION_0.
     */
    private fun getOrientation(photoPath: String): Int {
        return try {
            val exif = ExifInterface(photoPath)
            val orientation: Int = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED
            )
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> ImageRotationValue.ROTATION_90.value()
                ExifInterface.ORIENTATION_ROTATE_180 -> ImageRotationValue.ROTATION_180.value()
                ExifInterface.ORIENTATION_ROTATE_270 -> ImageRotationValue.ROTATION_270.value()
                else -> ImageRotationValue.ROTATION_0.value()
            }
        } catch (e: IOException) {
            ImageRotationValue.ROTATION_0.value()
        }
    }

    // Copies the pixels through a memory-mapped temp file into a new mutable bitmap of the same size and config
    fun convertToMutable(imgMain: Bitmap): Bitmap? {
        var result = imgMain
        var randomAccessFile: RandomAccessFile? = null
        try {
            // The temp file sits at the root of external storage and is mapped to rowBytes *
            // height bytes, e.g. a 1000x800 ARGB_8888 bitmap gives 4000 * 800 = 3,200,000 bytes.
            val file = File(Environment.getExternalStorageDirectory().toString() + File.separator + "temp.tmp")
            randomAccessFile = RandomAccessFile(file, "rw")
            val width = imgMain.width
            val height = imgMain.height
            val config = imgMain.config
            val channel = randomAccessFile.channel
            val map = channel.map(FileChannel.MapMode.READ_WRITE, 0, (imgMain.rowBytes * height).toLong())
            imgMain.copyPixelsToBuffer(map)
            // The input bitmap is recycled here, so callers must not use it after this call.
            imgMain.recycle()
            System.gc()
            // A null config makes !! throw a NullPointerException, which propagates to the caller.
            result = Bitmap.createBitmap(width, height, config!!)
            // copyPixelsToBuffer left the buffer position at its end, so it is reset for the read
            // to start at the first pixel.
            map.position(0)
            result.copyPixelsFromBuffer(map)
            channel.close()
            randomAccessFile.close()
            file.delete()

            return result
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Closes the file on the error paths; on success it was already closed, and a second
            // close has no effect.
            randomAccessFile?.close()
        }
        // Without the temp file the copy is made in memory, so the result is still mutable.
        return if (result.isMutable) result else result.copy(result.config!!, true)
    }

     /**
      * Builds the stamp view from the stamp values and the image size in dp, then renders it
      * through loadBitmapFromView; the callback runs before this returns, on the caller's thread.
      */
     fun genrateStampView(context: Context, currantStamp: StampEntity, imgWidth:Int, imgHeight:Int, returnFromRepo: DelegateHelper.ReturnFromRepo<Bitmap>){
         loadBitmapFromView(Utils.Instance()!!.getViewByStampValues(context, currantStamp, imgWidth, imgHeight, true), imgWidth, imgHeight, returnFromRepo)
     }

    /**
     * Counts the item being processed too, since it is removed only after its job finishes.
     */
    fun getRemainingImageCount() : Int{
        return arrStampImages.size
    }

     /**
      * Passes imgWidth and imgHeight directly to measure as measure specs, then lays the view out
      * at its measured size and draws it into a new ARGB_8888 bitmap of that size.
      */
     fun loadBitmapFromView(v: View, imgWidth: Int, imgHeight: Int, returnFromRepo: DelegateHelper.ReturnFromRepo<Bitmap>){
            var img :Bitmap? = null
        try {
            v.measure(imgWidth, imgHeight)
            img  = Bitmap.createBitmap(v.measuredWidth,
                    v.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(img)
            v.layout(0, 0, v.measuredWidth, v.measuredHeight)
            v.draw(canvas)
        }catch (ex:Exception){
            ex.printStackTrace()
        }
           // onReturn is called synchronously, so whatever the callback sets is visible to the
           // caller once this returns.
           returnFromRepo.onReturn(img!!)
    }

    fun newImages(context: Context, imgStamp : StampingImagesModel){
        // Emptiness is checked before the add, so only the first item of an idle queue starts a
        // job; later items wait for the running job to reach them.
        var isEmpty = false
        if(arrStampImages.size<=0)
            isEmpty = true

        arrStampImages.add(imgStamp)

        if(arrStampImages.size>0){
            returnFromRepo?.onReturn(arrStampImages.size)
            if(isEmpty){
                startStamping(context)
            }
        }
    }

    /**
     * An empty list added to an empty queue leaves the size at 0, so nothing is reported or
     * started.
     */
    fun newImages(context: Context, arrImgStamps : ArrayList<StampingImagesModel>){
        var isEmpty = false
        if(arrStampImages.size<=0)
            isEmpty = true

        arrStampImages.addAll(arrImgStamps)

        if(arrStampImages.size>0) {
            returnFromRepo?.onReturn(arrStampImages.size)
            if (isEmpty) {
                startStamping(context)
            }
        }
    }

    /**
     * Returns a new bitmap rotated about its centre; 90 or 270 degrees swap the sides, e.g.
     * 4000x3000 becomes 3000x4000.
     */
    fun rotateImage(img: Bitmap, degree: Int): Bitmap? {
        val matrix = Matrix()
        matrix.postRotate(degree.toFloat())
        return Bitmap.createBitmap(img, 0, 0, img.width, img.height, matrix, true)
    }

    fun setStampDelegate(returnFromRepo: DelegateHelper.ReturnFromRepo<Int>) {
        this.returnFromRepo = returnFromRepo
    }

    fun startStamping(context: Context){
        // Cancelling first means a call while a job is running abandons that job and restarts from
        // the current head.
        job?.cancel()
        if(arrStampImages.size>0){
             job = CoroutineScope(Dispatchers.IO).launch {
                    val stampedFile = File(arrStampImages[0].saveFilePath!!)
                    var bitmap: Bitmap? = null
                    var stamped = false
                    try {
                            // Camera frames always get a fixed 90 degree turn, while files get the
                            // turn read from their EXIF tag.
                            if(arrStampImages[0].isFromCamera) {
                                val imgProxy = arrStampImages[0].imgProxy!!
                                val mImg = convertToMutable(convertImageProxyToBitmap(imgProxy))
                                bitmap = if (mImg != null) rotateImage(mImg, ImageRotationValue.ROTATION_90.value()) else null
                            }
                            else{
                                val imgFile = arrStampImages[0].filePath!!
                                val initbitmap = BitmapFactory.decodeFile(imgFile.absolutePath)
                                val mImg = convertToMutable(initbitmap)
                                bitmap = if (mImg != null) rotateImage(mImg, getOrientation(imgFile.absolutePath)) else null
                        }

                        // For camera captures the rotated but unstamped image is also saved to
                        // cameraFile at full JPEG quality and scanned into the media store; parent
                        // folders are created only for the stamped file.
                        if(arrStampImages[0].isFromCamera){
                            val saveFile = File(arrStampImages[0].cameraFile!!)
                            if (!saveFile.exists()) {
                                saveFile.createNewFile()
                            }
                            saveFile.outputStream().use {
                                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it)
                            }

                            ApplicationClass.context?.apply {
                                MediaScannerConnection.scanFile(
                                        this,
                                        arrayOf(saveFile.absolutePath),
                                        arrayOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension(saveFile.extension))
                                ) { _, _ -> }
                            }
                        }

                        // The item's own extra rotation is applied after the camera copy is
                        // written, so that copy does not include it.
                        if (arrStampImages[0].imgRotation != ImageRotationValue.ROTATION_0.value()) {
                            bitmap = rotateImage(bitmap!!, arrStampImages[0].imgRotation)
                        }

                        val canvas = bitmap?.let { Canvas(it) }
                        // Sizes are turned into dp so they match the units of the stamp view and
                        // of the placement below.
                        val imgWidth = Utils.Instance()!!.pxToDp(bitmap!!.width)
                        val imgHeight = Utils.Instance()!!.pxToDp(bitmap.height)
                        val stamp = arrStampImages[0].stampEntity!!


                        genrateStampView(context, stamp, imgWidth, imgHeight, object : DelegateHelper.ReturnFromRepo<Bitmap>{
                            override fun onReturn(data: Bitmap) {
                                // Example: a 1000x800 dp image with a 300x100 dp stamp at STAMP_BR
                                // gives stampTop = 800-100 = 700 and stampLeft = 1000-300 = 700.
                                val stampHeight = Utils.Instance()!!.pxToDp(data.height)
                                val stampWidth = Utils.Instance()!!.pxToDp(data.width)


                                var stampLeft = 0
                                var stampTop = 0

                                // Only BR, BL and TR move the stamp; any other position value
                                // leaves it at the top-left corner.
                                if (stamp.stampPosition == StampPosition.STAMP_BR.value()) {
                                    stampTop = imgHeight - stampHeight
                                    stampLeft = imgWidth - stampWidth

                                } else if (stamp.stampPosition == StampPosition.STAMP_BL.value()) {
                                    stampTop = imgHeight - stampHeight
                                    stampLeft = 0

                                } else if (stamp.stampPosition == StampPosition.STAMP_TR.value()) {
                                    stampTop = 0
                                    stampLeft = imgWidth - stampWidth
                                }

                                // A stamp larger than the image gives a negative offset, e.g. a
                                // 300 dp wide stamp at TR on a 200 dp wide image gives -100, so it
                                // is pinned to 0.
                                if (stampLeft < 0) {
                                    stampLeft = 0
                                }
                                if (stampTop < 0) {
                                    stampTop = 0
                                }

                                // Offsets are converted back to pixels because the canvas draws in
                                // the bitmap's pixel space.
                                canvas?.drawBitmap(data, Utils.Instance()!!.dpToPx(stampLeft), Utils.Instance()!!.dpToPx(stampTop), null)

                                // Missing parent folders are created first, because otherwise
                                // createNewFile would throw and the catch below would skip this
                                // item.
                                if (!stampedFile.exists()) {
                                    stampedFile.parentFile?.mkdirs()
                                    stampedFile.createNewFile()
                                }

                                stampedFile.outputStream().use {
                                    bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, it)
                                }

                                if(arrStampImages[0].isFromCamera) {
                                    // The camera frame is closed only after the stamped pixels
                                    // have been written out.
                                    arrStampImages[0].imgProxy?.close()
                                }
                                data.recycle()
                                // Set only when the callback reaches its end, which tells the
                                // main-thread step that the item was stamped.
                                stamped = true
                            }
                        })
                    }
                    catch (ex: Exception){
                        ex.printStackTrace()
                        // The camera frame is released on failure too, so further captures go on.
                        arrStampImages[0].imgProxy?.close()
                    }

                // This scan runs even when stamping threw, so stampedFile may be missing or hold no
                // stamped image.
                ApplicationClass.context?.apply {
                    MediaScannerConnection.scanFile(
                            this,
                            arrayOf(stampedFile.absolutePath),
                            arrayOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension(stampedFile.extension))
                    ) { _, _ -> }
                }

                bitmap?.recycle()

                // The queue is changed and the next item started on the main thread only, where
                // newImages adds to it.
                withContext(Dispatchers.Main) {
                    // Only a stamped file is handed on.
                    if (stamped) arrStampImages[0].stampDelegate?.onReturn(stampedFile)
                    // Reports the count that remains once this item is removed, e.g. with 3 queued
                    // it reports 2.
                    returnFromRepo?.onReturn(arrStampImages.size-1)
                    arrStampImages.removeAt(0)
                    // This cancels the coroutine that is finishing; startStamping launches the
                    // next job in a new scope, so that job is not affected.
                    job?.cancel()
                    startStamping(context)
                }
            }
        }
    }
}

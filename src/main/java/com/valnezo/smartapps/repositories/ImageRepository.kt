/*
 * Queries the MediaStore for external images on an IO coroutine and groups their file paths by
 * bucket display name. It then reports one AlbumModel per group to the delegate on the main
 * thread. Each getAlbumList call replaces the shared job field with a fresh Job, so cancelJobs
 * reaches only the most recent query. The delegate receives onSuccess when at least one album was
 * built and onFailed otherwise, and the job is completed afterwards.
 */
package com.valnezo.smartapps.repositories

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import com.valnezo.smartapps.enums.ItemType
import com.valnezo.smartapps.model.AlbumModel
import com.valnezo.smartapps.utils.DelegateHelper
import java.io.File
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageRepository {
     /**
      * Parent job of the latest getAlbumList coroutine; it is overwritten on every call.
      */
     var job: CompletableJob? = null

     fun cancelJobs() {
          job?.cancel()
     }

     fun getAlbumList(context: Context, returnFromRepo: DelegateHelper.ApiDelegateWithLoadmoreCheck<AlbumModel>) {
          job = Job()
          job?.let {
               CoroutineScope(Dispatchers.IO + it).launch {
                    var cursor: Cursor? = null
                    val albumList: ArrayList<AlbumModel> = arrayListOf()
                    val albumHashList = HashMap<String, ArrayList<String>>()
                    try {
                         val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA)

                         val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

                         // Newest first by DATE_TAKEN, so index 0 of each album's path list is its
                         // newest image.
                         cursor = context.contentResolver.query(imageUri, projection, null, null, "${MediaStore.Images.ImageColumns.DATE_TAKEN} DESC")

                         if (cursor!!.moveToFirst()) {

                              val bucketColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                              val pathColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA)

                              do {

                                   // Rows with no bucket name are grouped together under the key
                                   // "0".
                                   val albumName = cursor.getString(bucketColumn) ?: "0"
                                   val imagePath = cursor.getString(pathColumn)
                                   // Rows without a file path are skipped and count toward no
                                   // album.
                                   if (imagePath != null) {

                                        val imagList: ArrayList<String>

                                        if (albumHashList.containsKey(albumName)) {
                                             // Copies the stored list, and the path is then
                                             // appended and the copy written back under the same
                                             // key.
                                             imagList = ArrayList(albumHashList[albumName]!!)
                                        } else {
                                             imagList = arrayListOf()
                                        }

                                        imagList.add(imagePath)
                                        albumHashList[albumName] = imagList

                                   }

                              } while (cursor.moveToNext())

                         }

                         albumList.clear()

                         if (albumHashList.size > 0) {
                              // HashMap iteration order decides album order, not the date sort.
                              albumHashList.keys.forEach {
                                   val albumModel = AlbumModel(ItemType.ITEM_VALUE.value())
                                   albumModel.arrId = it
                                   albumModel.arrImages = albumHashList[it]!!

                                   if (albumModel.arrImages.size > 0) {
                                        try {
                                             // The newest image's directory supplies folder path
                                             // and album name. If this throws, both stay unset but
                                             // the album is still added.
                                             val parentFile = File(albumModel.arrImages[0]).parentFile!!
                                             albumModel.fodlerPath = parentFile.absolutePath
                                             albumModel.albumName = parentFile.name
                                        } catch (e: Exception) {
                                             e.printStackTrace()
                                        }
                                   }

                                   // For example, three paths give "3 Images".
                                   albumModel.totalImageSize = "${albumHashList[it]!!.size} Images"
                                   albumList.add(albumModel)
                              }
                         }

                    } catch (e: Exception) {
                         e.printStackTrace()

                    } finally {
                         // Runs whether the query finished or threw, so the cursor is always
                         // released.
                         cursor?.close()
                    }

                    // The delegate is called on the main thread. An exception while building
                    // albums leaves whatever albums were added so far, and an empty list leads to
                    // onFailed.
                    withContext(Dispatchers.Main) {
                         if (albumList.size > 0) {
                              returnFromRepo.onSuccess(albumList)
                         } else {
                              returnFromRepo.onFailed()
                         }
                         it.complete()
                    }

               }

          }

     }
}

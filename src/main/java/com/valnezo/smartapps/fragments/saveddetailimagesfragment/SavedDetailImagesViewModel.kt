/*
 * Keeps image strings, a title and a selected position, and builds a DetailImageAdapter over the
 * images list.
 */
package com.valnezo.smartapps.fragments.saveddetailimagesfragment

import android.content.Context

import androidx.lifecycle.ViewModel

import com.valnezo.smartapps.adapter.DetailImageAdapter

import java.util.ArrayList

class SavedDetailImagesViewModel : ViewModel(){
    val images = arrayListOf<String>()
    private lateinit var imagesAdapter: DetailImageAdapter
    var title : String = ""
    var selectedPos : Int = 0

    /**
     * Throws UninitializedPropertyAccessException unless setImagesAdapter ran first.
     */
    fun getImagesAdapter(): DetailImageAdapter {
        return this.imagesAdapter
    }

    fun setImages(arrImages: ArrayList<String>) {
        // Refills in place, so the list object handed to the adapter stays the same.
        images.clear()
        images.addAll(arrImages)
    }

    fun setImagesAdapter(context:Context) {
        imagesAdapter = DetailImageAdapter(context, images)
    }

}

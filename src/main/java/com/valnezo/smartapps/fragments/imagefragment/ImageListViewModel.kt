/*
 * Keeps the gallery's image paths and the user's selected subset of them, and hands both lists to
 * an ImagesAdapter built in setImagesAdapter. setImagesAdapter must run before
 * addOrRemoveSelectedItem, because that method notifies the lateinit adapter.
 */
package com.valnezo.smartapps.fragments.imagefragment

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnezo.smartapps.adapter.ImagesAdapter
import com.valnezo.smartapps.utils.DelegateHelper

class ImageListViewModel : ViewModel() {
    lateinit var imagesAdapter: ImagesAdapter
        private set
    private val arrImages = arrayListOf<String>()
    var arrSelectedImages = arrayListOf<String>()
    var title = ""
    val showError = MutableLiveData<Boolean>()
    var isLoading = MutableLiveData<Boolean>()
    var isFromCamera = false;

    init {
        isLoading.value = false
        showError.value = false
    }

    fun getImages(): ArrayList<String> {
        return arrImages
    }

    /**
     * Clears and refills the existing list instead of assigning a new one, so the list object
     * passed to the adapter stays the same reference.
     */
    fun setImages(arrImages: ArrayList<String>) {
        this.arrImages.clear()
        this.arrImages.addAll(arrImages)
    }

    fun setImagesAdapter(context: Context, recyclerClickWithModelListerner: DelegateHelper.RecyclerClickWithModelListerner<String>) {
        imagesAdapter = ImagesAdapter(context, arrImages, arrSelectedImages, recyclerClickWithModelListerner)
    }

    /**
     * Toggles membership: a path that is already selected is removed, and any other path is added.
     * The row is then redrawn at the path's index in arrImages.
     */
    fun addOrRemoveSelectedItem(model: String) {
        val pos = arrImages.indexOf(model)
        if (arrSelectedImages.contains(model)) {
            arrSelectedImages.remove(model)
        } else {
            arrSelectedImages.add(model)
        }
        imagesAdapter.notifyItemChanged(pos)
    }
}

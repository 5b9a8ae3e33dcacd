/*
 * Keeps the album list, its adapter and the flags GalleryFragment observes. setAlbumsAdapter must
 * run before getAlbums or albumsAdapter, since both use the lateinit adapter. getAlbums sets
 * isLoading and clears showError. On failure it sets showError; on success it refills the list and
 * notifies the adapter. Both paths clear isLoading.
 */
package com.valnezo.smartapps.fragments.galleryfragment

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.valnezo.smartapps.adapter.AlbumsAdapter
import com.valnezo.smartapps.db.entity.StampEntity
import com.valnezo.smartapps.model.AlbumModel
import com.valnezo.smartapps.repositories.ImageRepository
import com.valnezo.smartapps.repositories.StampRepo
import com.valnezo.smartapps.utils.DelegateHelper.ApiDelegateWithLoadmoreCheck
import com.valnezo.smartapps.utils.DelegateHelper.RecyclerClickWithModelListerner
import com.valnezo.smartapps.utils.DelegateHelper.ReturnFromRepo

import java.util.ArrayList

class GalleryViewModel : ViewModel() {
    private lateinit var albumAdapter: AlbumsAdapter
    var isLoading: MutableLiveData<Boolean?>
    private var imageRepo = ImageRepository()
    /**
     * The adapter is created over this list, and getAlbums refills it in place instead of
     * replacing it.
     */
    private var arrAlbums = ArrayList<AlbumModel>()
    val showError = MutableLiveData(false)

    init {
        // Both flags start false, so an early observer hides the loading and error views.
        isLoading = MutableLiveData()
        isLoading.value = false
        showError.value=false

    }

    fun setAlbumsAdapter(context: Context,recyclerClickWithModelListerner: RecyclerClickWithModelListerner<AlbumModel>) {
        albumAdapter = AlbumsAdapter(context, arrAlbums,recyclerClickWithModelListerner)
    }

    fun getAlbums(context: Context) {

        isLoading.value = true
        showError.value = false


        imageRepo.getAlbumList(context, object : ApiDelegateWithLoadmoreCheck<AlbumModel> {
            override fun onFailed() {

                showError.value = true
                isLoading.value = false

            }

            // showError is left alone here because it was cleared when the fetch started.
            override fun onSuccess(arrData: ArrayList<AlbumModel>) {
                arrAlbums.clear()
                arrAlbums.addAll(arrData)
                albumAdapter.notifyDataSetChanged()
                isLoading.value = false
            }

        })


    }

    /**
     * Makes its own StampRepo per call; the stamp reaches the caller only through returnFromRepo.
     */
    fun getSelectedStamp(context: Context,returnFromRepo: ReturnFromRepo<StampEntity?>){


        val stampRepo=StampRepo()
        // This is a two-step lookup: first the selected id, then the stamp for that id. With no id
        // stored the id is -1, which finds no stamp, so null is returned.
        stampRepo.getSelectedId(context,object :ReturnFromRepo<Long>{
            override fun onReturn(value: Long) {
                stampRepo.getSelectedStamp(context,value!!,returnFromRepo)

            }

        })

    }

    /**
     * Throws if read before setAlbumsAdapter.
     */
    val albumsAdapter: AlbumsAdapter
        get() = albumAdapter
}

/*
 * Holds the logo list, its adapter and the loading and error flags for the logo picker. The
 * fragment shares one instance through the activity. setIconAdapter must run before
 * getIconsFromApi, because the success callback notifies the lateinit iconAdapter. Fetched icons
 * stay in arrIcons, so later fetch calls do nothing once it is filled. Downloads go through
 * DownloadRepo, which is handed the isLoading flag.
 */
package com.valnezo.smartapps.fragments.optionfragment.logolistfragment

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnezo.smartapps.adapter.IconAdapter
import com.valnezo.smartapps.enums.ItemType
import com.valnezo.smartapps.model.LogoModel
import com.valnezo.smartapps.modellist.GetBrandsListModel
import com.valnezo.smartapps.repositories.DownloadRepo
import com.valnezo.smartapps.utils.DelegateHelper

class LogoListViewModel : ViewModel() {

    var isLoading = MutableLiveData<Boolean>()
    private val arrIcons = ArrayList<LogoModel>()
    val showError = MutableLiveData<Boolean>()
    lateinit var iconAdapter: IconAdapter
        private set
    /**
     * Placeholder entry given id -1 and the name "None" in init; the fragment returns it with no
     * file.
     */
    private val noneIcon = LogoModel(ItemType.ITEM_NONE.value())
    private val downloadRepo = DownloadRepo()

    /**
     * Preselected icon id for the adapter; its default of -1 is also the id of the "None" entry.
     */
    var selectedIcon: Int = -1


    init {
        isLoading.value = false
        showError.value = false
        noneIcon.apply {
            id = -1
            name = "None"
        }
    }

    fun setIconAdapter(
        context: Context,
        selectedIconId: Int,
        recyclerClickListerner: DelegateHelper.RecyclerClickWithModelListerner<LogoModel>
    ) {
        // Built over arrIcons, which getIconsFromApi fills before notifying this adapter.
        iconAdapter = IconAdapter(context, arrIcons, selectedIconId, recyclerClickListerner)
    }

    fun downloadSelectedIcon(
        context: Context,
        model: LogoModel,
        imageDownloadListerner: DelegateHelper.ImageDownloadListerner
    ) {
        downloadRepo.downloadIcon(context, model, isLoading, imageDownloadListerner)
    }


    fun getIconsFromApi() {
        if (arrIcons.isEmpty()) {
            isLoading.value = true
            showError.value = false
            GetBrandsListModel.Instance()!!.getAllIcons(object :
                DelegateHelper.ApiDelegateWithLoadmoreCheck<LogoModel> {
                override fun onSuccess(arrData: ArrayList<LogoModel>) {
                    showError.value = false
                    // Puts "None" first unless the response already contains it; a response of 12
                    // logos becomes 13 with "None" at index 0.
                    if (!arrData.contains(noneIcon)) {
                        arrData.add(0, noneIcon)
                    }
                    arrIcons.addAll(arrData)
                    iconAdapter.notifyDataSetChanged()
                    isLoading.value = false
                }

                // The list stays empty after a failure, so the retry button fetches again.
                override fun onFailed() {
                    isLoading.value = false
                    showError.value = true
                }

            })

        }
    }

}

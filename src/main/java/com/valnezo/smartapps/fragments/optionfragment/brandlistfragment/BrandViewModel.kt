/*
 * Holds the brand list and the loading and error flags for the brand screen, and loads the brands
 * through GetBrandsListModel. The adapter wraps the same ArrayList that arrBrandList holds, so
 * setBrandAdapter must run before getBrandAdapter or any fetch.
 */
package com.valnezo.smartapps.fragments.optionfragment.brandlistfragment

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnezo.smartapps.adapter.BrandsAdapter
import com.valnezo.smartapps.model.BrandModel
import com.valnezo.smartapps.modellist.GetBrandsListModel
import com.valnezo.smartapps.utils.DelegateHelper

class BrandViewModel : ViewModel() {
    private val arrBrandList: MutableLiveData<ArrayList<BrandModel>>
    val showError = MutableLiveData<Boolean>()
    var isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    private lateinit var brandsAdapter: BrandsAdapter
    fun getBrandAdapter():BrandsAdapter{
        return brandsAdapter
    }
    fun getBrandsFromApi(){
        // A fetch runs only while the list is empty. After a failure the list stays empty, so
        // Retry fetches again; after 12 brands have loaded, later calls return at once.
        if (arrBrandList.value != null && arrBrandList.value!!.isEmpty()) {
            isLoading.value = true
            showError.value = false
            GetBrandsListModel.Instance()!!.getAllBrands(object :
                DelegateHelper.ApiDelegateWithLoadmoreCheck<BrandModel> {
                override fun onSuccess(arrData: ArrayList<BrandModel>) {
                    showError.value = false
                    // Adds in place to the list the adapter already holds, then notifies the
                    // adapter.
                    arrBrandList.value?.addAll(arrData)
                    brandsAdapter.notifyDataSetChanged()
                    isLoading.value = false
                }

                override fun onFailed() {
                    showError.value = true
                    isLoading.value = false
                }

            })
        }
    }
    fun setBrandAdapter(
        context : Context,
        recyclerClickListerner :DelegateHelper.RecyclerClickWithModelListerner<BrandModel>
    ){
        brandsAdapter = BrandsAdapter(context, arrBrandList.value!!, recyclerClickListerner)
    }

    init {
        arrBrandList = MutableLiveData()
        // Starts non-null and empty, so the first fetch passes the guard and the assertion in
        // setBrandAdapter holds.
        arrBrandList.value = ArrayList()
    }
}

/*
 * Holds the device list, loading and error flags and brand id for the device screen, and loads the
 * devices of the chosen brand through GetBrandsListModel. The adapter wraps the same list object
 * that the fetch appends to, so a success only needs notifyDataSetChanged. setBrandId and
 * setDeviceAdapter must both run before getDeviceFromApi.
 */
package com.valnezo.smartapps.fragments.optionfragment.devicelistfragment

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnezo.smartapps.adapter.BrandsAdapter
import com.valnezo.smartapps.model.BrandModel
import com.valnezo.smartapps.modellist.GetBrandsListModel
import com.valnezo.smartapps.utils.DelegateHelper
import java.util.ArrayList

class DeviceViewModel : ViewModel() {
    lateinit var deviceAdapter: BrandsAdapter
        private set
    private val arrDeviceList = MutableLiveData<ArrayList<BrandModel>>()
    val showError = MutableLiveData<Boolean>()
    private val brandId = MutableLiveData<Int>()
    private var deviceTitle = MutableLiveData<String>()
    var isLoading = MutableLiveData<Boolean>()
    init {
        arrDeviceList.value = ArrayList()
        deviceTitle.value = "Devices"
    }

    fun getTitle(): MutableLiveData<String> {
        return deviceTitle
    }

    fun setBrandId(id : Int){
        brandId.value = id
    }

    fun getBrandId() : Int{
        return brandId.value!!
    }

    fun getDeviceFromApi() {
        // Fetches only while the list is empty, so after a load, repeated calls do nothing until
        // clearData runs.
        if (arrDeviceList.value != null && arrDeviceList.value!!.isEmpty()) {
            isLoading.value = true
            showError.value = false
            GetBrandsListModel.Instance()!!.getDeviceByBrand(brandId.value!!,
                object : DelegateHelper.ApiDelegateWithLoadmoreCheck<BrandModel>{
                override fun onSuccess(arrData: ArrayList<BrandModel>) {
                    // Setting showError to false swaps the recycler back in and hides the error
                    // view.
                    showError.value = false
                    arrDeviceList.value?.addAll(arrData)
                    deviceAdapter.notifyDataSetChanged()
                    isLoading.value = false
                }

                override fun onFailed() {
                    showError.value = true
                    isLoading.value = false
                }

            })
        }
    }

    fun clearData(){
        arrDeviceList.value?.clear()
    }

    fun setDeviceAdapter(
        context: Context,
        recyclerClickWithModelListerner: DelegateHelper.RecyclerClickWithModelListerner<BrandModel>
    ) {
        // The adapter gets the list object that onSuccess fills and clearData empties.
        deviceAdapter = BrandsAdapter(context, arrDeviceList.value!!, recyclerClickWithModelListerner)
    }

    fun setTitle(title : String){
        deviceTitle.value = title
    }
}

package com.valnezo.smartapps.modellist

import android.os.Handler
import android.os.Looper
import com.valnezo.smartapps.model.BrandModel
import com.valnezo.smartapps.model.LogoModel
import com.valnezo.smartapps.servicehelper.ServiceHelper
import com.valnezo.smartapps.utils.DelegateHelper.ApiDelegateWithLoadmoreCheck
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fetches the brand, device and icon lists from the API server. Each reply is an object holding a
 * named array ({"brands":[…]}, {"devices":[…]}, {"icons":[…]}); items have snake_case keys. The
 * delegates are called on the main thread. A failed call, a non-2xx code or a body that does not
 * parse all end in onFailed.
 */
class GetBrandsListModel {

    companion object {
        @Volatile
        private var _instance: GetBrandsListModel? = null

        fun Instance(): GetBrandsListModel? {
            if (_instance == null) {
                synchronized(GetBrandsListModel::class.java) { _instance = GetBrandsListModel() }
            }
            return _instance
        }
    }

    fun getAllBrands(delegate: ApiDelegateWithLoadmoreCheck<BrandModel>) {
        ServiceHelper.Instance()!!.getBrandService().getBrands()
            .enqueue(ListCallback("brands", delegate) { toBrand(it) })
    }

    /**
     * Devices come back as BrandModel: an id and the name that becomes the stamp's shot-on text.
     */
    fun getDeviceByBrand(brandId: Int, delegate: ApiDelegateWithLoadmoreCheck<BrandModel>) {
        ServiceHelper.Instance()!!.getBrandService().getDevices(brandId)
            .enqueue(ListCallback("devices", delegate) { toBrand(it) })
    }

    fun getAllIcons(delegate: ApiDelegateWithLoadmoreCheck<LogoModel>) {
        ServiceHelper.Instance()!!.getBrandService().getIcons()
            .enqueue(ListCallback("icons", delegate) {
                LogoModel().apply {
                    id = it.getInt("id")
                    name = it.optString("name")
                    icon = it.getString("icon")
                    brandId = it.optInt("brand_id")
                }
            })
    }

    private fun toBrand(item: JSONObject): BrandModel = BrandModel().apply {
        id = item.getInt("id")
        name = item.getString("name")
    }

    private class ListCallback<T>(
        private val key: String,
        private val delegate: ApiDelegateWithLoadmoreCheck<T>,
        private val parse: (JSONObject) -> T
    ) : Callback<ResponseBody> {
        private val main = Handler(Looper.getMainLooper())

        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            val list = try {
                val items: JSONArray = JSONObject(response.body()!!.string()).getJSONArray(key)
                ArrayList<T>().apply { for (i in 0 until items.length()) add(parse(items.getJSONObject(i))) }
            } catch (e: Exception) {
                null
            }
            main.post { if (list == null) delegate.onFailed() else delegate.onSuccess(list) }
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            main.post { delegate.onFailed() }
        }
    }
}

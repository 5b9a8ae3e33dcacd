/*
 * Lazily creates a single ServiceHelper that wraps a Retrofit client whose base URL comes from the
 * native library "native-lib". The init blocks run in declaration order, so the library is loaded
 * before getBaseApi is called. Instance uses double-checked locking on a volatile field.
 */
package com.valnezo.smartapps.servicehelper

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

class ServiceHelper {
     init {
         System.loadLibrary("native-lib")
     }

    /**
     * Assigned in the second init block.
     */
    var retrofit: Retrofit

    fun getBrandService(): GetBaseApiService {
        return retrofit.create(GetBaseApiService::class.java)
    }

    private external fun getBaseApi(): String
    private external fun getPri(): String

    /**
     * Returns the native getPri string unchanged.
     */
    fun getPriUrl(): String{
        return getPri()
    }

    /**
     * Paths are relative to the native base URL. Responses stay raw ResponseBody because no
     * converter factory is added.
     */
    interface GetBaseApiService {
        @GET(GET_BRANDS)
        fun getBrands(): Call<ResponseBody>

        @GET(GET_ICONS)
        fun getIcons(): Call<ResponseBody>

        /**
         * Sends brand_id as a form-encoded field.
         */
        @FormUrlEncoded
        @POST(GET_DEVICES)
        fun getDevices(@Field("brand_id") brandId: Int): Call<ResponseBody>
    }


    init {
        retrofit = Retrofit.Builder()
            .baseUrl(getBaseApi())
            .build()
    }

    companion object {

        private const val GET_BRANDS = "brands"
        private const val GET_ICONS = "icons"
        private const val GET_DEVICES = "devices"

        @Volatile
        private var instance: ServiceHelper? = null

        fun Instance(): ServiceHelper? {

            if(instance == null){
                synchronized(ServiceHelper::class.java){

                    if (instance == null) instance = ServiceHelper()
                }
            }

            return instance
        }
    }

}

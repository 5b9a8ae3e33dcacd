/*
 * Stores itself in a companion field on creation, so code without a Context can reach one. It then
 * starts the Mobile Ads SDK, sets a StrictMode VM policy, initializes the shared MyPreference
 * object and registers test device ids for ad requests.
 */
package com.valnezo.smartapps

import android.app.Application
import android.content.Context
import android.os.StrictMode
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.valnezo.smartapps.utils.MyPreference

class ApplicationClass : Application() {

    companion object {

        /**
         * Only the getter is synchronized, not the setter. The context property returns null until
         * onCreate has stored the instance.
         */
        @get:Synchronized
        var instance: ApplicationClass? = null

        val context: Context?
            get() = instance

    }

    interface AdLoadedDelegate {
        fun onAdLoaded()
    }

    override fun onCreate() {
        super.onCreate()
        instance = this


        MobileAds.initialize(this) {}

        var builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()

        // The non-null assertion throws if Instance returns null, and then initPref is never
        // reached.
        val myPreference = MyPreference.Instance()!!
        myPreference.initPref(this)

        val testDeviceIds: MutableList<String> = mutableListOf<String>()
        // Here to add device id
        testDeviceIds.add("C8F63646B9F16A7A596793C3138D8892")
        val  configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        MobileAds.setRequestConfiguration(configuration)

    }

}

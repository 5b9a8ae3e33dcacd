/*
 * Wraps one private SharedPreferences file behind a lazily created shared instance and offers
 * typed put and get calls for booleans, ints and strings. initPref must run first. Before that,
 * the putters throw a NullPointerException through the !!, and the getters return null.
 */
package com.valnezo.smartapps.utils

import android.content.Context
import android.content.SharedPreferences

class MyPreference {

    private var sharedPref: SharedPreferences? = null

    companion object {
        @Volatile
        private var _instance: MyPreference? = null

        fun Instance(): MyPreference? {
            // The elvis operator returns an existing instance without locking. Only the first
            // callers enter the lock, which checks again before creating.
            return _instance ?: synchronized(MyPreference::class.java) {
                if (_instance == null) _instance = MyPreference()
                _instance
            }
        }
    }

    /**
     * The key names are mutable vars, so reassigning one changes the key that every later caller
     * reads and writes.
     */
    var PREF_KEEP_ORIGINAL = "pref_keep_original"
    var PREF_LETS_START_TIP = "pref_lets_start_tip"
    var PREF_EDIT_STAMP_TIP = "pref_edit_stamp_tip"
    var PREF_DELETE_STAMP_TIP = "pref_delete_stamp_tip"
    var PREF_CAMERA_GALLERY_STAMP_TIP = "pref_camera_gallery_stamp_tip"

    fun initPref(context: Context) {
        sharedPref = context.getSharedPreferences("PHOTO_STAMP_PREF", Context.MODE_PRIVATE)
    }

    fun putBooleanPref(key: String, value: Boolean) {
        val editor = sharedPref?.edit()!!
        editor.putBoolean(key, value)
        // commit writes synchronously on the calling thread, and its boolean result is ignored
        // here, as it is in the other putters.
        editor.commit()
    }

    fun getBooleanvalue(key: String, defaultValue: Boolean): Boolean? {
        return sharedPref?.getBoolean(key, defaultValue)
    }


    fun putIntPref(key: String, value: Int) {
        val editor = sharedPref?.edit()!!
        editor.putInt(key, value)
        editor.commit()
    }

    fun getIntvalue(key: String, defaultValue: Int): Int? {
        return sharedPref?.getInt(key, defaultValue)
    }


    fun putStringPref(key: String, value: String) {
        val editor = sharedPref?.edit()!!
        editor.putString(key, value)
        editor.commit()
    }

    fun getStringvalue(key: String, defaultValue: String?): String? {
        return sharedPref?.getString(key, defaultValue)
    }

}

/*
 * Holds shared string values behind one lazily created instance, and Instance() returns a non-null
 * object once it has run.
 */
package com.valnezo.smartapps.utils

class Const {

    companion object {
        // For Singleton instantiation
        @Volatile
        private var _instance: Const? = null

        fun Instance(): Const? {
            if (_instance == null) {
                // The second null check inside the lock stops two racing threads from each
                // creating an instance.
                synchronized(Const::class.java) { if (_instance == null) _instance = Const() }
            }
            return _instance
        }

    }

     val BIT_LY_LINK = "https://play.google.com/store/apps/details?id=com.valnezo.smartapps"
     val APP_DIR = "ShotOn"

}

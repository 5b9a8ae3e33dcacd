/*
 * Codes for the stamp's time format through value(); STAMP_NONE, 0, marks no time in
 * checkForSaveStamp.
 */
package com.valnezo.smartapps.enums

enum class StampTime {
    STAMP_NONE {
        override fun value(): Int {
            return 0
        }
    },
    STAMP_12H {
        override fun value(): Int {
            return 1
        }
    },
    STAMP_24H {
        override fun value(): Int {
            return 2
        }
    };

    abstract fun value(): Int
}

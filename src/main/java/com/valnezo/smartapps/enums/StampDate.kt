/*
 * Codes 0 to 3 for the stamp's date format through value(); STAMP_NONE, 0, means no date, which
 * checkForSaveStamp treats as an unset field.
 */
package com.valnezo.smartapps.enums

enum class StampDate {
    STAMP_NONE {
        override fun value(): Int {
            return 0
        }
    },
    STAMP_DDMMYYYY {
        override fun value(): Int {
            return 1
        }
    },
    STAMP_DDMMM {
        override fun value(): Int {
            return 2
        }
    },
    STAMP_DDMMDAY {
        override fun value(): Int {
            return 3
        }
    };

    abstract fun value(): Int
}

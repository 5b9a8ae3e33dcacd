/*
 * Codes 0 to 3 for the stamp's size, returned by value() in declaration order from STAMP_SMALL at
 * 0 to STAMP_XLARGE at 3.
 */
package com.valnezo.smartapps.enums

enum class StampSize {
    STAMP_SMALL {
        override fun value(): Int {
            return 0
        }
    },
    STAMP_MEDIUM {
        override fun value(): Int {
            return 1
        }
    },
    STAMP_LARGE {
        override fun value(): Int {
            return 2
        }
    },
    STAMP_XLARGE {
        override fun value(): Int {
            return 3
        }
    };

    abstract fun value(): Int
}

/*
 * Codes 0 to 3, returned by value(), for the stamp's phone choice; STAMP_NONE is 0 and the other
 * three follow in declaration order.
 */
package com.valnezo.smartapps.enums

enum class StampPhone {
    STAMP_NONE {
        override fun value(): Int {
            return 0
        }
    },
    STAMP_DETECTED {
        override fun value(): Int {
            return 1
        }
    },
    STAMP_FROMLIST {
        override fun value(): Int {
            return 2
        }
    },
    STAMP_CUSTOM {
        override fun value(): Int {
            return 3
        }
    };

    abstract fun value(): Int
}

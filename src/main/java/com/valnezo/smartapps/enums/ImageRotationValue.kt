/*
 * Maps each quarter-turn rotation to its angle in degrees through value(), for example
 * ROTATION_270.value() gives 270; the values step by 90.
 */
package com.valnezo.smartapps.enums

enum class ImageRotationValue {
    ROTATION_0 {
        override fun value(): Int {
            return 0
        }
    },
    ROTATION_90 {
        override fun value(): Int {
            return 90
        }
    },
    ROTATION_180 {
        override fun value(): Int {
            return 180
        }
    },
    ROTATION_270 {
        override fun value(): Int {
            return 270
        }
    };

    abstract fun value(): Int
}

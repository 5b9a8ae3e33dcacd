/*
 * Encodes the three outcomes of a permission request as Int codes 0, 1 and 2 through value(),
 * allow first.
 */
package com.valnezo.smartapps.enums

enum class RuntimePermissionResultValue {
    PERMISSION_ALLOW {
        override fun value(): Int {
            return 0
        }
    },
    PERMISSION_DENY {
        override fun value(): Int {
            return 1
        }
    },
    PERMISSION_NAVER_ASK_AGAIN {
        override fun value(): Int {
            return 2
        }
    };

    abstract fun value(): Int
}

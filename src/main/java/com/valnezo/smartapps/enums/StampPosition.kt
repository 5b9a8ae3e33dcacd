/*
 * Codes 0 to 4 for where the stamp sits, through value(). EditStampFragment.setPreview puts TL and
 * TR at the top, TR and BR at the end, and treats CENTER like BL, at bottom start.
 */
package com.valnezo.smartapps.enums

enum class StampPosition {
    STAMP_BL {
        override fun value(): Int {
            return 0
        }
    },
    STAMP_BR {
        override fun value(): Int {
            return 1
        }
    },
    STAMP_TL {
        override fun value(): Int {
            return 2
        }
    },
    STAMP_TR {
        override fun value(): Int {
            return 3
        }
    },
    STAMP_CENTER {
        override fun value(): Int {
            return 4
        }
    };

    abstract fun value(): Int
}

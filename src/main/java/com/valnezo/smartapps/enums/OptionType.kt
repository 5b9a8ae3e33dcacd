/*
 * Numbers the stamp option screens 0 to 6 through value(). EditStampFragment.changeFragment
 * compares these codes to pick a screen; OPTION_PHONE, code 1, has no branch of its own there and
 * reaches PhoneSelectionFragment through the final else.
 */
package com.valnezo.smartapps.enums

enum class OptionType {
    OPTION_SHOT_BY {
        override fun value(): Int {
            return 0
        }
    },
    OPTION_PHONE {
        override fun value(): Int {
            return 1
        }
    },
    OPTION_DATE {
        override fun value(): Int {
            return 2
        }
    },
    OPTION_TIME {
        override fun value(): Int {
            return 3
        }
    },
    OPTION_SIZE {
        override fun value(): Int {
            return 4
        }
    },
    OPTION_POSITION {
        override fun value(): Int {
            return 5
        }
    },
    OPTION_COLOR {
        override fun value(): Int {
            return 6
        }
    };

    abstract fun value(): Int
}

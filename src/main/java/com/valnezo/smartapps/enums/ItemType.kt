/*
 * Assigns each item kind a distinct Int code from 0 to 5 through value(), in declaration order, so
 * a code can be compared against an Int field; ITEM_NONE takes the last code, 5.
 */
package com.valnezo.smartapps.enums

enum class ItemType {
    ITEM_VALUE {
        override fun value(): Int {
            return 0
        }
    }, ITEM_AD {
        override fun value(): Int {
            return 1
        }
    }, ITEM_NEW_STAMP {
        override fun value(): Int {
            return 2
        }
    }, ITEM_EDIT_STAMP {
        override fun value(): Int {
            return 3
        }
    }, ITEM_CREATE_NEW_STAMP {
        override fun value(): Int {
            return 4
        }
    }, ITEM_NONE {
        override fun value(): Int {
            return 5
        }
    };

    abstract fun value(): Int
}

/*
 * Two list kinds, BRAND_LIST and MODEL_LIST, each mapped to a fixed Int code by value().
 */
package com.valnezo.smartapps.enums

enum class BrandIdentifier {
    BRAND_LIST {
        override fun value(): Int {
            return 0
        }
    },MODEL_LIST {
        override fun value(): Int {
            return 1
        }
    };

    abstract fun value(): Int
}

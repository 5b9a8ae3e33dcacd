/*
 * Gives each screen a fixed string tag through value(), so callers pass the tag instead of writing
 * the literal when adding fragments. In EditStampFragment every option screen is added under
 * OPTION_FRAGMENT and the logo list under LOGO_SELECT_FRAGMENT.
 */
package com.valnezo.smartapps.enums

enum class FragmentTags {
    OPTION_FRAGMENT {
        override fun value(): String {
            return "option_fragment"
        }
    },
    IMAGES_FRAGMENT {
        override fun value(): String {
            return "images_fragment"
        }
    },
    BRANDS_FRAGMENT {
        override fun value(): String {
            return "brands_fragment"
        }
    },
    MODEL_FRAGMENT {
        override fun value(): String {
            return "model_fragment"
        }
    },
    PRIVACY_POLICY_FRAGMENT {
        override fun value(): String {
            return "privacy_policy_fragment"
        }
    },
    SAVED_DETAIL_IMAGES_FRAGMENT {
        override fun value(): String {
            return "saved_detail_images_fragment"
        }
    },
    LOGO_SELECT_FRAGMENT {
        override fun value(): String {
            return "logo_select_fragment"
        }
    },
    EDIT_STAMP_FRAGMENT {
        override fun value(): String {
            return "edit_stamp_fragment"
        }
    };

    /**
     * Each constant returns its own lowercase tag, and no two constants share one.
     */
    abstract fun value(): String
}

/*
 * Copies options from a Config into a CaptureRequestOptions builder: each option it is handed is
 * inserted with the priority and value it has in config.
 */
package com.valnezo.smartapps;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.impl.Config;

public final class CaptureOptionsCopier implements Config.OptionMatcher {
    public final CaptureRequestOptions.Builder builder;
    public final Config config;

    public CaptureOptionsCopier(CaptureRequestOptions.Builder builder, Config config) {
        this.builder = builder;
        this.config = config;
    }

    @Override
    public final boolean onOptionMatched(Config.Option option) {
        this.builder.getMutableConfig().insertOption(option, this.config.getOptionPriority(option), this.config.retrieveOption(option));
        // Returning true continues the search over the remaining options.
        return true;
    }
}

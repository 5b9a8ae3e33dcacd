/*
 * Static helpers that read the use-case event callback option from a UseCaseEventConfig, one
 * strictly and one with a fallback.
 */
package com.valnezo.smartapps;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.UseCase;
import androidx.camera.core.internal.UseCaseEventConfig;

public final class UseCaseEventCallbackDefaults {
    @NonNull
    public static UseCase.EventCallback getUseCaseEventCallback(UseCaseEventConfig useCaseEventConfig) {
        // With no default, retrieveOption throws when the config lacks this option.
        return useCaseEventConfig.retrieveOption(UseCaseEventConfig.OPTION_USE_CASE_EVENT_CALLBACK);
    }

    @Nullable
    public static UseCase.EventCallback getUseCaseEventCallback(@Nullable UseCaseEventConfig useCaseEventConfig, UseCase.EventCallback eventCallback) {
        // When the option is absent, the given eventCallback is returned instead.
        return useCaseEventConfig.retrieveOption(UseCaseEventConfig.OPTION_USE_CASE_EVENT_CALLBACK, eventCallback);
    }
}

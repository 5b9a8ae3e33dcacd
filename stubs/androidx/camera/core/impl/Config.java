// Stand-in for CameraX (a camera device is not to be had here): a set of typed options, each with a
// priority.
package androidx.camera.core.impl;

import androidx.annotation.Nullable;

public interface Config {
    <T> T retrieveOption(Option<T> id);

    <T> T retrieveOption(Option<T> id, @Nullable T valueIfMissing);

    OptionPriority getOptionPriority(Option<?> opt);

    /** Calls the matcher for each option whose id starts with idSearchString, until it returns false. */
    void findOptions(String idSearchString, OptionMatcher matcher);

    enum OptionPriority {
        ALWAYS_OVERRIDE,
        REQUIRED,
        OPTIONAL
    }

    interface OptionMatcher {
        boolean onOptionMatched(Option<?> option);
    }

    final class Option<T> {
        private final String id;

        private Option(String id) {
            this.id = id;
        }

        public static <T> Option<T> create(String id, Class<?> valueClass) {
            return new Option<>(id);
        }

        public String getId() {
            return id;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Option && id.equals(((Option<?>) o).id);
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }
    }
}

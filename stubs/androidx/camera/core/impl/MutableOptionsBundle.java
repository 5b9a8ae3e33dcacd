// Stand-in for CameraX (a camera device is not to be had here): options kept in id order; an option
// put again replaces the earlier one unless that one has a stronger priority.
package androidx.camera.core.impl;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.TreeMap;

public final class MutableOptionsBundle implements MutableConfig {
    private final Map<String, Object[]> options = new TreeMap<>();

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }

    @Override
    public <T> void insertOption(Option<T> opt, OptionPriority priority, T value) {
        Object[] old = options.get(opt.getId());
        // A REQUIRED value put over another REQUIRED value quietly replaces it here. CameraX
        // instead throws IllegalArgumentException when the two values differ.
        if (old == null || ((OptionPriority) old[1]).compareTo(priority) >= 0) {
            options.put(opt.getId(), new Object[] {opt, priority, value});
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T retrieveOption(Option<T> id) {
        Object[] entry = options.get(id.getId());
        if (entry == null) {
            throw new IllegalArgumentException("Option does not exist: " + id.getId());
        }
        return (T) entry[2];
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T retrieveOption(Option<T> id, @Nullable T valueIfMissing) {
        Object[] entry = options.get(id.getId());
        return entry == null ? valueIfMissing : (T) entry[2];
    }

    @Override
    public OptionPriority getOptionPriority(Option<?> opt) {
        Object[] entry = options.get(opt.getId());
        if (entry == null) {
            throw new IllegalArgumentException("Option does not exist: " + opt.getId());
        }
        return (OptionPriority) entry[1];
    }

    @Override
    public void findOptions(String idSearchString, OptionMatcher matcher) {
        for (Object[] entry : options.values().toArray(new Object[0][])) {
            Option<?> option = (Option<?>) entry[0];
            if (option.getId().startsWith(idSearchString) && !matcher.onOptionMatched(option)) {
                return;
            }
        }
    }
}

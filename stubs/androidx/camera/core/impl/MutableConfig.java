// Stand-in for CameraX (a camera device is not to be had here): a Config that options can be put into.
package androidx.camera.core.impl;

public interface MutableConfig extends Config {
    <T> void insertOption(Option<T> opt, OptionPriority priority, T value);
}

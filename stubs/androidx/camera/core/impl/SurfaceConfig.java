// Stand-in for CameraX (a camera device is not to be had here): the kind and size of one output surface.
package androidx.camera.core.impl;

public final class SurfaceConfig {
    private final ConfigType configType;
    private final ConfigSize configSize;

    private SurfaceConfig(ConfigType configType, ConfigSize configSize) {
        this.configType = configType;
        this.configSize = configSize;
    }

    public static SurfaceConfig create(ConfigType type, ConfigSize size) {
        return new SurfaceConfig(type, size);
    }

    public ConfigType getConfigType() {
        return configType;
    }

    public ConfigSize getConfigSize() {
        return configSize;
    }

    public enum ConfigType { PRIV, YUV, JPEG, RAW }

    public enum ConfigSize { ANALYSIS, PREVIEW, RECORD, MAXIMUM, NOT_SUPPORT }
}

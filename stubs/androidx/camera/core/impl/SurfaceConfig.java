// Stand-in for CameraX (a camera device is not to be had here): the kind and size of one output surface.
package androidx.camera.core.impl;

public final class SurfaceConfig {
    private final ConfigType configType;

    private SurfaceConfig(ConfigType configType) {
        this.configType = configType;
    }

    public static SurfaceConfig create(ConfigType type, ConfigSize size) {
        return new SurfaceConfig(type);
    }

    public ConfigType getConfigType() {
        return configType;
    }

    public enum ConfigType { PRIV, YUV, JPEG, RAW }

    public enum ConfigSize { ANALYSIS, PREVIEW, RECORD, MAXIMUM, NOT_SUPPORT }
}

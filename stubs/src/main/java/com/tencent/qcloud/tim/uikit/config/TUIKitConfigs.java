// Stand-in for Tencent TUIKit: the configuration handed to TUIKit.init (nothing in it applies to the stand-in).
package com.tencent.qcloud.tim.uikit.config;

public class TUIKitConfigs {
    private static final TUIKitConfigs sConfigs = new TUIKitConfigs();

    public static TUIKitConfigs getConfigs() {
        return sConfigs;
    }

    public TUIKitConfigs setGeneralConfig(GeneralConfig generalConfig) {
        // Ignores generalConfig in this stub, unlike TUIKit, which keeps it.
        return this;
    }
}

/*
 * Fetches the TUIKitConfigs object from TUIKitConfigs.getConfigs, sets a fresh default
 * GeneralConfig on it, and returns that same object.
 */
package com.lanvanex.serve.IM.helper;

import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

/**
 * The configuration handed to TUIKit.init.
 */
public class ConfigHelper {

    public TUIKitConfigs getConfigs() {
        TUIKitConfigs configs = TUIKitConfigs.getConfigs();
        configs.setGeneralConfig(new GeneralConfig());
        return configs;
    }
}

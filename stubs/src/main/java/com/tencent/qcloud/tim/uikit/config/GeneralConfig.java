// Stand-in for Tencent TUIKit: general settings of the kit (the stand-in has none to set).
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
}

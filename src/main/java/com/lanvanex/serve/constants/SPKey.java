/*
 * Holds a shared-preferences key constant for the privacy policy state.
 */
package com.lanvanex.serve.constants;

public class SPKey {
    /**
     * 隐私状态
     */
    public static final String SP_PRIVACY_POLICY = "privacy_policy";
}

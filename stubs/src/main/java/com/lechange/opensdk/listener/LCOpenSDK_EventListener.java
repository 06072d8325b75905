// Stand-in for the LeCheng (乐橙) open SDK: play-window events.
package com.lechange.opensdk.listener;

public class LCOpenSDK_EventListener {
    public void onPlayerResult(int index, String code, int type) {
    }

    public void onPlayBegan(int index) {
    }
}

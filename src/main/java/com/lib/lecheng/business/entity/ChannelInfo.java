/*
 * Serializable channel record with getters for everything it holds; bindingState is the only field
 * with a setter, and ChannelState limits the state to Online or Offline.
 */
package com.lib.lecheng.business.entity;

import java.io.Serializable;

/**
 * One camera channel of the LeCheng account, as the cloud's channel list gives it; bindingState
 * is whether the channel is bound to a project (1) or not, null while unknown.
 */
public class ChannelInfo implements Serializable {

    public enum ChannelState {
        Online, Offline
    }

    private String name;
    private String deviceCode;
    private String encryptKey;
    private int index;
    private ChannelState state;
    /**
     * Boxed so that null can mark a state not yet known; setBindingState takes an int and boxes
     * it, so the setter can never put null back.
     */
    private Integer bindingState;

    public String getName() {
        return name;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getEncryptKey() {
        return encryptKey;
    }

    public int getIndex() {
        return index;
    }

    public ChannelState getState() {
        return state;
    }

    public Integer getBindingState() {
        return bindingState;
    }

    public void setBindingState(int bindingState) {
        this.bindingState = bindingState;
    }
}

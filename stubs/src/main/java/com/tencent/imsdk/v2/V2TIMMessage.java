// Stand-in for the Tencent IM SDK: a message, its sender and its text (the stand-in IM delivers none).
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final String mSender;
    private final V2TIMTextElem mTextElem;

    public V2TIMMessage(String sender, V2TIMTextElem textElem) {
        mSender = sender;
        mTextElem = textElem;
    }

    public String getSender() {
        return mSender;
    }

    /** The text, or null for a message of another kind. */
    public V2TIMTextElem getTextElem() {
        return mTextElem;
    }
}

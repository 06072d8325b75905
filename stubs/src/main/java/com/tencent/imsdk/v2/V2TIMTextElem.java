// Stand-in for the Tencent IM SDK: the text of a message.
package com.tencent.imsdk.v2;

public class V2TIMTextElem {
    private final String mText;

    public V2TIMTextElem(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}

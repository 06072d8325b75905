package com.lanvanex.serve.model;

import java.io.Serializable;

public class MsgNum implements Serializable {
    /**
     * readCount//	消息阅读回执	int
     * unreadCount//	消息未读回执	int
     */

    public int readCount;
    /**
     * Both counts read 0 when the response leaves them out.
     */
    public int unreadCount;
}

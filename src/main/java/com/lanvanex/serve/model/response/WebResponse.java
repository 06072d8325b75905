/*
 * Generic serializable envelope carrying a status code, payload, message and success flag.
 */
package com.lanvanex.serve.model.response;

import java.io.Serializable;

public class WebResponse<T> implements Serializable {
    public int code;
    public T data;
    public String message;
    public boolean success;
}

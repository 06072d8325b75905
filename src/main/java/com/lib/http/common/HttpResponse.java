/*
 * Gson fills the public fields by name; depending on the endpoint, the payload arrives in response
 * or in data.
 */
package com.lib.http.common;

import java.util.List;

/**
 * The reply body every endpoint of the backend sends:
 * {"code":200,"msg":"...","count":N,"response":...,"data":[...]}.
 * isRedirect marks a reply made up after repeated network failures, telling observers to rebuild
 * the services instead of reading it.
 */
public class HttpResponse<T> {
    public int code;
    public String msg;
    public int count;
    public T response;
    public List<T> data;
    /**
     * transient keeps isRedirect out of Gson's reading and writing, so only redirect() sets it.
     */
    public transient boolean isRedirect;

    public void redirect() {
        isRedirect = true;
    }
}

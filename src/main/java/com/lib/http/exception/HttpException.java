/*
 * Unchecked exception for a Retrofit reply whose message reads "HTTP <code> <message>" and which
 * keeps the reply for callers through response().
 */
package com.lib.http.exception;

import retrofit2.Response;

/**
 * A reply whose HTTP status is not 200; response() gives the reply, and through it the request.
 */
public class HttpException extends RuntimeException {

    /**
     * Transient, so a deserialized copy of the exception returns null from response().
     */
    private final transient Response<?> response;

    public HttpException(Response<?> response) {
        super("HTTP " + response.code() + " " + response.message());
        this.response = response;
    }

    public Response<?> response() {
        return response;
    }
}

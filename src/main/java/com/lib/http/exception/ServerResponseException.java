package com.lib.http.exception;

/**
 * A reply the server marked as failed.
 */
public class ServerResponseException extends RuntimeException {
}

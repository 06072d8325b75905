package com.lib.http.exception;

/**
 * A reply that carries no data where data was expected.
 */
public class NoDataExceptionException extends RuntimeException {
}

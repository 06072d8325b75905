/*
 * A single method, so callers can pass a lambda.
 */
package com.lanvanex.serve.inter;

/**
 * Result of a dialog that returns a text.
 */
public interface OnTextResultListener {
    void onTextResult(String text);
}

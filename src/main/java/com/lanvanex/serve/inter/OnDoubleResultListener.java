/*
 * Callback carrying two values whose types each caller chooses.
 */
package com.lanvanex.serve.inter;

/**
 * Result of a dialog that returns two values.
 */
public interface OnDoubleResultListener<A, B> {
    void onResult(A data1, B data2);
}

// Stand-in for Huawei HMF tasks: an already finished task with its result or exception.
package com.huawei.hmf.tasks;

public class Task<T> {
    private final T mResult;
    private final Exception mException;

    public Task(T result, Exception exception) {
        mResult = result;
        mException = exception;
    }

    public boolean isSuccessful() {
        return mException == null;
    }

    public Exception getException() {
        return mException;
    }

    public T getResult() {
        return mResult;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        // Calls the listener at once on the calling thread, even before any real completion.
        listener.onComplete(this);
        return this;
    }
}

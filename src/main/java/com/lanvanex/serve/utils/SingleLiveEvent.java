/*
 * setValue raises one pending flag shared by all observers. Each observer's wrapper clears that
 * flag with compare-and-set, so only one delivery goes through for each value.
 */
package com.lanvanex.serve.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData that hands each new value to its observers once: an observer attaching later does not
 * get an old value again.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, t -> {
            // With several observers, only the first one to run sees the value; the others find
            // the flag already cleared.
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    public void setValue(T t) {
        // Set before super.setValue because that call dispatches to observers right away.
        mPending.set(true);
        super.setValue(t);
    }
}

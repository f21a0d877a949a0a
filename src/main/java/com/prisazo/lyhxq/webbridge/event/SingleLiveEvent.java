/*
 * A MutableLiveData that hands each set value to its observer at most once. setValue raises a
 * pending flag, and the wrapping observer forwards a change only if it can clear that flag first.
 * A value that is re-dispatched later, such as after a lifecycle restart, finds the flag cleared
 * and is dropped.
 */
package com.prisazo.lyhxq.webbridge.event;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * description:单次数据 LiveData
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private static final String TAG = "SingleLiveEvent";

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        // Checked before the new observer is added, so the warning fires on a second registration;
        // every observer is wrapped, but the shared flag lets only the first wrapper that runs
        // pass the value on.
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }

// Observe the internal MutableLiveData
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // The atomic test-and-clear is what makes delivery one-shot: the first wrapper to
                // see the change consumes it, and the rest see false.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    public void setValue(@Nullable T t) {
        // The flag must be raised before super.setValue, because that call dispatches to the
        // observers on the main thread.
        pending.set(true);
        super.setValue(t);
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    @MainThread
    public void clear() {
        // Sends null as a one-shot event, so observers of SingleLiveEvent<Void> are triggered
        // without a payload.
        setValue(null);
    }
}

package com.prisazo.commonbusiness.util;

import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * Ties a subscription to a lifecycle owner: it is disposed at the matching end event.
 */
public class RxLifecycleUtils {

    /**
     * A null owner yields null, which leaves the subscription unbound.
     */
    public static <T> AutoDisposeConverter<T> bindLifecycle(LifecycleOwner owner) {
        if (owner == null) {
            return null;
        }
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner));
    }
}

package com.lorradex.bridge2;

import android.content.Context;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.v_2;

import java.util.function.Function;

/**
 * Hands an ad loader to the host as a bridge function.
 */
public class LoaderWrapper implements Function<SparseArray<Object>, Object> {
    public final Context context;
    public final v_2 loader;

    public LoaderWrapper(Context context, v_2 loader) {
        this.context = context;
        this.loader = loader;
    }

    /**
     * The loader's calls are not reached through the host in this build, so they answer null.
     */
    @Override
    public Object apply(SparseArray<Object> args) {
        return null;
    }
}

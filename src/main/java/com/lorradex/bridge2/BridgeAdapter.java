package com.lorradex.bridge2;

import android.util.SparseArray;

import com.lorradex.manager.AdManager;

import java.util.function.Function;

/**
 * Hands the ad manager to the host as a bridge function (event 999801); a request for values
 * (-99999986) answers the manager's values.
 */
public class BridgeAdapter implements Function<SparseArray<Object>, Object> {
    public final AdManager manager;

    public BridgeAdapter(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public Object apply(SparseArray<Object> args) {
        if (manager != null && args != null && Integer.valueOf(-99999986).equals(args.get(-99999987))) {
            return manager.values();
        }
        return null;
    }
}

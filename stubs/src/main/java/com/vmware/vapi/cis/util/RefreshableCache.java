// Stand-in for the API runtime's refreshable cache: holds one value loaded on first use and loads it again
// on refresh (e.g. the token service certificates after a signature failed to verify).
package com.vmware.vapi.cis.util;

import java.util.function.Supplier;

public class RefreshableCache<T> {

    private final Supplier<T> loader;
    private volatile T value;

    public RefreshableCache(Supplier<T> loader) {
        if (loader == null) {
            throw new IllegalArgumentException("The loader is null");
        }
        this.loader = loader;
    }

    /** The cached value, loaded on first use. */
    public T get() {
        T v = value;
        if (v == null) {
            synchronized (this) {
                if (value == null) {
                    value = loader.get();
                }
                v = value;
            }
        }
        return v;
    }

    /** Loads the value again. */
    public synchronized void refresh() {
        value = loader.get();
    }
}

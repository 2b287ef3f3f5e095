/*
 * Maps a primitive name and bundle mode to the Primitive that handles it.
 */
package com.vmware.evo.sddc.lcm.primitive.spi;

public abstract class PrimitiveSelector {
    public abstract Primitive getPrimitive(String primitiveName, String bundleMode);

    public Primitive getPrimitive(boolean isParallelUpgrade) {
        // The base implementation returns null for either flag value unless a subclass overrides
        // it.
        return null;
    }

}

/*
 * Update options carrying one flag, whether VMs are shut down; the constructor always sets it, so
 * the false initializer never shows.
 */
package com.vmware.evo.sddc.lcm.model.internal.upgrade;

public class EsxPrimitiveUpdateOptions implements PrimitiveUpdateOptions {

    private boolean shutdownVMs = false;

    public EsxPrimitiveUpdateOptions(boolean shutdownVMs) {
        this.shutdownVMs = shutdownVMs;
    }

    public boolean isShutdownVMs() {
        return shutdownVMs;
    }
}

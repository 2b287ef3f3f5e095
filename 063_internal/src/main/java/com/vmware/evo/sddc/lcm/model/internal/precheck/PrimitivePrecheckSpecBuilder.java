/*
 * Fluent builder for PrimitivePrecheckSpec where each setter stores one value and returns the same
 * builder so calls chain. Setters may be called in any order or repeated, and the last value set
 * wins.
 */
package com.vmware.evo.sddc.lcm.model.internal.precheck;

import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResource;

public class PrimitivePrecheckSpecBuilder {

    private String precheckId;

    private PrecheckResource resource;

    /**
     * Left unset, this stays false, so the built spec will not use the cache.
     */
    private boolean useCache;

    private String bundleId;

    private String upgradeId;

    private Long endTime;

    public PrimitivePrecheckSpecBuilder precheckId(String precheckId) {
        this.precheckId = precheckId;
        return this;
    }

    public PrimitivePrecheckSpecBuilder resource(PrecheckResource resource) {
        this.resource = resource;
        return this;
    }

    public PrimitivePrecheckSpecBuilder useCache(boolean useCache) {
        this.useCache = useCache;
        return this;
    }

    public PrimitivePrecheckSpecBuilder bundleId(String bundleId) {
        this.bundleId = bundleId;
        return this;
    }

    public PrimitivePrecheckSpecBuilder upgradeId(String upgradeId) {
        this.upgradeId = upgradeId;
        return this;
    }

    public PrimitivePrecheckSpecBuilder endTime(Long endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * Each call creates a new spec from the current fields, so one builder can produce several
     * specs that differ only in the values changed between calls.
     */
    public PrimitivePrecheckSpec build() {
        return new PrimitivePrecheckSpec(this.precheckId, this.resource, this.useCache, this.bundleId, this.upgradeId,
                this.endTime);
    }
}

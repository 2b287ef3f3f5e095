/*
 * Immutable carrier for the inputs of one precheck run: which check, on which resource, whether a
 * cached result may serve, and the bundle, upgrade and end time it belongs to. Values are set once
 * through the constructor, either directly or through PrimitivePrecheckSpecBuilder, and are only
 * read afterwards.
 */
package com.vmware.evo.sddc.lcm.model.internal.precheck;

import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResource;

public class PrimitivePrecheckSpec {

    private final String precheckId;

    private final PrecheckResource resource;

    private final boolean useCache;

    private final String bundleId;

    private final String upgradeId;

    /**
     * Boxed so it can be null when no end time applies; callers must null-check before unboxing.
     */
    private final Long endTime;

    public PrimitivePrecheckSpec(String precheckId, PrecheckResource resource, boolean useCache, String bundleId,
            String upgradeId, Long endTime) {
        this.precheckId = precheckId;
        this.resource = resource;
        this.useCache = useCache;
        this.bundleId = bundleId;
        this.upgradeId = upgradeId;
        this.endTime = endTime;
    }

    public String getPrecheckId() {
        return this.precheckId;
    }

    public PrecheckResource getResource() {
        return this.resource;
    }

    public boolean isUseCache() {
        return this.useCache;
    }

    public String getBundleId() {
        return this.bundleId;
    }

    public String getUpgradeId() {
        return this.upgradeId;
    }

    public Long getEndTime() {
        return this.endTime;
    }
}

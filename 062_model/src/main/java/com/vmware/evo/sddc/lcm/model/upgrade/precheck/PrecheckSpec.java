/*
 * Holds one precheck request: the resources to check, whether cached results and dependencies are
 * used, the bundle and upgrade ids, a deadline, a precheck id and a mode. All fields are final and
 * set only by the constructor, which rejects a null resources collection or a null precheckId with
 * a RuntimeException and fills in a missing deadline. Getters expose the values afterward.
 */
package com.vmware.evo.sddc.lcm.model.upgrade.precheck;

import com.vmware.evo.sddc.lcm.model.PreCheckMode;

import java.util.Collection;

public class PrecheckSpec {

    /**
     * Schema version returned by getCurrentversion, currently 1.
     */
    private static final Integer version_1 = 1;
    private static final Integer currentVersion = version_1;

    /**
     * 60,000 ms per minute times 60 gives 3,600,000 ms; it is used only when the caller passes no
     * endTime.
     */
    private static final Long defaultTimeoutInMilliSeconds = 60000L * 60L; // 1 Hour

    private final Collection<PrecheckResource> resources;
    private final boolean useCache;
    private final boolean includeDependency;
    private final String bundleId;
    private final String upgradeId;
    /**
     * Absolute deadline in epoch milliseconds; it is never null after construction.
     */
    private final Long endTime;

    private final String precheckId;

    private final PreCheckMode mode;

    public PreCheckMode getMode() {
        return mode;
    }

    public PrecheckSpec(Collection<PrecheckResource> resources,
            boolean useCache,
            boolean includeDependency,
            String bundleId,
            String upgradeId,
            Long endTime,
            String precheckId,
            PreCheckMode mode)
    {
        this.mode = mode;
        if (resources == null) {
            throw new RuntimeException("Resources cannot be null");
        }
        // The collection is stored as given, not copied, so later changes by the caller show
        // through getResources.
        this.resources = resources;
        this.useCache = useCache;
        this.includeDependency = includeDependency;
        this.bundleId = bundleId;
        this.upgradeId = upgradeId;
        // A spec built at 1,000,000 ms with no endTime gets a deadline of 4,600,000 ms.
        if (endTime == null) {
            this.endTime = System.currentTimeMillis() + defaultTimeoutInMilliSeconds;
        } else {
            this.endTime = endTime;
        }

        // This check runs after the resources check, so when both are null the resources message
        // is thrown.
        if (precheckId == null) {
            throw new RuntimeException("precheckId cannot be null");
        }
        this.precheckId = precheckId;
    }

    public static Integer getCurrentversion() {
        return currentVersion;
    }

    public Collection<PrecheckResource> getResources() {
        return resources;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public boolean isIncludeDependency() {
        return includeDependency;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getUpgradeId() {
        return upgradeId;
    }

    public String getPrecheckId() {
        return precheckId;
    }

    public Long getEndTime() {
        return endTime;
    }
}

/*
 * Holds the upgradable status names as String constants in a class that cannot be instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.upgradables;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Enumeration class for Upgradable bundle status.
 *
 */

@Schema(description = "Upgradable Status", name = "UpgradableStatus")
public final class UpgradableStatus {

    public static final String PENDING = "PENDING";
    public static final String FAILED = "FAILED";
    public static final String SCHEDULED = "SCHEDULED";
    public static final String AVAILABLE = "AVAILABLE";
    public static final String BLOCKED = "BLOCKED";

    /**
     * Throwing here also stops reflective construction, not just ordinary calls.
     */
    private UpgradableStatus() {
        throw new AssertionError();
    }

}

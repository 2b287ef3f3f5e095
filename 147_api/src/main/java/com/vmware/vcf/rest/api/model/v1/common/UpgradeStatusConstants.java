/*
 * Defines six upgrade status names as String constants, plus a joined list of them.
 */
package com.vmware.vcf.rest.api.model.v1.common;

@ApiConstant
public final class UpgradeStatusConstants {

    /**
     * Throws so this constant holder is never instantiated.
     */
    private UpgradeStatusConstants() {
        throw new IllegalStateException("Utility class contains constants");
    }

    public static final String UP_TO_DATE = "UP_TO_DATE";

    public static final String SCHEDULED = "SCHEDULED";

    public static final String IN_PROGRESS = "IN_PROGRESS";

    public static final String READY = "READY";

    public static final String AVAILABLE = "AVAILABLE";

    public static final String BLOCKED = "BLOCKED";

    /**
     * Joins all six with ", "; a new status must also be added here to appear in the list.
     */
    public static final String ALL_CONSTANTS = UP_TO_DATE + ", " + SCHEDULED + ", " + IN_PROGRESS + ", " + READY + ", "
            + AVAILABLE + ", " + BLOCKED;
}

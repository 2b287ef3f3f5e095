package com.vmware.vcf.rest.api.model.v1.domains;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * String constants rather than an enum, so the values travel as plain text. The private
 * constructor throws to block instantiation, even through reflection.
 */
@ApiConstant
public final class DomainStatus {

    public static final String ACTIVE = "ACTIVE";

    public static final String ACTIVATING = "ACTIVATING";

    public static final String UPGRADING = "UPGRADING";

    public static final String DISABLED = "DISABLED";

    public static final String ERROR = "ERROR";


    /**
     * Every status added here must also be appended to ALL_CONSTANTS, or code listing all known
     * statuses will miss it.
     */
    public static final String SKIPPED = "SKIPPED";

    public static final String DEACTIVATING = "DEACTIVATING";

    public static final String EXPANDING = "EXPANDING";

    public static final String SHRINKING = "SHRINKING";

    public static final String CREATING = "CREATING";

    /*
     * This constant enumerates all known Application constants. It can be used in place where we need to consider all
     * the known types
     */
    public static final String ALL_CONSTANTS = ACTIVE + ", " +
                ACTIVATING + ", " +
                UPGRADING + ", " +
                DISABLED + ", " +
                ERROR + ", " +
                SKIPPED + ", " +
                DEACTIVATING + ", " +
                EXPANDING + ", " +
                SHRINKING + ", " +
                CREATING;


    private DomainStatus() {
        // Constants holder, not instantiable.
        throw new AssertionError();
    }
}

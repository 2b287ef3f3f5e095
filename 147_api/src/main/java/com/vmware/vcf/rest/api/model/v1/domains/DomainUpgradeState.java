package com.vmware.vcf.rest.api.model.v1.domains;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * The two upgrade states are also listed together in ALL_CONSTANTS, which must be kept in step
 * with any new constant.
 */
@ApiConstant
public class DomainUpgradeState {

    public static final String AVAILABLE = "AVAILABLE";

    public static final String FAILED = "FAILED";

    /*
     * This constant enumerates all known Application constants.
     * It can be used in place where we need to consider all the known types
     */
    public static final String ALL_CONSTANTS = AVAILABLE + ", " + FAILED;

    private DomainUpgradeState() {
        // Constants holder, not instantiable
        throw new AssertionError();
    }

}

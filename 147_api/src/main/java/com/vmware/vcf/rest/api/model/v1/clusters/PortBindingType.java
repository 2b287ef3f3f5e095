/*
 * Holds string constants for the port binding types.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class PortBindingType {

    public static final String STATIC = "STATIC";
    public static final String EPHEMERAL = "EPHEMERAL";

    /**
     * This list is kept by hand, so a new constant has to be added here too.
     */
    public static final String ALL_CONSTANTS = "STATIC, EPHEMERAL";

    /**
     * Throws even when called by reflection, so the class can never be instantiated.
     */
    private PortBindingType() {
        throw new AssertionError();
    }

}

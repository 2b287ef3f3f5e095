/*
 * Exposes the allowed compatibility matrix source names as constants, and instances are never
 * created.
 */
package com.vmware.vcf.rest.api.model.v1.compatibility;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class CompatibilityMatrixSource {

    /**
     * With one source, the full list equals VMWARE_COMPAT.
     */
    public static final String ALL_CONSTANTS = "VMWARE_COMPAT";
    public static final String VMWARE_COMPAT = "VMWARE_COMPAT";

    private CompatibilityMatrixSource() {
        throw new AssertionError();
    }
}

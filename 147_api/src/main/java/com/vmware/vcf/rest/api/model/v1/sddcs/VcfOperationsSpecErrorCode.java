/*
 * Names the three validation failures of VcfOperationsSpec; PREFIX joined with a constant name
 * forms the message key, as in vcfoperationsspec.NODE_LENGTH.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

public enum VcfOperationsSpecErrorCode implements AnnotationErrorCode {
    NODE_LENGTH,
    VCF_OPERATIONS_PASSWORD_LENGTH_INVALID,
    INVALID_VCF_OPERATIONS_APPLIANCE_SIZE;

    public static final String PREFIX = "vcfoperationsspec";
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.sddcs.vcfoperationsspecmessages";
}

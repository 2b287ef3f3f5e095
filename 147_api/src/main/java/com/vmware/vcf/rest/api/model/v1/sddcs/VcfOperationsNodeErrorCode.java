/*
 * Lists the error codes behind VcfOperationsNode's hostname and password checks; PREFIX matches
 * the key prefix in those messages.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

public enum VcfOperationsNodeErrorCode implements AnnotationErrorCode {
    VCF_OPERATIONS_HOSTNAME_BLANK,
    VCF_OPERATIONS_NODE_PASSWORD_LENGTH_INVALID;
    public static final String PREFIX = "vcfoperationsnode";
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.sddcs." + PREFIX + "messages";
}

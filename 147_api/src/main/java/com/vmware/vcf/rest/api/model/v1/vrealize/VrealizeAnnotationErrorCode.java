/*
 * Lists the validation failures of this model package as AnnotationErrorCode constants, together
 * with a package path and a resource bundle name.
 */
package com.vmware.vcf.rest.api.model.v1.vrealize;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

/**
 * Error codes used by annotation validation of the vrealize model.
 */
public enum VrealizeAnnotationErrorCode implements AnnotationErrorCode {
    DEPLOYMENT_SPEC_API_PASSWORD_BLANK,
    DEPLOYMENT_SPEC_LICENSE_KEY_BLANK,
    DEPLOYMENT_SPEC_LB_FQDN_BLANK,
    DEPLOYMENT_SPEC_NODES_BLANK,
    DEPLOYMENT_SPEC_NODE_SIZE_NULL,
    NODE_SPEC_NULL,
    NODE_SPEC_FQDN_BLANK,
    VRZ_USERNAME_BLANK,
    VRZ_PASSWORD_BLANK;

    /**
     * The slash-separated form of the package, whereas BUNDLE_NAME uses dots and ends in the
     * messages base name.
     */
    public static final String PREFIX = "com/vmware/vcf/rest/api/model/v1/vrealize";
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.vrealize.messages";
}

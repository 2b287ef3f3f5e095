/*
 * Enumerates six VSP cluster spec validation error codes, paired with the vspclusterspec prefix
 * and the message bundle base name held in the static constants.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

public enum VspClusterSpecErrorCode implements AnnotationErrorCode {
    VSP_CLUSTER_DOMAIN_ID_BLANK,
    INVALID_VSP_CLUSTER_ID_UUID,
    VSP_CLUSTER_PLATFORM_FQDN_BLANK,
    VSP_CLUSTER_NAME,
    VSP_IPV4_POOL_BLANK,
    VSP_PASSWORD_LENGTH_INVALID,
    ;

    public static final String PREFIX = "vspclusterspec";
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.sddcs.vspclusterspecmessages";
}

package com.vmware.vcf.rest.api.model.v1.avns;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

/**Error Codes of the product components used by the Error Messages for the particular component
 */
public enum AvnsAnnotationErrorCode implements AnnotationErrorCode {
    /**
     * Names must match the keys used in the constraint messages, e.g. "{avns.AVN_MIN_MTU}", with
     * PREFIX giving the "avns" part.
     */
    AVN_SPECS_MISSING,
    AVN_SPECS_EMPTY,
    AVN_SPECS_SIZERANGE,
    AVN_NAME_BLANK,
    AVN_REGIONTYPE_BLANK,
    AVN_SUBNET_BLANK,
    AVN_SUBNET_MASK_BLANK,
    AVN_GATEWAY_BLANK,
    AVN_MTU_BLANK,
    AVN_MIN_MTU,
    AVN_MAX_MTU,
    AVN_DOMAIN_NAME_BLANK,
    AVN_INVALID_REGIONTYPE,
    AVN_EDGE_CLUSTER_ID_MISSING,
    AVN_EDGE_CLUSTER_ID_EMPTY;

    public static final String PREFIX = "avns";
    /**
     * Resource bundle that holds the text for each prefixed key.
     */
    public final static String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.avns.messages";
}

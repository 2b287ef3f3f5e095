/*
 * Defines one error code for a blank resource pool name, along with a message prefix and the name
 * of a resource bundle.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

public enum ResourcePoolSpecErrorCode implements AnnotationErrorCode {
    SDDC_RESOURCE_POOL_NAME_BLANK,
    ;
    public static final String PREFIX = "sddcresourcepoolspec";
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.sddcs.resourcepoolspecmessages";
}

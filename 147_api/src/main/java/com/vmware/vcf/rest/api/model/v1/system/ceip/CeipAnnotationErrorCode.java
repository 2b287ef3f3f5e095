/*
 * Names the validation message for an empty CEIP status. PREFIX joined to the constant name gives
 * the key that @NotNull uses.
 */
package com.vmware.vcf.rest.api.model.v1.system.ceip;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

/**
 * Annotation Error Codes for system.ceip
 */
public enum CeipAnnotationErrorCode implements AnnotationErrorCode {
    CEIP_STATUS_EMPTY,
    ;

    public static final String PREFIX = "system.ceip";
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.system.ceip.messages";
}

/*
 * Lists the vSAN spec error codes together with a message prefix and a resource bundle base name.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

public enum VsanSpecErrorCode implements AnnotationErrorCode {
    SDDC_VSAN_DATASTORE_BLANK,
    ;

    public static final String PREFIX = "sddcvsanspec";
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.sddcs.vsanspecmessages";
}

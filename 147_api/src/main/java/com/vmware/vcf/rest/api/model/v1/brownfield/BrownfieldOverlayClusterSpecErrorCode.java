/*
 * Error code for an out-of-range brownfield overlay VLAN ID, together with the resource bundle
 * name for its messages.
 */
package com.vmware.vcf.rest.api.model.v1.brownfield;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

public enum BrownfieldOverlayClusterSpecErrorCode
        implements AnnotationErrorCode {

    BROWNFIELD_OVERLAY_CLUSTER_SPEC_VLAN_ID_RANGE;

    public static final String PREFIX = "brownfieldoverlayclusterspec";

    /**
     * Resolves to com.vmware.vcf.rest.api.model.v1.sddcs.brownfieldoverlayclusterspec.
     */
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.sddcs" + "." + PREFIX;
}

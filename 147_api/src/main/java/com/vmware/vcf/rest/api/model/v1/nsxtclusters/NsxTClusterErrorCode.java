/*
 * Enumerates NSX cluster error codes as AnnotationErrorCode values, with a message key prefix and
 * resource bundle name.
 */
package com.vmware.vcf.rest.api.model.v1.nsxtclusters;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

/**
 * Defines the NSX-T Cluster {@link AnnotationErrorCode}s
 */
public enum NsxTClusterErrorCode implements AnnotationErrorCode {
    PUBLIC_NSXT_CLUSTER_CRITERION_DOES_NOT_EXIST, PUBLIC_NSXT_CLUSTER_QUERY_DOES_NOT_EXIST,
    SPEC_OIDC_ENTITYID_NULL, SPEC_OIDC_TYPE_NULL,
    INVALID_VCENTER_VERSION,
    //Invalid NSX version check
    NSX_VERSION_INVALID;

    /**
     * Same prefix as the validation message keys in the specs, e.g. nsxtclusters.DM_DOMAINID_NULL.
     */
    public static final String PREFIX = "nsxtclusters";
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.nsxtclusters.messages";
}

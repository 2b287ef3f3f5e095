/*
 * Error codes for validation failures in a vSphere deployment endpoint spec and a remote endpoint
 * spec. The enum also carries a prefix and a resource bundle base name alongside the constants.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

/**
 * Each constant names one blank, empty or null field. The name must stay in step with whatever key
 * the message bundle uses for it.
 */
public enum VsphereDeploymentEndpointSpecErrorCode implements AnnotationErrorCode {
    VSPHERE_DEPLOYMENT_ENDPOINT_SPEC_STORAGE_BLANK,
    VSPHERE_DEPLOYMENT_ENDPOINT_SPEC_CLUSTER_BLANK,
    VSPHERE_DEPLOYMENT_ENDPOINT_SPEC_DATACENTER_BLANK,
    VSPHERE_DEPLOYMENT_ENDPOINT_SPEC_RESOURCE_POOL_BLANK,
    VSPHERE_DEPLOYMENT_ENDPOINT_SPEC_VM_FOLDER_BLANK,
    /**
     * The plural form is for an empty folder collection, while the singular constant above is for
     * a blank folder name.
     */
    VSPHERE_DEPLOYMENT_ENDPOINT_SPEC_VM_FOLDERS_EMPTY,
    VSPHERE_DEPLOYMENT_ENDPOINT_SPEC_VCENTER_NULL,
    REMOTE_ENDPOINT_SPEC_ADDRESS_BLANK,
    REMOTE_ENDPOINT_SPEC_USERNAME_BLANK,
    REMOTE_ENDPOINT_SPEC_PASSWORD_BLANK;

    /**
     * The prefix is all lowercase and matches the last part of BUNDLE_NAME before "messages".
     */
    public static final String PREFIX = "vspheredeploymentendpointspec";
    /**
     * This is a dotted resource bundle base name inside this package. A properties file with that
     * base name must be on the classpath for message lookup to succeed.
     */
    public static final String BUNDLE_NAME =
            "com.vmware.vcf.rest.api.model.v1.clusters.vspheredeploymentendpointspecmessages";
}

/*
 * Five appliance size constants; DeploymentSizeDetails stores one in its size field.
 */
package com.vmware.vcf.vapi.vsphere.model.response;

public enum ApplianceSize {
    TINY,
    SMALL,
    MEDIUM,
    LARGE,
    XLARGE
}

/*
 * Unchecked exception thrown by VcpConfigManager.remediateAddedHosts when the remediation or apply
 * task does not succeed. It carries the remediation info for the caller and has no message or
 * cause.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.esx.settings.internal.ConfigurationTypes;

public class VcpConfigManagerRemediateAddedHostsException extends RuntimeException {

    private final ConfigurationTypes.RemediateAddedHostsResult.RemediationInfo info;

    public VcpConfigManagerRemediateAddedHostsException(ConfigurationTypes.RemediateAddedHostsResult.RemediationInfo info) {
        super();
        this.info = info;
    }

    public ConfigurationTypes.RemediateAddedHostsResult.RemediationInfo getRemediationInfo() {
        return info;
    }
}

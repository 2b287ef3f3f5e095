package com.vmware.vcf.vapi.vsphere;

import com.fasterxml.jackson.core.JsonProcessingException;

/**
 * Configures SSH on the vCenter appliance through the vAPI REST client.
 */
public interface VcSshManagementService {

    /**
     * Configures the SSH session time out for VC appliance
     */
    void configureSshSession(final int sessionTimeoutInSecs) throws JsonProcessingException;
}

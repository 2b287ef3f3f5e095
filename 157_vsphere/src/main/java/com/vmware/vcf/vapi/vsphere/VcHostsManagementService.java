package com.vmware.vcf.vapi.vsphere;

import com.vmware.vcf.vapi.vsphere.model.HostSummary;

import java.util.List;

/** Service exposing vCenter Hosts management operations */
public interface VcHostsManagementService {

    /**
     * Retrieves hosts summary for the given host ids.
     *
     * @param hostIds to check summary for
     * @return list of hosts summary
     */
    List<HostSummary> getHostsSummary(List<String> hostIds);
}

package com.vmware.evo.sddc.common.plugin.model;

import java.util.Collection;
import java.util.Map;

/**
 * A model class to hold parameters for all of the WorkItem executions that adds one or more new hosts to a VC datacenter.
 */
public interface AddHostsToDatacenterParam extends VcConnectionInfoParam {

    /**
     * Returns a {@link HostConnectionByHostnameParam} object for each host being configured in the operation.
     */
    Collection<HostConnectionByHostnameParam> getHostConnectionParams();

    /**
     * Returns VC MOID of the datacenter on which new host(s) will be added.
     */
    String getDatacenterMoid();

    /**
     * Returns a map containing host name to ESXi license key (thumbprint to key mapping) for some or none of the hosts.
     */
    Map<String, String> getEsxiLicenseKeys();
}

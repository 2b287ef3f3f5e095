package com.vmware.evo.sddc.common.plugin.model;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import java.util.Map;

/**
 * Validates management portgroup uplink teaming against the LAG setting of the target DVS.
 */
public interface ManagementPortgroupUplinkTeamingValidationParam extends AddHostsToDvsParam {

    /*
    Indicates whether there are LAGs configured in the target DVS
    */
    @Override
    boolean isLacpEnabled();

    /*
    Administrative credential
     */
    Map<String, RemoteEndpoint> getHostCredential();
}

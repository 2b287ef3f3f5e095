package com.vmware.evo.sddc.common.plugin.model;

import java.util.Map;

/**
 * Adds management portgroup lookups per DVS and per host for L3 validation.
 */
public interface ManagementL3PortgroupUplinkTeamingValidationParam
        extends ManagementPortgroupUplinkTeamingValidationParam {

    /*
    DVS Name-to-Management Portgroup Moid-to-Name Map
    */
    Map<String, Map<String, String>> getDvsToMgmtPortGroupMoidToNames();

    /*
    Host Name-to-Management Portgroup Moid Map
    */
    Map<String, String> getHostNameToMgmtPortGroupMoid();
}

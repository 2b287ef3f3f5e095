package com.vmware.evo.sddc.common.plugin.model;

import java.util.List;

/**
 * Contract class that must be implemented by plugin validation param classes that needs to validate VlanId
 * param
 */
public interface VlanIdValidationParam {

    /**
     * VlanId of the VDS port group assigned to key IP
     */
    Integer getVdsVlanId();

    /**
     * Gets data relevant only to key IP VMkernel NIC
     */
    List<HostDataForVmkNic> getHostData();
}

package com.vmware.evo.sddc.common.plugin.model;

import java.util.List;
import java.util.UUID;

/**
 * Used to hold parameters for all of the WorkItem executions that needs to be created
 * vmknic on an target ESXi host.
 */
public interface BaseCreateVmknicsParam extends VcConnectionInfoParam {

    /**
     * Returns the host credentials for which the vmknic need to be created.
     */
    List<HostDataForVmkNic> getHostCredentials();

    /**
     * Returns the MOID of the DVS on which vmknic needs to be attached.
     */
    String getDvsMoid();

    /**
     * Returns the MOID of the DVS portgroup to which vmknic needs to be attached.
     */
    String getPortGroupMoid();

    /**
     * Returns the max transmission unit (MTU) for the vmknic.
     */
    int getPortGroupMtu();

    /**
     * Returns the vmknic type.
     */
    VmknicType getVmknicType();

    /**
     * Returns the execution UUID.
     */
    UUID getExecutionUuid();

    /**
     * Tells if skip failed hosts is enabled.
     */
    boolean isSkipFailedHostsEnabled();
}

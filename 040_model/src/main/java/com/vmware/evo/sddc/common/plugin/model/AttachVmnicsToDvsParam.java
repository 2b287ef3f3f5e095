package com.vmware.evo.sddc.common.plugin.model;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A model class to hold parameters for all of the WorkItem executions that attach a vmnic to a VC DVS.
 */
public interface AttachVmnicsToDvsParam extends VcConnectionInfoParam {

    /**
     * Returns the list of host names that needs to be configured.
     */
    List<String> getHostNames();

    /**
     * Returns a map of DVS names to VMNIC names which is used to map VMNIC to an uplink port of a DVS.
     */
    Map<String, List<String>> getDvsVmnicMap();

    /**
     * Returns a map of DVS names to VMNIC-Uplink mapping which is used to map VMNIC to an uplink port of a DVS.
     */
    Map<String, Map<String, String>> getDvsVmnicUplinkMapSpec();

    /**
     * Returns a map of DVS names to VMNIC name to uplink mapping. This DVS to VMNIC to uplink mapping is to be applied when
     * consuming shared pnics. Note that this is for adding shared physical adapters to DVS. While attaching shared physical
     * adapters to hosts won't require this mapping, adding to the DVS does need updating uplink port mapping.
     */
    default Map<String, Map<String, String>> getDvsVmnicUplinkMap() {
        // Null by default, not empty; callers must handle null when no shared pnic uplink mapping
        // is supplied.
        return null;
    }

    /**
     * Returns key value pairs of VDS MOID and its name.
     */
    Map<String, String> getVdsMoidNameMap();

    /**
     * Returns the execution UUID.
     */
    UUID getExecutionUuid();

    /**
     * Tells if the skip failed hosts option is enabled.
     */
    boolean isSkipFailedHostsEnabled();

    /**
     * Tells if lacp is enabled for the dvs that needs to configure
     */
    boolean isLacpEnabled();

    /**
     * Returns the <dvs moid, management port group moid> map.
     */
    Map<String, String> getDvsToMgmtPortgroupMoidMap();

    /**
     *  Returns if we need strict ordering of uplink to vmnic. Default is true.
     */
    default boolean enforceUplinkToVmnicOrdering() {
        // Strict ordering is the default, so an implementation must override this to relax the
        // uplink-to-vmnic order.
        return true;
    }
}

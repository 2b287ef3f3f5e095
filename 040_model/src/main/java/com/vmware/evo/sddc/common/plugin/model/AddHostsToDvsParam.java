package com.vmware.evo.sddc.common.plugin.model;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import lombok.Builder;
import lombok.Getter;

/**
 * A model class to hold parameters for all of the WorkItem executions that adds one more new hosts to a VC DVS.
 */
public interface AddHostsToDvsParam extends VcConnectionInfoParam {

    /**
     * Returns the list of host names for those hosts that needs to be added to the DVS.
     */
    List<String> getHostNames();

    /**
     * Returns a map of DVS names to VMNIC names which is used to add the host to a DVS as pnic backing. The VMNICs provided
     * for a DVS is for all hosts which are being added to that DVS.
     */
    Map<String, List<String>> getDvsVmnicMap();

    /**
     * Returns a map of DVS names to VMNIC-Uplink mapping which is used to map VMNIC to an uplink port of a DVS.
     */
    Map<String, Map<String, String>> getDvsVmnicUplinkMapSpec();

    /**
     * Returns a map of a DVS MOIDs to its Management port group MOID.
     */
    Map<String, String> getDvsMgmtPortgroupMoidMap();

    /**
     * Returns a map of a DVS MOID to its name.
     */
    Map<String, String> getVdsMoidNameMap();

    /**
     * Returns a map of DVS names to VMNIC name to uplink mapping. This DVS to VMNIC to uplink mapping is to be applied when
     * consuming shared pnics. Note that this is for adding shared physical adapters to DVS. While attaching shared physical
     * adapters to hosts won't require this mapping, adding to the DVS does need updating uplink port mapping.
     */
    default Map<String, Map<String, String>> getDvsVmnicUplinkMap() {
        // Null rather than an empty map, so callers must null-check before iterating;
        // implementations override it only when shared pnics are consumed.
        return null;
    }

    /**
     * Returns the execution UUID.
     */
    UUID getExecutionUuid();

    /**
     * Tells if skip failed hosts is enabled.
     */
    boolean isSkipFailedHostsEnabled();

    /**
     * Tells if lacp is enabled for the dvs that needs to configure
     */
    boolean isLacpEnabled();

    /**
     * Returns the list of vmk nic ip addresses corresponding to each host, used for mapping the dvpg moids to the vmknic ipaddress
     */
    default List<DvsPortGroupVmknicMapping> getMgmtDvsPortGroupVmknicMappings() { return Collections.emptyList(); }
    /**
     * Same empty-list default as the management mappings, so implementations that skip vmknic
     * mapping can be iterated without null checks.
     */
    default List<DvsPortGroupVmknicMapping> getNonMgmtDvsPortGroupVmknicMappings() { return Collections.emptyList(); }

    /**
     * returns the default vm management port group moid from the config api data.
     */
    default String getDefaultVMManagementPortGroupMoid() { return null; };

    /**
     * returns the boolean if atomic host migration supported on default, false
     * true for the few workflow where atomic is supported
     */
    default boolean isAtomicHostMigrationPreferred() { return false; }

    /**
     * Lombok builder and getters only, no setters; fields left unset by the builder stay null,
     * including the mappings list.
     */
    @Builder
    @Getter
    class DvsPortGroupVmknicMapping {
        private String dvsName;
        private String hostName;
        private List<PortGroupVmknicMapping> portGroupVmknicMappings;

        /**
         * One vmknic IP paired with the distributed port group MOID it belongs on, within a single
         * host and DVS.
         */
        @Builder
        @Getter
        public static class PortGroupVmknicMapping {
            private String vmknicIpAddress;
            private String dvpgMoId;
        }
    }
}

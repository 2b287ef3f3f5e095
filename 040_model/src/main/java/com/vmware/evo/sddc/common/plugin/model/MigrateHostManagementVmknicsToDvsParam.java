/*
 * Inputs for moving host management VMkernel NICs onto a named DVS through vCenter, carrying
 * per-host migration and uplink mappings, an execution UUID and a skip-failed-hosts option.
 */
package com.vmware.evo.sddc.common.plugin.model;

import java.util.Map;
import java.util.UUID;

public interface MigrateHostManagementVmknicsToDvsParam extends VcConnectionInfoParam {
    String getDvs();

    Map<String, Map<String, String>> getHostVmknicMigrationMapping();

    UUID getExecutionUuid();

    boolean isSkipFailedHostsEnabled();

    Map<String, Map<String, String>> getDvsVmnicUplinkMapSpec();

    Map<String, String> getDvsMgmtPortgroupMoidMap();
}

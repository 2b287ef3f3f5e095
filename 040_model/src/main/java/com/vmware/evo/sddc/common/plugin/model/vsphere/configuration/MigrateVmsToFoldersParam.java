/*
 * Carries a vCenter endpoint, a datacenter id and a map from each folder key to its list of VM
 * entries; fields are read-only, and toBuilder gives modified copies.
 */
package com.vmware.evo.sddc.common.plugin.model.vsphere.configuration;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class MigrateVmsToFoldersParam {
    private RemoteEndpoint vcenter;
    private Map<String, List<String>> foldersToVmsMigrationMap;
    private String datacenterMoid;
}

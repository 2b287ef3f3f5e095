/*
 * Describes one cluster's upgrade state: installed software, the hardware support managers
 * configured on it and those available to pick from.
 */
package com.vmware.evo.sddc.lcm.model.hsm;

import com.vmware.evo.sddc.lcm.model.personality.HardwareSupportInfo;
import com.vmware.evo.sddc.lcm.model.personality.SoftwareInfo;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class UpgradablesClusterResource {
    private String resourceId;
    private ResourceType resourceType;
    /**
     * Lombok names the boolean getters isPrimaryCluster and isVLcmEnabled, and both are false when
     * left unset.
     */
    private boolean primaryCluster;
    private SoftwareInfo softwareInfo;
    private boolean vLcmEnabled;
    private HardwareSupportInfo configuredHardwareSupportManagers;
    private List<HardwareSupportPackage> availableHardwareSupportManagers;
}

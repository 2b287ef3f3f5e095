package com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu;

import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.configuration.ApplianceSize;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.configuration.StorageSize;

import lombok.Builder;
import lombok.Data;

/**
 * The new appliance of a reduced-downtime upgrade: its name, disk mode, OVA, network, CEIP choice and sizes; null sizes leave the choice to the upgrade.
 */
@Data
@Builder
public class Appliance {
    private String name;
    /**
     * Boxed, like ceipEnabled, so an unset choice stays null rather than becoming false.
     */
    private Boolean thinDiskMode;
    private OvaInfo ovaInfo;
    private NetworkSettings networkSettings;
    private Boolean ceipEnabled;
    private ApplianceSize size;
    private StorageSize diskSize;
}

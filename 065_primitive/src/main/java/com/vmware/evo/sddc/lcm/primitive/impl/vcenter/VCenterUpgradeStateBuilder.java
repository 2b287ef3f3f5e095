package com.vmware.evo.sddc.lcm.primitive.impl.vcenter;

import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterUpgradeStageVCSA;

/**
 * Fluent builder for VCenterUpgradeState. Any field left unset is passed as null to the
 * constructor.
 */
public class VCenterUpgradeStateBuilder {
    // Name of the appliance used in the upgrade
    String virtualMachineName;
    // Upgrade Stage
    VCenterUpgradeStageVCSA stage;
    // Vc Upgrade data
    PrimitiveSpec vCenterSpec;
    // Location of the VAMI backup created during upgrade
    String backupLocation;
    // Source VM uuid.
    // in case of VM creation where the upgrade has to resume on a different VM (other than the one whose state is being
    // saved.
    String oldVmUuid;
    // The IP address reserved for the vCenter deployment
    String reservedIpAddress;

    public VCenterUpgradeStateBuilder virtualMachineName(String virtualMachineName) {
        this.virtualMachineName = virtualMachineName;
        return this;
    }

    public VCenterUpgradeStateBuilder stage(VCenterUpgradeStageVCSA stage) {
        this.stage = stage;
        return this;
    }

    public VCenterUpgradeStateBuilder vCenterSpec(PrimitiveSpec vCenterSpec) {
        this.vCenterSpec = vCenterSpec;
        return this;
    }

    public VCenterUpgradeStateBuilder backupLocation(String backupLocation) {
        this.backupLocation = backupLocation;
        return this;
    }

    /**
     * Stored here as oldVmUuid but becomes sourceVmUuid on the built state.
     */
    public VCenterUpgradeStateBuilder oldVmUuid(String oldVmUuid) {
        this.oldVmUuid = oldVmUuid;
        return this;
    }

    public VCenterUpgradeStateBuilder reservedIpAddress(String reservedIpAddress)
    {
        this.reservedIpAddress = reservedIpAddress;
        return this;
    }

    /**
     * Each call creates a new state from the current builder values, so one builder can produce
     * several states.
     */
    public VCenterUpgradeState build() {
        return new VCenterUpgradeState(virtualMachineName, stage, vCenterSpec, backupLocation, oldVmUuid,
                reservedIpAddress);
    }
}

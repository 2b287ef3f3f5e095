package com.vmware.evo.sddc.lcm.primitive.impl.vcenter;

import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.primitive.common.AbstractUpdateState;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterUpgradeStageVCSA;

/**
 * Persisted upgrade progress for a vCenter appliance, saved so the upgrade can resume from the
 * recorded stage. All fields may be null; nothing here checks them.
 */
public class VCenterUpgradeState extends AbstractUpdateState {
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
    String sourceVmUuid;

    // The IP address reserved for the vCenter deployment
    String reservedIpAddress;

    /**
     * Argument order matters: the builder passes its oldVmUuid into sourceVmUuid, so reordering
     * these parameters silently swaps values.
     */
    public VCenterUpgradeState(String virtualMachineName, VCenterUpgradeStageVCSA stage, PrimitiveSpec vCenterSpec,
            String backupLocation, String sourceVmUuid, String reservedIpAddress)
    {
        this.virtualMachineName = virtualMachineName;
        this.stage = stage;
        this.vCenterSpec = vCenterSpec;
        this.backupLocation = backupLocation;
        this.sourceVmUuid = sourceVmUuid;
        this.reservedIpAddress = reservedIpAddress;
    }

    public String getSourceVmUuid() {
        return sourceVmUuid;
    }

    public void setSourceVmUuid(String sourceVmUuid) {
        this.sourceVmUuid = sourceVmUuid;
    }

    public String getVirtualMachineName() {
        return virtualMachineName;
    }

    public VCenterUpgradeStageVCSA getStage() {
        return stage;
    }

    /**
     * Sets virtualMachineName; the setter name differs from the getter, so serializers that pair
     * getters and setters by name may not match them.
     */
    public void setApplianceName(String virtualMachineName) {
        this.virtualMachineName = virtualMachineName;
    }

    public void setStage(VCenterUpgradeStageVCSA stage) {
        this.stage = stage;
    }

    public PrimitiveSpec getVCenterSpec() {
        return vCenterSpec;
    }

    public void setVCenterSpec(PrimitiveSpec vCenterSpec) {
        this.vCenterSpec = vCenterSpec;
    }

    /**
     * Lower-case "b" in this accessor and its setter is part of the bean property name; renaming
     * changes how the property is exposed.
     */
    public String getbackupLocation() {
        return backupLocation;
    }

    public void setbackupLocation(String backupLocation) {
        this.backupLocation = backupLocation;
    }

    public String getReservedIpAddress() {
        return reservedIpAddress;
    }

    public void setReservedIpAddress(String reservedIpAddress)
    {
        this.reservedIpAddress = reservedIpAddress;
    }

}

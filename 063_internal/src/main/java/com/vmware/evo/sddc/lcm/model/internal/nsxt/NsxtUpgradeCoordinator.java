/*
 * Records the upgrade coordinator's enabledOn string and health status next to the NsxtComponent
 * base fields, with Lombok equality over both.
 */
package com.vmware.evo.sddc.lcm.model.internal.nsxt;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class NsxtUpgradeCoordinator extends NsxtComponent {
    private String enabledOn;
    /** Health of the upgrade coordinator, shown as the upgradable's resource health. */
    private String status;

    /**
     * status is not a constructor argument, so it stays null until setStatus is called and
     * compares as null in equals.
     */
    public NsxtUpgradeCoordinator(String resourceId, String id, String enabledOn, VMwareProductVersion version) {
        super(resourceId, id, version);
        this.enabledOn = enabledOn;
    }

    public String getEnabledOn() {
        return this.enabledOn;
    }

    public void setEnabledOn(String enabledOn) {
        this.enabledOn = enabledOn;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

package com.vmware.evo.sddc.lcm.model.internal.nsxt;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * What every component of a network manager deployment has: the inventory resource id it stands
 * for, its id on the network manager, its name and version, and whether an upgrade is available.
 */
@EqualsAndHashCode
@Getter
@Setter
public class NsxtComponent {
    protected String resourceId;
    protected String id;
    protected String resourceName;
    protected VMwareProductVersion version;
    /**
     * The Lombok setters make every field here mutable, and equals and hashCode cover them all.
     * Changing a field while the object is in a hash set changes its hash.
     */
    protected boolean upgradeAvailable;

    /**
     * The network manager id stays null until it is set.
     */
    public NsxtComponent(String resourceId, VMwareProductVersion version) {
        this(resourceId, null, version);
    }

    public NsxtComponent(String resourceId, String id, VMwareProductVersion version) {
        this.resourceId = resourceId;
        this.id = id;
        this.version = version;
    }

    /**
     * Lombok names the getter of a boolean isUpgradeAvailable; this method adds
     * getUpgradeAvailable for callers that use that name.
     */
    public boolean getUpgradeAvailable() {
        return upgradeAvailable;
    }
}

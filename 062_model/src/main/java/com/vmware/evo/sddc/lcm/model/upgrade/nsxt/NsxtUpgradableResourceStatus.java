/*
 * Upgrade states an NSX-T resource may hold, including COMPLETED and ERROR.
 */
package com.vmware.evo.sddc.lcm.model.upgrade.nsxt;

public enum NsxtUpgradableResourceStatus {
        SCHEDULED,
        AVAILABLE,
        INPROGRESS,
        COMPLETED,
        ERROR
}

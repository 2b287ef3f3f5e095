/*
 * Upgrade readiness states reported for a domain, from up to date to blocked.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

public enum UpgradeStatusForDomain {
    UP_TO_DATE,
    SCHEDULED,
    IN_PROGRESS,
    READY,
    AVAILABLE,
    BLOCKED
}

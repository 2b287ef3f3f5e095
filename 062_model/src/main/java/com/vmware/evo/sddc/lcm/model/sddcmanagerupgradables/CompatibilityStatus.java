/*
 * Three-valued compatibility verdict held in each upgradable record's compatibilityStatus field.
 */
package com.vmware.evo.sddc.lcm.model.sddcmanagerupgradables;

public enum CompatibilityStatus {
    COMPATIBLE, INCOMPATIBLE, DISABLED
}

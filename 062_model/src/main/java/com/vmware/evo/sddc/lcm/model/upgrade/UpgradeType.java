/*
 * Distinguishes a patch from a full upgrade of a bundle.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

public enum UpgradeType {
    PATCH,
    UPGRADE
}

/*
 * Upgrade states, limited to two constants: available and failed.
 */
package com.vmware.vcf.inventory.rest.model;

public enum UpgradeState {
    AVAILABLE,
    FAILED
}

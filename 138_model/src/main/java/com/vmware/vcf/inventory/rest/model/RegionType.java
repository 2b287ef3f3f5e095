/*
 * Enumerates the two region kinds, REGION_A and X_REGION.
 */
package com.vmware.vcf.inventory.rest.model;

public enum RegionType {
    REGION_A,
    X_REGION
}

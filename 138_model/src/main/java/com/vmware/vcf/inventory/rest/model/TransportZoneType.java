/*
 * Distinguishes the two kinds of transport zone: overlay and VLAN.
 */
package com.vmware.vcf.inventory.rest.model;

public enum TransportZoneType {
    OVERLAY,
    VLAN,
}

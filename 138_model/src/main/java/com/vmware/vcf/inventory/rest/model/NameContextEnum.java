package com.vmware.vcf.inventory.rest.model;

/**
 * Contains the different types of contexts that we support for a cluster name
 *
 *
 */
public enum NameContextEnum {
    /** The stretched nsx cluster context */
    STRETCH,
    /** The stretched compute cluster primary side context */
    COMPUTE_STRETCH_PRIMARY_AZ,

    /** The nsx backed cluster context*/
    NSXT
}

package com.vmware.vcf.metadata.model;

/**
 * Declares three constants, whose order fixes their ordinal values.
 */
public enum ManagedByType {
    SDDC_MANAGER_VCF,
    VRSLCM,
    SELF;
}

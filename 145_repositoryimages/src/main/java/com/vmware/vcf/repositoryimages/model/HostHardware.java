package com.vmware.vcf.repositoryimages.model;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The hardware (vendor, models, families, OEM strings) that an alternative image applies to.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class HostHardware {
    private String vendor;
    /**
     * Sets drop duplicate strings. Equality and hashing of this object cover all three sets and
     * the vendor.
     */
    private Set<String> models;
    private Set<String> families;
    private Set<String> oemStrings;
}

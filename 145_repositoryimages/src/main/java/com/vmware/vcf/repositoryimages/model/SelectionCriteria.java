/*
 * Bundles a selection type, a set of host UUIDs and a host hardware value, with Lombok generating
 * accessors, equality, a builder and both constructors.
 */
package com.vmware.vcf.repositoryimages.model;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Class represents selectionCriteria information
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SelectionCriteria {

    private String selectionType;
    /**
     * As a Set, any duplicate UUIDs collapse into one entry.
     */
    private Set<String> hostUuids;
    private HostHardware hostHardware;
}

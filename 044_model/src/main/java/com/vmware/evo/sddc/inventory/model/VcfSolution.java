package com.vmware.evo.sddc.inventory.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Represents a solution and the domains it belongs to
 *
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class VcfSolution extends BaseEntity {

    /**
     * Keep this value unless a field change breaks compatibility with already serialized
     * instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * type of the current solution
     */
    private String vcfSolutionType;

    /**
     * version of the current solution
     */
    private String version;

    /**
     * ids of the domains of the current solution
     */
    private List<String> domainIds = new ArrayList<>();

    /**
     * The domain id is added without a duplicate or null check, so the same id can appear more
     * than once.
     */
    public void addDomainId(String domainId) {
        this.domainIds.add(domainId);
    }

    /**
     * All ids are appended in the collection's iteration order without deduplication; a null
     * collection throws NullPointerException.
     */
    public void addDomainIds(Collection<String> domainIds) {
        this.domainIds.addAll(domainIds);
    }

}

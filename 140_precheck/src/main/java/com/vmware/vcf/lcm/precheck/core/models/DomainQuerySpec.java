package com.vmware.vcf.lcm.precheck.core.models;

import java.util.List;

/**
 * Represents the resource query specification associated with a given domain.
 * 
 * <p>
 * Contains the domain identification and related domain metadata.
 * Also holds a list of resource query specifications scoped to the domain.
 * </p>
 */
public class DomainQuerySpec {

    /**
     * No accessors or constructor are declared, so these fields are reachable only from inside
     * this class.
     */
    private DomainInfo domain;

    private List<ResourceQuerySpec> resources;

}

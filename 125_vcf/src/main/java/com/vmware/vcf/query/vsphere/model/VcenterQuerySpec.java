/*
 * Describes a vCenter query by ids and by the property groups to return. Callers can set only
 * those two values, because the constructor always passes the inherited NO_FILTER and DEFAULT_PAGE
 * constants.
 */
package com.vmware.vcf.query.vsphere.model;

import java.util.Collection;

import lombok.Builder;

/**
 * {@link VcenterQuerySpec} objects define
 * criteria for filtering down to a set of VCs
 */
public class VcenterQuerySpec extends BaseQuerySpec<String,
        VcenterQuerySpec.Property, BaseQuerySpec.FilterSpec, PageSpec> {

    @Builder
    private VcenterQuerySpec(Collection<String> ids,
                             Collection<Property> propertyFilter) {
        super(ids, propertyFilter, NO_FILTER, DEFAULT_PAGE);
    }

    public enum Property implements PropertySpec {
        DNS_INFO,
        NTP_INFO,
        SSO_INFO,
        VERSION_INFO,
        CPU_INFO,
        MEMORY_INFO,
        STORAGE_INFO,
    }
}

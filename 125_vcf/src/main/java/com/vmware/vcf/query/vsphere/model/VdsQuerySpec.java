package com.vmware.vcf.query.vsphere.model;

import java.util.Collection;

import lombok.Builder;
import lombok.Getter;

/**
 * {@link VdsQuerySpec} objects define
 * criteria for filtering down to a set of VDSes
 */
public final class VdsQuerySpec extends BaseQuerySpec<MoRef, VdsQuerySpec.Property, VdsQuerySpec.Filter, PageSpec> {

    /**
     * toBuilder lets callers copy an existing spec and change only selected fields.
     */
    @Builder(toBuilder = true)
    private VdsQuerySpec(Collection<MoRef> ids,
                                Collection<Property> propertyFilter,
                                Filter filter,
                                PageSpec page) {
        // Unlike TnpQuerySpec, page is passed through unchanged, so a spec built without a page
        // hands null to the base class.
        super(ids, propertyFilter, filter, page);
    }

    public enum Property implements PropertySpec {
        CLUSTERS,
        HOSTS,
        VM_COUNT,
        PORTGROUPS,
        NIOCS,
        LAGS,
        UPLINK_DVPORTS,
        NON_UPLINK_DVPORTS
    }

    /**
     * Filter that is used to narrow scope of query
     */
    @Builder
    @Getter
    public static final class Filter implements FilterSpec {
        private final MoRef clusterMoRef;
        private final Collection<MoRef> allJoinedHostMoRefs;
    }
}

package com.vmware.vcf.query.vsphere.model;

import java.util.Collection;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * Query of virtual machines.
 */
public final class VmQuerySpec extends BaseQuerySpec<MoRef, VmQuerySpec.Property, VmQuerySpec.Filter, PageSpec> {

    @Builder(toBuilder = true)
    private VmQuerySpec(final Collection<MoRef> ids,
            final Collection<Property> propertyFilter,
            final Filter filter,
            final PageSpec page) {
        // A missing page is replaced by a default PageSpec, so the base class never receives a
        // null page.
        super(ids, propertyFilter, filter, page != null ? page : PageSpec.builder().build());
    }

    /**
     * Values that may be listed in propertyFilter.
     */
    public enum Property implements PropertySpec {
        HOST,
        CLUSTER,
        DATASTORES,
        NETWORK
    }

    @Getter
    @Builder(toBuilder = true)
    @ToString
    public static final class Filter implements FilterSpec {

        private final String hostName;

        private final String productName;

        private final Collection<String> hostNames;
    }
}

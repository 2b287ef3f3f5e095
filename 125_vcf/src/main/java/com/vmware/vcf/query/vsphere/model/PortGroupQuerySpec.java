package com.vmware.vcf.query.vsphere.model;

import java.util.Collection;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * Query of distributed port groups.
 */
public final class PortGroupQuerySpec extends BaseQuerySpec<MoRef, PortGroupQuerySpec.Property, PortGroupQuerySpec.Filter, PageSpec> {

    @Builder(toBuilder = true)
    private PortGroupQuerySpec(final Collection<MoRef> ids,
            final Collection<Property> propertyFilter,
            final Filter filter,
            final PageSpec page) {
        // A null page is replaced by a default PageSpec, so the base class always gets one.
        super(ids, propertyFilter, filter, page != null ? page : PageSpec.builder().build());
    }

    public enum Property implements PropertySpec {
        POLICY,
        ACTIVE_UPLINKS,
        STANDBY_UPLINKS
    }

    @Getter
    @Builder(toBuilder = true)
    @ToString
    public static final class Filter implements FilterSpec {

        private final MoRef vdsMoRef;
    }
}

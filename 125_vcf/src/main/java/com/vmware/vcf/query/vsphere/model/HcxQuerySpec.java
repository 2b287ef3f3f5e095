package com.vmware.vcf.query.vsphere.model;

import java.util.Collection;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * Query of HCX managers.
 */
public final class HcxQuerySpec extends BaseQuerySpec<String, HcxQuerySpec.Property, HcxQuerySpec.Filter, PageSpec> {

    @Builder(toBuilder = true)
    private HcxQuerySpec(final Collection<String> ids,
            final Collection<Property> propertyFilter,
            final Filter filter,
            final PageSpec page) {
        // A null page is replaced by a default PageSpec before it reaches BaseQuerySpec.
        super(ids, propertyFilter, filter, page != null ? page : PageSpec.builder().build());
    }

    public enum Property implements PropertySpec {
        ENDPOINT
    }

    /**
     * Empty, so it carries no conditions.
     */
    @Getter
    @Builder(toBuilder = true)
    @ToString
    public static final class Filter implements FilterSpec {
    }
}

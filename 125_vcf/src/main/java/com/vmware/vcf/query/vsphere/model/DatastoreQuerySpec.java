package com.vmware.vcf.query.vsphere.model;

import java.util.Collection;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * Query of datastores.
 */
public final class DatastoreQuerySpec extends BaseQuerySpec<MoRef, DatastoreQuerySpec.Property, DatastoreQuerySpec.Filter, PageSpec> {

    @Builder(toBuilder = true)
    private DatastoreQuerySpec(final Collection<MoRef> ids,
            final Collection<Property> propertyFilter,
            final Filter filter,
            final PageSpec page) {
        // A null page becomes a default PageSpec, so the base class never receives null.
        super(ids, propertyFilter, filter, page != null ? page : PageSpec.builder().build());
    }

    public enum Property implements PropertySpec {
        FTT,
        CAPACITY,
        NAS
    }

    /**
     * Has no fields, so it adds no conditions to the query.
     */
    @Getter
    @Builder(toBuilder = true)
    @ToString
    public static final class Filter implements FilterSpec {
    }
}

package com.vmware.vcf.query.vsphere.model;

import java.util.Collection;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * Query of tags.
 */
public final class TagQuerySpec extends BaseQuerySpec<String, TagQuerySpec.Property, TagQuerySpec.Filter, PageSpec> {

    @Builder(toBuilder = true)
    private TagQuerySpec(final Collection<String> ids,
            final Collection<Property> propertyFilter,
            final Filter filter,
            final PageSpec page) {
        // A null page is replaced by a default PageSpec, so BaseQuerySpec never gets null.
        super(ids, propertyFilter, filter, page != null ? page : PageSpec.builder().build());
    }

    public enum Property implements PropertySpec {
        DESCRIPTION,
        CATEGORY
    }

    @Getter
    @Builder(toBuilder = true)
    @ToString
    public static final class Filter implements FilterSpec {

        private final Collection<String> names;

        private final Collection<String> categoryNames;

        private final Collection<String> categoryIds;
    }
}

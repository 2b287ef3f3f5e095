package com.vmware.vcf.query.vsphere.model;

import java.util.Collection;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * Query of tag categories.
 */
public final class TagCategoryQuerySpec extends BaseQuerySpec<String, TagCategoryQuerySpec.Property, TagCategoryQuerySpec.Filter, PageSpec> {

    @Builder(toBuilder = true)
    private TagCategoryQuerySpec(final Collection<String> ids,
            final Collection<Property> propertyFilter,
            final Filter filter,
            final PageSpec page) {
        // A null page becomes a default PageSpec before the base class sees it.
        super(ids, propertyFilter, filter, page != null ? page : PageSpec.builder().build());
    }

    public enum Property implements PropertySpec {
        DESCRIPTION,
        ASSOCIATIONS
    }

    @Getter
    @Builder(toBuilder = true)
    @ToString
    public static final class Filter implements FilterSpec {

        /**
         * A null collection and an empty one are both passed on unchanged.
         */
        private final Collection<String> names;
    }
}

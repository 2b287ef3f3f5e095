/*
 * Builds an immutable query spec for String ids, with optional property selection, an optional
 * cluster filter and cursor paging. Lombok generates builders for the spec and its filter, and
 * toBuilder lets a copy be altered.
 */
package com.vmware.vcf.query.vsphere.model;

import java.beans.ConstructorProperties;
import java.util.Collection;

import lombok.Builder;
import lombok.Getter;

public final class TncQuerySpec extends BaseQuerySpec<String, TncQuerySpec.Property, TncQuerySpec.Filter, CursorPageSpec> {

    // A missing page spec falls back to the default cursor page
    @Builder(toBuilder = true)
    private TncQuerySpec(final Collection<String> ids,
            final Collection<Property> propertyFilter,
            final Filter filter,
            final CursorPageSpec page) {
        super(ids, propertyFilter, filter, page != null ? page : CursorPageSpec.builder().build());
    }

    @Getter
    public static final class Filter implements BaseQuerySpec.FilterSpec {
        private final MoRef cluster;

        /**
         * ConstructorProperties maps the single argument to a bean property named cluster, so
         * bean-aware binders can call this constructor.
         */
        @Builder
        @ConstructorProperties("cluster")
        Filter(final MoRef cluster) {
            this.cluster = cluster;
        }
    }

    /**
     * The propertyFilter collection holds these values.
     */
    public enum Property implements BaseQuerySpec.PropertySpec {
        TNC_INFO,SUB_TNP_INFO
    }

}

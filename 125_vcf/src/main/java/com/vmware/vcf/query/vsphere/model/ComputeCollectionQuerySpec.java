package com.vmware.vcf.query.vsphere.model;

import java.util.Collection;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * Query of NSX compute collections.
 */
public final class ComputeCollectionQuerySpec extends BaseQuerySpec<String, ComputeCollectionQuerySpec.Property, ComputeCollectionQuerySpec.Filter, CursorPageSpec> {

    @Builder(toBuilder = true)
    private ComputeCollectionQuerySpec(final Collection<String> ids,
            final Collection<Property> propertyFilter,
            final Filter filter,
            final CursorPageSpec page) {
        // Ids are plain strings and paging uses a marker. A missing page becomes a default
        // CursorPageSpec with no marker, which asks for the first page.
        super(ids, propertyFilter, filter, page != null ? page : CursorPageSpec.builder().build());
    }

    public enum Property implements PropertySpec {
        CM_LOCAL_ID,
        DISPLAY_NAME,
        DESCRIPTION,
        DPU_CONFIG_VENDOR,
        EXTERNAL_ID,
        ORIGIN_ID,
        ORIGIN_PROPERTIES,
        ORIGIN_TYPE,
        OWNER_ID
    }

    @Getter
    @Builder(toBuilder = true)
    @ToString
    public static final class Filter implements FilterSpec {

        private final MoRef cluster;
    }
}

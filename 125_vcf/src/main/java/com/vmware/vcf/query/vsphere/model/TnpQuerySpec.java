package com.vmware.vcf.query.vsphere.model;

import java.util.Collection;

import lombok.Builder;
import lombok.Getter;

/**
 * {@link TnpQuerySpec} objects define
 * criteria for filtering down to a set of tnps
 */
public class TnpQuerySpec extends BaseQuerySpec<String, TnpQuerySpec.Property,
        TnpQuerySpec.Filter, CursorPageSpec> {

    @Builder(toBuilder = true)
    private TnpQuerySpec(Collection<String> ids,
                         Collection<Property> propertyFilter,
                         Filter filter,
                         CursorPageSpec page) {
        // A null page is replaced with a default-built CursorPageSpec, so callers may leave paging
        // unset on the builder.
        super(ids, propertyFilter, filter, page != null ?
                page : CursorPageSpec.builder().build());
    }

    public enum Property implements PropertySpec {
        TRANSPORT_ZONE_INFO,
        HOST_SWITCH_INFO,
        SUB_TNP_INFO,
        UPLINK_PROFILE_INFO
    }

    /**
     * Filter that is used to narrow scope of query
     */
    @Builder
    @Getter
    public static final class Filter implements FilterSpec {
        /**
         * Both filter fields may be null; nothing here requires either to be set.
         */
        private final MoRef cluster;
        private final String vdsUuid;
    }
}

/*
 * Describes a virtual nic query made of ids, the property groups to fetch, a cursor page and a
 * Filter. The Filter's hand-written build method replaces the one Lombok generates, so a Filter
 * made through its builder must pass two checks before it is constructed.
 */
package com.vmware.vcf.query.vsphere.model;

import java.util.Collection;

import lombok.Builder;
import lombok.Getter;

/**
 * {@link VirtualNicQuerySpec} objects define
 * criteria for filtering down to a set of virtual nics.
 */
public final class VirtualNicQuerySpec extends BaseQuerySpec<String, VirtualNicQuerySpec.Property,
        VirtualNicQuerySpec.Filter, CursorPageSpec> {

    @Builder(toBuilder = true)
    private VirtualNicQuerySpec(Collection<String> ids,
                              Collection<Property> propertyFilter,
                              Filter filter,
                              CursorPageSpec page) {
        // The page is passed on as given, so a null page is not replaced with a default here.
        super(ids, propertyFilter, filter, page);
    }

    public enum Property implements PropertySpec {
        TYPES,
        HOST_ID,
        PORTGROUP_KEY,
        IP_INFO
    }

    /**
     * Filter that is used to narrow scope of query
     */
    @Getter
    @Builder
    public static final class Filter implements FilterSpec {
        /**
         *  MoRefs on which vnic is located.
         */
        private final MoRef clusterMoRef;
        private final Collection<MoRef> hostMoRefs;
        private final MoRef dvsMoRef;

        private final Collection<String> vnicKeys;
        private final String vnicType;

        private final Collection<String> ipList;

        public static class FilterBuilder {
            public Filter build() {
                // vnicKeys and vnicType exclude each other: setting both throws, even if vnicKeys
                // is empty, while setting neither passes.
                if (vnicKeys != null && vnicType != null) {
                    throw new UnsupportedOperationException(
                            "At most one of vnicKeys and vnicType can be set");
                }
                // At least one scope is required. For example, setting only vnicType with no
                // cluster, hosts or dvs throws, but an empty hostMoRefs collection still counts as
                // set.
                if (clusterMoRef == null &&
                    hostMoRefs == null &&
                    dvsMoRef == null) {
                    throw new UnsupportedOperationException(
                            "At least one of clusterMoRefs, hostMoRefs or dvsMoRefs must be set");
                }
                // ipList is never checked, so it may be null with any scope.
                return new Filter(clusterMoRef, hostMoRefs, dvsMoRef, vnicKeys, vnicType, ipList);
            }
        }
    }
}

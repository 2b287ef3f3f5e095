package com.vmware.vsphere.client.h5.wcp.namespace.filter;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.vise.common.api.filters.QueryFilterBuilder;
import com.vmware.vise.common.api.filters.annotations.QueryFilter;

import java.util.Collections;

/**
 * Server side filter builder for the namespace related object types.
 */
public class NamespaceObjectsFilterBuilder implements QueryFilterBuilder {

    private static final String PROPERTY_WORKLOAD = "workload";

    /**
     * Creates filter for querying namespace related objects. The filter
     * searches for objects whose workload matches the given namespace.
     *
     * @param managedObjectReference the object id passed by the query
     * @param filterParams specifies the namespace name to filter by
     * @return namespace related objects filter
     */
    @QueryFilter("namespace-filter")
    public Filter namespaceObjectsByNamespaceFilter(String managedObjectReference,
            String[] filterParams) {

        // Only the first filter parameter is read and others are ignored; an empty or null array
        // throws before any filter is built.
        PropertyPredicate namespacePermissionsByWorkloadPredicate = new PropertyPredicate(
                PROPERTY_WORKLOAD,
                PropertyPredicate.ComparisonOperator.EQUAL,
                filterParams[0]);

        // The filter holds a single equality predicate, so only objects whose workload equals the
        // given name match.
        return new Filter(Collections.singletonList(namespacePermissionsByWorkloadPredicate));
    }
}

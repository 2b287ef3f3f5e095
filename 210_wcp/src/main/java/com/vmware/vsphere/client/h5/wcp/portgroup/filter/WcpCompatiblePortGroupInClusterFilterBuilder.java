/*
 * Builds data-service filters that select portgroups flagged wcp_vsphere_network_compatible,
 * scoped either to one cluster or to a set of zones on the server that owns the given object. Both
 * builders return a filter with no predicates when their parameters do not have the expected
 * shape. The zones builder uses the injected ObjectReferenceService to turn the object id into a
 * server GUID, which is compared with @instanceUuid.
 */
package com.vmware.vsphere.client.h5.wcp.portgroup.filter;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.vise.common.api.filters.QueryFilterBuilder;
import com.vmware.vise.common.api.filters.annotations.QueryFilter;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.vim.commons.ManagedObjectUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class WcpCompatiblePortGroupInClusterFilterBuilder implements QueryFilterBuilder {

    private static final String PROPERTY_INSTANCE_UUID = "@instanceUuid";

    private static final String PROPERTY_CLUSTER = "cluster";

    private static final String PROPERTY_ZONES = "zones";

    private static final String PROPERTY_WCP_COMPATIBLE =
            "wcp_vsphere_network_compatible";

    private final ObjectReferenceService _objectReferenceService;

    public WcpCompatiblePortGroupInClusterFilterBuilder(final ObjectReferenceService objectReferenceService) {
        _objectReferenceService = objectReferenceService;
    }

    /**
     * The single param is parsed into a managed object reference and compared with the portgroup's
     * cluster property.
     */
    @QueryFilter("compatible-port-groups")
    public Filter getCompatiblePortGroupsInClusterFilter(String objectId, String[] params) {
        if (params != null && params.length == 1) {
            PropertyPredicate clusterPred = new PropertyPredicate(PROPERTY_CLUSTER,
                    PropertyPredicate.ComparisonOperator.EQUAL,
                    ManagedObjectUtil.stringToMoref(params[0]));
            return new Filter(Arrays.asList(clusterPred, getWcpPortGroupCompatiblePredicate()));

        }

        // Reached for null params or any count other than one.
        return new Filter(Collections.emptyList());
    }

    /**
     * Every zone param adds its own predicate and all are ANDed. For example, params z1 and z2
     * give four predicates: zones containing z1, zones containing z2, same server, compatible. A
     * portgroup must then list both zones.
     */
    @QueryFilter("compatible-port-groups-zones")
    public Filter getCompatiblePortGroupsInZonesFilter(String objectId, String[] params) {
        // A null objectId or null params gives an empty filter. Empty params leave only the server
        // and compatibility predicates.
        if (objectId != null && params != null && params.length >= 0) {
            List<PropertyPredicate> predicates = new ArrayList<PropertyPredicate>();
            for (String param : params) {
                PropertyPredicate clusterPred = new PropertyPredicate(PROPERTY_ZONES,
                        PropertyPredicate.ArrayOperator.ANY,
                        PropertyPredicate.ComparisonOperator.EQUAL,
                        param);
                predicates.add(clusterPred);
            }

            // Compatible PGs need to be in the same VC.
            predicates.add(getVcPredicate(objectId));
            predicates.add(getWcpPortGroupCompatiblePredicate());
            return new Filter(predicates, LogicalOperator.AND);
        }

        return new Filter(Collections.emptyList());
    }

    private PropertyPredicate getWcpPortGroupCompatiblePredicate() {
        return new PropertyPredicate(PROPERTY_WCP_COMPATIBLE,
                PropertyPredicate.ComparisonOperator.EQUAL,
                true);
    }

    private PropertyPredicate getVcPredicate(String objectId) {

        Object serverObjectReference =
                _objectReferenceService.getReference(objectId, true);

        String serverGuid = _objectReferenceService.getServerGuid(serverObjectReference);

        return new PropertyPredicate(PROPERTY_INSTANCE_UUID,
                PropertyPredicate.ComparisonOperator.EQUAL, serverGuid);
    }

}

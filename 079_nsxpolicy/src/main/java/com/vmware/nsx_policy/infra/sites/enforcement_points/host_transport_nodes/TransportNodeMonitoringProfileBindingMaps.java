package com.vmware.nsx_policy.infra.sites.enforcement_points.host_transport_nodes;

import com.vmware.nsx_policy.model.TransportNodeMonitoringProfileBindingMap;
import com.vmware.nsx_policy.model.TransportNodeMonitoringProfileBindingMapListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Binds Monitoring Profiles to transport node.
 */
public interface TransportNodeMonitoringProfileBindingMaps extends Service, TransportNodeMonitoringProfileBindingMapsTypes, CompletionStageService{

    /**
     * API to delete a MonitoringProfileBindingMap which is applied on the transport node.
     *
     * @param siteId Site ID
     * @param enforcementPointId Enforcement Point ID
     * @param nodeId Transport Node ID
     * @param bindingMapId Monitoring Profile binding map ID
     * @return invocation with no result
     */
    DeleteInvocation delete(String siteId, String enforcementPointId, String nodeId, String bindingMapId);

    /**
     * API to get a MonitoringProfileBindingMap which is applied on the transport node.
     *
     * @param siteId Site ID
     * @param enforcementPointId Enforcement Point ID
     * @param nodeId Transport Node ID
     * @param bindingMapId Monitoring Profile binding map ID
     * @return invocation yielding com.vmware.nsx_policy.model.TransportNodeMonitoringProfileBindingMap
     */
    GetInvocation get(String siteId, String enforcementPointId, String nodeId, String bindingMapId);

    /**
     * List all of the MonitoringProfileBindingMaps profiles which are applied on the transport
     * node.
     *
     * @param siteId Site ID
     * @param enforcementPointId Enforcement Point ID
     * @param nodeId Transport Node ID
     * @return invocation yielding com.vmware.nsx_policy.model.TransportNodeMonitoringProfileBindingMapListResult
     */
    ListInvocation list(String siteId, String enforcementPointId, String nodeId);

    /**
     * API to patch a MonitoringProfileBindingMap which is applied on the transport node.
     *
     * @param siteId Site ID
     * @param enforcementPointId Enforcement Point ID
     * @param nodeId Transport Node ID
     * @param bindingMapId Monitoring Profile binding map ID
     * @param transportNodeMonitoringProfileBindingMap binding map to apply
     * @return invocation with no result
     */
    PatchInvocation patch(String siteId, String enforcementPointId, String nodeId, String bindingMapId, TransportNodeMonitoringProfileBindingMap transportNodeMonitoringProfileBindingMap);

    /**
     * API to update a MonitoringProfileBindingMap which is applied on the transport node.
     *
     * @param siteId Site ID
     * @param enforcementPointId Enforcement Point ID
     * @param nodeId Transport Node ID
     * @param bindingMapId Monitoring Profile binding map ID
     * @param transportNodeMonitoringProfileBindingMap binding map to apply
     * @return invocation yielding com.vmware.nsx_policy.model.TransportNodeMonitoringProfileBindingMap
     */
    UpdateInvocation update(String siteId, String enforcementPointId, String nodeId, String bindingMapId, TransportNodeMonitoringProfileBindingMap transportNodeMonitoringProfileBindingMap);

    /**
     * Interface for performing invocations
     */
    public interface DeleteInvocation extends Invocable<Void> {

    }

    /**
     * Interface for performing invocations
     */
    public interface GetInvocation extends Invocable<TransportNodeMonitoringProfileBindingMap> {

    }

    /**
     * Interface for performing invocations
     */
    public interface ListInvocation extends Invocable<TransportNodeMonitoringProfileBindingMapListResult> {
        /**
         * Opaque cursor to be used for getting next page of records (supplied by
         * current result page)
         *
         * @param cursor (optional)
         * @return this object itself
         */
        ListInvocation cursor(String cursor);

        /**
         * Indicator for including mark for delete objects in the response.
         *
         * @param includeMarkForDeleteObjects (optional)
         * @return this object itself
         */
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * Comma separated list of top level property names to be returned in response
         *
         * @param includedFields (optional)
         * @return this object itself
         */
        ListInvocation includedFields(String includedFields);

        /**
         * Maximum number of results to return in this page
         *
         * @param pageSize (optional)
         * @return this object itself
         */
        ListInvocation pageSize(Long pageSize);

        /**
         * If true, results are sorted in ascending order
         *
         * @param sortAscending (optional)
         * @return this object itself
         */
        ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Indicates which field to use for sorting the fetched paged result
         *
         * @param sortBy (optional)
         * @return this object itself
         */
        ListInvocation sortBy(String sortBy);

    }

    /**
     * Interface for performing invocations
     */
    public interface PatchInvocation extends Invocable<Void> {

    }

    /**
     * Interface for performing invocations
     */
    public interface UpdateInvocation extends Invocable<TransportNodeMonitoringProfileBindingMap> {

    }

}

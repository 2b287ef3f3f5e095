package com.vmware.nsx_policy.orgs.projects.infra.segments.ports;

import com.vmware.nsx_policy.model.PortDiscoveryProfileBindingMap;
import com.vmware.nsx_policy.model.PortDiscoveryProfileBindingMapListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * PortDiscoveryProfileBindingMap API provides a mechanism to bind a port
 * discovery profile to a Segment logical port.
 * 
 */
public interface PortDiscoveryProfileBindingMaps extends Service, PortDiscoveryProfileBindingMapsTypes,
        CompletionStageService {


    /**
     * Deletes Port Discovery Profile Binding Map for the Segment Port
     *
     * @param orgId  (required)
     * @param projectId  (required)
     * @param segmentId  (required)
     * @param portId  (required)
     * @param bindingMapId  (required)
     */
    public DeleteInvocation delete(String orgId, String projectId, String segmentId, String portId, String bindingMapId);

    /**
     * {@link DeleteInvocation} builder to invoke delete 
     */
    public interface DeleteInvocation extends Invocable<Void> { }



    /**
     * Read Port Discovery Profile Binding map for Segment Port
     *
     * @param orgId  (required)
     * @param projectId  (required)
     * @param segmentId  (required)
     * @param portId  (required)
     * @param bindingMapId  (required)
     */
    public GetInvocation get(String orgId, String projectId, String segmentId, String portId, String bindingMapId);

    /**
     * {@link GetInvocation} builder to invoke get 
     */
    public interface GetInvocation extends Invocable<PortDiscoveryProfileBindingMap> { }



    /**
     * List Port Discovery Profile Binding Map for Segment Port
     *
     * @param orgId  (required)
     * @param projectId  (required)
     * @param segmentId  (required)
     * @param portId  (required)
     */
    public ListInvocation list(String orgId, String projectId, String segmentId, String portId);

    /**
     * {@link ListInvocation} builder to invoke list 
     */
    public interface ListInvocation extends Invocable<PortDiscoveryProfileBindingMapListResult> {
        /**
         * Opaque cursor to be used for getting next page of records (supplied by current result page)
         * 
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by current result page) (optional)
         */
        public ListInvocation cursor(String cursor);
        /**
         * Flag to include or exclude objects marked for deletion from response
         * 
         * @param includeMarkForDeleteObjects Flag to include or exclude objects marked for deletion from response (optional)
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        /**
         * Comma separated list of fields that should be included in query result
         * 
         * @param includedFields Comma separated list of fields that should be included in query result (optional)
         */
        public ListInvocation includedFields(String includedFields);
        /**
         * Maximum number of results to return in this page
         * 
         * @param pageSize Maximum number of results to return in this page (optional)
         */
        public ListInvocation pageSize(Long pageSize);
        /**
         * Boolean flag to indicate whether to sort results in ascending order
         * 
         * @param sortAscending Boolean flag to indicate whether to sort results in ascending order (optional)
         */
        public ListInvocation sortAscending(Boolean sortAscending);
        /**
         * Field by which records are sorted
         * 
         * @param sortBy Field by which records are sorted (optional)
         */
        public ListInvocation sortBy(String sortBy);
    }



    /**
     * Patches the Port Discovery Profile Binding Map for the Segment Port
     *
     * @param orgId  (required)
     * @param projectId  (required)
     * @param segmentId  (required)
     * @param portId  (required)
     * @param bindingMapId  (required)
     * @param portDiscoveryProfileBindingMap  (required)
     */
    public PatchInvocation patch(String orgId, String projectId, String segmentId, String portId, String bindingMapId, PortDiscoveryProfileBindingMap portDiscoveryProfileBindingMap);

    /**
     * {@link PatchInvocation} builder to invoke patch 
     */
    public interface PatchInvocation extends Invocable<Void> { }



    /**
     * Updates the Port Discovery Profile Binding Map for the Segment Port
     *
     * @param orgId  (required)
     * @param projectId  (required)
     * @param segmentId  (required)
     * @param portId  (required)
     * @param bindingMapId  (required)
     * @param portDiscoveryProfileBindingMap  (required)
     */
    public UpdateInvocation update(String orgId, String projectId, String segmentId, String portId, String bindingMapId, PortDiscoveryProfileBindingMap portDiscoveryProfileBindingMap);

    /**
     * {@link UpdateInvocation} builder to invoke update 
     */
    public interface UpdateInvocation extends Invocable<PortDiscoveryProfileBindingMap> { }



}

package com.vmware.nsx_policy.orgs.projects.infra.segments.ports;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Realtime Ethernet Profile Binding Map APIs
 */
public interface PortRealTimeEthProfileBindingMaps extends Service, PortRealTimeEthProfileBindingMapsTypes, CompletionStageService {
    /**
     * Delete a Realtime Ethernet Profile Binding Map
     *
     * @param orgId Organization ID
     * @param projectId Project ID
     * @param segmentId Segment ID
     * @param portId Port ID
     * @param portRealTimeEthProfileBindingMapId Port RealTime Ethernet Profile Binding Map ID
     */
    DeleteInvocation delete(String orgId, String projectId, String segmentId, String portId, String portRealTimeEthProfileBindingMapId);

    /**
     * Delete a Realtime Ethernet Profile Binding Map
     *
     * @param orgId Organization ID
     * @param projectId Project ID
     * @param segmentId Segment ID
     * @param portId Port ID
     * @param portRealTimeEthProfileBindingMapId Port RealTime Ethernet Profile Binding Map ID
     */
    interface DeleteInvocation extends Invocable <Void> {
        
    }

    /**
     * Read Realtime Ethernet Profile Binding Map
     *
     * @param orgId Organization ID
     * @param projectId Project ID
     * @param segmentId Segment ID
     * @param portId Port ID
     * @param portRealTimeEthProfileBindingMapId Port RealTime Ethernet Profile Binding Map ID
     */
    GetInvocation get(String orgId, String projectId, String segmentId, String portId, String portRealTimeEthProfileBindingMapId);

    /**
     * Read Realtime Ethernet Profile Binding Map
     *
     * @param orgId Organization ID
     * @param projectId Project ID
     * @param segmentId Segment ID
     * @param portId Port ID
     * @param portRealTimeEthProfileBindingMapId Port RealTime Ethernet Profile Binding Map ID
     */
    interface GetInvocation extends Invocable <com.vmware.nsx_policy.model.PortRealTimeEthProfileBindingMap> {
        
    }

    /**
     * List Realtime Ethernet Profile Binding Maps
     *
     * @param orgId Organization ID
     * @param projectId Project ID
     * @param segmentId Segment ID
     * @param portId Port ID
     */
    ListInvocation list(String orgId, String projectId, String segmentId, String portId);

    /**
     * List Realtime Ethernet Profile Binding Maps
     *
     * @param orgId Organization ID
     * @param projectId Project ID
     * @param segmentId Segment ID
     * @param portId Port ID
     */
    interface ListInvocation extends Invocable <com.vmware.nsx_policy.model.PortRealTimeEthProfileBindingMapListResult> {
        
        /**
         * Optional arguments to list, none required. Each returns a ListInvocation, so the options
         * can be chained before invoke() is called.
         */
        ListInvocation cursor(String cursor);

        /**
         * A single String rather than a list of names; how it is split, if at all, is not decided
         * by this interface.
         */
        ListInvocation includedFields(String includedFields);

        /**
         * Boxed Long, so null can be passed. No bound is declared at this level, and any limit
         * comes from the service.
         */
        ListInvocation pageSize(Long pageSize);

        /**
         * Boxed Boolean, separate from sortBy. Each can be set without the other, and setting one
         * does not set the other.
         */
        ListInvocation sortAscending(Boolean sortAscending);

        /**
         * A plain String naming the sort key; this interface does not restrict which values are
         * accepted.
         */
        ListInvocation sortBy(String sortBy);
        
    }

    /**
     * Patch Realtime Ethernet Profile Binding Map
     *
     * @param orgId Organization ID
     * @param projectId Project ID
     * @param segmentId Segment ID
     * @param portId Port ID
     * @param portRealTimeEthProfileBindingMapId Port RealTime Ethernet Profile Binding Map ID
     * @param portRealTimeEthProfileBindingMap PortRealTimeEthProfileBindingMap
     */
    PatchInvocation patch(String orgId, String projectId, String segmentId, String portId, String portRealTimeEthProfileBindingMapId, com.vmware.nsx_policy.model.PortRealTimeEthProfileBindingMap portRealTimeEthProfileBindingMap);

    /**
     * Patch Realtime Ethernet Profile Binding Map
     *
     * @param orgId Organization ID
     * @param projectId Project ID
     * @param segmentId Segment ID
     * @param portId Port ID
     * @param portRealTimeEthProfileBindingMapId Port RealTime Ethernet Profile Binding Map ID
     * @param portRealTimeEthProfileBindingMap PortRealTimeEthProfileBindingMap
     */
    interface PatchInvocation extends Invocable <Void> {
        
    }

    /**
     * Create or replace Realtime Ethernet Profile Binding Map
     *
     * @param orgId Organization ID
     * @param projectId Project ID
     * @param segmentId Segment ID
     * @param portId Port ID
     * @param portRealTimeEthProfileBindingMapId Port RealTime Ethernet Profile Binding Map ID
     * @param portRealTimeEthProfileBindingMap PortRealTimeEthProfileBindingMap
     */
    UpdateInvocation update(String orgId, String projectId, String segmentId, String portId, String portRealTimeEthProfileBindingMapId, com.vmware.nsx_policy.model.PortRealTimeEthProfileBindingMap portRealTimeEthProfileBindingMap);

    /**
     * Create or replace Realtime Ethernet Profile Binding Map
     *
     * @param orgId Organization ID
     * @param projectId Project ID
     * @param segmentId Segment ID
     * @param portId Port ID
     * @param portRealTimeEthProfileBindingMapId Port RealTime Ethernet Profile Binding Map ID
     * @param portRealTimeEthProfileBindingMap PortRealTimeEthProfileBindingMap
     */
    interface UpdateInvocation extends Invocable <com.vmware.nsx_policy.model.PortRealTimeEthProfileBindingMap> {
        
    }

}

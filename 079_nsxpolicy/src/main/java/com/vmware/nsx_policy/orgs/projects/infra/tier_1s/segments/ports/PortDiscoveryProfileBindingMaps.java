package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.ports;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface PortDiscoveryProfileBindingMaps extends Service, PortDiscoveryProfileBindingMapsTypes, CompletionStageService {

    /**
     * These are the same operations as the segment-level binding maps, with one more path id for
     * the port. The Param suffix on the names has no effect on the call.
     */
    DeleteInvocation delete(String orgIdParam, String projectIdParam, String tier1IdParam, String segmentIdParam, String portIdParam, String portDiscoveryProfileBindingMapIdParam);

    GetInvocation get(String orgIdParam, String projectIdParam, String tier1IdParam, String segmentIdParam, String portIdParam, String portDiscoveryProfileBindingMapIdParam);

    ListInvocation list(String orgIdParam, String projectIdParam, String tier1IdParam, String segmentIdParam, String portIdParam);

    /**
     * Patch and update take the same arguments. Patch returns nothing, while update returns the
     * port binding map.
     */
    PatchInvocation patch(String orgIdParam, String projectIdParam, String tier1IdParam, String segmentIdParam, String portIdParam, String portDiscoveryProfileBindingMapIdParam, com.vmware.nsx_policy.model.PortDiscoveryProfileBindingMap portDiscoveryProfileBindingMapParam);

    UpdateInvocation update(String orgIdParam, String projectIdParam, String tier1IdParam, String segmentIdParam, String portIdParam, String portDiscoveryProfileBindingMapIdParam, com.vmware.nsx_policy.model.PortDiscoveryProfileBindingMap portDiscoveryProfileBindingMapParam);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.PortDiscoveryProfileBindingMap> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.PortDiscoveryProfileBindingMapListResult> {
        /**
         * Each setter fills one optional list parameter on this invocation and returns it for
         * chaining. A parameter left unset stays absent.
         */
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        /**
         * Page size is passed as a Long, while the input structure declares page_size as an
         * integer type.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.PortDiscoveryProfileBindingMap> {
    }
}

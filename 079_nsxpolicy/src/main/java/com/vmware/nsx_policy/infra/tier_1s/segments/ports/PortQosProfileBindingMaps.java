package com.vmware.nsx_policy.infra.tier_1s.segments.ports;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface PortQosProfileBindingMaps extends Service, PortQosProfileBindingMapsTypes, CompletionStageService {

    /**
     * Ports sit one level below segments, so every operation also needs a port id after the tier-1
     * and segment ids.
     */
    DeleteInvocation delete(String tier1Id, String segmentId, String portId, String portQosProfileBindingMapId);

    GetInvocation get(String tier1Id, String segmentId, String portId, String portQosProfileBindingMapId);

    ListInvocation list(String tier1Id, String segmentId, String portId);

    /**
     * Patch and update take the same five arguments. Patch yields Void; update yields the stored
     * port QoS binding map.
     */
    PatchInvocation patch(String tier1Id, String segmentId, String portId, String portQosProfileBindingMapId, com.vmware.nsx_policy.model.PortQosProfileBindingMap portQosProfileBindingMap);

    UpdateInvocation update(String tier1Id, String segmentId, String portId, String portQosProfileBindingMapId, com.vmware.nsx_policy.model.PortQosProfileBindingMap portQosProfileBindingMap);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.PortQosProfileBindingMap> {
    }

    /**
     * Setters chain and are all optional. There is no mark-for-delete option, matching the list
     * input struct for this service.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.PortQosProfileBindingMapListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.PortQosProfileBindingMap> {
    }
}

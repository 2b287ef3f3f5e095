package com.vmware.nsx_policy.global_infra.segments.ports;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface PortDiscoveryProfileBindingMaps extends Service, PortDiscoveryProfileBindingMapsTypes, CompletionStageService {

    DeleteInvocation delete(String infraSegmentId, String infraPortId, String portDiscoveryProfileBindingMapId);

    GetInvocation get(String infraSegmentId, String infraPortId, String portDiscoveryProfileBindingMapId);

    ListInvocation list(String infraSegmentId, String infraPortId);

    /**
     * patch and update take the same four arguments. patch yields Void, while update yields a
     * PortDiscoveryProfileBindingMap.
     */
    PatchInvocation patch(String infraSegmentId, String infraPortId, String portDiscoveryProfileBindingMapId, com.vmware.nsx_policy.model.PortDiscoveryProfileBindingMap portDiscoveryProfileBindingMap);

    UpdateInvocation update(String infraSegmentId, String infraPortId, String portDiscoveryProfileBindingMapId, com.vmware.nsx_policy.model.PortDiscoveryProfileBindingMap portDiscoveryProfileBindingMap);

    /**
     * The Void result means a successful delete only completes and carries no value.
     */
    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.PortDiscoveryProfileBindingMap> {
    }

    /**
     * list takes no map id. These optional setters choose which page of maps comes back and how it
     * is sorted.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.PortDiscoveryProfileBindingMapListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.PortDiscoveryProfileBindingMap> {
    }
}

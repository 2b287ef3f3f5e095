/*
 * Declares the client contract for port QoS profile binding maps. Delete, get, patch and update
 * take the org, project, segment and port identifiers plus a map id, and patch and update also
 * take the map body. List takes only the four path identifiers. Each returns an Invocable whose
 * type parameter is the result type, and callers build it, chain any list options, then invoke it.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments.ports;

import com.vmware.nsx_policy.model.PortQosProfileBindingMap;
import com.vmware.nsx_policy.model.PortQosProfileBindingMapListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface PortQosProfileBindingMaps extends Service, PortQosProfileBindingMapsTypes, CompletionStageService {

    public interface DeleteInvocation extends Invocable<Void> {
    }

    public interface GetInvocation extends Invocable<PortQosProfileBindingMap> {
    }

    /**
     * Each setter returns the same ListInvocation so options chain, as in list(a, b, c,
     * d).pageSize(20L).sortBy(field).invoke().
     */
    public interface ListInvocation extends Invocable<PortQosProfileBindingMapListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    public interface PatchInvocation extends Invocable<Void> {
    }

    public interface UpdateInvocation extends Invocable<PortQosProfileBindingMap> {
    }

    DeleteInvocation delete(String orgId, String projectId, String infraSegmentId, String infraPortId, String portQosProfileBindingMapId);
    GetInvocation get(String orgId, String projectId, String infraSegmentId, String infraPortId, String portQosProfileBindingMapId);
    ListInvocation list(String orgId, String projectId, String infraSegmentId, String infraPortId);
    PatchInvocation patch(String orgId, String projectId, String infraSegmentId, String infraPortId, String portQosProfileBindingMapId, PortQosProfileBindingMap portQosProfileBindingMap);
    UpdateInvocation update(String orgId, String projectId, String infraSegmentId, String infraPortId, String portQosProfileBindingMapId, PortQosProfileBindingMap portQosProfileBindingMap);
}

package com.vmware.nsx_policy.infra.deployment_zones;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface EnforcementPoints extends Service, EnforcementPointsTypes, CompletionStageService {

    /**
     * The zone id comes before the enforcement point id. The input structures put the fields in
     * that same order.
     */
    DeleteInvocation delete(String deploymentZoneId, String enforcementpointId);

    GetInvocation get(String deploymentZoneId, String enforcementpointId);

    /**
     * The list is scoped to one deployment zone, which is the only required argument.
     */
    ListInvocation list(String deploymentZoneId);

    PatchInvocation patch(String deploymentZoneId, String enforcementpointId, com.vmware.nsx_policy.model.EnforcementPoint enforcementPoint);

    UpdateInvocation update(String deploymentZoneId, String enforcementpointId, com.vmware.nsx_policy.model.EnforcementPoint enforcementPoint);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.EnforcementPoint> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.EnforcementPointListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    /**
     * Unlike patch in Traceflows, this patch has no optional setters, and all of its arguments are
     * passed to patch itself.
     */
    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.EnforcementPoint> {
    }
}

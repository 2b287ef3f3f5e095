/*
 * Declares the client contract for tunnel profile operations, each scoped by an org id and a
 * project id and, except for list, a tunnel profile id. Every method returns an invocation object
 * rather than a result, and the caller runs it through its Invocable methods to get the typed
 * outcome. Delete and patch are typed Void, while get and update yield an IPSecVpnTunnelProfile
 * and list yields an IPSecVpnTunnelProfileListResult.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.IPSecVpnTunnelProfile;
import com.vmware.nsx_policy.model.IPSecVpnTunnelProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface IpsecVpnTunnelProfiles extends Service, CompletionStageService, IpsecVpnTunnelProfilesTypes {
    DeleteInvocation delete(String orgId, String projectId, String tunnelProfileId);

    interface DeleteInvocation extends Invocable<Void> {
    }

    GetInvocation get(String orgId, String projectId, String tunnelProfileId);

    interface GetInvocation extends Invocable<IPSecVpnTunnelProfile> {
    }

    ListInvocation list(String orgId, String projectId);

    /**
     * Optional list settings are chained before the call runs; each setter returns the same
     * invocation type, so they can be called one after another.
     */
    interface ListInvocation extends Invocable<IPSecVpnTunnelProfileListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    PatchInvocation patch(String orgId, String projectId, String tunnelProfileId, IPSecVpnTunnelProfile ipSecVpnTunnelProfile);

    interface PatchInvocation extends Invocable<Void> {
    }

    UpdateInvocation update(String orgId, String projectId, String tunnelProfileId, IPSecVpnTunnelProfile ipSecVpnTunnelProfile);

    interface UpdateInvocation extends Invocable<IPSecVpnTunnelProfile> {
    }


}

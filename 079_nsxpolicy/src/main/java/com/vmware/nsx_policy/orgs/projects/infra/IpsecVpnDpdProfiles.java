/*
 * Client contract for IPSec VPN DPD profile operations under an org and project. Each operation
 * returns an Invocable whose type argument is the call's result: Void for delete and patch, a
 * profile for get and update, and a list result for list.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.IPSecVpnDpdProfile;
import com.vmware.nsx_policy.model.IPSecVpnDpdProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface IpsecVpnDpdProfiles extends Service, IpsecVpnDpdProfilesTypes, CompletionStageService {
    DeleteInvocation delete(String orgId, String projectId, String ipsecVpnDpdProfileId);

    interface DeleteInvocation extends Invocable<Void> { }

    GetInvocation get(String orgId, String projectId, String ipsecVpnDpdProfileId);

    interface GetInvocation extends Invocable<IPSecVpnDpdProfile> { }

    ListInvocation list(String orgId, String projectId);

    /**
     * Optional query fields are set through these chainable setters, each returning the same
     * invocation, before invoke is called.
     */
    interface ListInvocation extends Invocable<IPSecVpnDpdProfileListResult> {
        ListInvocation cursor(String cursor);

        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        ListInvocation includedFields(String includedFields);

        ListInvocation pageSize(Long pageSize);

        ListInvocation sortAscending(Boolean sortAscending);

        ListInvocation sortBy(String sortBy);
    }

    /**
     * Patch and update take the same arguments; only update's invocation declares a profile as its
     * result.
     */
    PatchInvocation patch(String orgId, String projectId, String ipsecVpnDpdProfileId, IPSecVpnDpdProfile ipsecVpnDpdProfile);

    interface PatchInvocation extends Invocable<Void> { }

    UpdateInvocation update(String orgId, String projectId, String ipsecVpnDpdProfileId, IPSecVpnDpdProfile ipsecVpnDpdProfile);

    interface UpdateInvocation extends Invocable<IPSecVpnDpdProfile> { }

}

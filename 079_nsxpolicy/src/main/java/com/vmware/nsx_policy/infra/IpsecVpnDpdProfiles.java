package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface IpsecVpnDpdProfiles extends Service, IpsecVpnDpdProfilesTypes, CompletionStageService {

    /**
     * Nothing is sent here. The returned invocation sends the delete only when it is invoked.
     */
    DeleteInvocation delete(String dpdProfileId);

    GetInvocation get(String dpdProfileId);

    ListInvocation list();

    PatchInvocation patch(String dpdProfileId, com.vmware.nsx_policy.model.IPSecVpnDpdProfile ipSecVpnDpdProfile);

    UpdateInvocation update(String dpdProfileId, com.vmware.nsx_policy.model.IPSecVpnDpdProfile ipSecVpnDpdProfile);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.IPSecVpnDpdProfile> {
    }

    /**
     * Each setter fills one optional list input and returns a ListInvocation, so calls chain, as
     * in list().pageSize(50L).sortAscending(true).
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.IPSecVpnDpdProfileListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    /**
     * Patch yields no value, while update yields an IPSecVpnDpdProfile.
     */
    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.IPSecVpnDpdProfile> {
    }
}

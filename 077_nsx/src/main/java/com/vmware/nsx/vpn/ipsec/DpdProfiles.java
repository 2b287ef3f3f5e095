package com.vmware.nsx.vpn.ipsec;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface DpdProfiles extends Service, DpdProfilesTypes, CompletionStageService {

    CreateInvocation create(com.vmware.nsx.model.IPSecVPNDPDProfile ipSecVPNDPDProfile);

    /**
     * Delete is the only operation that takes an option besides the id. That option is force,
     * which the delete input declares optional.
     */
    DeleteInvocation delete(String ipsecVpnDpdProfileId);

    GetInvocation get(String ipsecVpnDpdProfileId);

    ListInvocation list();

    UpdateInvocation update(String ipsecVpnDpdProfileId, com.vmware.nsx.model.IPSecVPNDPDProfile ipSecVPNDPDProfile);

    interface CreateInvocation extends Invocable<com.vmware.nsx.model.IPSecVPNDPDProfile> {
    }

    interface DeleteInvocation extends Invocable<Void> {
        DeleteInvocation force(Boolean force);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.IPSecVPNDPDProfile> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx.model.IPSecVPNDPDProfileListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includedFields(String includedFields);
        /**
         * Takes a Long because page_size is declared as an integer type in the list input.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.IPSecVPNDPDProfile> {
    }
}

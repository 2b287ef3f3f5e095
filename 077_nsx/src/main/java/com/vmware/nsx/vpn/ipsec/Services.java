package com.vmware.nsx.vpn.ipsec;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Services extends Service, ServicesTypes, CompletionStageService {

    CreateInvocation create(com.vmware.nsx.model.IPSecVPNService ipSecVPNService);

    /**
     * Delete is the only operation that takes an option besides the id. That option is force,
     * which ServicesDefinitions declares optional.
     */
    DeleteInvocation delete(String ipsecVpnServiceId);

    GetInvocation get(String ipsecVpnServiceId);

    ListInvocation list();

    UpdateInvocation update(String ipsecVpnServiceId, com.vmware.nsx.model.IPSecVPNService ipSecVPNService);

    interface CreateInvocation extends Invocable<com.vmware.nsx.model.IPSecVPNService> {
    }

    interface DeleteInvocation extends Invocable<Void> {
        DeleteInvocation force(Boolean force);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.IPSecVPNService> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx.model.IPSecVPNServiceListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includedFields(String includedFields);
        /**
         * Long, matching the integer type of page_size in the list input.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.IPSecVPNService> {
    }
}

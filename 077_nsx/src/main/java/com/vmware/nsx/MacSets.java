package com.vmware.nsx;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface MacSets extends Service, MacSetsTypes, CompletionStageService {

    CreateInvocation create(com.vmware.nsx.model.MACSet m_AC_set);

    DeleteInvocation delete(String mac_set_id);

    GetInvocation get(String mac_set_id);

    ListInvocation list();

    /**
     * The id and the structure are sent as separate fields, "mac_set_id" and "m_AC_set".
     */
    UpdateInvocation update(String mac_set_id, com.vmware.nsx.model.MACSet m_AC_set);

    interface CreateInvocation extends Invocable<com.vmware.nsx.model.MACSet> {
    }

    interface DeleteInvocation extends Invocable<Void> {
        /**
         * May be left unset; the delete input declares force optional.
         */
        DeleteInvocation force(Boolean force);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.MACSet> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx.model.MACSetListResult> {
        /**
         * Setters chain; any left unset stay absent, as the list input declares all five optional.
         */
        ListInvocation cursor(String cursor);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.MACSet> {
    }
}

package com.vmware.nsx;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface IpfixCollectorProfiles extends Service, IpfixCollectorProfilesTypes, CompletionStageService {

    /**
     * Unlike cluster profiles, create and update take the fixed model type
     * IpfixCollectorUpmProfile and return that same type.
     */
    CreateInvocation create(com.vmware.nsx.model.IpfixCollectorUpmProfile ipfixCollectorUpmProfile);

    DeleteInvocation delete(String ipfixCollectorProfileId);

    GetInvocation get(String ipfixCollectorProfileId);

    ListInvocation list();

    UpdateInvocation update(String ipfixCollectorProfileId, com.vmware.nsx.model.IpfixCollectorUpmProfile ipfixCollectorUpmProfile);

    interface CreateInvocation extends Invocable<com.vmware.nsx.model.IpfixCollectorUpmProfile> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.IpfixCollectorUpmProfile> {
    }

    /**
     * profileTypes is a plain string sent as the optional profile_types field. Every setter
     * returns a ListInvocation, so options can be chained.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx.model.IpfixCollectorUpmProfileListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation profileTypes(String profileTypes);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.IpfixCollectorUpmProfile> {
    }
}

package com.vmware.nsx.loadbalancer;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface ApplicationProfiles extends Service, ApplicationProfilesTypes, CompletionStageService {

    /**
     * Profiles are passed and returned as plain Structure values, matching the DynamicStructType
     * used for them in ApplicationProfilesDefinitions.
     */
    CreateInvocation create(com.vmware.vapi.bindings.Structure lbAppProfile);

    DeleteInvocation delete(String applicationProfileId);

    GetInvocation get(String applicationProfileId);

    ListInvocation list();

    UpdateInvocation update(String applicationProfileId, com.vmware.vapi.bindings.Structure lbAppProfile);

    interface CreateInvocation extends Invocable<com.vmware.vapi.bindings.Structure> {
    }

    /**
     * Delete carries no result, in line with the VoidType output in the definitions.
     */
    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.vapi.bindings.Structure> {
    }

    /**
     * Each setter returns a ListInvocation, so optional filters can be chained before the call is
     * invoked. pageSize takes a Long for the integer page_size field.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx.model.LbAppProfileListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
        ListInvocation type(String type);
    }

    interface UpdateInvocation extends Invocable<com.vmware.vapi.bindings.Structure> {
    }
}

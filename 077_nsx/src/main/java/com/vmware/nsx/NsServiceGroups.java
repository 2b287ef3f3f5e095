package com.vmware.nsx;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface NsServiceGroups extends Service, NsServiceGroupsTypes, CompletionStageService {

    /**
     * Create sends the whole service group and returns the stored one.
     */
    CreateInvocation create(com.vmware.nsx.model.NSServiceGroup nsServiceGroup);

    /**
     * The id is required, and force can be added on the invocation.
     */
    DeleteInvocation delete(String nsServiceGroupId);

    /**
     * Unlike NsGroups.get, this get has no populateReferences option.
     */
    GetInvocation get(String nsServiceGroupId);

    ListInvocation list();

    UpdateInvocation update(String nsServiceGroupId, com.vmware.nsx.model.NSServiceGroup nsServiceGroup);

    interface CreateInvocation extends Invocable<com.vmware.nsx.model.NSServiceGroup> {
    }

    interface DeleteInvocation extends Invocable<Void> {
        DeleteInvocation force(Boolean force);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.NSServiceGroup> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx.model.NSServiceGroupListResult> {
        ListInvocation cursor(String cursor);
        /**
         * defaultService is a list filter that NsGroups does not have.
         */
        ListInvocation defaultService(Boolean defaultService);
        ListInvocation includedFields(String includedFields);
        /**
         * The page size is given as a Long and declared as IntegerType in the list input.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.NSServiceGroup> {
    }
}

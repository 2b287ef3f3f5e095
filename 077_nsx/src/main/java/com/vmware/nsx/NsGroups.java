package com.vmware.nsx;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface NsGroups extends Service, NsGroupsTypes, CompletionStageService {

    /**
     * action is a plain String, so the type does not restrict its values. The parameter order
     * matches the field order in NsGroupsDefinitions.
     */
    AddorremoveexpressionInvocation addorremoveexpression(String nsGroupId, com.vmware.nsx.model.NSGroupExpressionList nsGroupExpressionList, String action);

    CreateInvocation create(com.vmware.nsx.model.NSGroup nsGroup);

    DeleteInvocation delete(String nsGroupId);

    GetInvocation get(String nsGroupId);

    /**
     * list takes no required arguments, and every filter and paging option is set on
     * ListInvocation.
     */
    ListInvocation list();

    UpdateInvocation update(String nsGroupId, com.vmware.nsx.model.NSGroup nsGroup);

    interface AddorremoveexpressionInvocation extends Invocable<com.vmware.nsx.model.NSGroup> {
    }

    interface CreateInvocation extends Invocable<com.vmware.nsx.model.NSGroup> {
    }

    interface DeleteInvocation extends Invocable<Void> {
        /**
         * force is optional and is sent only as an OptionalType field.
         */
        DeleteInvocation force(Boolean force);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.NSGroup> {
        /**
         * populateReferences is available on get and list, but not on create or update.
         */
        GetInvocation populateReferences(Boolean populateReferences);
    }

    interface ListInvocation extends Invocable<com.vmware.nsx.model.NSGroupListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includedFields(String includedFields);
        ListInvocation memberTypes(String memberTypes);
        /**
         * The page size is given as a Long and declared as IntegerType in the list input.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation populateReferences(Boolean populateReferences);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.NSGroup> {
    }
}

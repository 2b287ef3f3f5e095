/*
 * Declares the list operation for migration nodes. list() returns a builder whose chained setters
 * each set one optional filter or paging value, and invoking it yields a NodeInfoListResult.
 */
package com.vmware.nsx.migration;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;

public interface Nodes extends Service, NodesTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    interface ListInvocation extends Invocable<com.vmware.nsx.model.NodeInfoListResult> {

        ListInvocation componentType(String componentType);

        ListInvocation componentVersion(String componentVersion);

        ListInvocation cursor(String cursor);

        ListInvocation includedFields(String includedFields);

        ListInvocation pageSize(Long pageSize);

        ListInvocation sortAscending(Boolean sortAscending);

        ListInvocation sortBy(String sortBy);
    }

    ListInvocation list();
}

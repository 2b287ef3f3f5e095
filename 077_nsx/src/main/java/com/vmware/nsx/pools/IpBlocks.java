package com.vmware.nsx.pools;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface IpBlocks extends Service, IpBlocksTypes, CompletionStageService {

    /**
     * Returns an invocation; nothing is sent until it is invoked.
     */
    CreateInvocation create(com.vmware.nsx.model.IpBlock ipBlock);

    DeleteInvocation delete(String blockId);

    GetInvocation get(String blockId);

    ListInvocation list();

    /**
     * Takes the block id and the full block, the same order as the update input fields.
     */
    UpdateInvocation update(String blockId, com.vmware.nsx.model.IpBlock ipBlock);

    interface CreateInvocation extends Invocable<com.vmware.nsx.model.IpBlock> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.IpBlock> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx.model.IpBlockListResult> {
        /**
         * Each setter returns the invocation, so list options can be chained before invoking.
         */
        ListInvocation cursor(String cursor);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.IpBlock> {
    }
}

package com.vmware.nsx;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface MdProxies extends Service, MdProxiesTypes, CompletionStageService {

    CreateInvocation create(com.vmware.nsx.model.MetadataProxy metadataProxy);

    DeleteInvocation delete(String proxyId);

    GetInvocation get(String proxyId);

    ListInvocation list();

    /**
     * The id and proxy go as separate fields, "proxy_id" and "metadata_proxy".
     */
    UpdateInvocation update(String proxyId, com.vmware.nsx.model.MetadataProxy metadataProxy);

    interface CreateInvocation extends Invocable<com.vmware.nsx.model.MetadataProxy> {
    }

    /**
     * No optional settings: delete takes only the id.
     */
    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.MetadataProxy> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx.model.MetadataProxyListResult> {
        /**
         * Setters chain; any left unset stay absent, as the list input declares all five optional.
         */
        ListInvocation cursor(String cursor);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.MetadataProxy> {
    }
}

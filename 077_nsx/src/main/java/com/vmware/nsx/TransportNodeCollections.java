package com.vmware.nsx;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface TransportNodeCollections extends Service, TransportNodeCollectionsTypes, CompletionStageService {

    /**
     * Each method only records its arguments in the returned invocation. Nothing is sent until
     * that invocation is invoked.
     */
    CreateInvocation create(com.vmware.nsx.model.TransportNodeCollection newRecord);

    ListInvocation list();

    GetInvocation get(String id);

    /**
     * The id given here is sent as tnc_id, not as id like the other operations.
     */
    RetryProfileRealizationInvocation retryProfileRealization(String tncId);

    UpdateInvocation update(String id, com.vmware.nsx.model.TransportNodeCollection newRecord);

    DeleteInvocation delete(String id);

    interface CreateInvocation extends Invocable<com.vmware.nsx.model.TransportNodeCollection> {
        /**
         * Optional parameter. It returns the same invocation so setters chain, and if it is never
         * called apply_profile stays unset.
         */
        CreateInvocation applyProfile(Boolean applyProfile);
    }

    interface ListInvocation extends Invocable<com.vmware.nsx.model.TransportNodeCollectionListResult> {
        ListInvocation computeCollectionId(String computeCollectionId);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.TransportNodeCollection> {
    }

    interface RetryProfileRealizationInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.TransportNodeCollection> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }
}

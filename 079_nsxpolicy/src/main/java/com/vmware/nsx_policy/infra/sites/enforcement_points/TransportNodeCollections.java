package com.vmware.nsx_policy.infra.sites.enforcement_points;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface TransportNodeCollections extends Service, TransportNodeCollectionsTypes, CompletionStageService {

    /**
     * Each operation only returns an invocation. Nothing is sent until it is invoked, so the path
     * ids given here are fixed for that invocation.
     */
    DeleteInvocation delete(String siteId, String enforcementpointId, String transportNodeCollectionId);

    GetInvocation get(String siteId, String enforcementpointId, String transportNodeCollectionId);

    InstallForMicrosegInvocation installForMicroseg(String siteId, String enforcementpointId, String transportNodeCollectionId, com.vmware.nsx_policy.model.HostTransportNodeCollection hostTransportNodeCollection);

    ListInvocation list(String siteId, String enforcementpointId);

    PatchInvocation patch(String siteId, String enforcementpointId, String transportNodeCollectionId, com.vmware.nsx_policy.model.HostTransportNodeCollection hostTransportNodeCollection);

    RemoveNsxInvocation removeNsx(String siteId, String enforcementpointId, String transportNodeCollectionId);

    RetryProfileRealizationInvocation retryProfileRealization(String siteId, String enforcementpointId, String transportNodeCollectionId);

    /**
     * Unlike patch, which yields nothing, update yields the stored collection.
     */
    UpdateInvocation update(String siteId, String enforcementpointId, String transportNodeCollectionsId, com.vmware.nsx_policy.model.HostTransportNodeCollection hostTransportNodeCollection);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.HostTransportNodeCollection> {
    }

    interface InstallForMicrosegInvocation extends Invocable<Void> {
    }

    /**
     * The filter setters return the same invocation so they can be chained. Any filter left unset
     * stays out of the request.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.HostTransportNodeCollectionListResult> {
        ListInvocation clusterMoid(String clusterMoid);
        ListInvocation computeCollectionId(String computeCollectionId);
        ListInvocation vcInstanceUuid(String vcInstanceUuid);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface RemoveNsxInvocation extends Invocable<Void> {
    }

    interface RetryProfileRealizationInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.HostTransportNodeCollection> {
        /**
         * Both flags are optional and are sent only when set before invoke.
         */
        UpdateInvocation applyProfile(Boolean applyProfile);
        UpdateInvocation overrideNsxOwnership(Boolean overrideNsxOwnership);
    }
}

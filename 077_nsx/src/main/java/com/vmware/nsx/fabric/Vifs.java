/*
 * Client-side contract for listing virtual network interfaces. list() returns a builder whose
 * optional filter, paging and sorting setters chain, and whose invoke yields a
 * VirtualNetworkInterfaceListResult.
 */
package com.vmware.nsx.fabric;

import com.vmware.nsx.model.VirtualNetworkInterfaceListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations related to Virtual Interfaces (VIFs).
 */
public interface Vifs extends Service, VifsTypes, CompletionStageService {

    /**
     * InvocationBuilder for <code>list</code> operation.
     */
    public interface ListInvocation extends Invocable<VirtualNetworkInterfaceListResult> {

        /**
         * Each setter returns the builder so calls chain; any setter may be skipped because
         * VifsDefinitions declares every list input as OptionalType.
         */
        public ListInvocation cursor(java.lang.String cursor);

        public ListInvocation hostId(java.lang.String hostId);

        public ListInvocation includedFields(java.lang.String includedFields);

        public ListInvocation lportAttachmentId(java.lang.String lportAttachmentId);

        public ListInvocation ownerVmId(java.lang.String ownerVmId);

        public ListInvocation pageSize(java.lang.Long pageSize);

        public ListInvocation sortAscending(java.lang.Boolean sortAscending);

        public ListInvocation sortBy(java.lang.String sortBy);

        public ListInvocation vmId(java.lang.String vmId);
    }

    public ListInvocation list();
}

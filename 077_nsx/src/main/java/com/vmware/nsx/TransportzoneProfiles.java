package com.vmware.nsx;

import com.vmware.nsx.model.TransportZoneProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service for managing transport zone profiles.
 */
public interface TransportzoneProfiles extends Service, TransportzoneProfilesTypes, CompletionStageService {

    /**
     * Create a transport zone profile
     * 
     * @param structurePayload (required)
     */
    @Deprecated
    public CreateInvocation create(Structure structurePayload);

    /**
     * Delete the transport zone profile with the specified ID
     * 
     * @param profileId (required)
     */
    @Deprecated
    public DeleteInvocation delete(String profileId);

    /**
     * Get information about the transport zone profile with the specified ID
     * 
     * @param profileId (required)
     */
    @Deprecated
    public GetInvocation get(String profileId);

    /**
     * Get the list of transport zone profiles.
     */
    @Deprecated
    public ListInvocation list();

    /**
     * Update the transport zone profile with the specified ID
     * 
     * @param profileId (required)
     * @param structurePayload (required)
     */
    @Deprecated
    public UpdateInvocation update(String profileId, Structure structurePayload);

    // Invocation descriptors for the service methods
    public static interface CreateInvocation extends Invocable<Structure> { 
    }
    /**
     * Delete yields Void, so its future completes with null on success.
     */
    public static interface DeleteInvocation extends Invocable<Void> { 
    }
    /**
     * Create, get and update use the untyped Structure for both payload and result, so the caller
     * must supply and read the concrete profile structure.
     */
    public static interface GetInvocation extends Invocable<Structure> { 
    }
    /**
     * Only list offers optional filters; each setter, like every method of this service, is marked
     * deprecated.
     */
    public static interface ListInvocation extends Invocable<TransportZoneProfileListResult> { 
        @Deprecated
        public ListInvocation cursor(String cursor);
        @Deprecated
        public ListInvocation includeSystemOwned(Boolean includeSystemOwned);
        @Deprecated
        public ListInvocation includedFields(String includedFields);
        @Deprecated
        public ListInvocation pageSize(Long pageSize);
        /**
         * resourceType takes a plain string; this interface declares no constants for it.
         */
        @Deprecated
        public ListInvocation resourceType(String resourceType);
        @Deprecated
        public ListInvocation sortAscending(Boolean sortAscending);
        @Deprecated
        public ListInvocation sortBy(String sortBy);
    }
    public static interface UpdateInvocation extends Invocable<Structure> { 
    }
}

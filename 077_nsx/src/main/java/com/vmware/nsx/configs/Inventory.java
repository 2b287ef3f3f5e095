package com.vmware.nsx.configs;

/**
 * <p>Inventory information</p>
 * Get the inventory information.
 */
public interface Inventory extends com.vmware.vapi.bindings.Service, InventoryTypes, com.vmware.vapi.internal.bindings.CompletionStageService {


    /**
     * Returns the inventory information.
     *
     * @return the invocation yielding a {@link com.vmware.nsx.model.InventoryConfig}
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     *         Invalid request
     * @throws com.vmware.vapi.std.errors.TimedOut
     *         Operation timed out
     * @throws com.vmware.vapi.std.errors.InternalServerError
     *         Internal server error
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *         Service temporarily unavailable
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *         Not authorized
     * @throws com.vmware.vapi.std.errors.NotFound
     *         Not found
     */
    public GetInvocation get();

    /**
     * Nested interface for get invocation
     */
    public static interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.InventoryConfig> {
    }

}

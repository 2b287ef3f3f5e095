package com.vmware.vdcs.storageprofile;

import com.vmware.vapi.bindings.server.InvocationContext;

/**
 * The {@code StorageProfileInternalServiceSyncProvider} interface represents the service
 * for managing storage profile.
 *
 * <p>The interface {@link com.vmware.vapi.bindings.Service}
 * represents a vAPI service.
 *
 * @see com.vmware.vapi.bindings.Service
 */
public interface StorageProfileInternalServiceSyncProvider extends com.vmware.vapi.bindings.Service, StorageProfileInternalServiceTypes{

    /**
     * Create storage profile(s).
     *
     * @param profileSetupSpec Map for input profiles
     *
     * <p>See
     * {@link StorageProfileInternalServiceTypes.StorageProfileDatastores}.</p>
     * @param ctx invocation context for this call request
     */
    void create(
        java.util.Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores> profileSetupSpec,
        InvocationContext ctx
    );

    /**
     * Returns all storage profiles.
     *
     * @param ctx invocation context for this call request
     *
     * @return {@link java.util.List} of
     * {@link StorageProfileInternalServiceTypes.StorageProfileSpec}.
     */
    java.util.List<StorageProfileInternalServiceTypes.StorageProfileSpec> list(
        InvocationContext ctx
    );

    /**
     * List all datastoreNames for each storage profile
     *
     * @param ctx invocation context for this call request
     * @return {@link java.util.Map} of
     * {@link StorageProfileInternalServiceTypes.StorageProfileDatastores}.
     */
    java.util.Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores> listDatastores(
        InvocationContext ctx
    );

    /**
     * Retrieve storage profile details by name.
     *
     * @param profileName storage profile name
     * @param ctx invocation context for this call request
     *
     * @return {@link java.lang.String}
     * @throws com.vmware.vapi.std.errors.NotFound not_found
     */
    String get(
        String profileName,
        InvocationContext ctx
    );

    /**
     * Delete storage profiles.
     *
     * @param storageProfileNames storage profile names
     * @param ctx invocation context for this call request
     *
     * @return {@link java.util.List} of
     * {@link StorageProfileInternalServiceTypes.DeletionResult}.
     */
    java.util.List<StorageProfileInternalServiceTypes.DeletionResult> delete(
        java.util.List<String> storageProfileNames,
        InvocationContext ctx
    );

    /**
     * Assign a storage profile to a datastore.
     *
     * @param profileName storage profile name
     * @param datastoreName datastore name
     * @param ctx invocation context for this call request
     */
    void assignStorageProfileToDatastore(
        String profileName,
        String datastoreName,
        InvocationContext ctx
    );

    /**
     * Unassign a storage profile from a datastore.
     *
     * @param profileName storage profile name
     * @param datastoreName datastore name
     * @param ctx invocation context for this call request
     */
    void unassignStorageProfileFromDatastore(
        String profileName,
        String datastoreName,
        InvocationContext ctx
    );

}

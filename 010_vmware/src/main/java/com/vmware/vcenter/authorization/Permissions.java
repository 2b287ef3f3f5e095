package com.vmware.vcenter.authorization;

/**
 * Service for creating, reading, listing, updating and deleting permissions.
 */
public interface Permissions extends com.vmware.vapi.bindings.Service, PermissionsTypes, com.vmware.vapi.internal.bindings.CompletionStageService {


    /**
     * Creates a new permission.
     *
     * @param spec Specification of the permission to create
     * @return The string identifier of the new permission
     */
    public CreateInvocation
    create(
        PermissionsTypes.CreateSpec spec
     );

    /**
     * Gets the detailed information of an existing permission.
     *
     * @param permission The unique identifier of the permission being queried
     * @return The information of the given permission
     */
    public GetInvocation
    get(
        String permission
     );

    /**
     * Deletes an existing permission.
     *
     * @param permission The unique identifier of the permission to delete
     */
    public DeleteInvocation
    delete(
        String permission
     );

    /**
     * Lists permissions.
     *
     * @return The list result
     */
    public ListInvocation
    list(
     );

    /**
     * Update an existing permission
     *
     * @param permission The identifier of the permission to update
     *
     * @param spec The settings describing the permission update
     */
    public UpdateInvocation
    update(
        String permission, PermissionsTypes.UpdateSpec spec
     );

    /**
     * The {@code Permissions.CreateInvocation} class is used to perform
     * operation create on {@code Permissions}.
     */
    public static interface CreateInvocation 
    extends com.vmware.vapi.bindings.Invocable<String>
    {}

    /**
     * The {@code Permissions.GetInvocation} class is used to perform
     * operation get on {@code Permissions}.
     */
    public static interface GetInvocation 
    extends com.vmware.vapi.bindings.Invocable<PermissionsTypes.Info>
    {}

    /**
     * The {@code Permissions.DeleteInvocation} class is used to perform
     * operation delete on {@code Permissions}.
     */
    public static interface DeleteInvocation 
    extends com.vmware.vapi.bindings.Invocable<Void>
    {}

    /**
     * The {@code Permissions.ListInvocation} class is used to perform
     * operation list on {@code Permissions}.
     */
    public static interface ListInvocation
    extends com.vmware.vapi.bindings.Invocable<PermissionsTypes.ListResult>
    {
        /**
         * Add a "filter" argument to this invocation builder.
         */
        public ListInvocation
        filter(
            PermissionsTypes.FilterSpec filter
         );
        /**
         * Add a "iterate" argument to this invocation builder.
         */
        public ListInvocation
        iterate(
            PermissionsTypes.IterationSpec iterate
         );
    }

    /**
     * The {@code Permissions.UpdateInvocation} class is used to perform
     * operation update on {@code Permissions}.
     */
    public static interface UpdateInvocation 
    extends com.vmware.vapi.bindings.Invocable<Void>
    {}

}

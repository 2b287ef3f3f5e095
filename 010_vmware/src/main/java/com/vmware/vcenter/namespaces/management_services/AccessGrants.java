package com.vmware.vcenter.namespaces.management_services;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Manage access grant configuration for the given {@link com.vmware.vcenter.namespaces.Instance}.
 */
public interface AccessGrants
    extends Service,
            AccessGrantsTypes,
            CompletionStageService
{

    /**
     * Creates an access grant.
     *
     * @param namespace Identifier of the {@link com.vmware.vcenter.namespaces.Instance}.
     * @param spec Create spec for the access grant.
     * @return Invocation
     * {@link CreateInvocation#invoke()
     *      invocation method}.
     */
    public CreateInvocation create(String namespace, AccessGrantsTypes.CreateSpec spec);

    /**
     * Updates an access grant.
     *
     * @param namespace Identifier of the {@link com.vmware.vcenter.namespaces.Instance}.
     * @param accessGrant Identifier of the access grant.
     * @param spec Patch spec for the access grant.
     * @return Invocation
     * {@link UpdateInvocation#invoke()
     *      invocation method}.
     */
    public UpdateInvocation update(String namespace, String accessGrant, AccessGrantsTypes.UpdateSpec spec);

    /**
     * Reads an access grant.
     *
     * @param namespace Identifier of the {@link com.vmware.vcenter.namespaces.Instance}.
     * @param accessGrant Identifier of the access grant.
     * @return Invocation
     * {@link GetInvocation#invoke()
     *      invocation method}.
     */
    public GetInvocation get(String namespace, String accessGrant);

    /**
     * List the configured access grants.
     *
     * @param namespace Identifier of the {@link com.vmware.vcenter.namespaces.Instance}.
     * @return Invocation
     * {@link ListInvocation#invoke()
     *      invocation method}.
     */
    public ListInvocation list(String namespace);

    /**
     * Deletes an access grant.
     *
     * @param namespace Identifier of the {@link com.vmware.vcenter.namespaces.Instance}.
     * @param accessGrant Identifier of the access grant.
     * @return Invocation
     * {@link DeleteInvocation#invoke()
     *      invocation method}.
     */
    public DeleteInvocation delete(String namespace, String accessGrant);

    /**
     * <p>Creates an access grant.
     */
    public interface CreateInvocation
        extends Invocable<Void>
    {
    }

    /**
     * <p>Updates an access grant.
     */
    public interface UpdateInvocation
        extends Invocable<Void>
    {
    }

    /**
     * <p>Reads an access grant.
     */
    public interface GetInvocation
        extends Invocable<AccessGrantsTypes.Info>
    {
    }

    /**
     * <p>List the configured access grants.
     */
    public interface ListInvocation
        extends Invocable<AccessGrantsTypes.ListResult>
    {

        /**
         * @param filter Expression to use for filtering the entities to list.
         * @return Invocation
         */
        public ListInvocation filter(AccessGrantsTypes.FilterSpec filter);
    }

    /**
     * <p>Deletes an access grant.
     */
    public interface DeleteInvocation
        extends Invocable<Void>
    {
    }

}

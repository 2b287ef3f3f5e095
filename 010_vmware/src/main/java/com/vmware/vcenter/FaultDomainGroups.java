package com.vmware.vcenter;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service to create, list, get, update, and delete fault domain groups.
 */
public interface FaultDomainGroups extends Service, FaultDomainGroupsTypes, CompletionStageService {

    /**
     * Create fault domain group.
     *
     * @param spec build spec for creating fault domain group
     * @return invocation yielding the fault domain group id
     */
    public CreateInvocation create(FaultDomainGroupsTypes.CreateSpec spec);


    /**
     * List fault domain groups.
     *
     * @return invocation yielding a {@link ListResult}
     */
    public ListInvocation list();


    /**
     * Get specified fault domain group.
     *
     * @param id fault domain group id to get
     * @return invocation yielding an {@link Info} about the specified fault domain group
     */
    public GetInvocation get(String id);


    /**
     * Update properties of specified fault domain group.
     *
     * @param id fault domain group id to update properties
     * @param spec new fault domain group properties
     */
    public UpdateInvocation update(String id,
            FaultDomainGroupsTypes.UpdateSpec spec);


    /**
     * Delete the specified fault domain group.
     *
     * @param id fault domain group id to delete
     */
    public DeleteInvocation delete(String id);

    /**
     * The invocation returned by {@link #create}.
     */
    interface CreateInvocation extends Invocable<String> {
    }

    /**
     * The invocation returned by {@link #list}.
     */
    interface ListInvocation extends Invocable<ListResult> {
        /**
         * Specify parameters to filter the returned list of fault domain groups.
         *
         * @param filters containing optional parameters to filter the returned result
         * @return intermediate builder to support further intermediate or terminal operations
         */
        public ListInvocation filter(FilterSpec filters);

        /**
         * Specify optional parameters to iterate the returned list of fault domain groups.
         *
         * @param iteration containing optional iteration options
         * @return intermediate builder to support further intermediate or terminal operations
         */
        public ListInvocation iterate(IterationSpec iteration);
    }

    /**
     * The invocation returned by {@link #get}.
     */
    interface GetInvocation extends Invocable<Info> {
    }

    /**
     * The invocation returned by {@link #update}.
     */
    interface UpdateInvocation extends Invocable<Void> {
    }

    /**
     * The invocation returned by {@link #delete}.
     */
    interface DeleteInvocation extends Invocable<Void> {
    }
}

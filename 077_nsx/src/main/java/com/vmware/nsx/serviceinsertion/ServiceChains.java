package com.vmware.nsx.serviceinsertion;

import com.vmware.nsx.model.ServiceChain;
import com.vmware.nsx.model.ServiceChainListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * This interface provides methods to create/delete/retrieve service chains.
 */
public interface ServiceChains extends Service, ServiceChainsTypes, CompletionStageService {

    /**
     * Create a Service Chain.
     * @param
     * serviceChain service chain object
     * @return
     * CreateInvocation
     */
    @Deprecated
    CreateInvocation create(ServiceChain serviceChain);

    /**
     * Delete a Service chain
     * @param
     * serviceChainId Delete the service chain with this ID
     * @return
     * DeleteInvocation
     */
    @Deprecated
    DeleteInvocation delete(String serviceChainId);

    /**
     * Get the service chain using its ID
     * @param
     * serviceChainId Get the service chain using its ID
     * @return
     * GetInvocation
     */
    @Deprecated
    GetInvocation get(String serviceChainId);

    /**
     * Return a list of service chains.
     * @return
     * ListInvocation
     */
    @Deprecated
    ListInvocation list();

    /**
     * Each invocation type fixes the result type. Create and get both yield a single ServiceChain.
     */
    public interface CreateInvocation extends Invocable<ServiceChain> {
    }

    /**
     * Delete yields Void, so its result only signals completion or failure.
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }

    public interface GetInvocation extends Invocable<ServiceChain> {
    }

    /**
     * List yields one ServiceChainListResult rather than a Java collection of chains.
     */
    public interface ListInvocation extends Invocable<ServiceChainListResult> {
    }

}

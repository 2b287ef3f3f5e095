package com.vmware.vcenter;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The {@code FaultDomains} interface provides methods to get, list, create,
 * update, and delete fault domains.
 **/
public interface FaultDomains extends Service,FaultDomainsTypes, CompletionStageService { 

    /**
     * Creates a fault domain.
     * 
     * @param spec type of spec CreateSpec to be processed.
     * @return CreateInvocation instance containing the spec and method
     *         information.
     **/
    public CreateInvocation create(
            CreateSpec spec); 

    /**
     * This class defines the invocation parameters for the
     * {@code FaultDomains.create(CreateSpec)} method.
     */
    public interface CreateInvocation extends Invocable<String>{ 

    }

    /**
     * List fault domains using the specified filter.
     * 
     * @return ListInvocation instance containing the spec and method
     *         information.
     **/
    public ListInvocation list(); 

    /**
     * This class defines the invocation parameters for the
     * {@code FaultDomains.list()} method.
     */
    public interface ListInvocation extends Invocable<ListResult>{ 

		/**
		 * Returns the same invocation so filter and iterate can be chained before invoke.
		 */
		public ListInvocation filter(FilterSpec filter);

		/**
		 * Also returns the same invocation, so the iteration spec can be set in any order relative
		 * to the filter.
		 */
		public ListInvocation iterate(IterationSpec iterate);

    }

    /**
     * Retrieves information about a fault domain.
     * 
     * @param faultDomain type of parameter string to be processed.
     * @return GetInvocation instance containing the spec and method
     *         information.
     **/
    public GetInvocation get(
            String faultDomain); 

    /**
     * This class defines the invocation parameters for the
     * {@code FaultDomains.get(String)} method.
     */
    public interface GetInvocation extends Invocable<Info>{ 

    }

    /**
     * Updates a fault domain.
     * 
     * @param faultDomain type of parameter string to be processed.
     * @param spec type of spec UpdateSpec to be processed.
     * @return UpdateInvocation instance containing the spec and method
     *         information.
     **/
    public UpdateInvocation update(
            String faultDomain,
            UpdateSpec spec); 

    /**
     * This class defines the invocation parameters for the
     * {@code FaultDomains.update(String, UpdateSpec)} method.
     */
    public interface UpdateInvocation extends Invocable<Void>{ 

    }

    /**
     * Deletes a fault domain.
     * 
     * @param faultDomain type of parameter string to be processed.
     * @return DeleteInvocation instance containing the spec and method
     *         information.
     **/
    public DeleteInvocation delete(
            String faultDomain); 

    /**
     * This class defines the invocation parameters for the
     * {@code FaultDomains.delete(String)} method.
     */
    public interface DeleteInvocation extends Invocable<Void>{ 

    }

}

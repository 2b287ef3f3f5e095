package com.vmware.nsx.serviceinsertion;

import com.vmware.nsx.model.ServiceInsertionStatus;
import com.vmware.nsx.model.ServiceInsertionStatusListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Status details
 * <p>
 * The class represents the client-side stub for the service <code>com.vmware.nsx.serviceinsertion.status</code>.
 *
 */
public interface Status extends Service, StatusTypes ,CompletionStageService{

    /**
     * Returns the desired ServiceInsertionStatus
     * 
     * @param serviceId Unique identifier of a service (required)
     */
    @Deprecated
    public GetInvocation get(String serviceId);

    /**
     * List all partner providers and their services
     */
    @Deprecated
    public ListInvocation list();

    /**
     * Updates the desired ServiceInsertionStatus
     * 
     * @param serviceId Unique identifier of a service (required)
     * @param serviceInsertionStatus Drain / undrain partner service (required)
     */
    @Deprecated
    public UpdateInvocation update(String serviceId, ServiceInsertionStatus serviceInsertionStatus);

    /**
     * Invocable interface for {@link Status#get} service method.
     */
    public interface GetInvocation extends Invocable<ServiceInsertionStatus> {
    }
    
    /**
     * Invocable interface for {@link Status#list} service method.
     */
    public interface ListInvocation extends Invocable<ServiceInsertionStatusListResult> {
    }
    
    /**
     * Invocable interface for {@link Status#update} service method.
     */
    public interface UpdateInvocation extends Invocable<ServiceInsertionStatus> {
    }
    

}

package com.vmware.nsx.serviceinsertion;

import com.vmware.nsx.model.ServiceDefinition;
import com.vmware.nsx.model.ServiceInsertionServiceListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service interface for service insertion services.
 */
public interface Services extends
        Service, ServicesTypes, CompletionStageService
    {

    /**
     * Invocation of the create method.
     *
     * @return com.vmware.nsx.model.ServiceDefinition
    */
    public interface CreateInvocation extends Invocable<ServiceDefinition> {
    }

    /**
     * Returns the method to invoke the create method of Services.
    *
     * @param service ServiceDefinition (required)
     * @return Instance of CreateInvocation
     */
    public CreateInvocation create(ServiceDefinition service);


    /**
     * Invocation of the delete method.
    */
    public interface DeleteInvocation extends Invocable<Void> {

        /**
         * Sets the cascade option of the delete request.
         *
         * @param  cascade cascade option
         * @return Instance of DeleteInvocation
         */
        public DeleteInvocation cascade(Boolean cascade);
    }

    /**
     * Returns the method to invoke the delete method of Services.
    *
     * @param serviceId Service id (required)
     * @return Instance of DeleteInvocation
     */
    public DeleteInvocation delete(String serviceId);


    /**
     * Invocation of the get method.
     *
     * @return com.vmware.nsx.model.ServiceDefinition
    */
    public interface GetInvocation extends Invocable<ServiceDefinition> {
    }

    /**
     * Returns the method to invoke the get method of Services.
    *
     * @param serviceId Service id (required)
     * @return Instance of GetInvocation
     */
    public GetInvocation get(String serviceId);


    /**
     * Invocation of the list method.
     *
     * @return com.vmware.nsx.model.ServiceInsertionServiceListResult
    */
    public interface ListInvocation extends Invocable<ServiceInsertionServiceListResult> {
    }

    /**
     * Returns the method to invoke the list method of Services.
    *
     * @return Instance of ListInvocation
     */
    public ListInvocation list();


    /**
     * Invocation of the update method.
     *
     * @return com.vmware.nsx.model.ServiceDefinition
    */
    public interface UpdateInvocation extends Invocable<ServiceDefinition> {
    }

    /**
     * Returns the method to invoke the update method of Services.
    *
     * @param serviceId Service id (required)
     * @param service ServiceDefinition (required)
     * @return Instance of UpdateInvocation
     */
    public UpdateInvocation update(String serviceId, ServiceDefinition service);

}

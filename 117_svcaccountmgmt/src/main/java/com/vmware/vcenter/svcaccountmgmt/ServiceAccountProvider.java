package com.vmware.vcenter.svcaccountmgmt;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * Provides methods to create and delete service accounts.
 * 
 * It represents the server-side
 * interface of com.vmware.vcenter.svcaccountmgmt.service_account.
 */
@ProviderFor(ServiceAccountApiInterface.class)
public interface ServiceAccountProvider
    extends Service, ServiceAccountTypes {

    /**
     * Creates a provider service account.
     * 
     * @param createSpec Create operation specification
     * @param ctx Asynchronous context used to deliver the result of the
     *     operation.
     */
    public void create(ServiceAccountTypes.CreateSpec createSpec,
                       AsyncContext<ServiceAccountTypes.OutputSpec> ctx);


    /**
     * Deletes a provider service account.
     * 
     * @param deleteSpec Delete operation specification
     * @param ctx Asynchronous context used to deliver the result of the
     *     operation.
     */
    public void delete(ServiceAccountTypes.DeleteSpec deleteSpec,
                       AsyncContext<Void> ctx);

}

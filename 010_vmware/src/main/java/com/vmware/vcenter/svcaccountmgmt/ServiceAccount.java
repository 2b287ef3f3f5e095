package com.vmware.vcenter.svcaccountmgmt;

/**
 * The {@code ServiceAccount} service provides operations to create or delete a
 * service account by an administrator.
 */
public interface ServiceAccount extends com.vmware.vapi.bindings.Service, ServiceAccountTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Creates an invocation of the create specified service account operation
     * call and returns an object to execute the method call.
     * 
     * @param create_spec Specification for creating service account.
     *            The parameter must not be {@code null}.
     * @return the object to execute the method with.
     */
    public CreateInvocation create(com.vmware.vcenter.svcaccountmgmt.ServiceAccount.CreateSpec create_spec);

    /**
     * Creates an invocation of the delete specified service account operation
     * call and returns an object to execute the method call.
     * 
     * @param delete_spec Specification for deleting service account.
     *            The parameter must not be {@code null}.
     * @return the object to execute the method with.
     */
    public DeleteInvocation delete(com.vmware.vcenter.svcaccountmgmt.ServiceAccount.DeleteSpec delete_spec);

    /**
     * The object to execute the create specified service account operation.
     * 
     * @see #create(com.vmware.vcenter.svcaccountmgmt.ServiceAccount.CreateSpec)
     */
    public interface CreateInvocation
            extends com.vmware.vapi.bindings.Invocable<OutputSpec> {
    }

    /**
     * The object to execute the delete specified service account operation.
     * 
     * @see #delete(com.vmware.vcenter.svcaccountmgmt.ServiceAccount.DeleteSpec)
     */
    public interface DeleteInvocation
            extends com.vmware.vapi.bindings.Invocable<Void> {
    }

}

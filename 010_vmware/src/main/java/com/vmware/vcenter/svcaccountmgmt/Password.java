package com.vmware.vcenter.svcaccountmgmt;

/**
 * The {@code Password} service provides operations for a service account to
 * manipulate its password.
 */
public interface Password extends com.vmware.vapi.bindings.Service, PasswordTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Creates an invocation of the change specified service account password
     * operation call and returns an object to execute the method call.
     * 
     * @param change_spec Specification for changing password.
     *            The parameter must not be {@code null}.
     * @return the object to execute the method with.
     */
    public ChangeInvocation change(com.vmware.vcenter.svcaccountmgmt.Password.ChangeSpec change_spec);

    /**
     * Creates an invocation of the reset forgotten specified service account
     * password operation call and returns an object to execute the method call.
     * 
     * @param reset_spec Specification of password to reset.
     *            The parameter must not be {@code null}.
     * @return the object to execute the method with.
     */
    public ResetInvocation reset(com.vmware.vcenter.svcaccountmgmt.Password.ResetSpec reset_spec);

    /**
     * Creates an invocation of the get the password status for a service
     * operation call and returns an object to execute the method call.
     * 
     * @param status_spec Specification of password status to request.
     *            The parameter must not be {@code null}.
     * @return the object to execute the method with.
     */
    public StatusInvocation status(com.vmware.vcenter.svcaccountmgmt.Password.StatusSpec status_spec);

    /**
     * Creates an invocation of the expire the password for a service operation
     * call and returns an object to execute the method call.
     * 
     * @param expire_spec Specification of password expire to request.
     *            The parameter must not be {@code null}.
     * @return the object to execute the method with.
     */
    public ExpireInvocation expire(com.vmware.vcenter.svcaccountmgmt.Password.ExpireSpec expire_spec);

    /**
     * The object to execute the change specified service account password
     * operation.
     * 
     * @see #change(com.vmware.vcenter.svcaccountmgmt.Password.ChangeSpec)
     */
    public interface ChangeInvocation
            extends com.vmware.vapi.bindings.Invocable<OutputSpec> {
    }

    /**
     * The object to execute the reset forgotten specified service account
     * password operation.
     * 
     * @see #reset(com.vmware.vcenter.svcaccountmgmt.Password.ResetSpec)
     */
    public interface ResetInvocation
            extends com.vmware.vapi.bindings.Invocable<OutputSpec> {
    }

    /**
     * The object to execute the get the password status for a service
     * operation.
     * 
     * @see #status(com.vmware.vcenter.svcaccountmgmt.Password.StatusSpec)
     */
    public interface StatusInvocation
            extends com.vmware.vapi.bindings.Invocable<ResultSpec> {
    }

    /**
     * The object to execute the expire the password for a service operation.
     * 
     * @see #expire(com.vmware.vcenter.svcaccountmgmt.Password.ExpireSpec)
     */
    public interface ExpireInvocation
            extends com.vmware.vapi.bindings.Invocable<Void> {
    }

}

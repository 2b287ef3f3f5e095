package com.vmware.vcenter.svcaccountmgmt;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

/**
 * Provides methods to allow changing/resetting the password for the service account.
 * 
 * It represents the server-side interface
 * of com.vmware.vcenter.svcaccountmgmt.password.
 */
@ProviderFor(PasswordSyncApiInterface.class)
public interface PasswordSyncProvider
    extends Service, PasswordTypes {

    /**
     * Changes the password for an existing provider service account.
     * 
     * @param changeSpec Specifications of change operation
     * @param ctx InvocationContext object for describing the invocation of
     *     an interface in a remote call.
     * @return {@link OutputSpec} OutputSpec Structure describing the result of
     *     the change operation
     */
    public PasswordTypes.OutputSpec change(PasswordTypes.ChangeSpec changeSpec,
                                         InvocationContext ctx);


    /**
     * Resets the password for an existing provider service account.
     * 
     * @param resetSpec Specifications of reset operation
     * @param ctx InvocationContext object for describing the invocation of
     *     an interface in a remote call.
     * @return {@link OutputSpec} OutputSpec Structure describing the result of
     *     the reset operation
     */
    public PasswordTypes.OutputSpec reset(PasswordTypes.ResetSpec resetSpec,
                                        InvocationContext ctx);


    /**
     * Returns the status of the password service account for the service.
     * 
     * @param statusSpec Specifications of status operation
     * @param ctx InvocationContext object for describing the invocation of
     *     an interface in a remote call.
     * @return {@link ResultSpec} ResultSpec Structure describing the status of
     *     the user password
     */
    public PasswordTypes.ResultSpec status(PasswordTypes.StatusSpec statusSpec,
                                         InvocationContext ctx);

}

package com.vmware.vcenter.nsx;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * You use this interface for the recovery configuration of NSX on a cluster.
 * You can read the recovery configuration using {@link
 * com.vmware.vcenter.nsx.Recovery#get}, update it using {@link
 * com.vmware.vcenter.nsx.Recovery#execute} and get the status of
 * the update request using {@link
 * com.vmware.vcenter.nsx.Recovery#executeStatus}.
*/

public interface Recovery extends
            Service, com.vmware.vcenter.nsx.RecoveryTypes, CompletionStageService {
    /**
     * Invocation descriptor for {@link Recovery#get}.
     */
    public interface GetInvocation extends Invocable<Info> {}
    /**
     * Retrieves the recovery configuration of NSX.
     
     * @return the invocation that yields the recovery information
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     * @throws com.vmware.vapi.std.errors.Error 
     */
    public GetInvocation get(
            );

    /**
     * Invocation descriptor for {@link Recovery#execute}.
     */
    public interface ExecuteInvocation extends Invocable<String> { }
    /**
     * Configures or updates the NSX recovery configuration.
     
     * @param spec the recovery specification of NSX.
     * @return the invocation that yields a string result.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState 
     * @throws com.vmware.vapi.std.errors.AlreadyInDesiredState 
     * @throws com.vmware.vapi.std.errors.InvalidArgument 
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     * @throws com.vmware.vapi.std.errors.Error 
     */
    public ExecuteInvocation execute(
            RecoveryTypes.ExecuteSpec spec
            );

    /**
     * Invocation descriptor for {@link Recovery#executeStatus}.
     */
    public interface ExecuteStatusInvocation extends Invocable<ExecutionStatus> { }
    /**
     * Returns the status of the NSX recovery configuration update.
     
     * @return the invocation that yields the execution status
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     * @throws com.vmware.vapi.std.errors.Error 
     */
    public ExecuteStatusInvocation executeStatus(
            );
}

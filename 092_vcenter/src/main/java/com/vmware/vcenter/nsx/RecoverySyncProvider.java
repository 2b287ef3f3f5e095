package com.vmware.vcenter.nsx;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

/**
 * Synchronous provider of the NSX recovery service.
 */
@ProviderFor(RecoverySyncApiInterface.class)
public interface RecoverySyncProvider extends Service, RecoveryTypes {

    /**
     * Returns recovery status info.
     * 
     * @return com.vmware.vcenter.nsx.recovery.Info
     */
    public RecoveryTypes.Info get(
        InvocationContext __ctx
    );

    /**
     * Executes recovery.
     * 
     * @param spec Recovery execution specification
     *             <p>
     *             <pre>spec     -> The parameter provides the information required
     *                          to execute the recovery.</pre>
     * 
     * @return com.vmware.vapi.std.IdType Task ID
     */
    public String execute(
        RecoveryTypes.ExecuteSpec spec,
        InvocationContext __ctx
    );

    /**
     * Returns recovery execution status.
     * 
     * @return com.vmware.vcenter.nsx.recovery.ExecutionStatus
     */
    public RecoveryTypes.ExecutionStatus executeStatus(
        InvocationContext __ctx
    );

}

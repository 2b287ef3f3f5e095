package com.vmware.vcenter.nsx;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * Asynchronous provider of the NSX recovery service.
 */
@ProviderFor(RecoveryApiInterface.class)
public interface RecoveryProvider extends Service, RecoveryTypes {

    /**
     * Returns recovery status info.
     */
    public void get(
        AsyncContext<RecoveryTypes.Info> __ctx
    );

    /**
     * Executes recovery.
     * 
     * @param spec
     *        Recovery execution specification
     *        <p>
     *        <pre>spec     -> The parameter provides the information required
     *                     to execute the recovery.</pre>
     */
    public void execute(
        RecoveryTypes.ExecuteSpec spec,
        AsyncContext<String> __ctx
    );

    /**
     * Returns recovery execution status.
     */
    public void executeStatus(
        AsyncContext<RecoveryTypes.ExecutionStatus> __ctx
    );

}

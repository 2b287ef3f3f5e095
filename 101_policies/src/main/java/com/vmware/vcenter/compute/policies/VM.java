package com.vmware.vcenter.compute.policies;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Client of the com.vmware.vcenter.compute.policies.VM service.
 */
public interface VM extends Service, VMTypes {

    /**
     * Takes no input. The synchronous forms return the result, and the callback forms deliver it
     * to asyncCallback.
     */
    public VMTypes.ListResult list();

    public VMTypes.ListResult list(InvocationConfig invocationConfig);

    public void list(AsyncCallback<VMTypes.ListResult> asyncCallback);

    public void list(AsyncCallback<VMTypes.ListResult> asyncCallback, InvocationConfig invocationConfig);
}

package com.vmware.vcenter.tags;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Client of the com.vmware.vcenter.tags.VM service.
 */
public interface VM extends Service, VMTypes {

    /**
     * Blocking call that returns the tag summaries matching the filter. The other overloads add
     * per-call settings or deliver the result through a callback.
     */
    public VMTypes.ListResult list(VMTypes.FilterSpec filter);

    public VMTypes.ListResult list(VMTypes.FilterSpec filter, InvocationConfig invocationConfig);

    public void list(VMTypes.FilterSpec filter, AsyncCallback<VMTypes.ListResult> asyncCallback);

    public void list(VMTypes.FilterSpec filter, AsyncCallback<VMTypes.ListResult> asyncCallback, InvocationConfig invocationConfig);
}

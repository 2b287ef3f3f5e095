package com.vmware.vcenter.tags;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Client of the com.vmware.vcenter.tags.host service.
 */
public interface Host extends Service, HostTypes {

    /**
     * Blocking call that returns the tag summaries matching the filter. The other overloads add
     * per-call settings or deliver the result through a callback.
     */
    public HostTypes.ListResult list(HostTypes.FilterSpec filter);

    public HostTypes.ListResult list(HostTypes.FilterSpec filter, InvocationConfig invocationConfig);

    public void list(HostTypes.FilterSpec filter, AsyncCallback<HostTypes.ListResult> asyncCallback);

    public void list(HostTypes.FilterSpec filter, AsyncCallback<HostTypes.ListResult> asyncCallback, InvocationConfig invocationConfig);
}

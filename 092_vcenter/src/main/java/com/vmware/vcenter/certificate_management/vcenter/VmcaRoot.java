package com.vmware.vcenter.certificate_management.vcenter;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Client interface of the com.vmware.vcenter.certificate_management.vcenter.vmca_root service.
 */
public interface VmcaRoot extends Service, VmcaRootTypes {

    /**
     * Blocking form. The stub runs it as the InvocationConfig overload with a null config.
     */
    public void create(VmcaRootTypes.CreateSpec spec);

    public void create(VmcaRootTypes.CreateSpec spec, InvocationConfig invocationConfig);

    /**
     * Asynchronous form. The outcome arrives through asyncCallback, not through a return value or
     * a thrown exception.
     */
    public void create(VmcaRootTypes.CreateSpec spec, AsyncCallback<Void> asyncCallback);

    public void create(VmcaRootTypes.CreateSpec spec, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig);

}

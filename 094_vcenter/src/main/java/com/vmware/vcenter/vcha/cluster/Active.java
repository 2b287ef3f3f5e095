package com.vmware.vcenter.vcha.cluster;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vcenter.vcha.CredentialsSpec;

/**
 * Returns information about the active node.
 */
public interface Active extends Service, ActiveTypes {

    /**
     * Blocking form of the request that the asynchronous overload sends.
     */
    public ActiveTypes.Info get(CredentialsSpec vcSpec, Boolean partial, InvocationConfig invocationConfig);

    /**
     * Asynchronous form. The result or error goes to asyncCallback instead of being returned.
     */
    public void get(CredentialsSpec vcSpec, Boolean partial, AsyncCallback<ActiveTypes.Info> asyncCallback, InvocationConfig invocationConfig);
}

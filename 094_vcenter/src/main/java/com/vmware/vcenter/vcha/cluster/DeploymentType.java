package com.vmware.vcenter.vcha.cluster;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Returns the deployment type of the cluster.
 */
public interface DeploymentType extends Service, DeploymentTypeTypes {

    /**
     * Only an asynchronous form is declared. The result is delivered to asyncCallback.
     */
    public void get(AsyncCallback<DeploymentTypeTypes.Info> asyncCallback, InvocationConfig invocationConfig);
}

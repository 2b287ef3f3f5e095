package com.vmware.vcenter.vcha.cluster;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * @exc.doc Returns the vCenter High Availability configuration.
 */
public interface DeploymentTypeProvider extends
        Service,
        DeploymentTypeTypes {

    /**
     * @param handler Asynchronous completion handler for method
     * DeploymentType.get.
     */
    public void get(AsyncContext<Info> handler);
}

package com.vmware.vcenter.vcha.cluster;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vcenter.vcha.CredentialsSpec;

/**
 * @exc.doc Returns information about the active node.
 */
public interface ActiveProvider extends
        Service,
        ActiveTypes {

    /**
     * @param vcSpec Credentials to the vCenter Server.
     * @param partial Retrieve information regarding only the cached internal fields
     * of the active node such as mode.
     * @param handler Asynchronous completion handler for method Active.get.
     */
    public void get(CredentialsSpec vcSpec,
            Boolean partial,
            AsyncContext<Info> handler);
}

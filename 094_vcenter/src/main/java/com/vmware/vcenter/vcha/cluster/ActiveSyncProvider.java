package com.vmware.vcenter.vcha.cluster;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vcenter.vcha.CredentialsSpec;

/**
 * @exc.doc Returns information about the active node.
 */
public interface ActiveSyncProvider extends
        Service,
        ActiveTypes {

    /**
     * @param vcSpec Credentials to the vCenter Server.
     * @param partial Retrieve information regarding only the cached internal fields
     * of the active node such as mode.
     */
    public Info get(CredentialsSpec vcSpec,
            Boolean partial,
            InvocationContext context);
}

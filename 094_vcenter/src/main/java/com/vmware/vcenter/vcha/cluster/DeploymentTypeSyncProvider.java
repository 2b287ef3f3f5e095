package com.vmware.vcenter.vcha.cluster;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

/**
 * @exc.doc Returns the vCenter High Availability configuration.
 */
public interface DeploymentTypeSyncProvider extends
        Service,
        DeploymentTypeTypes {

    /**
     * A RuntimeException thrown here is sent back as the call's error result.
     */
    public Info get(InvocationContext context);
}

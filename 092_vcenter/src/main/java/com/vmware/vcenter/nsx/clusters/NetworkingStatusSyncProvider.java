package com.vmware.vcenter.nsx.clusters;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

/**
 * Provides operations to get the NSX-T networking status of vCenter clusters.
 */
@ProviderFor(NetworkingStatusSyncApiInterface.class)
public interface NetworkingStatusSyncProvider extends Service, NetworkingStatusTypes{

    /**
     * Returns the networking status of the given cluster; the invocation context carries the
     * caller's execution context.
     */
    NetworkingStatusTypes.Info get(String cluster , InvocationContext invocationContext);

}

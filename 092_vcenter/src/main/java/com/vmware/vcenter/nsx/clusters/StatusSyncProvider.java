package com.vmware.vcenter.nsx.clusters;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

/**
 * Provides operations to get the NSX-T enablement status of vCenter cluster.
 */
@ProviderFor(StatusSyncApiInterface.class)
public interface StatusSyncProvider extends Service, StatusTypes{

    /**
     * Returns the enablement status of the given cluster synchronously.
     */
    StatusTypes.Info get(String cluster , InvocationContext invocationContext);

}

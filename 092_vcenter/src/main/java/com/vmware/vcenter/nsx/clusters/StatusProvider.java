package com.vmware.vcenter.nsx.clusters;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * Provides operations to get the NSX-T enablement status of vCenter cluster.
 */
@ProviderFor(StatusApiInterface.class)
public interface StatusProvider extends Service, StatusTypes{

    /**
     * Implementations must complete asyncContext exactly once, with either a result or an error.
     */
    void get(String cluster , AsyncContext<StatusTypes.Info> asyncContext);

}

package com.vmware.nsx;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
* Provides access to the management plane health.
*/
public interface ManagementPlaneHealth extends Service, ManagementPlaneHealthTypes, CompletionStageService {

    // GetInvocation 

    public interface GetInvocation extends Invocable<Structure> {
    }

    // methods

    /**
    *Retrieve the management plane health.
    * @return GetInvocation GetInvocation.
    */
    public GetInvocation get();

}

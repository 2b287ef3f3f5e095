package com.vmware.nsx.migration.overlay_adoption;

import com.vmware.nsx.model.Vcenter;
import com.vmware.nsx.model.VcenterListResult;
import com.vmware.nsx.model.VcenterSpec;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The Vcenters service.
 */
public interface Vcenters extends Service, VcentersTypes, CompletionStageService {

    /**
     * Creates a Vcenter from the given spec.
     *
     * @param vcenterSpec vcenter_spec (required)
     * @return invocation yielding the created com.vmware.nsx.model.Vcenter
     **/
    
    CreateInvocation create(
        VcenterSpec vcenterSpec
    );
    /**
    * Interface accessor for {@link #create(VcenterSpec)}
    *.
    *The accessor is used to set local options and invoke the Operation.
    **/
    public interface CreateInvocation extends Invocable <Vcenter> {
    }
    
    /**
     * Returns the list of Vcenters.
     *
     * @return invocation yielding a com.vmware.nsx.model.VcenterListResult
     **/
    
    GetInvocation get(
    );
    /**
    * Interface accessor for {@link #get()}
    *.
    *The accessor is used to set local options and invoke the Operation.
    **/
    public interface GetInvocation extends Invocable <VcenterListResult> {

        /**
        * @param isVcenterInMigrationScope This value shall be passed to service call.
        **/
        
        GetInvocation isVcenterInMigrationScope(
            Boolean isVcenterInMigrationScope
        );
    }
    
}

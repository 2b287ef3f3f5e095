package com.vmware.nsx.migration.overlay_adoption.vcenters;

import com.vmware.nsx.model.Vcenter;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service with one operation, which adds a single Vcenter, named by id, to the migration scope and
 * yields that Vcenter.
 */
public interface AddToMigrationScope extends Service, AddToMigrationScopeTypes, CompletionStageService {

    /**
     * Add a Vcenter to migration scope.
     *
     * @param vcenterId vcenter-id (required)
     * @return invocation yielding the com.vmware.nsx.model.Vcenter
     **/
    
    UpdateInvocation update(
        String vcenterId
    );
    /**
    * Interface accessor for {@link #update(String)}
    *.
    *The accessor is used to set local options and invoke the Operation.
    **/
    public interface UpdateInvocation extends Invocable <Vcenter> {
    }
    
}

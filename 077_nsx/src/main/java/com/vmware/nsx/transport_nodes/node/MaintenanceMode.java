package com.vmware.nsx.transport_nodes.node;

import com.vmware.nsx.model.MaintenanceModePropertiesReply;
import com.vmware.nsx.model.MaintenanceModePropertiesRequest;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * get reads the maintenance mode properties of a node and update replaces them. Both return the
 * reply struct and send nothing until invoked.
 */
public interface MaintenanceMode extends Service, MaintenanceModeTypes, CompletionStageService {

    /**
     * The method to call to invoke get.
     * 
     * @param transportNodeId
     * @return GetInvocation
     */
    GetInvocation get(String transportNodeId);

    /**
     * The method to call to invoke update.
     * 
     * @param transportNodeId
     * @param maintenanceModePropertiesRequest
     * @return UpdateInvocation
     */
    UpdateInvocation update(String transportNodeId, MaintenanceModePropertiesRequest maintenanceModePropertiesRequest);

    /**
     * The interface containing invocation methods for get.
     */
    public interface GetInvocation extends Invocable<MaintenanceModePropertiesReply> {

    }

    /**
     * The interface containing invocation methods for update.
     */
    public interface UpdateInvocation extends Invocable<MaintenanceModePropertiesReply> {

    }
}

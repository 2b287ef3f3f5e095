package com.vmware.nsx.serviceinsertion;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface ServiceManagers extends Service, ServiceManagersTypes, CompletionStageService {

    /**
     * Sends the full model object as the single service_manager field.
     */
    CreateInvocation create(com.vmware.nsx.model.ServiceManager serviceManager);

    /**
     * Returns Void, because the delete output is VoidType.
     */
    DeleteInvocation delete(String serviceManagerId);

    /**
     * The id becomes service_manager_id, the only input field.
     */
    GetInvocation get(String serviceManagerId);

    /**
     * No arguments, so the list input structure is empty.
     */
    ListInvocation list();

    /**
     * Both the id and the full object are required; the id comes first in the input.
     */
    UpdateInvocation update(String serviceManagerId, com.vmware.nsx.model.ServiceManager serviceManager);

    interface CreateInvocation extends Invocable<com.vmware.nsx.model.ServiceManager> {
    }

    /**
     * Void corresponds to VoidType in ServiceManagersDefinitions.__deleteOutput.
     */
    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.ServiceManager> {
    }

    /**
     * A separate list result model, not a collection of ServiceManager.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx.model.ServiceManagerListResult> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.ServiceManager> {
    }
}

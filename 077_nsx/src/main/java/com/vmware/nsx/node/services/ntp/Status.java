package com.vmware.nsx.node.services.ntp;

import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Get ntp service status.<p>
 *
 * The <code>Status</code> interface represents a
 * <code>Ntp</code> service status.
 */
public interface Status extends Service, StatusTypes, CompletionStageService {

    /**
     * Returns the <code>Ntp</code> service current status.<p>
     *
     * <p>Error 500 can be returned if the operation could not be performed due to an internal error.</p>
     *
     * @return The method invocation object.
     */
    public Status.GetInvocation get();

    /**
     * The <code>Invocable</code> interface to invoke the <code>Status.get</code> method.
     *
     * @see Status
     */
    public interface GetInvocation extends Invocable<NodeServiceStatusProperties> {
    }
}

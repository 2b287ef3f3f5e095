package com.vmware.nsx.serviceinsertion;

import com.vmware.nsx.model.SourceEntityResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Query source entities
 * <p>
 * The class represents the client-side stub for the service <code>com.vmware.nsx.serviceinsertion.source_entities</code>.
 *
 */
public interface SourceEntities extends
        Service,
        SourceEntitiesTypes,
        CompletionStageService {

    /**
     * <p>
     * List all available source entities in the inventory.
     * </p>
     * 
     * @param sourceNodeValue Source node's unique ID (required)
     */
    public ListInvocation list(String sourceNodeValue);

    /**
     * Invocable interface for {@link SourceEntities#list} service method.
     */
    public interface ListInvocation extends Invocable<SourceEntityResult> {
    }
    

}

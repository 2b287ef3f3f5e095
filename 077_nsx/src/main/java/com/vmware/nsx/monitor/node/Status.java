package com.vmware.nsx.monitor.node;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Interface class for status service stub.
 */
public interface Status extends Service, StatusTypes, CompletionStageService {

    /**
     * Inner class representing an invocation for method <tt>delete</tt>
     */
    interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * Builds an invocation for one node; nothing is sent until invoke is called.
     */
    DeleteInvocation delete(String nodeId);
    
}

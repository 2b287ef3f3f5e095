package com.vmware.nsx.node.file_store;

import com.vmware.nsx.model.FileThumbprint;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client view of the thumbprint service. get only prepares a request, and invoking the result
 * sends it.
 */
public interface Thumbprint extends Service, ThumbprintTypes, CompletionStageService {
    /**
     * Get generated thumbprint value of existing certificate or thumbprint, file name should be the key.
     *
     * @param filename File name whose thumbprint needs to be generated 
     * @return Generated thumbprint.  
     */
    GetInvocation get(String filename);

    /**
     * Invoking this yields a FileThumbprint.
     */
    interface GetInvocation extends Invocable<FileThumbprint> {}
}

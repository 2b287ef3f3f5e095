package com.vmware.vcenter.iso;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * The implementation must complete ctx with the path or with an error.
 */
public interface IsoPathProvider extends Service, IsoPathTypes{
    /**
     * Retreives a file URL path on a datastore to an ISO file associated with
     * an item in a library backed by an iso file datastore.
     *
     * @param libraryItemId The identifier of the library item with an iso
     *                            file.
     * @param ctx Async context provided by API server
     */
    public abstract void getDatastorePath(
                                       String libraryItemId,
                                       AsyncContext<String> ctx
                                       );
}

package com.vmware.vcenter.iso;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

/**
 * Blocking variant: the result is returned directly, and failures are signalled by throwing a
 * RuntimeException.
 */
public interface IsoPathSyncProvider extends Service, IsoPathTypes{
    /**
     * Retreives a file URL path on a datastore to an ISO file associated with
     * an item in a library backed by an iso file datastore.
     *
     * @param libraryItemId The identifier of the library item with an iso
     *                            file.
     * @return URL representing location of the ISO file of the library item.
     */
    public abstract String getDatastorePath(
                                         String libraryItemId,
                                         InvocationContext ctx
                                         );
}

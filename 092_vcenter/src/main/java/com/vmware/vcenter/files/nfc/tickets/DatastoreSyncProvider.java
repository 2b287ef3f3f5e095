package com.vmware.vcenter.files.nfc.tickets;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;
import java.util.Map;

/**
 * Synchronous form: the map is returned directly, and any RuntimeException thrown is turned into
 * an error result by DatastoreSyncApiInterface.
 */
@ProviderFor(DatastoreSyncApiInterface.class)
public interface DatastoreSyncProvider extends Service, DatastoreTypes {
    
    /**
     * Get tickets to perform a binary file transfer.
     *
     * @param specs
     *            Specifications for tickets to be issued.
     * @param _ctx
     *            The invocation context.
     * @return the issued tickets, keyed by datastore
     */
    Map<String, CreateResult> create(List<CreateSpec> specs, InvocationContext _ctx);
    
}

package com.vmware.vcenter.files.nfc.tickets;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;
import java.util.Map;

/**
 * Asynchronous form: results and errors are delivered through _ctx, not returned. Map keys are
 * datastore identifiers, as __createOutput defines.
 */
@ProviderFor(DatastoreApiInterface.class)
public interface DatastoreProvider extends Service, DatastoreTypes {
    
    /**
     * Get tickets to perform a binary file transfer.
     *
     * @param specs
     *            Specifications for tickets to be issued.
     * @param _ctx
     *            The async context for returning results.
     */
    void create(List<CreateSpec> specs, AsyncContext<Map<String, CreateResult>> _ctx);
    
}

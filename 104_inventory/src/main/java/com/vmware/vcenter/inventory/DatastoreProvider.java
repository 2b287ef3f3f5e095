package com.vmware.vcenter.inventory;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;
import java.util.Map;

/**
 * The Datastore class provides methods to get the information of the
 * datastores.
 */
public interface DatastoreProvider extends Service, DatastoreTypes {

    /**
     * Returns the info of the specified datastores.
     *
     * @param datastores The list of datastore instances to get.
     * @param _ctx The invocation context
     * @return The list of Info data objects for the specified datastores.
     * @throws NotFound In case that any of the provided identifiers was not found.
     */
    void find(List<String> datastores,
                    AsyncContext<Map<String, DatastoreTypes.Info>> _ctx);
}

package com.vmware.vcenter.inventory;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;
import java.util.Map;

/**
 * The Network class provides methods to get the information about the networks.
 */
public interface NetworkProvider extends Service, NetworkTypes {

    /**
     * Returns the info for the specified network, distributed virtual portgroup,
     * or opaque network.
     *
     * @param networks The list of networks instances to get.
     * @param _ctx The invocation context
     * @return The list of Info data objects for the specified network, distributed
     *         virtual portgroup, or opaque network.
     * @throws NotFound In case that any of the provided identifiers was not found.
     */
    void find(List<String> networks,
                    AsyncContext<Map<String, NetworkTypes.Info>> _ctx);
}

/*
 * A VcfService created with its type fixed to OPERATIONS_MANAGER from id, URI and version.
 */
package com.vmware.evo.sddc.lcm.model.internal;

import java.net.URI;

public class OperationsManager extends VcfService {
    public OperationsManager(String serviceId, URI serviceURI, String version) {
        super(VcfServiceType.OPERATIONS_MANAGER, serviceId, serviceURI, version);
    }

}

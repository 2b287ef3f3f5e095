/*
 * A VcfService whose type is fixed to COMMON_SERVICES; id, URI and version go to its constructor.
 */
package com.vmware.evo.sddc.lcm.model.internal;

import java.net.URI;

public class CommonServices extends VcfService {
    public CommonServices(String serviceId, URI serviceURI, String version) {
        super(VcfServiceType.COMMON_SERVICES, serviceId, serviceURI, version);
    }
}

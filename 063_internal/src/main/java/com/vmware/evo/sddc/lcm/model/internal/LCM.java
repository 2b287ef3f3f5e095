/*
 * A VcfService whose type is fixed to LCM by its constructor.
 */
package com.vmware.evo.sddc.lcm.model.internal;

import java.net.URI;

public class LCM extends VcfService {
    public LCM(String serviceId, URI serviceURI, String version) {
        super(VcfServiceType.LCM, serviceId, serviceURI, version);
    }
}

/*
 * A VcfService whose type is fixed to HMS, built from id, URI and version.
 */
package com.vmware.evo.sddc.lcm.model.internal;

import java.net.URI;

public class HmsLocal extends VcfService {
    public HmsLocal(String serviceId, URI serviceURI, String version) {
        super(VcfServiceType.HMS, serviceId, serviceURI, version);
    }
}

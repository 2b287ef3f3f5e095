/*
 * A VcfService with type DM; the constructor forwards the service id, URI and version alongside
 * that fixed type.
 */
package com.vmware.evo.sddc.lcm.model.internal;

import java.net.URI;

public class DomainManager extends VcfService {
    public DomainManager(String serviceId,
                         URI serviceUri,
                         String version) {
        super(VcfServiceType.DM, serviceId, serviceUri, version);
    }
}

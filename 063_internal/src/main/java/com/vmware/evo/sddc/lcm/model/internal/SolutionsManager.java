/*
 * A VcfService created with its type fixed to SOLUTIONS_MANAGER from id, URI and version.
 */
package com.vmware.evo.sddc.lcm.model.internal;

import java.net.URI;

public class SolutionsManager extends VcfService {
    public SolutionsManager(String serviceId, URI serviceURI, String version) {
        super(VcfServiceType.SOLUTIONS_MANAGER, serviceId, serviceURI, version);
    }

}

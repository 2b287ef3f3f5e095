// Stand-in for the identity management client: a computer of the domain.
package com.vmware.identity.idm;

public class VmHostData {
    private final String hostName;
    private final boolean domainController;

    public VmHostData(String hostName, boolean domainController) {
        this.hostName = hostName;
        this.domainController = domainController;
    }

    public String getHostName() {
        return hostName;
    }

    public boolean isDomainController() {
        return domainController;
    }
}

/*
 * Extends VirtualMachine with the certificate, license, DNS search path and network values for
 * vRealize suite deployment; the fields have getters only but are protected, so subclasses and the
 * package can still assign them.
 */
package com.vmware.evo.sddc.common.plugin.model.vrealize;

import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * For vRealize suite deployment
 */
@AllArgsConstructor
@NoArgsConstructor
public class VrlcmDeployableVm extends VirtualMachine {
    @Getter
    protected String certificateChain;
    @Getter
    protected String certificatePrivateKey;
    @Getter
    protected String certificatePassphase;
    @Getter
    protected String license;
    @Getter
    protected String dnsSearchPath;
    @Getter
    protected String vmNetwork;

    /**
     * Fills the inherited VM settings through the superclass, then the six deployment fields; the
     * Lombok all-args constructor, by contrast, takes only those six and leaves the inherited
     * fields to the superclass's no-argument constructor.
     */
    public VrlcmDeployableVm(UUID id, boolean dhcpEnabled, String dnsServers, String dnsSuffix, String gateway,
            String hostname, String ipAddress, String netmask, String password, String username, String vmName,
            String certificateChain, String certificatePrivateKey, String certificatePassphase, String license,
            String dnsSearchPath, String vmNetwork) {
        super(id, dhcpEnabled, dnsServers, dnsSuffix, gateway, hostname, ipAddress, netmask, password, username, vmName);
        this.certificateChain = certificateChain;
        this.certificatePrivateKey = certificatePrivateKey;
        this.certificatePassphase = certificatePassphase;
        this.license = license;
        this.dnsSearchPath = dnsSearchPath;
        this.vmNetwork = vmNetwork;
    }
}

/*
 * Spring component that builds EsxCliClient instances using the injected VcManagerFactory. Each
 * method maps directly onto one EsxCliClient constructor.
 */
package com.vmware.evo.sddc.common.client.vmware.esx;

import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import java.security.cert.Certificate;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class EsxCliClientFactory {

    final VcManagerFactory vcManagerFactory;

    public EsxCliClientFactory(final VcManagerFactory vcManagerFactory) {
        this.vcManagerFactory = vcManagerFactory;
    }

    public EsxCliClient createEsxCliClient(RemoteEndpoint host) {
        // Unpacks only address, username and password; a null endpoint fails with
        // NullPointerException.
        return createEsxCliClient(host.getAddress(), host.getUsername(), host.getPassword());
    }

    public EsxCliClient createEsxCliClient(String address, String username, String password) {
        return new EsxCliClient(address, username, password, vcManagerFactory);
    }

    /**
     * The only path that rejects blank credentials before connecting.
     */
    public EsxCliClient createEsxCliClientWithCustomTruststore(String address, String username, String password, List<Certificate> certificates) {
        return new EsxCliClient(address, username, password, certificates, vcManagerFactory);
    }

    public EsxCliClient createEsxCliClientWithProvidedVcManagerBase(VcManagerBase vcManagerBase) {
        // The supplied manager becomes owned by the client, so closing the client closes it.
        return new EsxCliClient(vcManagerBase);
    }
}

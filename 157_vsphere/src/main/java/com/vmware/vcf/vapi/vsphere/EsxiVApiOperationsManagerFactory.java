/*
 * Spring component that checks an ESXi endpoint and builds an EsxiVApiOperationsManager for it
 * using the injected VapiClientFactory.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.secure.https.vapi.VapiClientFactory;

import lombok.RequiredArgsConstructor;

import org.apache.commons.lang3.Validate;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class EsxiVApiOperationsManagerFactory {
    private final VapiClientFactory vapiClientFactory;

    public EsxiVApiOperationsManager createEsxiVApiOperationsManager(RemoteEndpoint remoteEndpoint) {
        // All checks run before the manager and its client are built, so a null endpoint or a
        // blank address, username or password fails with an exception before reaching the client
        // factory.
        Validate.notNull(remoteEndpoint, "ESXi remote endpoint");
        Validate.notBlank(remoteEndpoint.getAddress(), "ESXi remote endpoint address");
        Validate.notBlank(remoteEndpoint.getUsername(), "ESXi remote endpoint username");
        Validate.notBlank(remoteEndpoint.getPassword(), "ESXi remote endpoint password");

        return new EsxiVApiOperationsManager(remoteEndpoint, vapiClientFactory);
    }
}

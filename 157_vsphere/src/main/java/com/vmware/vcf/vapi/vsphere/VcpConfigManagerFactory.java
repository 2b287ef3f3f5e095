/*
 * Builds a VcpConfigManager for a vCenter endpoint by opening a JSON-RPC vAPI client with the
 * endpoint's address and credentials. The returned manager owns that client, and the caller must
 * close the manager to release it.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.secure.https.vapi.VapiClientFactory;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Validate;
import org.apache.commons.validator.routines.InetAddressValidator;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor()
public class VcpConfigManagerFactory {

    private final VapiClientFactory vapiClientFactory;
    public VcpConfigManager createVcpConfigManager(RemoteEndpoint vcEndpoint) {
        // Only the endpoint itself is checked for null; its address, username and password go to
        // the client factory unchecked.
        Validate.notNull(vcEndpoint, "vcEndpoint address cannot be null.");
        InetAddressValidator inetAddressValidator = InetAddressValidator.getInstance();
        // An IP literal as the address is still accepted; it only produces a warning.
        if(inetAddressValidator.isValid(vcEndpoint.getAddress())) {
            log.warn("IP address is being used to connect to the server");
        }
        var apiClient = vapiClientFactory.createJsonRpcClient(vcEndpoint.getAddress(), vcEndpoint.getUsername(),
                vcEndpoint.getPassword());
        return new VcpConfigManager(apiClient);
    }


}

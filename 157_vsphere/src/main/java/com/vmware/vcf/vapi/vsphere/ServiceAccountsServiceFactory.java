/*
 * Spring service that builds a ServiceAccountsService for one vCenter. It opens a JSON-RPC vAPI
 * client with the given host and credentials, then passes that client and the hostname to a new
 * service instance.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.evo.sddc.common.util.PluginUtils;
import com.vmware.vapi.client.ApiClient;
import com.vmware.vcf.secure.https.vapi.VapiClientFactory;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class ServiceAccountsServiceFactory {

    private final VapiClientFactory vapiClientFactory;

    public ServiceAccountsService createServiceAccountsService(String hostname,
                                                               String username,
                                                               String password) {

        ApiClient apiClient = vapiClientFactory.createJsonRpcClient(hostname, username, password);

        // Checks the client before the constructor calls createStub on it.
        PluginUtils.checkNullParam(apiClient, "Api client cannot be blank");

        return new ServiceAccountsService(apiClient, hostname);
    }

}

/*
 * Builds a data service operations manager for one remote endpoint. It first checks that the
 * endpoint and its address, username and password are present. It then pairs the endpoint with the
 * shared HTTP configuration in a security context, and asks the client factory for a JSON-RPC
 * client whose auth filter draws on that context. Callers own the returned AutoCloseable manager
 * and must close it.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.secure.https.vapi.VapiClientFactory;
import com.vmware.vcf.secure.https.vapi.VapiHttpConfiguration;

import java.beans.ConstructorProperties;

import lombok.RequiredArgsConstructor;

import org.apache.commons.lang3.Validate;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Factory class to create data service operations manager.
 */
@RequiredArgsConstructor(onConstructor = @__({@ConstructorProperties({"vapiClientFactory", "vapiHttpConfiguration"})}))
@Component
public class DataServiceOperationsManagerFactory {
    private final VapiClientFactory vapiClientFactory;
    private final VapiHttpConfiguration vapiHttpConfiguration;

    // Defaults to 1800000 ms, which is 30 minutes, when the property is unset; the value is passed
    // to each client this factory creates.
    @Value("${vcf.vapi.client.session.timeout.millis:1800000}") // default 30mins.
    long VAPI_SESSION_TIMEOUT_MILLIS;

    /**
     * Creates an instance of autocloseable data service operation manager to return query results.
     * @param endpoint Endpoint to connect
     * @return Operations manager
     */
    public DataServiceOperationsManager createDataServiceOperationsManager(
            final RemoteEndpoint endpoint) {
        Validate.notNull(endpoint, "Remote endpoint");
        Validate.notBlank(endpoint.getAddress(), "Remote endpoint address");
        Validate.notBlank(endpoint.getUsername(), "Remote endpoint username");
        Validate.notBlank(endpoint.getPassword(), "Remote endpoint password");

        VapiSecurityContext securityContext = new VapiSecurityContext(endpoint, vapiHttpConfiguration);
        // Passed as a method reference, so the client gets a supplier it can call whenever it
        // needs the security context, not one fixed value.
        final var apiClient = vapiClientFactory.createJsonRpcClientWithAuthFilter(
                endpoint.getAddress(),
                securityContext::securityContextSupplier,
                VAPI_SESSION_TIMEOUT_MILLIS);

        return new DataServiceOperationsManagerImpl(apiClient);
    }
}

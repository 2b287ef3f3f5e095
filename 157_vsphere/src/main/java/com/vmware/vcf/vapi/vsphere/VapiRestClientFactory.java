/*
 * Spring component that validates a vCenter address and login and builds VapiRestClient instances
 * with the injected HttpClientFactory, optionally with buffering and an identity-provider error
 * handler.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.secure.http.HttpClientFactory;

import org.apache.commons.lang3.Validate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class VapiRestClientFactory {
    @Autowired
    private HttpClientFactory httpClientFactory;

    public VapiRestClient createVapiRestClient(RemoteEndpoint vc) {
        // Only the endpoint itself is null-checked here; the overload checks its address, username
        // and password and throws on a null or blank value.
        Validate.notNull(vc, "vCenter cannot be blank");

        return createVapiRestClient(vc.getAddress(), vc.getUsername(), vc.getPassword());
    }

    public VapiRestClient createVapiRestClient(String vcAddress, String username, String password) {
        Validate.notBlank(vcAddress, "vCenter address cannot be blank");
        Validate.notBlank(username, "vCenter username cannot be blank");
        Validate.notBlank(password, "vCenter password cannot be blank");

        return new VapiRestClient(vcAddress, username, password, httpClientFactory);
    }

    /**
     * Installs VcIdentityProviderResponseErrorHandler on the template in place of its default
     * handling; buffering picks the buffering template.
     */
    public VapiRestClient createVapiRestClientWithIdentityProviderErrorHandler (String vcAddress, String username, String password, boolean buffering) {

        Validate.notBlank(vcAddress, "vCenter address cannot be blank");
        Validate.notBlank(username, "vCenter username cannot be blank");
        Validate.notBlank(password, "vCenter password cannot be blank");

        return new VapiRestClient(vcAddress, username, password, buffering, httpClientFactory, new VcIdentityProviderResponseErrorHandler());
    }
}

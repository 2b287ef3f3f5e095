/*
 * Builds vCenter REST clients of two kinds from an address, username and password plus the
 * injected HttpClientFactory. Both methods check all three strings with Validate.notBlank, which
 * throws NullPointerException for null and IllegalArgumentException for empty or whitespace-only
 * input, before constructing the client.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.vcf.secure.http.HttpClientFactory;

import org.apache.commons.lang3.Validate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Provider of VC REST clients
 */
@Component
public class VcRestClientFactory {

    /**
     * Field injection only happens when Spring creates this bean; an instance made with new passes
     * a null factory on to the clients.
     */
    @Autowired
    private HttpClientFactory httpClientFactory;

    public VcVlcmRestClient createVcVlcmRestClient(final String vcAddress,
                                                   final String username,
                                                   final String password) {
        Validate.notBlank(vcAddress, "vCenter address cannot be blank");
        Validate.notBlank(username, "vCenter username cannot be blank");
        Validate.notBlank(password, "vCenter password cannot be blank");

        return new VcVlcmRestClient(vcAddress, username, password, httpClientFactory);
    }

    public VcApplianceRestClient createVcApplianceRestClient(final String vcAddress,
                                                             final String username,
                                                             final String password) {
        Validate.notBlank(vcAddress, "vCenter address cannot be blank");
        Validate.notBlank(username, "vCenter username cannot be blank");
        Validate.notBlank(password, "vCenter password cannot be blank");

        return new VcApplianceRestClient(vcAddress, username, password, httpClientFactory);
    }
}

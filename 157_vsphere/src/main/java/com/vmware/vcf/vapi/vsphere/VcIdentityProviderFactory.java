/*
 * Spring component that rejects a null VapiRestClient with Validate.notNull's
 * NullPointerException, then wraps it in a new VcIdentityProviderServiceImpl.
 */
package com.vmware.vcf.vapi.vsphere;

import org.apache.commons.lang3.Validate;
import org.springframework.stereotype.Component;

@Component
public class VcIdentityProviderFactory {

    public VcIdentityProviderService createVcIdentityProviderService(VapiRestClient vapiRestClient) {
        Validate.notNull(vapiRestClient, "vApi rest client cannot be blank");
        return new VcIdentityProviderServiceImpl(vapiRestClient);
    }

}

package com.vmware.vcf.vapi.vsphere;

import org.apache.commons.lang3.Validate;
import org.springframework.stereotype.Component;

@Component
public class VcTagServiceFactory {

    /**
     * Create {@link VcTagService} object
     *
     * @param vapiRestClient object
     * {@link VapiRestClient}
     * @return VcTagService object
     */
    public VcTagService createVcTagService(final VapiRestClient vapiRestClient) {
        // Fails fast on a null client so the service is never built without one; every call in the
        // returned service goes through it.
        Validate.notNull(vapiRestClient, "vApi rest client cannot be blank");
        return new VcTagServiceImpl(vapiRestClient);
    }
}

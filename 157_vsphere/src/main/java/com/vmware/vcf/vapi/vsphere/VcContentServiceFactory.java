/*
 * Creates a content service over the given vApi client; Validate rejects a null client.
 */
package com.vmware.vcf.vapi.vsphere;

import org.apache.commons.lang3.Validate;
import org.springframework.stereotype.Component;

@Component
public class VcContentServiceFactory {

    public VcContentService createVcContentService(VapiRestClient vapiRestClient) {
        Validate.notNull(vapiRestClient, "vApi rest client cannot be blank");
        return new VcContentServiceImpl(vapiRestClient);
    }
}

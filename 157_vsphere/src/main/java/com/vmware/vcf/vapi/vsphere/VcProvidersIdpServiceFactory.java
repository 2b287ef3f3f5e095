/*
 * Spring component that rejects a null VapiRestClient through PluginUtils.checkNullParam and wraps
 * it in a new VcProvidersIdpServiceImpl.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.evo.sddc.common.util.PluginUtils;

import org.springframework.stereotype.Component;

@Component
public class VcProvidersIdpServiceFactory {

    public VcProvidersIdpService createVcProvidersIdpService(final VapiRestClient vapiRestClient) {
        PluginUtils.checkNullParam(vapiRestClient, "vApi rest client cannot be blank");
        return new VcProvidersIdpServiceImpl(vapiRestClient);
    }
}

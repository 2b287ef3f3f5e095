/*
 * Hands out precheck operation objects built on the injected HcxRestClientFactory.
 */
package com.vmware.vcf.common.hcx.sdk.service;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.common.hcx.sdk.client.HcxRestClientFactory;
import com.vmware.vcf.common.hcx.sdk.service.api.HcxPrecheckOperations;

import org.springframework.stereotype.Component;

@Component
public class HcxOperationsUtils {

    private HcxRestClientFactory hcxRestClientFactory;

    public HcxOperationsUtils(HcxRestClientFactory hcxRestClientFactory) {
        this.hcxRestClientFactory = hcxRestClientFactory;
    }

    public HcxPrecheckOperations getPrecheckService(RemoteEndpoint remoteEndpoint) {
        // Each call creates a fresh HcxPrecheckOperationsImpl on the one shared factory, so each
        // caller holds its own instance.
        return new HcxPrecheckOperationsImpl(hcxRestClientFactory);
    }
}

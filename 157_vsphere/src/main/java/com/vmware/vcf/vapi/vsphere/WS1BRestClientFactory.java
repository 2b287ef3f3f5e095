/*
 * Spring component that builds a WS1BRestClient for one vCenter address, rejecting a blank address
 * first and handing each new client the injected HttpClientFactory.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.evo.sddc.common.util.PluginUtils;
import com.vmware.vcf.secure.http.HttpClientFactory;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class WS1BRestClientFactory {

    @Autowired
    private HttpClientFactory httpClientFactory;

    public WS1BRestClient createWS1BRestClient(String vcAddress) {
        PluginUtils.checkBlankParam(vcAddress, "vCenter address cannot be blank");
        return new WS1BRestClient(vcAddress, httpClientFactory);
    }

}

/*
 * Spring component that returns a new HclClient on each call, built from the injected
 * HttpClientFactory and config properties. The overload taking a proxy sets it before returning,
 * so that client uses the proxy from its first request, while the plain version leaves the proxy
 * null.
 */
package com.vmware.vcf.vsan.hclclient;

import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.vsan.hclclient.config.HclClientConfigProperties;
import com.vmware.vcf.vsan.hclclient.config.ProxyConfiguration;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class HclClientFactory {
    @Autowired
    private HttpClientFactory httpClientFactory;

    @Autowired
    private HclClientConfigProperties hclClientConfigProperties;

    public HclClient getHclClient() {
        return new HclClient(httpClientFactory, hclClientConfigProperties);
    }

    public HclClient getHclClient(ProxyConfiguration proxyConfiguration) {
        HclClient hclClient = new HclClient(httpClientFactory, hclClientConfigProperties);
        hclClient.setProxyConfiguration(proxyConfiguration);
        return hclClient;
    }
}

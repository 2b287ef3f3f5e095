/*
 * Builds HcxRestClient instances that differ in how they trust the HCX server's certificate and in
 * which HCX auth type they log in with. The trust-on-first-use path fetches the server's
 * certificate chain and pins its first certificate in a dedicated rest template. The other methods
 * pass the shared httpClientFactory to the client's own constructors. Each trust-on-first-use call
 * builds a new template and stores it in the vcfRestTemplateWrapper field, replacing the previous
 * one.
 */
package com.vmware.vcf.common.hcx.sdk.client;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.SslUtil;
import com.vmware.vcf.secure.config.SecurityConfigurationService;
import com.vmware.vcf.secure.config.VcfSslConfiguration;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.secure.http.VcfRestTemplateWrapper;
import com.vmware.vcf.secure.https.ssl.SSLContextFactory;
import com.vmware.vcf.secure.https.ssl.SSLSocketFactoryFactory;
import com.vmware.vcf.secure.truststore.SingleCertTrustManager;

import java.security.cert.Certificate;
import java.util.Arrays;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Validate;
import org.apache.hc.client5.http.ssl.DefaultHostnameVerifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.GsonHttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.http.converter.support.AllEncompassingFormHttpMessageConverter;
import org.springframework.stereotype.Component;
import org.springframework.web.client.ResponseErrorHandler;

@Component
@Slf4j
@RequiredArgsConstructor
public class HcxRestClientFactory {
    private final VcfSslConfiguration vcfSslConfiguration;
    private final SecurityConfigurationService securityConfigurationService;
    private final SslUtil sslUtil;
    private final HttpClientFactory httpClientFactory;
    private VcfRestTemplateWrapper vcfRestTemplateWrapper;

    /**
     * The default of 18000000 ms is 5 hours (18,000,000 / 3,600,000). The same default applies to
     * readMillis.
     */
    @Value("${hcx.rest.client.connect.timeout:18000000}")
    private int connectMillis;

    @Value("${hcx.rest.client.read.timeout:18000000}")
    private int readMillis;

    private VcfRestTemplateWrapper getVCFRestTemplateForPamAuthentication(RemoteEndpoint hcxManager) {
        // The chain is read straight from the server at hcxManager's address. Validate.notEmpty
        // throws if the array is null or empty, so certificates[0] below always exists.
        Certificate certificates[] = sslUtil.getCertificateChain(hcxManager.getAddress(), false);
        Validate.notEmpty(certificates);
        // Only the first certificate of the chain is trusted, so later connections succeed only
        // while the server presents that certificate.
        SingleCertTrustManager manager = new SingleCertTrustManager(certificates[0]);
        SSLContextFactory sslContextFactory = new SSLContextFactory(manager);
        SSLSocketFactoryFactory sslSocketFactoryFactory = new SSLSocketFactoryFactory(
                sslContextFactory,
                vcfSslConfiguration,
                new DefaultHostnameVerifier());

        // This template is built directly from the pinned SSL socket factory, not from
        // httpClientFactory. It uses the configured connect and read timeouts.
        vcfRestTemplateWrapper = new VcfRestTemplateWrapper(sslSocketFactoryFactory,
                securityConfigurationService,
                null,
                false,
                true,
                connectMillis,
                readMillis);

        // RestTemplate uses the first converter that can handle a type, so String bodies go
        // through the String converter before Jackson or Gson.
        vcfRestTemplateWrapper.setMessageConverters(
                Arrays.asList(new StringHttpMessageConverter(),
                        new MappingJackson2HttpMessageConverter(),
                        new GsonHttpMessageConverter(),
                        new AllEncompassingFormHttpMessageConverter()));

        return vcfRestTemplateWrapper;
    }

    public HcxRestClient getHcxRestClientWithTrustOnFirstUse(RemoteEndpoint hcxManager) {
        // The template is passed in already built, so HcxRestClient keeps these converters and
        // applies no error handler of its own.
        return new HcxRestClient(hcxManager, getVCFRestTemplateForPamAuthentication(hcxManager), HcxAuthType.LOCAL);
    }

    public HcxRestClient getHcxRestClientForLocalUser(RemoteEndpoint hcxManager) {
        // A null handler leaves the template's default error handler in place, because
        // HcxRestClient sets one only when it is non-null.
        return new HcxRestClient(hcxManager, httpClientFactory, null, HcxAuthType.LOCAL);
    }

    public HcxRestClient getHcxRestClient(RemoteEndpoint hcxManager, ResponseErrorHandler errorHandler) {
        return new HcxRestClient(hcxManager, httpClientFactory, errorHandler, HcxAuthType.VSPHERE);
    }

    public HcxRestClient getHcxRestClient(RemoteEndpoint hcxManager, ResponseErrorHandler errorHandler, HcxAuthType hcxAuthType) {
        return new HcxRestClient(hcxManager, httpClientFactory, errorHandler, hcxAuthType);
    }
}

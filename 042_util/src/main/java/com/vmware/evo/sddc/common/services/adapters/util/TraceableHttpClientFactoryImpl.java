/*
 * Spring configuration that declares prototype-scoped beans for several generated ApiClient types
 * and two RestTemplate wrappers, each with tracing added when a Tracing bean is present. The
 * interface getters fetch these beans by name from the BeanFactory, so each call yields a new
 * instance. With a null bean factory, the getters call the bean methods directly. The two
 * RestTemplate beans share one tracing interceptor, created lazily by whichever template is built
 * first and closed by cleanup at shutdown.
 */
package com.vmware.evo.sddc.common.services.adapters.util;

import brave.Tracing;

import com.vmware.cloud.foundation.rest.lcm.runtime.ApiClient;
import com.vmware.evo.sddc.common.http.tracing.okhttp.TracingClientFactoryForOkhttp3;
import com.vmware.evo.sddc.common.services.clients.LazyTracingClientHttpRequestInterceptor;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.secure.http.VcfRestTemplateWrapper;
import com.vmware.vcf.security.token.service.TokenService;

import jakarta.annotation.PreDestroy;

import java.util.Collections;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import okhttp3.OkHttpClient;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * Factory for tracing enabled clients for calls to other services within the SDDC
 */
@Slf4j
@Service
@Configuration
public class TraceableHttpClientFactoryImpl implements TraceableHttpClientFactory {

    private static final String DM_APICLIENT_NAME = "domainManagerAdaptersApiClient";
    private static final String DM_COMMONSVCSAPICLIENT_NAME = "domainManagerAdaptersCommonsvcsApiClient";
    private static final String OM_APICLIENT = "operationsManagerAdaptersApiClient";
    private static final String OM_EXTERNAL_APICLIENT = "operationsManagerAdaptersExternalApiClient";
    private static final String DM_RESTTEMPLATE_NAME = "domainManagerAdaptersRestTemplate";
    private static final String DM_REST_TEMPLATE_NAME = "domainManagerAdaptersRestTemplateExtendedTimeouts";
    private static final String EVENTS_API_CLIENT_NAME = "eventApiClient";
    private static final String PUBLIC_API_CLIENT_NAME = "publicApiClient";

    private final BeanFactory beanFactory;
    /**
     * Optional, so the factory still works without tracing; the OkHttp clients then receive a null
     * tracing, and the RestTemplates get no interceptor.
     */
    private final Optional<Tracing> tracing;
    private final HttpClientFactory httpClientFactory;
    private final TokenService tokenService;
    /**
     * One interceptor for all RestTemplate beans. It is assigned only on the first template built
     * while tracing is present, and it is the only resource cleanup releases.
     */
    private LazyTracingClientHttpRequestInterceptor sharedTracingInterceptor;

    /**
     * Defaults to 1200000 ms (20 minutes) and is passed as both timeout arguments of the
     * extended-timeout RestTemplate only.
     */
    @Value("${api.timeout.millis:1200000}")
    private int connectimeTimeoutInMillisecs;

    @Autowired
    public TraceableHttpClientFactoryImpl(final BeanFactory beanFactory, final Optional<Tracing> tracing,
                                          final HttpClientFactory httpClientFactory, final TokenService tokenService) {
        this.beanFactory = beanFactory;
        this.tracing = tracing;
        this.httpClientFactory = httpClientFactory;
        this.tokenService = tokenService;
    }

    // Without a bean factory, the clients are built directly by the local bean methods
    @Override
    public ApiClient getTraceableLcmApiClient() {
        // Looking the bean up by name and type returns a new prototype instance on every call, so
        // callers can reconfigure it without affecting one another.
        return beanFactory == null ? domainManagerAdaptersApiClient() : beanFactory.getBean(DM_APICLIENT_NAME, ApiClient.class);
    }

    @Override
    public com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient getTraceableCommonsvcsApiClient() {
        return beanFactory == null ? domainManagerAdaptersCommonsvcsApiClient() : beanFactory.getBean(DM_COMMONSVCSAPICLIENT_NAME, com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient.class);
    }

    @Override
    public com.vmware.cloud.foundation.rest.operationsmanager.internal.runtime.ApiClient getTraceableOpsManagerApiClient() {
        return beanFactory == null ? operationsManagerAdaptersApiClient() : beanFactory.getBean(OM_APICLIENT, com.vmware.cloud.foundation.rest.operationsmanager.internal.runtime.ApiClient.class);
    }

    @Override
    public com.vmware.cloud.foundation.rest.operationsmanager.runtime.ApiClient getTraceableOpsManagerExternalApiClient() {
        return beanFactory == null ? operationsManagerAdaptersExternalApiClient() : beanFactory.getBean(OM_EXTERNAL_APICLIENT, com.vmware.cloud.foundation.rest.operationsmanager.runtime.ApiClient.class);
    }

    @Override
    public VcfRestTemplateWrapper getTraceableRestTemplateExtendedTimeouts() {
        return beanFactory == null ? domainManagerAdaptersRestTemplateExtendedTimeouts() : beanFactory.getBean(DM_REST_TEMPLATE_NAME, VcfRestTemplateWrapper.class);
    }

    @Override
    public VcfRestTemplateWrapper getTraceableRestTemplate() {
        return beanFactory == null ? domainManagerAdaptersRestTemplate() : beanFactory.getBean(DM_RESTTEMPLATE_NAME, VcfRestTemplateWrapper.class);
    }

    @Override
    public com.vmware.vcf.rest.api.runtime.ApiClient getPublicApiClient() {
        return beanFactory == null ? publicApiClient() : beanFactory.getBean(PUBLIC_API_CLIENT_NAME, com.vmware.vcf.rest.api.runtime.ApiClient.class);
    }

    @Bean(PUBLIC_API_CLIENT_NAME)
    @Scope("prototype")
    com.vmware.vcf.rest.api.runtime.ApiClient publicApiClient() {
        var apiClient = new com.vmware.vcf.rest.api.runtime.ApiClient();
        // Unlike the internal clients, this wraps the ApiClient's own default OkHttp client,
        // passing false as the final flag, and installs the result back into the same ApiClient.
        apiClient.setHttpClient(TracingClientFactoryForOkhttp3.create(tracing.orElse(null), apiClient.getHttpClient(), false));

        return apiClient;
    }

    @Bean(DM_APICLIENT_NAME)
    @Scope("prototype")
    ApiClient domainManagerAdaptersApiClient() {
        // The internal clients pass null as the base OkHttp client and true as the final flag, and
        // hand the result to the ApiClient constructor.
        OkHttpClient httpClient = TracingClientFactoryForOkhttp3.create(tracing.orElse(null), null, true);
        return new ApiClient(httpClient);
    }

    @Bean(DM_COMMONSVCSAPICLIENT_NAME)
    @Scope("prototype")
    com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient domainManagerAdaptersCommonsvcsApiClient() {
        OkHttpClient httpClient = TracingClientFactoryForOkhttp3.create(tracing.orElse(null), null, true);
        return new com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient(httpClient);
    }

    @Bean(OM_APICLIENT)
    @Scope("prototype")
    com.vmware.cloud.foundation.rest.operationsmanager.internal.runtime.ApiClient operationsManagerAdaptersApiClient() {
        OkHttpClient httpClient = TracingClientFactoryForOkhttp3.create(tracing.orElse(null), null, true);
        return new com.vmware.cloud.foundation.rest.operationsmanager.internal.runtime.ApiClient(httpClient);
    }

    @Bean(OM_EXTERNAL_APICLIENT)
    @Scope("prototype")
    com.vmware.cloud.foundation.rest.operationsmanager.runtime.ApiClient operationsManagerAdaptersExternalApiClient() {
        OkHttpClient httpClient = TracingClientFactoryForOkhttp3.create(tracing.orElse(null), null, true);
        return new com.vmware.cloud.foundation.rest.operationsmanager.runtime.ApiClient(httpClient);
    }


    @Bean(DM_REST_TEMPLATE_NAME)
    @Scope("prototype")
    VcfRestTemplateWrapper domainManagerAdaptersRestTemplateExtendedTimeouts() {
        // The same configured value is used for both timeouts; this is what sets this template
        // apart from the plain one.
        VcfRestTemplateWrapper vcfRestTemplateWrapper = httpClientFactory.createRestTemplate(connectimeTimeoutInMillisecs, connectimeTimeoutInMillisecs);

        // Without tracing, the template is returned with whatever interceptors httpClientFactory
        // gave it.
        if (tracing.isPresent()) {
            if (sharedTracingInterceptor == null) {
                // The cast keeps the concrete type so that cleanup can call close on it later.
                sharedTracingInterceptor = (LazyTracingClientHttpRequestInterceptor) LazyTracingClientHttpRequestInterceptor.create(tracing.get());
            }

            // The list is replaced with a one-element list holding only the shared tracing
            // interceptor, not appended to.
            vcfRestTemplateWrapper.setInterceptors(Collections.singletonList(sharedTracingInterceptor));
        }

        return vcfRestTemplateWrapper;
    }

    @Bean(DM_RESTTEMPLATE_NAME)
    @Scope("prototype")
    VcfRestTemplateWrapper domainManagerAdaptersRestTemplate() {
        // Same tracing setup as the extended-timeout template, but built with the plain template's
        // own timeouts.
        VcfRestTemplateWrapper vcfRestTemplateWrapper = httpClientFactory.createPlainHttpTemplate();

        if (tracing.isPresent()) {
            if (sharedTracingInterceptor == null) {
                sharedTracingInterceptor = (LazyTracingClientHttpRequestInterceptor) LazyTracingClientHttpRequestInterceptor.create(tracing.get());
            }

            vcfRestTemplateWrapper.setInterceptors(Collections.singletonList(sharedTracingInterceptor));
        }

        return vcfRestTemplateWrapper;
    }

    private OkHttpClient.Builder getHttpClientBuilder() {
        return tokenService.addAuthInterceptor(new OkHttpClient.Builder());
    }

    @PreDestroy
    public void cleanup() {
        // Stays null if no RestTemplate was built while tracing was present, and then nothing is
        // closed. Failures are logged instead of rethrown, so shutdown continues.
        if (sharedTracingInterceptor != null) {
            try {
                sharedTracingInterceptor.close();
                log.debug("Successfully closed sharedTracingInterceptor");
            } catch (Exception e) {
                log.error("Failed to close sharedTracingInterceptor", e);
            }
        }
    }
}

package com.vmware.vcenter.apigw.apache.httpclient;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;

/**
 * Holder of an Apache HttpAsyncClient together with the request configuration to use with it.
 * 
 * <p>
 * The context is thread-safe.
 */
public final class ApiGwApacheHttpAsyncClientContext {

    private final CloseableHttpAsyncClient _apacheClient;
    private final RequestConfig            _requestConfig;

    /**
     * Both arguments are required; a null fails fast with NullPointerException from Validate
     * instead of surfacing later on first use.
     */
    public ApiGwApacheHttpAsyncClientContext(@Nonnull final CloseableHttpAsyncClient apacheClient,
            @Nonnull final RequestConfig requestConfig) {
        Validate.notNull(apacheClient);
        Validate.notNull(requestConfig);

        _apacheClient = apacheClient;
        _requestConfig = requestConfig;
    }

    /**
     * The returned client is already started and is shared; closing it affects every holder of
     * this context.
     */
    @Nonnull
    public CloseableHttpAsyncClient getApacheClient() {
        // Thread-safety: instances of _apacheClient are thread-safe.
        return _apacheClient;
    }

    @Nonnull
    public RequestConfig getRequestConfig() {
        // Thread-safety: instances of RequestConfig are thread-safe.
        return _requestConfig;
    }

}

/*
 * Wraps a vmomi Client and forwards stub creation and binding lookup to it, after building that
 * client in the constructor. Every building constructor ends in the same step: the parsed URI and
 * an HttpClientConfiguration are passed to Client.Factory.createClient. That configuration has a
 * 10-second connect timeout and a CustomVlsiHttpConfigurationCompiler that sends https through the
 * given SSL socket factory. A ClientConfiguration, when given, can add a connection cap and a
 * retry callback. shutdown and close release the wrapped client and set it to null, so later
 * delegating calls throw NullPointerException.
 */
package com.vmware.evo.sddc.common.client.vmware;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.impl.HttpClientConfigurationImpl;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;
import com.vmware.vim.vmomi.core.types.VmodlContext;

import java.net.URI;
import java.net.URISyntaxException;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.time.DateUtils;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;

/**
 * Base vmomi client.
 *
 */
@Slf4j
public abstract class BaseVmomiClient implements Client, AutoCloseable {

    /**
     * This is null after the no-argument constructor or after shutdown, and the delegating methods
     * dereference it without a check.
     */
    protected Client vmomiClient;

    protected BaseVmomiClient(String uri, Class<?> version, VmodlContext vmodlContext, final SSLConnectionSocketFactory
        sslConnectionSocketFactory) {
        Validate.notNull(vmodlContext, "vmodlContext cannot be null");
        createClient(uri, sslConnectionSocketFactory, version, vmodlContext);
    }

    /**
     * A null clientConfiguration falls back to the same setup as the four-argument constructor,
     * with no connection cap and no retry callback.
     */
    protected BaseVmomiClient(String uri, Class<?> version, VmodlContext vmodlContext, final SSLConnectionSocketFactory
        sslConnectionSocketFactory, ClientConfiguration clientConfiguration) {
        Validate.notNull(vmodlContext, "vmodlContext cannot be null");
        if (clientConfiguration == null) {
            createClient(uri, sslConnectionSocketFactory, version, vmodlContext);
        } else {
            createClient(uri, sslConnectionSocketFactory, version, vmodlContext, clientConfiguration);
        }
    }

    /**
     * Leaves vmomiClient null, so a subclass has to assign it before any delegating method is
     * called.
     */
    protected BaseVmomiClient() {
    }

    @Override
    public void shutdown() {
        if (this.vmomiClient != null) {
            try {
                vmomiClient.shutdown();
            } catch (Exception e) {
                log.warn("Error closing client", e);
            }
        }
        // It is cleared even when the inner shutdown threw, so a second shutdown or close skips
        // the inner call.
        this.vmomiClient = null;
    }

    @Override
    public void close() {
        shutdown();
    }

    @Override
    public <T extends ManagedObject> T createStub(Class<T> aClass, ManagedObjectReference managedObjectReference) {
        return vmomiClient.createStub(aClass, managedObjectReference);
    }

    @Override
    public <T extends ManagedObject> T createStub(Class<T> aClass, String s) {
        return vmomiClient.createStub(aClass, s);
    }

    @Override
    public ProtocolBinding getBinding() {
        return vmomiClient.getBinding();
    }

    public Client getClient() {
        return this.vmomiClient;
    }

    private void createClient(final String uri, final SSLConnectionSocketFactory sslConnectionSocketFactory,
                              final Class<?> version, final VmodlContext vmodlContext) {
        HttpConfiguration httpConfiguration = new HttpConfigurationImpl();
        // DateUtils.MILLIS_PER_SECOND is 1000, so 1000 times 10 gives a connect timeout of 10000
        // ms.
        httpConfiguration.setConnectTimeoutMs((int) DateUtils.MILLIS_PER_SECOND * 10);
        HttpClientConfiguration httpClientConfiguration = new HttpClientConfigurationImpl();
        httpClientConfiguration.setHttpConfiguration(httpConfiguration);
        // Use the given SSL connection factory for https
        httpClientConfiguration.setHttpConfigurationCompiler(new CustomVlsiHttpConfigurationCompiler
            (sslConnectionSocketFactory));
        createClient(uri, version, vmodlContext, httpClientConfiguration);
    }

    private void createClient(final String uri, final SSLConnectionSocketFactory sslConnectionSocketFactory,
                              final Class<?> version, final VmodlContext vmodlContext, final ClientConfiguration clientConfiguration) {
        HttpConfiguration httpConfiguration = new HttpConfigurationImpl();
        HttpClientConfiguration httpClientConfiguration = new HttpClientConfigurationImpl();
        httpConfiguration.setConnectTimeoutMs((int) DateUtils.MILLIS_PER_SECOND * 10);
        // Only a positive cap is applied; 0, which the builder leaves when maxConnections is never
        // set, keeps the HttpConfiguration's own limit.
        if (clientConfiguration.getMaxConnections() > 0) {
            httpConfiguration.setMaxConnections(clientConfiguration.getMaxConnections());
        }

        httpClientConfiguration.setHttpConfiguration(httpConfiguration);

        // Use the given SSL connection factory for https
        httpClientConfiguration.setHttpConfigurationCompiler(new CustomVlsiHttpConfigurationCompiler
            (sslConnectionSocketFactory));

        // A null callback leaves the HttpClientConfiguration's retry behaviour unchanged.
        if (clientConfiguration.getRequestRetryCallback() != null) {
            httpClientConfiguration.setRequestRetryCallback(clientConfiguration
                .getRequestRetryCallback());
        }

        createClient(uri, version, vmodlContext, httpClientConfiguration);
    }

    private void createClient(final String uri, final Class<?> version, final VmodlContext vmodlContext,
                              final HttpClientConfiguration clientConfig) {
        // The string URI is parsed first, so a malformed one fails before any client is created.
        this.vmomiClient = Client.Factory.createClient(getUri(uri), version, vmodlContext, clientConfig);
    }

    private URI getUri(final String uri) {
        try {
            return new URI(uri);
        } catch (URISyntaxException e) {
            // Turns the checked parse error into an unchecked one, so the constructors need no
            // throws clause.
            throw new RuntimeException("Invalid URI " + uri);
        }
    }
}

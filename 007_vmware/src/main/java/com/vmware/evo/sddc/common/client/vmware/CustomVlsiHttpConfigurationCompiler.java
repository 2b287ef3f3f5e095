/*
 * Replaces how the vmomi HTTP layer builds its socket factory registry, so http uses plain sockets
 * and https uses the SSL socket factory fixed at construction.
 */
package com.vmware.evo.sddc.common.client.vmware;

import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationCompilerImpl;

import java.util.Objects;

import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;

public class CustomVlsiHttpConfigurationCompiler extends HttpConfigurationCompilerImpl {
    private final SSLConnectionSocketFactory sslConnectionSocketFactory;

    public CustomVlsiHttpConfigurationCompiler(final SSLConnectionSocketFactory sslConnectionSocketFactory) {
        // Fails at construction with NullPointerException, so the https entry in the registry can
        // never be null.
        Objects.requireNonNull(sslConnectionSocketFactory, "sslConnectionSocketFactory can't be null");
        this.sslConnectionSocketFactory = sslConnectionSocketFactory;
    }

    @Override
    protected Registry<ConnectionSocketFactory> createConnectionSocketFactoryRegistry(final HttpConfiguration config) {
        // Only these two schemes are registered, and the config argument does not change the
        // result; a request to an https URI is opened through sslConnectionSocketFactory.
        return RegistryBuilder.<ConnectionSocketFactory>create()
            .register("http", PlainConnectionSocketFactory.INSTANCE)
            .register("https", sslConnectionSocketFactory)
            .build();
    }
}

/*
 * Decorates another ClientFactory so that each client it creates is also recorded as a closeable,
 * and close closes every recorded one. Creation is delegated first, and only the returned client
 * is then added, under a lock that close also holds.
 */
package com.vmware.vcf.dataservice.common.session;

import com.vmware.vcf.dataservice.common.api.DataSourceLookup.DataSourceInfo.Endpoint;
import com.vmware.vcf.dataservice.common.util.Dlogger;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

/*
 * Wraps an existing client factory and tracks all client-connections created through it.
 * It allows explicitly closing all connections established through it.
 */
@Slf4j
@AllArgsConstructor
public final class ConnectionTrackerClientFactory implements ClientFactory, AutoCloseable {

    private static final Logger dlog = new Dlogger(log);

    @NonNull
    private final ClientFactory clientFactory;

    /**
     * Guarded by lock. RestClient and NsxClient are stored directly, while vAPI and VLSI clients
     * are stored as method references to their close.
     */
    private final List<AutoCloseable> connections = new ArrayList<>();

    private final Object lock = new Object();

    @Override
    public RestClient createRestClient(Endpoint endpoint) {
        RestClient client = clientFactory.createRestClient(endpoint);
        synchronized (lock) {
            connections.add(client);
        }
        return client;
    }

    @Override
    public NsxClient createNsxClient(Endpoint endpoint, String path) {
        NsxClient client = clientFactory.createNsxClient(endpoint, path);
        synchronized (lock) {
            connections.add(client);
        }
        return client;
    }

    @Override
    public VapiClient createVapiClient(
            Endpoint endpoint, String path, VapiClient.Authenticator authenticator) {
        VapiClient client = clientFactory.createVapiClient(endpoint, path, authenticator);
        synchronized (lock) {
            // The method reference wraps close so it can be stored as an AutoCloseable.
            connections.add(client::close);
        }
        return client;
    }

    @Override
    public VlsiClient createVlsiClient(Endpoint endpoint, String path, Class<?> vmodlVersion) {
        VlsiClient client = clientFactory.createVlsiClient(endpoint, path, vmodlVersion);
        synchronized (lock) {
            connections.add(client::close);
        }
        return client;
    }

    @Override
    public void close() {
        dlog.trace("Closing client connections");
        synchronized (lock) {
            for (AutoCloseable conn : connections) {
                try {
                    conn.close();
                } catch (Exception ex) {
                    dlog.warn("Couldn't close a client connection", ex);
                }
            }
        }
        dlog.trace("Closed client connections");
    }
}

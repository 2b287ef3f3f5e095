/*
 * Refuses every TLS upgrade, on both the asynchronous TlsStrategy path and the classic socket
 * path, so a client built with it can only use plain http connections.
 */
package com.vmware.vim.vmomi.client5.http.impl;

import java.net.Socket;
import java.net.SocketAddress;

import javax.net.ssl.SSLSocket;

import org.apache.hc.client5.http.ssl.TlsSocketStrategy;
import org.apache.hc.core5.http.HttpHost;
import org.apache.hc.core5.http.nio.ssl.TlsStrategy;
import org.apache.hc.core5.http.protocol.HttpContext;
import org.apache.hc.core5.reactor.ssl.TransportSecurityLayer;
import org.apache.hc.core5.util.Timeout;

/**
 * The {@code TlsStrategy} implementation that does not
 * support TLS upgrade.
 *
 */
public class NoTlsStrategy implements TlsStrategy, TlsSocketStrategy {

    /**
     * Holds no state, so one shared instance serves every client.
     */
    public static final NoTlsStrategy INSTANCE = new NoTlsStrategy();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private NoTlsStrategy() {
    }

    /**
     * Always throws {@link IllegalStateException}; TLS upgrade is not supported.
     */
    @Override
    public boolean upgrade(
        final TransportSecurityLayer sessionLayer,
        final HttpHost host,
        final SocketAddress localAddress,
        final SocketAddress remoteAddress,
        final Object attachment,
        final Timeout handshakeTimeout) {
            throw new IllegalStateException("https is not allowed");
    }

    /**
     * Always throws {@link IllegalStateException}; TLS upgrade is not supported.
     */
    @Override
    public SSLSocket upgrade(
            final Socket socket,
            final String target,
            final int port,
            final Object attachment,
            final HttpContext context) {
        throw new IllegalStateException("https is not allowed");
    }
}

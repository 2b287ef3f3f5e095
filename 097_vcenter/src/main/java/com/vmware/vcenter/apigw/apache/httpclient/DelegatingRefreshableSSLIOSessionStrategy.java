package com.vmware.vcenter.apigw.apache.httpclient;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.vcenter.apigw.api.Refreshable;
import com.vmware.vcenter.apigw.config.ServiceConfiguration;
import com.vmware.vcenter.apigw.net.ssl.SSLContextExSupplier;

import java.io.IOException;
import java.lang.invoke.MethodHandles;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.apache.http.HttpHost;
import org.apache.http.nio.conn.SchemeIOSessionStrategy;
import org.apache.http.nio.conn.ssl.SSLIOSessionStrategy;
import org.apache.http.nio.reactor.IOSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link SchemeIOSessionStrategy} that delegates to an instance of {@link SSLIOSessionStrategy} built on the current
 * SSL context of the enclosed {@link SSLContextExSupplier}.
 * 
 * <p>
 * Delegation is done by an internal instance of {@link SSLIOSessionStrategy} that gets rebuilt when {@link #refresh()}
 * is called and the enclosed {@link SSLContextExSupplier} reports a change on its own refresh.
 * 
 */
public class DelegatingRefreshableSSLIOSessionStrategy implements SchemeIOSessionStrategy, Refreshable {

    private static final Logger _logger = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

    @Nonnull
    private final SSLContextExSupplier _sslContextExSupplier;
    @Nonnull
    private final String[]             _enabledProtocols;
    @Nonnull
    private final String[]             _enabledCipherSuites;

    /**
     * Internal strategy being served.
     */
    @Nonnull
    private volatile SSLIOSessionStrategy _sslIoSessionStrategy;

    public DelegatingRefreshableSSLIOSessionStrategy(
            @Nonnull final ServiceConfiguration serviceConfig) {
        this(serviceConfig.getDefaultSslContextExSupplier(),
                serviceConfig.getEnabledProtocols(),
                serviceConfig.getEnabledCipherSuites());
    }

    /**
     * Creates a new strategy instance.
     * 
     * @param sslContextExSupplier Supplier for the SSL context to be used in the underlying
     *        {@link SSLIOSessionStrategy}. Must not be abandoned (i.e., will remain in use for as long as this instance
     *        does) as it will be used by {@link #refresh()}.
     * @param enabledProtocols List of protocols to be enabled on the created sockets when used by this session
     *        strategy.
     * @param enabledCipherSuites List of ciphers to be enabled on the created sockets when used by this session
     *        strategy.
     */
    public DelegatingRefreshableSSLIOSessionStrategy(@Nonnull final SSLContextExSupplier sslContextExSupplier,
            @Nonnull final String[] enabledProtocols, @Nonnull final String[] enabledCipherSuites) {
        Validate.notNull(sslContextExSupplier);
        Validate.notNull(enabledProtocols);
        Validate.notNull(enabledCipherSuites);

        _sslContextExSupplier = sslContextExSupplier;
        // The arrays are stored without copying, so changes made by the caller later would show up
        // in strategies built on refresh.
        _enabledProtocols = enabledProtocols;
        _enabledCipherSuites = enabledCipherSuites;
        // The initial strategy is built eagerly, so the delegate is never null and a supplier that
        // fails now fails construction rather than the first connection.
        _sslIoSessionStrategy = buildSSLIOSessionStrategy();
    }

    /**
     * Each delegating call reads the volatile field once, so a concurrent refresh only affects
     * later calls; sessions already upgraded keep the old strategy.
     */
    @Override
    public boolean isLayeringRequired() {
        // Delegate
        return _sslIoSessionStrategy.isLayeringRequired();
    }

    @Override
    public IOSession upgrade(final HttpHost host, final IOSession iosession) throws IOException {
        // Delegate
        return _sslIoSessionStrategy.upgrade(host, iosession);
    }

    /**
     * Returns true only when the supplier reports a change and the strategy was rebuilt; an
     * unchanged supplier leaves the existing strategy in place and returns false.
     */
    @Override
    public boolean refresh() {
        // Refresh the supplier first; only if it has actually been changed will we refresh the strategy itself.
        final boolean shouldRefreshStragegy = _sslContextExSupplier.refresh();
        if (!shouldRefreshStragegy) {
            return false;
        }

        // Replaced with a single volatile write so concurrent readers see either the whole old
        // strategy or the whole new one, never a partly built one.
        _sslIoSessionStrategy = buildSSLIOSessionStrategy();

        return true;
    }

    @Nonnull
    @VisibleForTesting
    SSLIOSessionStrategy getSslIoSessionStrategy() {
        return _sslIoSessionStrategy;
    }

    /**
     * Builds a new instance of {@link SSLIOSessionStrategy} based on the current SSL context exposed by the
     * enclosed {@link SSLContextExSupplier}.
     * 
     * @return New {@link SSLIOSessionStrategy}.
     */
    @Nonnull
    private SSLIOSessionStrategy buildSSLIOSessionStrategy() {
        _logger.info("Building an SSL I/O session strategy");
        // Host names are checked with the default host name verifier.
        return new SSLIOSessionStrategy(_sslContextExSupplier.get().getSSLContext(), _enabledProtocols,
                _enabledCipherSuites, SSLIOSessionStrategy.getDefaultHostnameVerifier());
    }

}

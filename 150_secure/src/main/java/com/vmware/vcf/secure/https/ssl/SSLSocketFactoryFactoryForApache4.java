/*
 * Builds client TLS objects for Apache HttpClient 4 and Reactor Netty. Contexts come from
 * SSLContextFactory, and protocols and cipher suites come from VcfSslConfiguration. The
 * socket-factory methods apply the injected hostname verifier, and the plain SSLSocketFactory is
 * limited through RestrictedCipherSSLSocketFactory. Each call builds a new SSLContext and reads
 * the configuration again.
 */
package com.vmware.vcf.secure.https.ssl;

import com.vmware.vcf.secure.config.VcfSslConfiguration;

import io.netty.handler.ssl.SslContext;

import java.util.Arrays;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import lombok.RequiredArgsConstructor;

import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.springframework.stereotype.Component;

import reactor.netty.tcp.SslProvider;

/**
 * Creates SSL socket factories for Apache HttpClient 4 restricted to the configured cipher suites and protocols.
 */
@Component
@RequiredArgsConstructor
public class SSLSocketFactoryFactoryForApache4 {

    final SSLContextFactory sslContextFactory;
    final VcfSslConfiguration httpSslConfiguration;
    final HostnameVerifier hostnameVerifier;

    /**
     * Creates an SSLSocketFactory restricted to the configured cipher suites and protocols.
     */
    public SSLSocketFactory createSslSocketFactory() {
        // The restricting wrapper takes suites before protocols. Neither that wrapper nor this
        // plain factory checks hostnames.
        SSLContext sslContext = sslContextFactory.createSslContext();
        return new RestrictedCipherSSLSocketFactory(sslContext.getSocketFactory(),
                httpSslConfiguration.getSslCipherSuites(),
                httpSslConfiguration.getSslProtocols());
    }

    public SSLConnectionSocketFactory createSslConnectionSocketFactory() {
        // SSLConnectionSocketFactory takes protocols before suites. The injected verifier checks
        // the server name once the handshake completes.
        return new SSLConnectionSocketFactory(
                sslContextFactory.createSslContext(),
                httpSslConfiguration.getSslProtocols(),
                httpSslConfiguration.getSslCipherSuites(),
                hostnameVerifier);
    }

    /**
     * Same as createSslConnectionSocketFactory, except that certificates are checked by the given
     * trust manager. Protocols, suites and the hostname check stay as configured.
     */
    public SSLConnectionSocketFactory createSslConnectionSocketFactoryWithCustomTrustManager(TrustManager trustManager) {
        return new SSLConnectionSocketFactory(
                sslContextFactory.createSslContextWithCustomTrustManager(trustManager),
                httpSslConfiguration.getSslProtocols(),
                httpSslConfiguration.getSslCipherSuites(),
                hostnameVerifier);
    }

    /**
     * Matches SSLSocketFactoryFactory.createSslProvider and does not depend on the Apache version.
     * The SSLException from build is passed on to the caller.
     */
    public SslProvider createSslProvider() throws SSLException {

        SslContext sslContext =
                sslContextFactory.createSslContextBuilder()
                        .protocols(Arrays.asList(httpSslConfiguration.getSslProtocols()))
                        .ciphers(Arrays.asList(httpSslConfiguration.getSslCipherSuites()))
                        .build();

        return SslProvider.builder()
                .sslContext(sslContext)
                .build();
    }

}

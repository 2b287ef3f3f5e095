/*
 * Combines contexts from SSLContextFactory with the protocols and cipher suites from
 * VcfSslConfiguration. From these it builds client TLS objects for three stacks: a restricted JSSE
 * socket factory, HttpClient 5 TLS strategies, and a Reactor Netty SslProvider. Every method
 * builds a new context and reads the protocols and suites again on each call. The HttpClient 5
 * strategies also apply the injected hostname verifier.
 */
package com.vmware.vcf.secure.https.ssl;

import com.vmware.vcf.secure.config.VcfSslConfiguration;

import io.netty.handler.ssl.SslContext;

import java.util.Arrays;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.TrustManager;

import lombok.RequiredArgsConstructor;

import org.apache.hc.client5.http.ssl.DefaultClientTlsStrategy;
import org.apache.hc.core5.reactor.ssl.SSLBufferMode;
import org.springframework.stereotype.Component;

import reactor.netty.tcp.SslProvider;

/**
 * Creates SSL socket factories and TLS strategies restricted to the configured cipher suites and protocols.
 */
@Component
@RequiredArgsConstructor
public class SSLSocketFactoryFactory {

    final SSLContextFactory sslContextFactory;
    final VcfSslConfiguration httpSslConfiguration;
    /**
     * Receives the HostnameVerifier bean, which VcfSslConfiguration declares as a
     * LazyHostnameVerifier.
     */
    final HostnameVerifier hostnameVerifier;
    /**
     * Creates an SSLSocketFactory restricted to the configured cipher suites and protocols.
     */
    public javax.net.ssl.SSLSocketFactory createSslSocketFactory() {
        SSLContext sslContext = sslContextFactory.createSslContext();
        // This constructor takes suites before protocols, the reverse of the
        // DefaultClientTlsStrategy argument order below.
        return new RestrictedCipherSSLSocketFactory(sslContext.getSocketFactory(),
                httpSslConfiguration.getSslCipherSuites(),
                httpSslConfiguration.getSslProtocols());
    }

    public DefaultClientTlsStrategy createDefaultClientTlsStrategy() {
        // Here protocols come before cipher suites. The strategy uses HttpClient's STATIC buffer
        // mode, and the injected verifier checks hostnames after the handshake.
        return new DefaultClientTlsStrategy(
              sslContextFactory.createSslContext(),
              httpSslConfiguration.getSslProtocols(),
                httpSslConfiguration.getSslCipherSuites(),
                SSLBufferMode.STATIC,
                hostnameVerifier);
    }

    /**
     * Same as the strategy above, except that certificates are checked by the given trust manager.
     * Protocols, suites and the hostname check stay as configured.
     */
    public DefaultClientTlsStrategy createDefaultClientTlsStrategyWithCustomTrustManager(TrustManager trustManager) {
     return new DefaultClientTlsStrategy(
            sslContextFactory.createSslContextWithCustomTrustManager(trustManager),
            httpSslConfiguration.getSslProtocols(),
            httpSslConfiguration.getSslCipherSuites(),
            SSLBufferMode.STATIC,
            hostnameVerifier);
    }

    public SslProvider createSslProvider() throws SSLException {

       // Netty receives the same configured lists as lists. The build step can throw SSLException,
       // which is passed on to the caller.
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

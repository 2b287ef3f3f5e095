package com.vmware.evo.sddc.common.http.tracing.okhttp;

import brave.Tracing;
import brave.okhttp3.TracingInterceptor;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import lombok.extern.slf4j.Slf4j;

import okhttp3.OkHttpClient;

@Slf4j
public class TracingClientFactoryForOkhttp3 {

    // Thread-safe: SSLSocketFactory and X509TrustManager are stateless and hostname-independent
    private static volatile SSLSocketFactory cachedTrustAllSslSocketFactory;
    /**
     * Set before the socket factory, which is the field the lazy check reads. A non-null factory
     * therefore implies this is set.
     */
    private static volatile X509TrustManager cachedTrustAllTrustManager;

    /**
     * Provides {@link okhttp3.OkHttpClient} instance with SSL/TLS verification enabled
     *
     * @param tracing See {@link Tracing} instance
     * @param baseClient When you have an existing {@link okhttp3.OkHttpClient} instance you can inject to this method
     * @return {@link okhttp3.OkHttpClient} instance
     */
    public static OkHttpClient create(Tracing tracing, OkHttpClient baseClient) {
        return create(tracing, baseClient, false);
    }

    /**
     * Provides {@link okhttp3.OkHttpClient} instance
     *
     * @param tracing See {@link Tracing} instance
     * @param baseClient When you have an existing {@link okhttp3.OkHttpClient} instance you can inject to this method
     * @param skipSsl When true, creates client with disabled SSL/TLS certificate verification.
     *                Use with extreme caution only in trusted, secure environments.
     * @return {@link okhttp3.OkHttpClient} instance
     */
    public static OkHttpClient create(Tracing tracing, OkHttpClient baseClient, boolean skipSsl) {
        // The base client is not modified; its settings, including interceptors, are copied into a
        // new builder.
        final OkHttpClient.Builder clientBuilder = baseClient == null ? new OkHttpClient.Builder() : baseClient.newBuilder();

        if (skipSsl) {
            configureTrustAllSsl(clientBuilder);
        }

        // Appended after interceptors inherited from baseClient. A null tracing yields an untraced
        // client.
        if (tracing != null) {
            clientBuilder.addInterceptor(TracingInterceptor.create(tracing));
        }

        return clientBuilder.build();
    }

    /**
     * Provides {@link okhttp3.OkHttpClient} instance with SSL/TLS verification enabled
     *
     * @param tracing See {@link Tracing} instance
     * @param connectionTimeOut connect timeout value
     * @param readTimeOut read timeout value
     * @param timeUnit specify units (ex: {@literal TimeUnit.SECONDS})
     * @param baseClient When you have an existing {@link okhttp3.OkHttpClient} instance you can inject to this method
     * @return {@link okhttp3.OkHttpClient} instance
     */
    public static OkHttpClient create(Tracing tracing, int connectionTimeOut, int readTimeOut, TimeUnit timeUnit, OkHttpClient baseClient) {
        return create(tracing, connectionTimeOut, readTimeOut, timeUnit, baseClient, false);
    }

    /**
     * Provides {@link okhttp3.OkHttpClient} instance
     *
     * @param tracing See {@link Tracing} instance
     * @param connectionTimeOut connect timeout value
     * @param readTimeOut read timeout value
     * @param timeUnit specify units (ex: {@literal TimeUnit.SECONDS})
     * @param baseClient When you have an existing {@link okhttp3.OkHttpClient} instance you can inject to this method
     * @param skipSsl When true, creates client with disabled SSL/TLS certificate verification.
     *                Use with extreme caution only in trusted, secure environments.
     * @return {@link okhttp3.OkHttpClient} instance
     */
    public static OkHttpClient create(Tracing tracing, int connectionTimeOut, int readTimeOut, TimeUnit timeUnit, OkHttpClient baseClient, boolean skipSsl) {
        if (timeUnit == null) throw new NullPointerException("timeUnit == null");
        // Zero passes and in OkHttp means no timeout.
        if (connectionTimeOut < 0) throw new IllegalArgumentException("connectionTimeOut must be >= 0, got: " + connectionTimeOut);
        if (readTimeOut < 0) throw new IllegalArgumentException("readTimeOut must be >= 0, got: " + readTimeOut);

        final OkHttpClient.Builder clientBuilder = (baseClient == null ? new OkHttpClient.Builder() : baseClient.newBuilder())
                .connectTimeout(connectionTimeOut, timeUnit)
                .readTimeout(readTimeOut, timeUnit);

        // Applied after the timeouts, replacing any SSL settings inherited from baseClient.
        if (skipSsl) {
            configureTrustAllSsl(clientBuilder);
        }

        if (tracing != null) {
            clientBuilder.addInterceptor(TracingInterceptor.create(tracing));
        }

        return clientBuilder.build();
    }

    /**
     * Configures the OkHttp builder to trust all SSL certificates (bypass verification).
     * Uses cached SSL components to avoid repeated SSL context creation.
     * SECURITY WARNING: This disables SSL/TLS certificate verification and should only be used
     * in trusted, secure environments.
     */
    private static void configureTrustAllSsl(OkHttpClient.Builder clientBuilder) {
        // Double-checked locking on the volatile factory runs initialization once. If it throws,
        // the factory stays null and the next call retries.
        if (cachedTrustAllSslSocketFactory == null) {
            synchronized (TracingClientFactoryForOkhttp3.class) {
                if (cachedTrustAllSslSocketFactory == null) {
                    initializeTrustAllSslComponents();
                }
            }
        }

        // Every host name is accepted, so only the trust manager decides, and it accepts any
        // chain.
        clientBuilder.sslSocketFactory(cachedTrustAllSslSocketFactory, cachedTrustAllTrustManager)
                .hostnameVerifier((hostname, session) -> true);
    }

    /**
     * Initializes cached SSL components for trust-all mode
     */
    private static void initializeTrustAllSslComponents() {
        // Neither check method throws, which is what makes every chain trusted; each handshake
        // logs a warning instead.
        cachedTrustAllTrustManager = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
                log.warn("Trusting client certificate (skipSsl mode)");
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
                log.warn("Trusting server certificate (skipSsl mode)");
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                // Returns an empty array, not null, so no issuers are advertised.
                return new X509Certificate[0];
            }
        };

        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{cachedTrustAllTrustManager}, new SecureRandom());
            cachedTrustAllSslSocketFactory = sslContext.getSocketFactory();
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            log.error("Unable to initialize SSL context for skipSsl mode: ", e);
            // Unchecked, so it propagates out of the create methods without changing their
            // signatures.
            throw new RuntimeException("Unable to initialize SSL context for skipSsl mode", e);
        }
    }
}

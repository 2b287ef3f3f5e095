package com.vmware.vcenter.apigw.apache.httpclient;

import com.vmware.vcenter.apigw.util.concurrent.WorkerThreadFactory;

import java.io.IOException;
import java.lang.invoke.MethodHandles;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.apache.http.HttpResponse;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.concurrent.FutureCallback;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.ConnectionKeepAliveStrategy;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.impl.nio.client.HttpAsyncClients;
import org.apache.http.impl.nio.conn.PoolingNHttpClientConnectionManager;
import org.apache.http.impl.nio.reactor.DefaultConnectingIOReactor;
import org.apache.http.impl.nio.reactor.IOReactorConfig;
import org.apache.http.nio.conn.NoopIOSessionStrategy;
import org.apache.http.nio.conn.SchemeIOSessionStrategy;
import org.apache.http.nio.protocol.HttpAsyncRequestProducer;
import org.apache.http.nio.protocol.HttpAsyncResponseConsumer;
import org.apache.http.nio.reactor.IOReactorException;
import org.apache.http.protocol.HttpContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Factory for {@link CloseableHttpAsyncClient Apache HttpAsyncClients}.
 * 
 * <p>
 * The factory is stateless and thread-safe.
 * 
 */
public final class ApiGwApacheHttpAsyncClientFactory {
    private static final Logger _logger = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

    /**
     * Creates an {@link CloseableHttpAsyncClient Apache HttpAsyncClient}.
     * 
     * @param httpsIoSessionStrategy HTTPS I/O session strategy for the reactor.
     * @param ioWorkerThreadCount Number of worker threads in the IO reactor. Must not be negative. If invoked with
     *        zero, this shall use the guideline of one IO worker thread per one CPU: see
     *        {@link Runtime#availableProcessors()}.
     * @param ioWorkerThreadNamePrefix Naming convention for the worker threads.
     * @param ioDispatchThreadNamePrefix Naming convention for the dispatch threads of the client.
     * @param connectTimeoutMs Default timeout for establishing a new connection to the server, a.k.a., "connection
     *        timeout". Must be larger than zero.
     * @param soTimeoutMs the default socket timeout, a.k.a. read timeout. Must be larger than zero.
     * @param selectTimeoutMs the default timeout to wait for read/write readiness on I/O sockets in the I/O reactor.
     *        Must be larger than zero.
     * @param keepAlivePeriodMs the keep-alive period used for all connections. Must be larger than zero.
     * @param maxConnectionsTotal maximum total number of allowed connections to any HTTP(S) server. Must be larger than
     *        zero.
     * @param userAgent the value of the User-Agent HTTP header for local identification.
     * @param scheduledExecForConnectionExpirationMonitoring Executor ({@link ScheduledExecutorService Scheduled
     *        Executor}) that shall be used for periodically clearing expired connections in the underlying Apache
     *        {@link PoolingNHttpClientConnectionManager connection pool}. Will NOT be closed.
     * @return Well-configured instance of the client.
     */
    @Nonnull
    public static ApiGwApacheHttpAsyncClientContext createApacheHttpAsyncClient(@Nonnull final SchemeIOSessionStrategy httpsIoSessionStrategy,
            final int ioWorkerThreadCount, @Nonnull final String ioWorkerThreadNamePrefix, @Nonnull final String ioDispatchThreadNamePrefix,
            final int connectTimeoutMs, final int soTimeoutMs, final int selectTimeoutMs, final int keepAlivePeriodMs,
            final int maxConnectionsTotal, @Nonnull final String userAgent,
            @Nonnull final ScheduledExecutorService scheduledExecForConnectionExpirationMonitoring) {

        // All arguments are checked before any resource is created, so a bad argument leaves no
        // reactor threads or scheduled tasks behind.
        Validate.notNull(httpsIoSessionStrategy);
        Validate.isTrue(ioWorkerThreadCount >= 0);
        Validate.notEmpty(ioWorkerThreadNamePrefix);
        Validate.notEmpty(ioDispatchThreadNamePrefix);
        Validate.isTrue(connectTimeoutMs > 0);// Infinite connection timeouts are NOT allowed
        Validate.isTrue(soTimeoutMs > 0); // Infinite IO timeouts are NOT allowed
        Validate.isTrue(selectTimeoutMs > 0); // Infinite select timeouts are NOT allowed
        Validate.isTrue(keepAlivePeriodMs > 0); // Infinite keep-alive periods are NOT allowed
        Validate.isTrue(maxConnectionsTotal > 0); // The client would not function if zero connections are allowed
        Validate.notEmpty(userAgent);

        // Sanitize thread count.
        int finalIoWorkerThreadCount = ioWorkerThreadCount;
        // Only zero reaches this branch because negatives were rejected above; e.g. on an 8-CPU
        // host a zero count becomes 8 reactor threads.
        if (ioWorkerThreadCount <= 0) {
            finalIoWorkerThreadCount = Runtime.getRuntime().availableProcessors();
            _logger.info("Creating Apache HttpAsyncClient with {} worker threads in the IO reactor",
                    finalIoWorkerThreadCount);
        }

        // Build the configuration for the low-level I/O reactor.
        final IOReactorConfig ioReactorConfig = IOReactorConfig.custom()
                .setIoThreadCount(finalIoWorkerThreadCount)
                .setSoTimeout(soTimeoutMs)
                .setConnectTimeout(connectTimeoutMs)
                .setSelectInterval(selectTimeoutMs)
                .build();

        // Create the low-level I/O reactor.
        final DefaultConnectingIOReactor ioReactor;
        // The reactor constructor declares a checked IOReactorException; it is rethrown unchecked
        // so callers of this factory need no checked exception handling.
        try {
            ioReactor = new DefaultConnectingIOReactor(ioReactorConfig, new WorkerThreadFactory(
                    ioWorkerThreadNamePrefix));
        } catch (final IOReactorException e) {
            throw new IllegalStateException("Could not create Apache HttpAsyncClient IO reactor", e);
        }

        // Create an I/O sessions strategies registry.
        final Registry<SchemeIOSessionStrategy> schemeIoSessionStrategiesRegistry = RegistryBuilder
                .<SchemeIOSessionStrategy> create()
                .register("http", NoopIOSessionStrategy.INSTANCE)
                .register("https", httpsIoSessionStrategy)
                .build();

        // Create the connection manager based on the above IO reactor and I/O session strategies registry.
        final PoolingNHttpClientConnectionManager connMgr = new PoolingNHttpClientConnectionManager(ioReactor,
                schemeIoSessionStrategiesRegistry);
        // The per-route limit equals the total, so a single server may use the whole pool; with
        // maxConnectionsTotal 50, one route may hold all 50 connections.
        connMgr.setMaxTotal(maxConnectionsTotal);
        connMgr.setDefaultMaxPerRoute(maxConnectionsTotal);

        // Construct the client itself.
        // The following configuration is NOT done here:
        // * connectionTimeout -- this is done in the RequestConfig.
        // * socketTimeout (a.k.a. readTimeout) -- this is done in the RequestConfig.
        // * maxIdleTime -- this is done outside of the client through a connection monitor thread.
        final CloseableHttpAsyncClient client = HttpAsyncClients.custom()
                // This client is meant for service-to-service interactions -- automatically managing cookies is
                // pointless overhead as the main interaction is expected to be among stateless REST APIs.
                .disableCookieManagement()
                // Use the connection manager configured above.
                .setConnectionManager(connMgr)
                // Local identification of the client.
                .setUserAgent(userAgent)
                // Thread factory for the dispatch threads.
                .setThreadFactory(new WorkerThreadFactory(ioDispatchThreadNamePrefix))
                // Connection keep-alive strategy
                .setKeepAliveStrategy(new ConnectionKeepAliveStrategy() {
                    // Every connection gets the same keep-alive period whatever the server's
                    // Keep-Alive header says, so a server closing sooner is handled only by expiry
                    // cleanup.
                    @Override
                    public long getKeepAliveDuration(final HttpResponse response, final HttpContext context) {
                        return keepAlivePeriodMs;
                    }
                })
                // All other options were left as the defaults... for now.
                .build();

        // The client is started before wrapping, so the returned client is ready to execute
        // requests; calling start() again on the wrapper delegates to the same client.
        client.start();
        // Wrap the client in a monitored version that makes sure that the monitoring of expired connections is
        // stopped when the client is closed.
        final CloseableHttpAsyncClient monitoredClient = new CloseableHttpAsyncClient() {
            // The monitor schedules its task when this field is initialized, so expiry cleanup
            // begins as soon as the wrapper exists and runs until close().
            final ConnectionMonitor connMonitor = new ConnectionMonitor(connMgr,
                    scheduledExecForConnectionExpirationMonitoring);

            @Override
            public <T> Future<T> execute(final HttpAsyncRequestProducer requestProducer,
                    final HttpAsyncResponseConsumer<T> responseConsumer, final HttpContext context,
                    final FutureCallback<T> callback) {
                return client.execute(requestProducer, responseConsumer, context, callback);
            }

            // The monitor is stopped first and in a try block so the client is still closed even
            // if stopping the monitor throws; this keeps the task from touching a shut-down pool
            // afterwards.
            @Override
            public void close() throws IOException {
                try {
                    connMonitor.close();
                } finally {
                    client.close();
                }
            }

            @Override
            public boolean isRunning() {
                return client.isRunning();
            }

            @Override
            public void start() {
                client.start();
            }
        };

        // Return the client in the context.
        // The RequestConfig is configured here because it needs to be configured per-request and the most common
        // request parameters with HTTP are the timeouts.
        return new ApiGwApacheHttpAsyncClientContext(monitoredClient, RequestConfig.custom()
                .setConnectTimeout(connectTimeoutMs)
                .setSocketTimeout(soTimeoutMs)
                .build());
    }

}

/*
 * Owns the shared runtime pieces for data access: a worker thread pool, an executor that wraps it
 * with trace context propagation, a session pool and an async client factory. Construction order
 * matters, since the session pool and client factory both run their work on the traceable
 * executor, which needs the pool and tracer first. destroy shuts the client factory down before
 * the thread pool. delayedExecutor schedules delayed tasks onto the same traceable executor.
 */
package com.vmware.vcf.dataservice.common.util;

import com.vmware.vcf.dataservice.common.api.CommonInfraConfig;
import com.vmware.vcf.dataservice.common.session.AsyncClientFactory;
import com.vmware.vcf.dataservice.common.session.SessionPool;
import com.vmware.vcf.secure.config.VcfSslConfiguration;
import com.vmware.vcf.secure.https.ssl.SSLContextFactory;

import io.micrometer.tracing.Tracer;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;

import lombok.Getter;
import lombok.NonNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CommonInfra {

    @Getter
    @NonNull
    private final SessionPool sessionPool;

    @Getter
    @NonNull
    private final AsyncClientFactory asyncClientFactory;

    @Getter
    @NonNull
    private final Executor traceableExecutor;

    @Getter
    @NonNull
    private final Tracer tracer;

    /**
     * Kept private; callers reach its threads only through traceableExecutor.
     */
    @NonNull
    private final WorkerThreadPool threadPool;

    /**
     * Both constructors are optional autowire candidates, so Spring picks the one whose arguments
     * it can satisfy most fully; without a Tracer bean this one applies and tracing is a no-op.
     */
    @Autowired(required = false)
    public CommonInfra(
            SSLContextFactory sslContextFactory,
            VcfSslConfiguration httpSslConfiguration,
            HostnameVerifier hostnameVerifier,
            CommonInfraConfig commonInfraConfig
    ) {
        this(sslContextFactory, httpSslConfiguration, hostnameVerifier, commonInfraConfig, Tracer.NOOP);
    }

    @Autowired(required = false)
    public CommonInfra(
            SSLContextFactory sslContextFactory,
            VcfSslConfiguration httpSslConfiguration,
            HostnameVerifier hostnameVerifier,
            CommonInfraConfig commonInfraConfig,
            Tracer tracer
    ) {
        threadPool = new WorkerThreadPool(commonInfraConfig);
        this.tracer = tracer;
        this.traceableExecutor = WorkerThreadPool.withContextPropagation(threadPool, tracer);
        sessionPool = new SessionPool(traceableExecutor, commonInfraConfig.getSessionCleanupAfterLastAccessMins());
        asyncClientFactory = new AsyncClientFactory(
                sslContextFactory,
                httpSslConfiguration,
                hostnameVerifier,
                traceableExecutor,
                sessionPool,
                commonInfraConfig,
                tracer
        );
    }

    public void logMetrics() {
        threadPool.logMetrics();
        sessionPool.logMetrics();
    }

    public void destroy() {
        asyncClientFactory.shutdown();
        threadPool.gracefullyShutdown();
    }

    /**
     * Delayed tasks still run on the traceable executor, not on the common pool.
     */
    public Executor delayedExecutor(long delay, TimeUnit timeUnit) {
        return CompletableFuture.delayedExecutor(delay, timeUnit, traceableExecutor);
    }
}

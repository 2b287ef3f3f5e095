/*
 * Spring configuration that scans the telemetry packages, loads collector settings from several
 * property files and defines the two thread pools used for collection work. Pool sizes come from
 * properties with built-in defaults. Each bean is registered under a name from Constants so that
 * consumers can select it by qualifier.
 */
package com.vmware.vcf.telemetry.vac;

import com.vmware.vcf.common.tracing.TraceRunnable;

import io.micrometer.tracing.Tracer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;
import org.springframework.context.annotation.PropertySources;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;

/**
 * Telemetry application config.
 */
@Configuration
@ComponentScan(basePackages = { "com.vmware.vcf.telemetry" })
@PropertySources({
        // For the same key, later sources override earlier ones, so the optional classpath file
        // and then the file under the home directory can replace packaged values. The first two
        // files must exist or startup fails.
        @PropertySource("classpath:/telemetry/vac-schema.yaml"),
        @PropertySource("classpath:/telemetry-vac.properties"),
        @PropertySource(value = "classpath:/telemetry/telemetry-vac.properties",
                ignoreResourceNotFound = true),
        @PropertySource(value = "file:/home/vcf/telemetry-vac.properties",
                ignoreResourceNotFound = true) })
public class TelemetryAppConfig {

    /**
     * Core pool size for data collector task executor.
     */
    @Value("${vac.collector.threadpoolsize:5}")
    private int orchestratorThreadPoolSize;

    /**
     * Core Pool Size.
     */
    @Value("${vac.collector.corepoolsize:5}")
    private int executorCorePoolSize;

    /**
     * Max Pool Size.
     */
    @Value("${vac.collector.maxpoolsize:5}")
    private int executorMaxPoolSize;

    /**
     * Queue Capacity.
     */
    @Value("${vac.collector.queuecapacity:100}")
    private int executorQueueCapacity;

    /**
     * Scheduler pool size.
     */
    @Value("${vac.scheduler.corepoolsize:1}")
    private int schedulerCorePoolSize;

    /**
     * VAC Task Executor.
     *
     * @param tracer tracer
     * @return {@link ThreadPoolTaskExecutor}
     */
    @Bean(Constants.VAC_COLLECTOR_THREAD_POOL_EXECUTOR)
    public ThreadPoolTaskExecutor vacCollectorTaskExecutor(final Tracer tracer) {
        // With the defaults, core and max are both 5, so the pool stays at five threads and queues
        // up to 100 tasks. Threads beyond core are only added once the queue is full, and a task
        // that arrives when both are full is rejected.
        final var executor = new ThreadPoolTaskExecutor();
        executor.setCorePoolSize(executorCorePoolSize);
        executor.setMaxPoolSize(executorMaxPoolSize);
        executor.setQueueCapacity(executorQueueCapacity);
        executor.setThreadNamePrefix("vac-exec-");
        executor.initialize();
        executor.setTaskDecorator(runnable -> TraceRunnable.wrap(runnable, tracer));
        return executor;
    }

    /**
     * VAC Task Scheduler.
     *
     * @return {@link ThreadPoolTaskScheduler}
     */
    @Bean(Constants.VAC_COLLECTOR_THREAD_POOL_SCHEDULER)
    public ThreadPoolTaskScheduler vacCollectorTaskScheduler() {
        final ThreadPoolTaskScheduler threadPoolTaskScheduler = new ThreadPoolTaskScheduler();
        // The default is one thread, so scheduled collection jobs run one after another unless
        // vac.scheduler.corepoolsize is raised.
        threadPoolTaskScheduler.setPoolSize(schedulerCorePoolSize);
        threadPoolTaskScheduler.setThreadNamePrefix("vac-scheduler-");
        return threadPoolTaskScheduler;
    }
}

/*
 * Provides validationThreadPoolExecutor, a pool whose threads are named Validation-1, Validation-2
 * and so on. Its core size, maximum size and idle keep-alive come from properties (10, 10 and 60
 * seconds by default). No queue capacity is set, so the default Integer.MAX_VALUE capacity
 * applies.
 */
package com.vmware.evo.sddc.lcm.services.config;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.concurrent.BasicThreadFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

@Configuration
@Slf4j
public class TargetStateValidationConfiguration {

    /**
     * Core-Threadpool size for performing target state validation tasks
     */
    @Value("${lcm.target.state.validations.threads.core.pool.size:10}")
    private int corePoolSize;

    /**
     * Keep alive time (in seconds) for idle validation threads
     */
    @Value("${lcm.target.state.validations.threads.keep.alive.time:60}")
    private int keepAliveTime;

    /**
     * Max Threadpool size for performing target state validation tasks
     */
    @Value("${lcm.target.state.validations.threads.max.pool.size:10}")
    private int maxPoolSize;

    private static final String THREAD_POOL_NAME_FORMAT = "Validation-%d";

    /**
     * Thread pool executor for performing target state validations
     */
    @Bean("validationThreadPoolExecutor")
    public ThreadPoolTaskExecutor validationThreadPoolExecutor() {
        log.debug("Initializing target state validator executor with {} threads", corePoolSize);
        final BasicThreadFactory threadFactory = BasicThreadFactory.builder()
                .namingPattern(THREAD_POOL_NAME_FORMAT)
                .build();
        final ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
        // Because the queue never fills, threads beyond the core size are never added, so raising
        // maxPoolSize alone adds no concurrency. A maxPoolSize below the core size makes
        // ThreadPoolExecutor throw IllegalArgumentException during initialize.
        executor.setCorePoolSize(corePoolSize);
        executor.setMaxPoolSize(maxPoolSize);
        executor.setThreadFactory(threadFactory);
        // Even core threads end after keepAliveTime idle seconds.
        executor.setAllowCoreThreadTimeOut(true);
        executor.setKeepAliveSeconds(keepAliveTime);
        executor.initialize();
        return executor;
    }
}

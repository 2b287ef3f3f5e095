/*
 * Builds the executor registered as repositoryImagesConfigurationThreadPoolExecutor, sized once at
 * creation from the image catalog feature flag. If the flag is on, the core and maximum sizes come
 * from properties (5 and 5 by default). If it is off, the pool is still created, but with no core
 * threads and a maximum of one. No queue capacity is set, so ThreadPoolTaskExecutor's default of
 * Integer.MAX_VALUE leaves the queue effectively unbounded. Idle threads, core ones included, end
 * after the keep-alive time.
 */
package com.vmware.evo.sddc.lcm.services.config;

import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.concurrent.BasicThreadFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 * RepositoryImages Configuration
 */

@Slf4j
@Configuration
@RequiredArgsConstructor
public class RepositoryImagesConfiguration {

    private static final String THREAD_POOL_NAME_FORMAT = "RepositoryImages-%d";
    /**
     * This is the maximum pool size used when the flag is off. ThreadPoolExecutor rejects a
     * maximum of zero, so one is the smallest legal value.
     */
    private static final int SPRINGBOOT_THREAD_POOL_MIN_MAX_POOL_SIZE = 1;

    /**
     * Core-Threadpool size for performing add images to database task
     */
    @Value("${lcm.repositoryImages.threads.core.pool.size:5}")
    private int repositoryImagesCorePoolSize;

    /**
     * Max Threadpool size for performing add images to database task
     */
    @Value("${lcm.repositoryImages.threads.max.pool.size:5}")
    private int repositoryImagesMaxPoolSize;

    /**
     * Keep alive time (in seconds) for idle RepositoryImages threads
     */
    @Value("${lcm.repositoryImages.threads.keep.alive.time:60}")
    private int keepAliveTime;

    private final FeatureRepository featureRepository;

    /**
     * Thread pool executor for query and add images to database with core and max pool size
     *
     * @return {@link ThreadPoolTaskExecutor}
     */
    @Bean("repositoryImagesConfigurationThreadPoolExecutor")
    public ThreadPoolTaskExecutor repositoryImagesThreadPoolExecutor() {
        // This branch only chooses the log message; the actual sizing below reads the flag again
        // through isOn.
        if (featureRepository.isOff("feature.vcf.VGL-5419.vlcm.image.catalog")) {
            log.debug("Disable repositoryImages executor with {} threads", repositoryImagesCorePoolSize);
        } else {
            log.debug("Initializing repositoryImages executor with {} threads", repositoryImagesCorePoolSize);
        }

        final BasicThreadFactory threadFactory = BasicThreadFactory.builder()
                .namingPattern(THREAD_POOL_NAME_FORMAT)
                .build();

        final ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
        // With the flag off, core is 0 and the queue is unbounded, yet ThreadPoolExecutor still
        // starts one worker when none exist, so tasks run one at a time. With the flag on, five
        // run at once and the rest queue; because the queue never fills, no thread beyond the core
        // five is ever created.
        executor.setCorePoolSize(featureRepository.isOn("feature.vcf.VGL-5419.vlcm.image.catalog") ? repositoryImagesCorePoolSize : 0);
        executor.setMaxPoolSize(featureRepository.isOn("feature.vcf.VGL-5419.vlcm.image.catalog") ? repositoryImagesMaxPoolSize : SPRINGBOOT_THREAD_POOL_MIN_MAX_POOL_SIZE);
        executor.setThreadFactory(threadFactory);
        executor.setAllowCoreThreadTimeOut(true);
        executor.setKeepAliveSeconds(keepAliveTime);
        executor.initialize();
        return executor;
    }
}

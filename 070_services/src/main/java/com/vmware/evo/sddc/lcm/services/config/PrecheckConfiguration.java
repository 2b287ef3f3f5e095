/*
 * Builds the executors and Guava caches used by precheck services, with every limit read from a
 * property that has a default. The pooled executor checks the high scale feature flag when it is
 * created; if the flag is on, one limit replaces its core size, maximum size and queue capacity.
 * The three caches share one shape: a size bound, expiry after a set number of minutes without
 * access, and a removal listener that logs the removed key. A separate single-thread executor runs
 * its tasks one at a time in submission order.
 */
package com.vmware.evo.sddc.lcm.services.config;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResource;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceResult;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResult;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.concurrent.BasicThreadFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 * Configuration beans for precheck services.
 */
@Configuration
public class PrecheckConfiguration {

    private static final Logger logger = LoggerFactory.getLogger(PrecheckConfiguration.class);

    private static final String THREAD_POOL_NAME_FORMAT = "Precheck-%d";

    private static final String SINGLE_THREAD_NAME_FORMAT = "Precheck-Single-%d";

    /**
     * Core-Threadpool size for performing async precheck
     */
    @Value("${lcm.upgrade.precheck.threads.core.pool.size:10}")
    private int precheckCorePoolSize;

    /**
     * Max Threadpool size for performing async precheck
     */
    @Value("${lcm.upgrade.precheck.threads.max.pool.size:10}")
    private int precheckMaxPoolSize;

    /**
     * Buffer capacity to hold precheck task
     */
    @Value("${lcm.upgrade.precheck.threads.max.queue.size:128}")
    private int precheckMaxQueueSize;

    /**
     * Keep alive time (in seconds) for idle precheck threads
     */
    @Value("${lcm.upgrade.precheck.threads.keep.alive.time:60}")
    private int keepAliveTime;

    /**
     * Specifies precheck resources result cache maximum size
     */
    @Value("${lcm.upgrade.precheck.resource.cache.maximum.size:1500}")
    private int precheckResourceMaximumSize;

    /**
     * Specifies precheck resource result cache concurrency level
     */
    @Value("${lcm.upgrade.precheck.resource.cache.concurrency.level:4}")
    private int precheckResourceConcurrencyLevel;

    /**
     * Expire after access time for precheck resources result cache (in mins)
     */
    @Value("${lcm.upgrade.precheck.resource.cache.expire.after.access:120}")
    private int precheckResourceExpireAfterAccess;

    /**
     * Specifies precheck result cache maximum size
     */
    @Value("${lcm.upgrade.precheck.result.cache.maximum.size:1500}")
    private int precheckResultMaximumSize;

    /**
     * Specifies precheck result cache concurrency level
     */
    @Value("${lcm.upgrade.precheck.result.cache.concurrency.level:4}")
    private int precheckResultConcurrencyLevel;

    /**
     * Expire after access time for precheck result cache (in mins)
     */
    @Value("${lcm.upgrade.precheck.result.cache.expire.after.access:120}")
    private int precheckResultExpireAfterAccess;

    /**
     * Specifies upgrade precheck result cache maximum size
     */
    @Value("${lcm.upgrade.precheck.cache.maximum.size:50}")
    private int upgradePrecheckMaximumSize;

    /**
     * Expire after access time for upgrade precheck result cache (in mins)
     */
    @Value("${lcm.upgrade.precheck.cache.expire.after.access:1440}")
    private int upgradePrecheckExpireAfterAccess;

    /**
     * Specifies upgrade precheck result cache concurrency level
     */
    @Value("${lcm.upgrade.precheck.cache.concurrency.level:4}")
    private int upgradePrecheckConcurrencyLevel;

    /**
     * When the high scale flag is on, this one value sets core size, maximum size and queue
     * capacity together. With the default of 256, up to 256 prechecks run and 256 more wait.
     */
    @Value("${lcm.upgrade.max.high.scale.parallel.upgrade.in.domain:256}")
    private int maxHighScaleParallelUpgrades;

    /**
     * Field-injected, so Spring sets it before calling the bean methods below; the executor method
     * reads the feature flag through it.
     */
    @Autowired
    FeatureRepository featureRepository;

    /**
     * Thread pool executor for performing async precheck; pool and queue sizes switch to the high scale
     * limit when the high scale feature is on
     *
     * @return {@link ThreadPoolTaskExecutor}
     */
    @Bean("precheckThreadPoolExecutor")
    public ThreadPoolTaskExecutor precheckThreadPoolExecutor() {
        // This logs the property-based core size even when the high scale flag overrides it below.
        logger.debug("Initializing precheck executor with {} threads", precheckCorePoolSize);
        final BasicThreadFactory threadFactory = BasicThreadFactory.builder()
                .namingPattern(THREAD_POOL_NAME_FORMAT)
                .build();
        // This branch only logs; the sizes are switched by the three setters that follow, each of
        // which reads the flag again.
        if (featureRepository.isOn("feature.vcf.vgl-39839.lcm.high.scale.support")) {
            logger.info("High scale feature enabled: Precheck thread max={} queue depth {}", maxHighScaleParallelUpgrades,
                    maxHighScaleParallelUpgrades);
        }
        final ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
        // With the flag off and the defaults, core is 10, maximum is 10 and the queue holds 128.
        // Because core equals maximum, no more than 10 threads run. The 139th task submitted while
        // all earlier ones are still pending is refused by the default abort policy with
        // TaskRejectedException.
        executor.setCorePoolSize(featureRepository.isOn("feature.vcf.vgl-39839.lcm.high.scale.support")
                ? maxHighScaleParallelUpgrades : precheckCorePoolSize);
        executor.setMaxPoolSize(featureRepository.isOn("feature.vcf.vgl-39839.lcm.high.scale.support")
                ? maxHighScaleParallelUpgrades : precheckMaxPoolSize);
        executor.setQueueCapacity(featureRepository.isOn("feature.vcf.vgl-39839.lcm.high.scale.support")
                ? maxHighScaleParallelUpgrades : precheckMaxQueueSize);
        executor.setThreadFactory(threadFactory);
        // Core threads also end after keepAliveTime seconds idle (60 by default), so an idle pool
        // shrinks to no threads and restarts them on the next submission.
        executor.setAllowCoreThreadTimeOut(true);
        executor.setKeepAliveSeconds(keepAliveTime);
        // Creates the underlying ThreadPoolExecutor from the settings made above.
        executor.initialize();
        return executor;
    }

    /**
     * Single thread executor
     *
     * @return ExecutorService
     */
    @Bean
    public ExecutorService precheckSingleThreadExecutor() {
        logger.debug("Initializing precheck single thread executor");
        final BasicThreadFactory threadFactory = BasicThreadFactory.builder()
                .namingPattern(SINGLE_THREAD_NAME_FORMAT)
                .build();
        // The backing queue is unbounded, so submissions are not refused for lack of room. If a
        // task's exception kills the thread, a new one (named with the next counter value) takes
        // the later tasks.
        return Executors.newSingleThreadExecutor(threadFactory);
    }

    /**
     * Precheck resource result cache
     *
     * @return Cache
     */
    @Bean
    public Cache<PrecheckResource, PrecheckResourceResult> resourceResultCache() {
        logger.debug("Initializing precheck resource result cache");
        // With the defaults, up to 1500 entries are kept. Guava starts evicting entries that have
        // not been used recently as the count nears that bound, and any entry not read or written
        // for 120 minutes expires. The concurrency level of 4 is only a hint for internal
        // partitioning.
        return CacheBuilder.newBuilder()
                .concurrencyLevel(precheckResourceConcurrencyLevel)
                .maximumSize(precheckResourceMaximumSize)
                .expireAfterAccess(precheckResourceExpireAfterAccess, TimeUnit.MINUTES)
                .removalListener(new RemovalListener<PrecheckResource, PrecheckResourceResult>() {
                    // Guava calls this for every removal cause, including explicit invalidation,
                    // replacement, size eviction and expiry. It runs synchronously on whichever
                    // thread is doing cache maintenance at that moment.
                    public void onRemoval(RemovalNotification<PrecheckResource, PrecheckResourceResult> notification) {
                        logger.info("resourceResultCache: onRemoval {}", notification.getKey());
                    }
                })
                .build();
    }

    /**
     * Precheck result cache
     *
     * @return Cache
     */
    @Bean
    public Cache<String, PrecheckResult> precheckCache() {
        logger.debug("Initializing precheck cache");
        // Same shape as the resource cache, but keyed by String and holding PrecheckResult values.
        // It has its own size, concurrency and expiry properties, which default to 1500 entries
        // and 120 minutes.
        return CacheBuilder.newBuilder()
                .concurrencyLevel(precheckResultConcurrencyLevel)
                .maximumSize(precheckResultMaximumSize)
                .expireAfterAccess(precheckResultExpireAfterAccess, TimeUnit.MINUTES)
                .removalListener(new RemovalListener<String, PrecheckResult>() {
                    public void onRemoval(RemovalNotification<String, PrecheckResult> notification) {
                        logger.info("precheckCache: onRemoval {}", notification.getKey());
                    }
                })
                .build();
    }

    /**
     * Upgrade Precheck result cache
     *
     * @return Cache
     */
    @Bean
    public Cache<String, PrecheckResult> upgradePrecheckCache() {
        logger.debug("Initializing upgrade precheck cache");
        // Much smaller than the other caches, at 50 entries, but entries live far longer: 1440
        // minutes, which is 24 hours, after their last access.
        return CacheBuilder.newBuilder()
                .concurrencyLevel(upgradePrecheckConcurrencyLevel)
                .maximumSize(upgradePrecheckMaximumSize)
                .expireAfterAccess(upgradePrecheckExpireAfterAccess, TimeUnit.MINUTES)
                .removalListener(new RemovalListener<String, PrecheckResult>() {
                    public void onRemoval(RemovalNotification<String, PrecheckResult> notification) {
                        logger.info("upgrade precheckCache: onRemoval {}", notification.getKey());
                    }
                })
                .build();
    }
}

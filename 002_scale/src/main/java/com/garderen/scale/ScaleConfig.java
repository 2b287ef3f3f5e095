package com.garderen.scale;

import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import lombok.Getter;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * The setters change this shared bean's values for every caller that reads them later.
 */
@Component
@Setter
@Getter
@Slf4j
public class ScaleConfig {
    /*
     * High scale support controlled by 3 variables:
     * 1. Max domain parallel upgrades: controls the number of domains that can be upgraded in parallel (across SDDC)
     * 2. Max cluster parallel upgrades: controls the number of hosts that can be upgraded in parallel within a cluster
     * 3. Async upgrade thread pool size: controls the number of threads in the pool for async upgrade operations
    */

    @Autowired
    FeatureRepository featureRepository;

    /** Indicate if this is High Scale scale mock env  */
    @Value("${lcm.upgrade.max.high.scale.mock:false}")
    boolean isHighScaleMock;

    /** Enable High Scale config settings */
    @Value("${lcm.upgrade.max.high.scale.config:false}")
    boolean isHighScaleConfig;

    /**
     * Defaults to true, unlike the other high scale flags, and on its own switches the async pool
     * to its high scale size.
     */
    @Value( "${lcm.upgrade.max.high.thread.config:true}")
    boolean isHighThreadConfig;

    @Value("${lcm.upgrade.max.high.scale.finalize.deepmock:true}")
    boolean isFinalizeDeepMock;
    /** Max parallel upgrades in a domain */
    @Value("${lcm.upgrade.max.parallel.upgrade.in.domain:2}")
    int maxParallelUpgrades;

    /** Max parallel upgrades of domains */
    @Value("${lcm.upgrade.max.concurrent.domain.upgrade:40}")
    int maxParallelDomainUpgrades;

    /** Max Parallel Upgrade value supported in the high scale */
    @Value("${lcm.upgrade.max.high.scale.parallel.upgrade.in.domain:256}")
    int maxHighScaleParallelUpgrades;

    /** Core thread count for the thread pool */
    @Value("${lcm.upgrade.async.threads.core.pool.size:30}")
    int asyncUpgradeCorePoolSize;

    /** Max value of thread count for the thread pool */
    @Value("${lcm.upgrade.async.threads.max.pool.size:30}")
    int asyncUpgradeMaxPoolSize;

    /** Thread count for the thread pool when high scale is enabled. Default set to 256 */
    @Value("${lcm.upgrade.async.threads.high.scale.max.pool.size:256}")
    int asyncUpgradeHighScaleMaxPoolSize;

    @Value("${lcm.upgrade.async.threads.queue.capacity:30}")
    int asyncUpgradeThreadQueueCapacity;

    @Value("${lcm.upgrade.async.threads.keepalive.time.secs:300}")
    int asyncUpgradeKeepAliveTimeInSecs;

    /**
     * This internal setting skips validation of the esx cluster upgrade specs
     */
    @Value("${lcm.upgrade.skip.validate.esx.cluster.upgrade.specs:false}")
    boolean skipEsxClusterUpgradeSpecs;

    public void setAsyncUpgradePool() {
        log.info("Parallel upgrade domains {}", maxParallelDomainUpgrades);
        // High thread config defaults to true, so the pool is raised unless that property is set
        // to false. Core and max are both overwritten, and the configured values cannot be
        // restored afterwards; calling this again gives the same result.
        if (featureRepository.isOn("feature.vcf.vgl-39839.lcm.high.scale.support") || isHighScaleConfig() || isHighThreadConfig()) {
            asyncUpgradeCorePoolSize = asyncUpgradeHighScaleMaxPoolSize;
            asyncUpgradeMaxPoolSize = asyncUpgradeHighScaleMaxPoolSize;
            log.info("High scale support enabled: Max async upgrade pool {}, thread high scale config {}", asyncUpgradeMaxPoolSize, isHighThreadConfig());
        } else {
            log.info("Max async upgrade pool {}, thread high scale config {}", asyncUpgradeMaxPoolSize, isHighThreadConfig());
        }
    }

    /*
     * Batch size is increased to configured High scale value when the high scale feature toggle is ON or high scale config is enabled
     */
    public void setScaleConfigForParallelUpgrades() {
        // This check leaves out the thread config flag, so with defaults the pool can grow to 256
        // while the batch stays at 2.
        if (featureRepository.isOn("feature.vcf.vgl-39839.lcm.high.scale.support") || isHighScaleConfig()) {
            // The configured in-domain value is overwritten, so every later read of the getter
            // returns the high scale value.
            maxParallelUpgrades = maxHighScaleParallelUpgrades;
            log.info("High scale support enabled: Max parallel batch {}", maxParallelUpgrades);
        } else {
            log.info("Max parallel batch {}", maxParallelUpgrades);
        }
    }
}

/*
 * Builds the fixed-size thread pool registered as bundleDownloadExecutor, with threads named from
 * a counter (Bundle-Downloader-1, Bundle-Downloader-2 and so on). Its size comes from a property
 * that defaults to three.
 */
package com.vmware.evo.sddc.lcm.services.config;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.concurrent.BasicThreadFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Slf4j
@Configuration
public class BundleDownloadConfiguration {

    @Value("${lcm.service.parallel.download.limit:3}")
    private Integer parallelDownloadLimit;
    private static final String THREAD_POOL_NAME_FORMAT = "Bundle-Downloader-%d";
    private static final int PARALLEL_DOWNLOAD_DEFAULT_LIMIT = 3;

    @Bean("bundleDownloadExecutor")
    public ExecutorService bundleDownloadExecutor() {

        log.debug("Initializing bundle Download Thread pool executor with {} threads", parallelDownloadLimit);
        final BasicThreadFactory threadFactory = BasicThreadFactory.builder().namingPattern(THREAD_POOL_NAME_FORMAT)
                .build();

        // A limit of zero or less makes newFixedThreadPool throw IllegalArgumentException, so the
        // bean fails to start.
        return Executors.newFixedThreadPool(
                Objects.nonNull(parallelDownloadLimit) ? parallelDownloadLimit : PARALLEL_DOWNLOAD_DEFAULT_LIMIT,
                threadFactory);
    }
}

/*
 * Provides hclSyncExecutorService, whose single thread runs tasks one at a time in submission
 * order and is named from a counter (HCL-Sync-1 and so on). The queue is unbounded. If a task's
 * exception kills the thread, a new one, numbered next, takes the later tasks.
 */
package com.vmware.evo.sddc.lcm.services.config;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.concurrent.BasicThreadFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Slf4j
@Configuration
public class VsanHclSyncConfiguration {

    private static final String SINGLE_THREAD_NAME_FORMAT = "HCL-Sync-%d";

    @Bean
    public ExecutorService hclSyncExecutorService() {
        log.debug("Initializing vSAN HCL single thread executor");
        final BasicThreadFactory threadFactory = BasicThreadFactory.builder()
                .namingPattern(SINGLE_THREAD_NAME_FORMAT)
                .build();
        return Executors.newSingleThreadExecutor(threadFactory);
    }
}

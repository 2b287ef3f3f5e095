/*
 * Provides hostVibExecutor, a fixed pool of ten threads with default thread naming. It is typed as
 * a plain Executor, so callers get no shutdown method through this type.
 */
package com.vmware.evo.sddc.lcm.services.config;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import lombok.extern.slf4j.Slf4j;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Slf4j
@Configuration
public class EsxInventoryConfiguration {

    @Bean("hostVibExecutor")
    public Executor hostVibExecutor() {
        log.debug("Initializing hostVibExecutor");
        return Executors.newFixedThreadPool(10);
    }
}

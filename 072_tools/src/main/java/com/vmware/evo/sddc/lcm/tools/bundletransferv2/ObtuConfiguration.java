/*
 * Spring configuration for the command-line tool. It loads the properties file for the environment
 * named by spring.profiles.env, plus an optional telemetry file. It enables auto-configuration
 * without the datasource, JPA and tracing parts, and finds the CLI command beans by component
 * scan. Its primary task executor caps how many binary downloads run at once.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2;

import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.DepotAuthProxySettingsImpl;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.telemetry.BundleTransferTelemetryPhoneClientImpl;
import com.vmware.evo.sddc.lcm.tools.cli.framework.LegacyCommandExecutor;
import com.vmware.evo.sddc.lcm.tools.common.VdtMachineIdImpl;
import com.vmware.evo.sddc.lcm.tools.telemetry.TelemetryProxySettingsProviderTools;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.actuate.autoconfigure.tracing.zipkin.ZipkinAutoConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.DataSourceTransactionManagerAutoConfiguration;
import org.springframework.boot.autoconfigure.orm.jpa.HibernateJpaAutoConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FilterType;
import org.springframework.context.annotation.Import;
import org.springframework.context.annotation.Primary;
import org.springframework.context.annotation.PropertySource;
import org.springframework.context.annotation.PropertySources;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 * The first property source is not marked ignoreResourceNotFound, so startup fails if its file is
 * missing, while the telemetry file may be absent. Beans assignable to LegacyCommandExecutor are
 * kept out of the scan.
 */
@Configuration
@PropertySources({@PropertySource("classpath:application-${spring.profiles.env}.properties"),
        @PropertySource(value = "classpath:/obtu_telemetry/obtu-telemetry.properties",
                ignoreResourceNotFound = true)})
@EnableAutoConfiguration(exclude = {ZipkinAutoConfiguration.class, DataSourceAutoConfiguration.class,
        DataSourceTransactionManagerAutoConfiguration.class,
        HibernateJpaAutoConfiguration.class})
@Import({BundleTransferTelemetryPhoneClientImpl.class, TelemetryProxySettingsProviderTools.class,
        VdtMachineIdImpl.class, DepotAuthProxySettingsImpl.class})
@ComponentScan(basePackages = {"com.vmware.evo.sddc.lcm.tools.bundletransferv2",
        "com.vmware.evo.sddc.lcm.tools.cli.framework",
        "com.vmware.evo.sddc.lcm.services.umds"},
        excludeFilters = {@ComponentScan.Filter(type = FilterType.ASSIGNABLE_TYPE,
                value = LegacyCommandExecutor.class)})
public class ObtuConfiguration {

    // @formatter:off
    @Value("${max.concurrent.binaries.download:3}")
    private int maxConcurrentBinariesDownloads;

    @Value("${executor.queue.capacity:5000}")
    private int executorQueueCapacity;
    // @formatter:on

    @Primary
    @Bean
    public ThreadPoolTaskExecutor taskExecutor() {
        ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();

        // Core and max size are equal, so the pool stays fixed at that count, 3 by default; a
        // fourth concurrent task waits in the queue rather than getting a new thread.
        executor.setCorePoolSize(maxConcurrentBinariesDownloads);
        executor.setMaxPoolSize(maxConcurrentBinariesDownloads);
        // With every thread busy and 5000 tasks already queued by default, further submissions are
        // rejected under the executor's default abort policy instead of blocking.
        executor.setQueueCapacity(executorQueueCapacity);
        executor.setThreadNamePrefix("vcfdt-exec-");
        // initialize builds the underlying pool from the settings above, so every setter must run
        // before it.
        executor.initialize();

        return executor;
    }
}

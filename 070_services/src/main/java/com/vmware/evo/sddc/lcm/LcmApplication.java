package com.vmware.evo.sddc.lcm;

import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.commonsvcs.service.CertificateServiceApi;
import com.vmware.cloud.foundation.rest.commonsvcs.service.InventoryServiceApi;
import com.vmware.cloud.foundation.rest.commonsvcs.service.SecureCredentialServiceApi;
import com.vmware.evo.sddc.lcm.services.AddDownloadTokenInCredentialStore;
import com.vmware.evo.sddc.lcm.services.MigrateDepotConfigSettingsHelper;
import com.vmware.evo.sddc.lcm.services.MigrateProxyConfigSettingsHelper;
import com.vmware.evo.sddc.domainmanager.services.clients.DomainManagerClient;
import com.vmware.vcf.telemetry.vac.ph.client.ExternalTelemetryProxySettingsProvider;
import com.vmware.vcf.telemetry.vac.ph.client.TelemetryProxySettingsProvider;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.context.TypeExcludeFilter;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.ApplicationContext;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.FilterType;
import org.springframework.context.event.EventListener;
import org.springframework.context.annotation.Import;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;
import org.springframework.validation.beanvalidation.LocalValidatorFactoryBean;

import jakarta.validation.Validator;

/**
 * The lifecycle service: its beans, scheduled tasks, event listeners and repositories. The
 * bundle transfer tool and the download service under lcm.tools are programs of their own, so
 * the settings are read from lcm(-<profile>).properties rather than application.properties.
 * The services cache manifests, bundles and upgrades under the names their @Cacheable give. The
 * orchestrator's execution locks (common.services.adapters.locking) need the orchestrator's data
 * store, which is not part of this service; its resource locks go through the lock manager client.
 * The domain manager's client (the config reconciler's too) is imported from its own package.
 */
@SpringBootConfiguration
@EnableAutoConfiguration
@ComponentScan(basePackages = {"com.vmware.evo.sddc.lcm", "com.vmware.vcf", "com.vmware.evo.sddc.common", "com.vmware.evo.sddc.rest.client"},
        excludeFilters = {@ComponentScan.Filter(type = FilterType.CUSTOM, classes = TypeExcludeFilter.class),
                @ComponentScan.Filter(type = FilterType.REGEX, pattern = "com\\.vmware\\.evo\\.sddc\\.lcm\\.tools\\..*"),
                @ComponentScan.Filter(type = FilterType.REGEX, pattern = "com\\.vmware\\.evo\\.sddc\\.common\\.services\\.adapters\\.locking\\..*")})
@EntityScan({"com.vmware.evo.sddc.lcm.dal.model", "com.vmware.vcf.lcm.internal.taskrunner.core.dal"})
@EnableJpaRepositories({"com.vmware.evo.sddc.lcm.dal.controller", "com.vmware.vcf.lcm.internal.taskrunner.core.dal"})
@Import(DomainManagerClient.class)
@EnableScheduling
@EnableAsync
@EnableCaching
public class LcmApplication {

    public static void main(String[] args) {
        // The config name is set on the builder before run because Boot picks the file names
        // before it reads any file, so a property inside a file could not change it.
        new SpringApplicationBuilder(LcmApplication.class).properties("spring.config.name=lcm").run(args);
    }

    /**
     * The validator the lifecycle services inject as "lcmValidator".
     */
    @Bean
    public Validator lcmValidator() {
        // Returned unconfigured: Spring initialises this factory bean before injecting it, so
        // calling it before the context is up would fail.
        return new LocalValidatorFactoryBean();
    }

    /**
     * The executor that the network manager utilities inject by the name "taskExecutor".
     */
    @Bean
    public ThreadPoolTaskExecutor taskExecutor() {
        // Spring's defaults apply: one core thread, and a queue so large that extra threads are
        // never started. Tasks therefore run one at a time.
        return new ThreadPoolTaskExecutor();
    }

    /**
     * The scheduler that the upgrade notification generators are scheduled on, by the name
     * "threadPoolTaskScheduler".
     */
    @Bean
    public ThreadPoolTaskScheduler threadPoolTaskScheduler() {
        // The default pool size is 1, so a long-running notification generator delays every other
        // scheduled task.
        return new ThreadPoolTaskScheduler();
    }

    /**
     * The clients of the platform's inventory, certificate and credential services that the
     * services inject.
     */
    @Bean
    public InventoryServiceApi inventoryServiceApi(@Value("${vcf.commonsvcs.api.base.path:http://localhost:7100}") String basePath) {
        // All three clients read the same base path property with the same default, and each gets
        // its own ApiClient.
        return new InventoryServiceApi(new ApiClient().setBasePath(basePath));
    }

    @Bean
    public CertificateServiceApi certificateServiceApi(@Value("${vcf.commonsvcs.api.base.path:http://localhost:7100}") String basePath) {
        return new CertificateServiceApi(new ApiClient().setBasePath(basePath));
    }

    @Bean
    public SecureCredentialServiceApi secureCredentialServiceApi(
            @Value("${vcf.commonsvcs.api.base.path:http://localhost:7100}") String basePath) {
        return new SecureCredentialServiceApi(new ApiClient().setBasePath(basePath));
    }

    /**
     * Once the service has started, the migrations of what the previous version left in its backup files
     * (depot and proxy settings, the depot download token) into this version's stores run in the
     * background (their beans are in the production profile; each returns when there is nothing to migrate).
     */
    @EventListener(ApplicationReadyEvent.class)
    public void migratePreviousVersionSettings(ApplicationReadyEvent event) throws Exception {
        ApplicationContext context = event.getApplicationContext();
        // getIfAvailable returns null when no such bean exists (outside the production profile),
        // hence the null checks below.
        MigrateDepotConfigSettingsHelper depot = context.getBeanProvider(MigrateDepotConfigSettingsHelper.class).getIfAvailable();
        MigrateProxyConfigSettingsHelper proxy = context.getBeanProvider(MigrateProxyConfigSettingsHelper.class).getIfAvailable();
        AddDownloadTokenInCredentialStore token = context.getBeanProvider(AddDownloadTokenInCredentialStore.class).getIfAvailable();
        // The three run one after another: depot, then proxy, then token. An exception stops the
        // later ones and leaves this listener.
        if (depot != null) {
            depot.runMigration();
        }
        if (proxy != null) {
            proxy.runMigration();
        }
        if (token != null) {
            token.persistDownloadToken();
        }
    }

    /**
     * The telemetry uploads go through the proxy that the inventory holds.
     */
    @Bean
    public TelemetryProxySettingsProvider telemetryProxySettingsProvider(InventoryServiceApi inventoryServiceApi,
            SecureCredentialServiceApi secureCredentialServiceApi) {
        // Built from the two client beans above, so it uses the same base path.
        return new ExternalTelemetryProxySettingsProvider(inventoryServiceApi, secureCredentialServiceApi);
    }
}

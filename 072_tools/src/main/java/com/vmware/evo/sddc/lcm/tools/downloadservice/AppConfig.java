/*
 * Wires the Spring context for the download service. It scans the trust, error, i18n, download
 * service and bundle transfer packages, and it drops four types, and any subtypes of them, by
 * assignability. It loads application-<env>.properties, where env comes from the
 * spring.profiles.env property, and it turns off Jackson and Zipkin auto-configuration. It enables
 * scheduling and async execution, binds AppExternalizedConfiguration, and supplies the executor,
 * scheduler, HTTP client and locale beans. Pool sizes come from downloadservice.* properties with
 * defaults. If spring.profiles.env cannot be resolved, the property source location cannot be
 * built and the context fails to start.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice;

import com.elberen.vcf.lcm.errorframework.handler.LcmCommonExceptionHandler;
import com.elberen.vcf.trust.authzn.authfilter.BearerTokenAuthorizationFilter;
import com.elberen.vcf.trust.authzn.service.impl.MockAuthPermissionServiceImpl;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.LogUtil;

import java.util.Locale;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.actuate.autoconfigure.tracing.zipkin.ZipkinAutoConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.autoconfigure.jackson.JacksonAutoConfiguration;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FilterType;
import org.springframework.context.annotation.Primary;
import org.springframework.context.annotation.PropertySource;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.servlet.LocaleResolver;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;
import org.springframework.web.servlet.i18n.AcceptHeaderLocaleResolver;
import org.springframework.web.servlet.i18n.LocaleChangeInterceptor;

/**
 * Spring configuration class for the Download Service application.
 */
@Configuration
@ComponentScan(basePackages = {
        "com.elberen.vcf.trust.authzn.service",
        "com.elberen.vcf.trust.authzn.authfilter",
        "com.elberen.vcf.trust.authzn.jwt",
        "com.elberen.vcf.trust.certstore",
        "com.vmware.evo.sddc.exception.handler",
        "com.elberen.vcf.lcm.errorframework",
        "com.elberen.vcf.common.i18n",
        "com.vmware.evo.sddc.lcm.tools.downloadservice",
        "com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts",
        "com.vmware.evo.sddc.lcm.tools.bundletransferv2.configuration",
        "com.vmware.evo.sddc.lcm.tools.bundletransferv2.impl",
        "com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.utils",
        "com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils",
        "com.vmware.vcf.featuretoggle"
}, excludeFilters = {
        @ComponentScan.Filter(type = FilterType.ASSIGNABLE_TYPE, value = LogUtil.class),
        @ComponentScan.Filter(type = FilterType.ASSIGNABLE_TYPE, value = MockAuthPermissionServiceImpl.class),
        @ComponentScan.Filter(type = FilterType.ASSIGNABLE_TYPE, value = BearerTokenAuthorizationFilter.class),
        @ComponentScan.Filter(type = FilterType.ASSIGNABLE_TYPE, value = LcmCommonExceptionHandler.class)
})
@PropertySource("classpath:application-${spring.profiles.env}.properties")
@EnableAutoConfiguration(exclude = {JacksonAutoConfiguration.class, ZipkinAutoConfiguration.class})
@EnableScheduling
@EnableAsync
@EnableConfigurationProperties(AppExternalizedConfiguration.class)
public class AppConfig implements WebMvcConfigurer {

    // Executor pool configuration
    @Value("${downloadservice.executor.core.pool.size:3}")
    private int executorCorePoolSize;

    // Threads above the core size are started only once the queue below is full.
    @Value("${downloadservice.executor.max.pool.size:10}")
    private int executorMaxPoolSize;

    // With the defaults, 3 threads run while up to 5000 tasks wait. Only when the queue is full
    // are more threads added, up to 10, and after that further submissions are rejected.
    @Value("${downloadservice.executor.queue.capacity:5000}")
    private int executorQueueCapacity;

    // Worker count for the scheduler bean below, kept apart from the async executor's threads.
    @Value("${downloadservice.scheduler.pool.size:3}")
    private int schedulerCorePoolSize;

    /**
     * Configure the task executor for async operations.
     */
    @Primary
    @Bean
    public ThreadPoolTaskExecutor taskExecutor() {
        // @Primary makes this the executor that is injected when several executor beans match by
        // type.
        ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
        executor.setCorePoolSize(executorCorePoolSize);
        executor.setMaxPoolSize(executorMaxPoolSize);
        executor.setQueueCapacity(executorQueueCapacity);
        // The ds-exec- prefix tells these threads apart in logs and thread dumps.
        executor.setThreadNamePrefix("ds-exec-");
        // initialize builds the underlying ThreadPoolExecutor here, so the returned bean can
        // accept tasks at once.
        executor.initialize();
        return executor;
    }

    /**
     * Configure the task scheduler.
     */
    @Bean
    @Qualifier("threadPoolTaskScheduler")
    public ThreadPoolTaskScheduler threadPoolTaskScheduler() {
        // The scheduler is not initialized here; the container's bean init callback starts it
        // before use.
        ThreadPoolTaskScheduler threadPoolTaskScheduler = new ThreadPoolTaskScheduler();
        threadPoolTaskScheduler.setPoolSize(schedulerCorePoolSize);
        threadPoolTaskScheduler.setThreadNamePrefix("ds-scheduler-");
        return threadPoolTaskScheduler;
    }

    /**
     * RestTemplate bean.
     */
    @Bean
    public RestTemplate restTemplate() {
        // A default client: no timeouts, interceptors or converter changes are set here.
        return new RestTemplate();
    }

    /**
     * Locale resolver for internationalization.
     */
    @Bean
    public LocaleResolver localeResolver() {
        // Takes the locale from each request's Accept-Language header, and uses English when that
        // header is absent.
        AcceptHeaderLocaleResolver localeResolver = new AcceptHeaderLocaleResolver();
        localeResolver.setDefaultLocale(Locale.ENGLISH);
        return localeResolver;
    }

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // Registered with its default settings for all handler mappings, so it looks for a locale
        // request parameter.
        LocaleChangeInterceptor localeChangeInterceptor = new LocaleChangeInterceptor();
        registry.addInterceptor(localeChangeInterceptor);
    }
}

/*
 * Creates and caches the phone-home collector identity and the client that telemetry uploads go
 * through. getPhClient rebuilds the client whenever the proxy provider reports different settings.
 * It feeds the builder the collector from getPhCollector and the buffer, audit and upload-period
 * settings of the current settings provider. The client and the last seen proxy settings are
 * shared state guarded by phClientLock, and the collector is created once on first use.
 * initTelemetryConfigProvider can swap in a settings provider named by a property, which only
 * affects clients built after the swap.
 */
package com.vmware.vcf.telemetry.vac.ph.client;

import com.vmware.ph.client.api.PhClient;
import com.vmware.ph.client.api.commondataformat.dimensions.Collector;
import com.vmware.ph.client.api.impl.PhClientBuilder;
import com.vmware.ph.common.net.ProxySettings;
import com.vmware.ph.upload.service.UploadServiceBuilder;
import com.vmware.vcf.telemetry.vac.error.VacCollectorException;

import java.util.Objects;
import java.util.UUID;
import java.util.function.BiFunction;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

/**
 * Provides the PH collector and client used to upload telemetry data.
 */
@Slf4j
@Component(PhoneHomeService.BEAN_ID)
public class PhoneHomeService {

    public static final String BEAN_ID =
            "com.vmware.vcf.telemetry.vac.ph.client.PhoneHomeService";

    private static final String VCF_COLLECTOR_PROD_ENV = "PRODUCTION";

    @Value("${telemetry.vcf.collector.id}")
    private String vcfCollectorId;

    @Value(
            "${telemetry.vcf.collector.environment:TESTING}")
    private String vcfCollectorEnvironment;

    /**
     * When true, the collector instance id comes from the settings provider instead of a fresh
     * random UUID.
     */
    @Value("${telemetry.vcf.multiple.collector.instance:false}")
    private boolean isMultipleCollectorInstanceExists;

    @Autowired
    private TelemetryProxySettingsProvider telemetryProxySettingsProvider;

    @Getter
    @Qualifier(AbstractTelemetrySettingsProvider.BEAN_ID)
    @Autowired
    private AbstractTelemetrySettingsProvider telemetrySettingsProvider;

    private Collector phCollector; // NOSONAR

    private PhClient phClient; // NOSONAR

    /**
     * Serializes the compare, close and rebuild steps in getPhClient so that two callers do not
     * build two clients.
     */
    private final Object phClientLock = new Object();

    private ProxySettings proxySettings;

    @Autowired
    private ApplicationContext applicationContext;

    /**
     * Called once per client build to start a fresh builder for the chosen environment and
     * collector.
     */
    private final BiFunction<UploadServiceBuilder.Environment, Collector, PhClientBuilder> phClientBuilderFunction =
            PhClientBuilder::create;

    @Value("${telemetry.config.provider.impl.bean:}")
    private String telemetryConfigBean;

    public Collector getPhCollector() {

        // The collector is built once and reused, so its instance id stays fixed for the life of
        // this service even if the settings provider changes later.
        if (phCollector == null) {
            String collectorIntanceId;
            if (isMultipleCollectorInstanceExists) {
                log.info(
                        "Multiple collector instances environment hence stick to single collectorId instance "
                                + "name");
                collectorIntanceId = telemetrySettingsProvider.getInstanceId();
            } else {
                // A random id is used here; because the collector is cached, it stays the same for
                // the lifetime of this object.
                collectorIntanceId = UUID.randomUUID().toString();
            }

            // This check runs after the id is chosen, so a missing collector id makes every call
            // fail with VacCollectorException and nothing is cached.
            if (vcfCollectorId == null || vcfCollectorId.isEmpty()) {
                String errMsg =
                        "CollectorId is not provided in properties file. Please provide a non-blank collectorId.";
                log.error(
                        "CollectorId is not provided in properties file. Please provide a non-blank collectorId.");
                throw new VacCollectorException(errMsg);
            }

            log.debug("vcf collector id : {}, vcf collector instance id: {}",
                    vcfCollectorId, collectorIntanceId);
            phCollector = new Collector(vcfCollectorId, collectorIntanceId);
        }
        return phCollector;
    }

    /**
     * Gets the {@link PhClient} to be used for cloud service. If there's a
     * change in proxy settings, we shutdown the client and reinitialize it with
     * new parameters.
     *
     * @return phClient to send the data to the appropriate PH endpoint.
     */
    public PhClient getPhClient() {
        synchronized (phClientLock) {
            if (telemetryProxySettingsProvider != null) {
                ProxySettings currentProxySettings =
                        telemetryProxySettingsProvider.getProxySettings();
                log.trace(
                        "Proxy settings for phone home service: {}",
                        currentProxySettings);

                // Check if the proxy settings was changed;
                if (!Objects.equals(proxySettings, currentProxySettings)) {
                    proxySettings = currentProxySettings;
                    if (phClient != null) {
                        log.debug(
                                "Proxy Settings changed. Reinitializing PhoneHome client. "
                                        + "Current proxy settings:{}",
                                proxySettings);
                        phClient.close();
                        phClient = null;
                    }
                }
            }

            // Reached on first use or after a proxy change has closed the old client.
            if (phClient == null) {
                UploadServiceBuilder.Environment vacCollectorEnvironment =
                        getVcfCollectorEnvironment(vcfCollectorEnvironment);
                PhClientBuilder phClientBuilder =
                        phClientBuilderFunction.apply(vacCollectorEnvironment,
                                        getPhCollector())
                                .setCeipConfigProvider(
                                        telemetrySettingsProvider).setBufferFolder(
                                        telemetrySettingsProvider.getTelemetryLogDirPath())
                                .setAuditFileConfig(
                                        telemetrySettingsProvider.getAuditFileConfig())
                                .setBufferUploadPeriodMillis(
                                        telemetrySettingsProvider.getUploadPeriod());
                // With no proxy recorded, the builder is left without proxy settings.
                if (proxySettings != null) {
                    phClientBuilder.setProxySettings(proxySettings);
                }
                phClient = phClientBuilder.build();
            }
        }
        // The returned client may be closed by a later call that sees new proxy settings, so
        // holding on to it risks using a closed client.
        return phClient;
    }

    @SuppressWarnings("unused")
    public void initTelemetryConfigProvider() {

        // Only a name that matches a bean definition swaps the provider; otherwise the
        // qualifier-injected provider stays. Either way, the chosen class is logged.
        if (telemetryConfigBean != null && applicationContext.containsBeanDefinition(
                telemetryConfigBean)) {
            Object obj = applicationContext.getBean(telemetryConfigBean);
            if (obj instanceof AbstractTelemetrySettingsProvider) {
                telemetrySettingsProvider =
                        (AbstractTelemetrySettingsProvider) obj;
            } else {
                throw new VacCollectorException("Provided bean for telemetry "
                        + "config should extend AbstractTelemetrySettingsProvider.");
            }
        }
        log.info("Using {} as telemetryConfigProvider.",
                telemetrySettingsProvider.getClass().getName());
    }

    private UploadServiceBuilder.Environment getVcfCollectorEnvironment(
            final String environment) {
        // Matching ignores case: production or Production selects PRODUCTION, while the TESTING
        // default and any other value select TESTING.
        if (environment.equalsIgnoreCase(VCF_COLLECTOR_PROD_ENV)) {
            log.debug("Collector environment is production");
            return UploadServiceBuilder.Environment.PRODUCTION;
        }
        log.debug("Collector environment is testing");
        return UploadServiceBuilder.Environment.TESTING;
    }
}

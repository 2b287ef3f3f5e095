/*
 * Assembles the Spring application context for the bundle transfer tool from three sources:
 * component scanning of the listed packages, explicit imports of many classes, and a few locally
 * declared beans. Properties come from an environment-specific file and an optional telemetry
 * file. Auto-configuration runs without Zipkin tracing export and without JDBC, transaction
 * manager or Hibernate JPA setup, so the context starts without any data source. The local beans
 * set up placeholder resolution, bean validation, the primary security configuration service, a
 * Jackson mapper, and the tool's own depot and services configuration clients.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransfer;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.vmware.cloud.foundation.rest.commonsvcs.service.InventoryServiceApi;
import com.vmware.cloud.foundation.rest.commonsvcs.service.TokensApi;
import com.vmware.cloud.foundation.rest.lcm.service.BundleDownloadServiceApi;
import com.vmware.evo.sddc.appliance.utilities.utils.ApplianceManagerUtils;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.services.FileService;
import com.vmware.evo.sddc.common.util.NetworkService;
import com.vmware.evo.sddc.common.util.SshKeyHelper;
import com.vmware.evo.sddc.common.util.SshKeyManagementService;
import com.vmware.evo.sddc.common.util.SshKeyScan;
import com.vmware.evo.sddc.common.util.SslUtil;
import com.vmware.evo.sddc.common.util.command.LocalCommandExecuter;
import com.vmware.evo.sddc.common.util.command.LocalCommandExecuterFactory;
import com.vmware.evo.sddc.lcm.adapter.inventory.impl.CredentialAssemblers;
import com.vmware.evo.sddc.lcm.adapter.inventory.impl.LcmManifestDissembler;
import com.vmware.evo.sddc.lcm.adapter.inventory.impl.LogicalInventoryAssemblers;
import com.vmware.evo.sddc.lcm.adapter.inventory.impl.SshConnectionService;
import com.vmware.evo.sddc.lcm.adapter.inventory.impl.VimConnectionService;
import com.vmware.evo.sddc.lcm.bundle.download.depot.DepotBundleDownloadServiceImpl;
import com.vmware.evo.sddc.lcm.bundle.download.depot.DepotDownloader;
import com.vmware.evo.sddc.lcm.bundle.download.depot.LcmMachineIdServiceImpl;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.CommonConfigUtil;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.LcmProxyConfigurationImpl;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.LocalDepotUtil;
import com.vmware.evo.sddc.lcm.common.utils.ProductVersionCatalogUtil;
import com.vmware.evo.sddc.lcm.common.utils.VersionConvertUtil;
import com.vmware.evo.sddc.lcm.dal.client.spi.DepotConfigClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.ServicesConfigClient;
import com.vmware.evo.sddc.lcm.depot_auth.DepotAuthConfig;
import com.vmware.evo.sddc.lcm.services.ProductVersionCatalogDissembler;
import com.vmware.evo.sddc.lcm.services.impl.UpgradeCompatibilityServiceImpl;
import com.vmware.evo.sddc.lcm.services.impl.VcfReleaseUtil;
import com.vmware.evo.sddc.lcm.services.umds.impl.UmdsDownloadServiceImpl;
import com.vmware.evo.sddc.lcm.services.util.LcmProductVersionCatalogFileUtil;
import com.vmware.evo.sddc.lcm.services.validation.impl.ProductVersionCatalogValidator;
import com.vmware.evo.sddc.lcm.tools.asyncpatch.AsyncPatchConfigProperties;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.common.VersionValidationUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.impl.DepotConfigClientImpl;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.impl.LcmManifestServiceFactory;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.impl.ServicesConfigClientImpl;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.exceptionhandler.ExecutionExceptionHandler;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.telemetry.TelemetryDataProcessor;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.telemetry.TelemetryFileUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.BinariesValidationUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.BinaryFileScanUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.LocalPathUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.LogUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.MetadataUtil;
import com.vmware.evo.sddc.lcm.tools.cli.framework.CommandExecutor;
import com.vmware.evo.sddc.lcm.tools.cli.framework.LegacyCommandExecutor;
import com.vmware.evo.sddc.lcm.tools.common.AssemblerUtil;
import com.vmware.evo.sddc.lcm.tools.common.BundleListingUtility;
import com.vmware.evo.sddc.lcm.tools.common.BundleUtil;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;
import com.vmware.evo.sddc.lcm.tools.common.LcmManifestHelper;
import com.vmware.evo.sddc.lcm.tools.common.LcmToolsProxyConfigurationImpl;
import com.vmware.evo.sddc.lcm.tools.common.PasswordOptionsUtil;
import com.vmware.evo.sddc.lcm.tools.common.ProxyOptionsProcessor;
import com.vmware.evo.sddc.lcm.tools.common.VMwareToolVersionUtil;
import com.vmware.evo.sddc.lcm.tools.common.VdtMachineIdImpl;
import com.vmware.evo.sddc.lcm.tools.common.WarningsDisplayUtil;
import com.vmware.evo.sddc.lcm.tools.common.adapter.LcmToolsApiAdapterConfig;
import com.vmware.evo.sddc.lcm.tools.common.adapter.TokenDependent;
import com.vmware.evo.sddc.lcm.tools.common.adapter.impl.BundleApiAdapterImpl;
import com.vmware.evo.sddc.lcm.tools.common.adapter.impl.BundleDownloadApiAdapterImpl;
import com.vmware.evo.sddc.lcm.tools.common.adapter.impl.BundleUploadApiAdapterImpl;
import com.vmware.evo.sddc.lcm.tools.common.adapter.impl.CompatibilityDownloadAdapterImpl;
import com.vmware.evo.sddc.lcm.tools.common.adapter.impl.CompatibilityMatrixApiAdapterImpl;
import com.vmware.evo.sddc.lcm.tools.common.adapter.impl.CompatibilityUploadApiAdapterImpl;
import com.vmware.evo.sddc.lcm.tools.common.adapter.impl.InventoryApiAdapterImpl;
import com.vmware.evo.sddc.lcm.tools.common.adapter.impl.LcmManifestApiAdapterImpl;
import com.vmware.evo.sddc.lcm.tools.common.adapter.impl.ProductVersionCatalogApiAdapterImpl;
import com.vmware.evo.sddc.lcm.tools.common.adapter.impl.VcfServicesApiAdapterImpl;
import com.vmware.evo.sddc.lcm.tools.common.adapter.impl.VsanHclApiAdapterImpl;
import com.vmware.evo.sddc.lcm.tools.common.util.RefreshTokenCache;
import com.vmware.evo.sddc.lcm.tools.common.util.VcfServicesUtil;
import com.vmware.evo.sddc.lcm.tools.telemetry.TelemetryProxySettingsProviderTools;
import com.vmware.evo.sddc.lcm.vsanhcl.download.VsanHclDownloadServiceImpl;
import com.vmware.vcf.compatibility.client.service.impl.CompatibilityValidatorClientImpl;
import com.vmware.vcf.compatibility.client.service.impl.InventoryClientImpl;
import com.vmware.vcf.compatibility.client.service.impl.InventoryServiceImpl;
import com.vmware.vcf.compatibility.client.service.impl.LcmServiceClientImpl;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.metadata.impl.MetadataFactory;
import com.vmware.vcf.rest.api.service.BundlesApi;
import com.vmware.vcf.rest.api.service.CompatibilityMatrixApi;
import com.vmware.vcf.rest.api.service.SddcManagersApi;
import com.vmware.vcf.rest.api.service.VcfServicesApi;
import com.vmware.vcf.secure.config.CipherSuitesConfig;
import com.vmware.vcf.secure.config.NonSddcManagerEnvironmentSecurityConfigurationServiceImpl;
import com.vmware.vcf.secure.config.SecurityConfigurationService;
import com.vmware.vcf.security.token.secret.provider.TokenSecretProviderConfig;
import com.vmware.vcf.security.token.secret.provider.TokenSecretProviderImpl;
import com.vmware.vcf.security.token.service.TokenServiceImpl;
import com.vmware.vcf.spring.sddc.sddcmanager.SpringContextCyclesDetector;
import com.vmware.vcf.vsan.hclclient.HclClientFactory;

import jakarta.validation.Validator;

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
import org.springframework.context.support.PropertySourcesPlaceholderConfigurer;
import org.springframework.validation.beanvalidation.LocalValidatorFactoryBean;

@SuppressWarnings("checkstyle:ClassFanOutComplexity")
@Configuration
@ComponentScan(basePackages = {"com.vmware.evo.sddc.lcm.tools.bundletransfer",
                               "com.vmware.evo.sddc.lcm.model.bundle.download",
                               "com.vmware.evo.sddc.lcm.bundle.download.depot",
                               "com.vmware.evo.sddc.lcm.vsanhcl.download",
                               "com.vmware.vcf.vsan.hclclient",
                               "com.vmware.evo.sddc.lcm.rest",
                               "com.vmware.vcf.security.token.service",
                               "com.vmware.vcf.security.token.secret.provider",
                               "com.vmware.evo.sddc.lcm.info",
                               "com.vmware.vcf.featuretoggle",
                               "com.vmware.vcf.secure",
                               "com.vmware.evo.sddc.lcm.common.ssh",
                               "com.vmware.vcf.spring.sddc.sddcmanager",
                               "com.vmware.vcf.rest.api.service",
                               "com.vmware.vcf.spring.sddc.sddcmanager",
                               "com.vmware.evo.sddc.lcm.services.umds",
                               "com.vmware.evo.sddc.common.util.command",
                               "com.vmware.vcf.featuretoggle.repository"},
        excludeFilters = @ComponentScan.Filter(type = FilterType.ASSIGNABLE_TYPE,
                value = {LcmProxyConfigurationImpl.class, LcmMachineIdServiceImpl.class}))
@Import({DepotBundleDownloadServiceImpl.class,
         VsanHclDownloadServiceImpl.class,
         HclClientFactory.class,
         VsanHclApiAdapterImpl.class,
         DepotDownloader.class,
         CredentialAssemblers.class, LogicalInventoryAssemblers.class, VimConnectionService.class,
         SshConnectionService.class, FeatureRepository.class,
         SshKeyHelper.class, SshKeyManagementService.class, ApplianceManagerUtils.class,
         LocalCommandExecuter.class, LocalCommandExecuterFactory.class, FileService.class, VersionConvertUtil.class,
         SshKeyScan.class, VcManagerFactory.class, SslUtil.class,
         LcmToolsProxyConfigurationImpl.class, BundleListingUtility.class, VersionValidationUtil.class,
         VMwareToolVersionUtil.class, ConsoleUtil.class, WarningsDisplayUtil.class,
         SpringContextCyclesDetector.class,
         CompatibilityDownloadAdapterImpl.class, BundleApiAdapterImpl.class, BundleUploadApiAdapterImpl.class,
         ProductVersionCatalogApiAdapterImpl.class, VcfServicesApiAdapterImpl.class, BundlesApi.class,
         TokenDependent.class, LcmToolsApiAdapterConfig.class, AsyncPatchConfigProperties.class,
         LcmManifestApiAdapterImpl.class, CompatibilityUploadApiAdapterImpl.class,
         CompatibilityMatrixApiAdapterImpl.class, CompatibilityMatrixApi.class, SddcManagersApi.class,
         BundleDownloadApiAdapterImpl.class,
         UpgradeCompatibilityServiceImpl.class, CompatibilityValidatorClientImpl.class, LcmServiceClientImpl.class,
         InventoryServiceImpl.class, InventoryClientImpl.class, InventoryServiceApi.class, InventoryApiAdapterImpl.class,
         TokensApi.class, BundleDownloadServiceApi.class, BundleUtil.class, LcmManifestDissembler.class,
         LcmManifestServiceFactory.class, LcmManifestHelper.class, TokenServiceImpl.class, TokenSecretProviderImpl.class,
         TokenSecretProviderConfig.class, ProxyOptionsProcessor.class, PasswordOptionsUtil.class, AssemblerUtil.class,
         NetworkService.class, TelemetryProxySettingsProviderTools.class, VcfReleaseUtil.class,
         UmdsDownloadServiceImpl.class, LcmProductVersionCatalogFileUtil.class, LocalCommandExecuter.class,
         CommandExecutor.class,
         FeatureRepository.class, BinaryFileScanUtil.class, LocalPathUtil.class, MetadataUtil.class,
         MetadataFactory.class, ProductVersionCatalogValidator.class, CommonConfigUtil.class,
         LocalDepotUtil.class, ProductVersionCatalogUtil.class, TelemetryDataProcessor.class, TelemetryFileUtil.class,
         ExecutionExceptionHandler.class, ProductVersionCatalogDissembler.class, LogUtil.class, BinariesValidationUtil.class,
         LegacyCommandExecutor.class, VcfServicesApi.class, VcfServicesUtil.class, RefreshTokenCache.class,
         DepotAuthConfig.class, VdtMachineIdImpl.class })
@PropertySources({
        // The placeholder is resolved against the environment, for example system properties or OS
        // variables, before the file is loaded. With spring.profiles.env=prod the file read is
        // application-prod.properties. If the variable cannot be resolved, or the file is absent,
        // startup fails, because only the telemetry source ignores a missing resource. When both
        // files define the same key, the later @PropertySource, the telemetry file, takes
        // precedence.
        @PropertySource("classpath:application-${spring.profiles.env}.properties"),
        @PropertySource(value = "classpath:/obtu_telemetry/obtu-telemetry.properties",
                        ignoreResourceNotFound = true)
})
@EnableAutoConfiguration(exclude = {
        ZipkinAutoConfiguration.class,
        DataSourceAutoConfiguration.class,
        DataSourceTransactionManagerAutoConfiguration.class,
        HibernateJpaAutoConfiguration.class})
public class Application {
    // Must stay static: this is a BeanFactoryPostProcessor, so Spring has to create it before
    // instantiating this configuration class. A non-static method would force early creation of
    // Application and could leave @Value fields in it unresolved. Once created, it replaces ${...}
    // placeholders in bean definitions and @Value injections with values from the environment,
    // including the property files above.
    @Bean
    public static PropertySourcesPlaceholderConfigurer propertyPlaceholderConfigurer() {
        // A new instance with default settings, so placeholders are resolved from the
        // environment's registered property sources.
        return new PropertySourcesPlaceholderConfigurer();
    }

    // Exposes a Jakarta Bean Validation Validator under the bean name lcmValidator. Spring Boot's
    // validation auto-configuration backs off its own default validator when a bean of this type
    // is already present. Any component that injects jakarta.validation.Validator therefore
    // receives this instance.
    @Bean
    public Validator lcmValidator() {
        // Spring calls afterPropertiesSet on the factory bean after construction, which bootstraps
        // the validation provider found on the classpath. Until that happens, the returned object
        // cannot validate anything.
        return new LocalValidatorFactoryBean();
    }

    // CipherSuitesConfig is supplied by the context, for example through the scan of
    // com.vmware.vcf.secure. @Primary makes this bean the one chosen for single-value injection if
    // more than one SecurityConfigurationService is registered. Without it, such an injection
    // point would fail with an ambiguity error.
    @Bean
    @Primary
    public SecurityConfigurationService toolsSecurityConfigurationService(final CipherSuitesConfig cipherSuitesConfig) {
        // The cipher suite configuration is passed straight through to the implementation's
        // constructor. This bean does not read or change it.
        return new NonSddcManagerEnvironmentSecurityConfigurationServiceImpl(cipherSuitesConfig);
    }

    // Defining an ObjectMapper bean makes Spring Boot's Jackson auto-configuration skip its own
    // mapper. Because this mapper is built with the plain constructor, spring.jackson.* properties
    // and builder customizers do not affect it. Every component that injects ObjectMapper shares
    // this single configured instance.
    @Bean
    public ObjectMapper objectMapper() {
        // Register JavaTimeModule so java.time types are supported; dates are written as timestamps
        ObjectMapper mapper = new ObjectMapper();
        JavaTimeModule module = new JavaTimeModule();
        // Registration must happen before the mapper is used. Without it, serializing or
        // deserializing a java.time value such as Instant or LocalDate fails, because core Jackson
        // cannot handle those types.
        mapper.registerModule(module);
        // With the module registered, an Instant is written as decimal epoch seconds with a
        // fractional nanosecond part. A LocalDate is written as a numeric array of year, month and
        // day rather than an ISO text string. Readers of the output must accept these numeric
        // forms.
        mapper.configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, true);
        // JSON fields that have no matching property on the target class are ignored instead of
        // raising UnrecognizedPropertyException. For example, a payload carrying an extra field
        // still maps onto a class that lacks it. Turning this back on would make such input fail
        // to deserialize.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // The mapper is fully configured before it is handed to the container, so no later
        // configure call is needed.
        return mapper;
    }

    // Binds the DAL DepotConfigClient interface to the tool's own implementation. Every injection
    // of DepotConfigClient in this context receives it.
    @Bean
    public DepotConfigClient depotConfigClient() {
        // Built with the no-argument constructor, so Spring supplies no constructor arguments.
        // Spring still processes @Autowired and @Value members on the returned object, because
        // @Bean results go through the container's normal post-processing.
        return new DepotConfigClientImpl();
    }

    // The bean name comes from the method name, so it is registered as serviceConfigClient,
    // singular. Any lookup by name must use that spelling rather than the interface's plural form.
    @Bean
    public ServicesConfigClient serviceConfigClient() {
        // As with the depot client, any dependencies of this implementation can only arrive
        // through field or setter injection, since the constructor takes none.
        return new ServicesConfigClientImpl();
    }
}

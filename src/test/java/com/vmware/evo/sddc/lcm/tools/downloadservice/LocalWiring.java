package com.vmware.evo.sddc.lcm.tools.downloadservice;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.vmware.evo.sddc.common.services.FileService;
import com.vmware.evo.sddc.lcm.bundle.download.depot.DepotBundleDownloadServiceImpl;
import com.vmware.evo.sddc.lcm.bundle.download.depot.LcmMachineIdServiceImpl;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.DepotAuthProxySettingsImpl;
import com.vmware.evo.sddc.lcm.depot_auth.DepotAuthConfig;
import com.vmware.evo.sddc.lcm.services.ProductVersionCatalogDissembler;
import com.vmware.evo.sddc.lcm.services.impl.MetadataBundleServiceImpl;
import com.vmware.evo.sddc.lcm.services.util.LcmProductVersionCatalogFileUtil;
import com.vmware.evo.sddc.lcm.services.validation.impl.ProductVersionCatalogValidator;
import com.vmware.evo.sddc.lcm.services.validation.impl.VCenterBundleMetadataValidator;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.common.ChecksumUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.common.SpaceCheckUtil;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;
import com.vmware.vcf.metadata.impl.ManifestService;
import com.vmware.vcf.secure.config.CipherSuitesConfig;
import com.vmware.vcf.secure.config.NonSddcManagerEnvironmentSecurityConfigurationServiceImpl;
import com.vmware.vcf.secure.config.SecurityConfigurationService;

import jakarta.validation.Validator;

import java.lang.reflect.Proxy;
import java.util.List;

import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.BeanDefinitionRegistryPostProcessor;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FilterType;
import org.springframework.context.annotation.Import;
import org.springframework.context.annotation.Primary;
import org.springframework.validation.beanvalidation.LocalValidatorFactoryBean;

/**
 * The beans the bundle transfer configurations (Binaries, Metadata, Util in
 * bundletransferv2.configuration) give the download service, without their SDDC Manager REST API
 * clients, which do not build yet. Used to run the service (tests, README start) until those
 * configurations build; then it is no longer needed.
 */
@Configuration
@ComponentScan(basePackages = {"com.vmware.evo.sddc.lcm.bundle.download.depot", "com.vmware.vcf.metadata",
        "com.vmware.evo.sddc.lcm.vsanhcl.download", "com.vmware.vcf.vsan.hclclient",
        "com.vmware.evo.sddc.common.util.command", "com.vmware.vcf.featuretoggle", "com.vmware.vcf.secure",
        "com.vmware.vcf.security.token"},
        excludeFilters = @ComponentScan.Filter(type = FilterType.ASSIGNABLE_TYPE, value = {
                LcmMachineIdServiceImpl.class, DepotAuthProxySettingsImpl.class}))
@Import({MetadataBundleServiceImpl.class, ProductVersionCatalogValidator.class, LcmProductVersionCatalogFileUtil.class,
        ProductVersionCatalogDissembler.class, ManifestService.class, VCenterBundleMetadataValidator.class,
        FileService.class, SpaceCheckUtil.class, ChecksumUtil.class, ConsoleUtil.class,
        DepotBundleDownloadServiceImpl.class, DepotAuthConfig.class})
public class LocalWiring {

    /**
     * Clients of the SDDC Manager and other remote APIs that beans of the bundle transfer tool
     * hold but the download service never calls; each is present as a bean that refuses every
     * call.
     */
    static final List<String> UNAVAILABLE_APIS = List.of(
            "com.vmware.evo.sddc.lcm.tools.common.adapter.ProductVersionCatalogsApiAdapter",
            "com.vmware.evo.sddc.lcm.tools.common.adapter.ProductBinariesApiAdapter",
            "com.vmware.evo.sddc.lcm.tools.common.adapter.LcmManifestApiAdapter",
            "com.vmware.evo.sddc.lcm.tools.common.adapter.VCenterUpgradeInfoApiAdapter",
            "com.vmware.evo.sddc.lcm.tools.common.adapter.VcfServicesApiAdapter",
            "com.vmware.evo.sddc.lcm.tools.common.adapter.CompatibilityDownloadAdapter",
            "com.vmware.evo.sddc.lcm.tools.common.adapter.CompatibilityUploadApiAdapter",
            "com.vmware.evo.sddc.lcm.tools.common.adapter.VsanHclApiAdapter",
            "com.vmware.evo.sddc.lcm.vsanhcl.download.spi.VsanHclDownloadService",
            "com.vmware.evo.sddc.lcm.tools.bundletransferv2.impl.PlannerFileService");

    @Bean
    public static BeanDefinitionRegistryPostProcessor unavailableApis() {
        return new BeanDefinitionRegistryPostProcessor() {
            @Override
            public void postProcessBeanDefinitionRegistry(BeanDefinitionRegistry registry) {
                for (String name : UNAVAILABLE_APIS) {
                    try {
                        Class<?> type = Class.forName(name);
                        RootBeanDefinition definition = new RootBeanDefinition(type);
                        definition.setInstanceSupplier(() -> Proxy.newProxyInstance(type.getClassLoader(),
                                new Class<?>[] {type}, (proxy, method, args) -> {
                                    if (method.getDeclaringClass() == Object.class) {
                                        return switch (method.getName()) {
                                            case "toString" -> "unavailable " + type.getSimpleName();
                                            case "hashCode" -> System.identityHashCode(proxy);
                                            case "equals" -> proxy == args[0];
                                            default -> null;
                                        };
                                    }
                                    throw new IllegalStateException(type.getSimpleName() + "." + method.getName()
                                            + " is not available to the download service");
                                }));
                        registry.registerBeanDefinition("unavailable." + name, definition);
                    } catch (ClassNotFoundException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        };
    }

    @Bean
    public Validator lcmValidator() {
        return new LocalValidatorFactoryBean();
    }

    @Bean
    public ObjectMapper objectMapper() {
        ObjectMapper mapper = new ObjectMapper();
        mapper.registerModule(new JavaTimeModule());
        mapper.configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, true);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return mapper;
    }

    @Bean
    @Primary
    public SecurityConfigurationService securityConfigurationService(CipherSuitesConfig cipherSuitesConfig) {
        return new NonSddcManagerEnvironmentSecurityConfigurationServiceImpl(cipherSuitesConfig);
    }
}

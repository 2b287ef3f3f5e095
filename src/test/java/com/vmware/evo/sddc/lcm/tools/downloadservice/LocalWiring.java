package com.vmware.evo.sddc.lcm.tools.downloadservice;

import com.vmware.cloud.foundation.rest.commonsvcs.service.TokensApi;
import com.vmware.evo.sddc.lcm.bundle.download.depot.DepotBundleDownloadServiceImpl;
import com.vmware.evo.sddc.lcm.bundle.download.depot.LcmMachineIdServiceImpl;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.DepotAuthProxySettingsImpl;
import com.vmware.evo.sddc.lcm.depot_auth.DepotAuthConfig;
import com.vmware.evo.sddc.lcm.tools.asyncpatch.AsyncPatchConfigProperties;
import com.vmware.evo.sddc.lcm.tools.common.PasswordOptionsUtil;
import com.vmware.evo.sddc.lcm.tools.common.adapter.LcmToolsApiAdapterConfig;
import com.vmware.evo.sddc.lcm.tools.common.adapter.TokenDependent;
import com.vmware.evo.sddc.lcm.tools.common.adapter.impl.ProductBinariesApiAdapterImpl;
import com.vmware.evo.sddc.lcm.tools.common.adapter.impl.TaskApiAdapterImpl;
import com.vmware.evo.sddc.lcm.tools.common.adapter.impl.VcfServicesApiAdapterImpl;
import com.vmware.evo.sddc.lcm.tools.common.adapter.impl.VsanHclApiAdapterImpl;
import com.vmware.evo.sddc.lcm.tools.common.util.RefreshTokenCache;
import com.vmware.vcf.rest.api.service.ProductBinariesApi;
import com.vmware.vcf.rest.api.service.TasksApi;
import com.vmware.vcf.rest.api.service.VcfServicesApi;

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
import org.springframework.validation.beanvalidation.LocalValidatorFactoryBean;

/**
 * The beans that the bundle transfer configurations Binaries, SddcManager and Compatibility (in
 * bundletransferv2.configuration) give the download service; those three do not build yet, because
 * each of them names a class built on the SDDC inventory client (047 InventoryClient), which needs
 * the network manager client of 018. The Metadata, Util and Depot configurations build and are
 * scanned by the service itself. Here: the Binaries beans and the SddcManager beans that build;
 * the rest are beans that refuse every call. When those configurations build, this class goes.
 */
@Configuration
@ComponentScan(basePackages = {"com.vmware.evo.sddc.lcm.bundle.download.depot", "com.vmware.evo.sddc.lcm.rest.client"},
        excludeFilters = @ComponentScan.Filter(type = FilterType.ASSIGNABLE_TYPE, value = {
                LcmMachineIdServiceImpl.class, DepotAuthProxySettingsImpl.class}))
@Import({ProductBinariesApiAdapterImpl.class, ProductBinariesApi.class, DepotBundleDownloadServiceImpl.class,
        DepotAuthConfig.class, VsanHclApiAdapterImpl.class, LcmToolsApiAdapterConfig.class,
        AsyncPatchConfigProperties.class, TokenDependent.class, TokensApi.class, PasswordOptionsUtil.class,
        TaskApiAdapterImpl.class, TasksApi.class, VcfServicesApi.class, VcfServicesApiAdapterImpl.class,
        RefreshTokenCache.class})
public class LocalWiring {

    /**
     * Beans of the bundle transfer tool whose implementations need the SDDC inventory client; the
     * download service never calls them. Each is present as a bean that refuses every call.
     */
    static final List<String> UNAVAILABLE_APIS = List.of(
            "com.vmware.evo.sddc.lcm.tools.common.adapter.CompatibilityDownloadAdapter",
            "com.vmware.evo.sddc.lcm.tools.common.adapter.CompatibilityUploadApiAdapter",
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

    /**
     * The validator BinariesConfiguration gives the depot services.
     */
    @Bean
    public Validator lcmValidator() {
        return new LocalValidatorFactoryBean();
    }
}

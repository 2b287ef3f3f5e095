package com.vmware.vcf.compatibility.validator.autoconfigure;

import static org.assertj.core.api.Assertions.assertThat;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.vcf.compatibility.controllers.CompatibilityController;
import com.vmware.vcf.compatibility.controllers.ControllerRegistry;
import com.vmware.vcf.compatibility.controllers.internal.vvs.model.VvsProductIdMap;
import com.vmware.vcf.compatibility.controllers.internal.vvs.rest.model.ProductBundles;
import com.vmware.vcf.compatibility.validator.autoconfigure.controllers.CompatibilityControllersConfig;
import com.vmware.vcf.compatibility.validator.autoconfigure.translators.CompatibilityTranslatorsConfig;
import com.vmware.vcf.compatibility.validator.autoconfigure.validator.CompatibilityValidatorConfig;
import com.vmware.vcf.compatibility.validator.internal.CompatibilityControllerAggregator;
import com.vmware.vcf.compatibility.validator.model.ProductType;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;
import com.vmware.vcf.compatibility.validator.service.CompatibilityValidatorService;
import com.vmware.vcf.secure.http.HttpClientFactory;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mockito.Mockito;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

/**
 * The compatibility validator's three auto-configurations (listed in 134's AutoConfiguration.imports),
 * in a context that gives them the HTTP client factory the services provide (a mock: no call is made).
 */
class CompatibilityAutoConfigurationTest {

    private final ApplicationContextRunner runner = new ApplicationContextRunner()
            .withConfiguration(AutoConfigurations.of(CompatibilityValidatorConfig.class,
                    CompatibilityControllersConfig.class, CompatibilityTranslatorsConfig.class))
            .withInitializer(context -> context.getBeanFactory()
                    .registerSingleton("httpClientFactory", Mockito.mock(HttpClientFactory.class)));

    @Test
    void validatorControllerAndTranslatorAreWiredTogether() {
        runner.run(context -> {
            assertThat(context).hasNotFailed();
            assertThat(context).hasSingleBean(CompatibilityValidatorService.class);
            assertThat(context).hasSingleBean(CompatibilityControllerAggregator.class);
            assertThat(context).hasSingleBean(ControllerRegistry.class);
            assertThat(context).hasSingleBean(VvsProductIdMap.class);
            assertThat(context).hasBean("vvsCompatibilityController");
            assertThat(context).hasBean("vvsControllerTranslator");
        });
    }

    @Test
    void loadBalancerInteropWithoutBuildNumberIsKeptOnReload(@TempDir Path dir) throws Exception {
        // product 789 is the load balancer, which has no GA build numbers
        Path data = Files.writeString(dir.resolve("compatibility.json"), "{\"products\": [{\"productId\": 1, \"releases\": "
                + "[{\"releaseApiVersion\": \"9.0.0.0\", \"gaBuildNumber\": \"100\", \"upgrades\": [], "
                + "\"interops\": [{\"productId\": 789, \"releaseApiVersion\": \"30.2.0\"}]}]}]}");
        runner.run(context -> {
            CompatibilityController<?> controller = context.getBean("vvsCompatibilityController", CompatibilityController.class);
            controller.setOfflineDataFileLocation(data.toString());
            controller.loadCompatibilityCacheData();
            ProductBundles bundles = (ProductBundles) controller.getProductUpgradeAndInteropCompatibility();
            assertThat(bundles.getProducts().iterator().next().getReleases().get(0).getInterops()).hasSize(1);
        });
    }

    @Test
    void loadBalancerIsNotReportedIncompatibleWhileChecksAreDisabled() {
        runner.run(context -> {
            CompatibilityValidatorService service = context.getBean(CompatibilityValidatorService.class);
            service.setCompatibilityCheckStatus(false);
            assertThat(service.getNsxALBInterProductCompatibility(new ProductTypeVersion(ProductType.VCENTER, "9.0.0.0"),
                    new VMwareProductVersion("30.2.0")).isCompatible()).isTrue();
        });
    }
}

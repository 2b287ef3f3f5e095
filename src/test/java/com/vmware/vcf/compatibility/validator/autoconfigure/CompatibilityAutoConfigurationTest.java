package com.vmware.vcf.compatibility.validator.autoconfigure;

import static org.assertj.core.api.Assertions.assertThat;

import com.vmware.vcf.compatibility.controllers.ControllerRegistry;
import com.vmware.vcf.compatibility.controllers.internal.vvs.model.VvsProductIdMap;
import com.vmware.vcf.compatibility.validator.autoconfigure.controllers.CompatibilityControllersConfig;
import com.vmware.vcf.compatibility.validator.autoconfigure.translators.CompatibilityTranslatorsConfig;
import com.vmware.vcf.compatibility.validator.autoconfigure.validator.CompatibilityValidatorConfig;
import com.vmware.vcf.compatibility.validator.internal.CompatibilityControllerAggregator;
import com.vmware.vcf.compatibility.validator.service.CompatibilityValidatorService;
import com.vmware.vcf.secure.http.HttpClientFactory;

import org.junit.jupiter.api.Test;
import org.mockito.Mockito;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

/**
 * The compatibility validator's three auto-configurations (listed in 134's AutoConfiguration.imports),
 * in a context that gives them the HTTP client factory the services provide (a mock: no call is made).
 */
class CompatibilityAutoConfigurationTest {

    /**
     * Only these three auto-configurations are loaded. The HTTP client factory is registered as a
     * singleton before the context refreshes, so beans that take it can be built without any other
     * configuration.
     */
    private final ApplicationContextRunner runner = new ApplicationContextRunner()
            .withConfiguration(AutoConfigurations.of(CompatibilityValidatorConfig.class,
                    CompatibilityControllersConfig.class, CompatibilityTranslatorsConfig.class))
            .withInitializer(context -> context.getBeanFactory()
                    .registerSingleton("httpClientFactory", Mockito.mock(HttpClientFactory.class)));

    @Test
    void validatorControllerAndTranslatorAreWiredTogether() {
        // hasNotFailed comes first so a wiring error shows up as the startup failure and not as a
        // missing bean. hasSingleBean fails on none and on more than one. The two controller beans
        // are checked by name.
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
}

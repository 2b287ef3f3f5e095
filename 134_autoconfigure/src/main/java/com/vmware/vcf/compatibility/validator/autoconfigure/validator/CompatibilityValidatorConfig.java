package com.vmware.vcf.compatibility.validator.autoconfigure.validator;

import com.vmware.vcf.compatibility.controllers.ControllerRegistry;
import com.vmware.vcf.compatibility.controllers.internal.AbstractControllerMetadata;
import com.vmware.vcf.compatibility.controllers.internal.ControllerConfigProperties;
import com.vmware.vcf.compatibility.translators.CompatibilityControllerTranslator;
import com.vmware.vcf.compatibility.validator.autoconfigure.controllers.CompatibilityControllersConfig;
import com.vmware.vcf.compatibility.validator.internal.CompatibilityControllerAggregator;
import com.vmware.vcf.compatibility.validator.internal.CompatibilityControllerRegistryImpl;
import com.vmware.vcf.compatibility.validator.internal.service.CompatibilityValidatorServiceImpl;
import com.vmware.vcf.compatibility.validator.internal.service.CompatibilityVersionAliasServiceImpl;
import com.vmware.vcf.compatibility.validator.service.CompatibilityValidatorService;
import com.vmware.vcf.compatibility.validator.service.CompatibilityVersionAliasService;

import java.util.Set;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;

/**
 * Autoconfiguration configuration class to configure services that
 * collect and aggregate the controllers in your classpath.
 * no directive exist in this chain of configurations to exclude it from
 * initialization context.
 */
@AutoConfiguration(before = CompatibilityControllersConfig.class)
public class CompatibilityValidatorConfig {

  /**
   * Compatibility validator service responsible for getting the controller
   * details, failing early if the provided information is wrong (product
   * version tocompatibility bundles etc)
   * works on multiple products to have a full compatibility picture.
   *
   * @param compatibilityControllerAggregator responsible for running through
   *     a group of controllers to get a full compatibility picture
   * @return compatibility validator service
   */
  @Bean
  @ConditionalOnMissingBean
  @ConditionalOnClass(CompatibilityValidatorServiceImpl.class)
  public CompatibilityValidatorService compatibilityValidatorService(
      final CompatibilityControllerAggregator
          compatibilityControllerAggregator) {
    // This is a plain wrapper over the aggregator. An application bean of type
    // CompatibilityValidatorService replaces it, and the aggregator bean is still created for the
    // registry and the alias service.
    return new CompatibilityValidatorServiceImpl(
        compatibilityControllerAggregator);
  }

  /**
   * controller aggregator responsible of using a set of controller in
   * order to derive a compatibility per product.
   *
   * @param controllerConfigProperties controller configs
   * @return compatibility controller aggregator
   */
  @Bean
  @ConditionalOnMissingBean
  @ConditionalOnClass(CompatibilityControllerAggregator.class)
  public CompatibilityControllerAggregator compatibilityControllerAggregator(
      final ControllerConfigProperties controllerConfigProperties) {
    // There is only one aggregator instance, and the validator service, the registry and the alias
    // service all share it. Any controller state it holds is therefore visible to all three. The
    // ControllerConfigProperties bean comes from CompatibilityControllersConfig, which runs after
    // this class, but Spring resolves the parameter at creation time, so the ordering does not
    // block the injection.
    return new CompatibilityControllerAggregator(controllerConfigProperties);
  }

  /**
   * Controller registry responsible of running through a set
   * of controller/translators on required activities
   *
   * @param compatibilityControllerAggregator controller aggregator to pass in
   * @param translators list of internal classes with
   *                    {@link com.vmware.vcf.compatibility.translators.CompatibilityControllerTranslator} implementation
   * @return controller registry
   */
  @Bean
  @ConditionalOnMissingBean
  @ConditionalOnClass(CompatibilityControllerRegistryImpl.class)
  public <T extends AbstractControllerMetadata> ControllerRegistry
      controllerRegistry(
      final CompatibilityControllerAggregator
          compatibilityControllerAggregator,
      final Set<CompatibilityControllerTranslator<T>> translators) {
    // The Set is filled with every CompatibilityControllerTranslator bean in the context.
    // Translators come from CompatibilityTranslatorsConfig, which is ordered after this class;
    // being a bean definition, the registry is still instantiated later with them injected. The
    // registry must exist before CompatibilityControllersConfig is processed, because the VVS
    // controller requires it through @ConditionalOnBean.
    return new CompatibilityControllerRegistryImpl(
        compatibilityControllerAggregator, translators);
  }

  /**
   * Version alias provider service.
   *
   * @param compatibilityControllerAggregator the aggregator to pass in,
   *                                          could used on the case
   *                                          feature set demands to query
   * @return compatibility version alias service
   */
  @Bean
  @ConditionalOnMissingBean
  @ConditionalOnClass(CompatibilityVersionAliasServiceImpl.class)
  public CompatibilityVersionAliasService compatibilityVersionAliasService(
      final CompatibilityControllerAggregator
          compatibilityControllerAggregator) {
    // This is created independently of the validator service and only needs the shared aggregator,
    // so replacing either service leaves the other one unaffected.
    return new CompatibilityVersionAliasServiceImpl(
        compatibilityControllerAggregator);
  }
}

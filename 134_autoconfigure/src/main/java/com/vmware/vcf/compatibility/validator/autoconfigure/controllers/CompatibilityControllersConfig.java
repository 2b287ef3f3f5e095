package com.vmware.vcf.compatibility.validator.autoconfigure.controllers;

import com.vmware.vcf.compatibility.controllers.CompatibilityController;
import com.vmware.vcf.compatibility.controllers.ControllerRegistry;
import com.vmware.vcf.compatibility.controllers.internal.ControllerConfigProperties;
import com.vmware.vcf.compatibility.controllers.internal.vvs.VvsCompatibilityController;
import com.vmware.vcf.compatibility.controllers.internal.vvs.model.VvsProductIdMap;
import com.vmware.vcf.compatibility.controllers.internal.vvs.rest.client.VvsApiClientFactory;
import com.vmware.vcf.compatibility.controllers.internal.vvs.rest.model.ProductBundles;
import com.vmware.vcf.compatibility.validator.autoconfigure.translators.CompatibilityTranslatorsConfig;
import com.vmware.vcf.compatibility.validator.autoconfigure.validator.CompatibilityValidatorConfig;
import com.vmware.vcf.secure.http.HttpClientFactory;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;

/**
 * Autoconfiguration configuration class to enable specific controller classes
 * and property configurations of those classes.
 */
@AutoConfiguration(before = CompatibilityTranslatorsConfig.class,
                   after = CompatibilityValidatorConfig.class)
@EnableConfigurationProperties
public class CompatibilityControllersConfig {

  /**
   * Controller specific configurations.
   *
   * @return controller config properties
   * */
  @Bean
  @ConditionalOnClass(ControllerConfigProperties.class)
  @ConfigurationProperties("vcf.compatibility.controllers")
  public ControllerConfigProperties controllerConfigProperties() {
    // Spring binds the properties under the prefix vcf.compatibility.controllers onto this new
    // instance after it is created. The same instance is then shared by the client factory, the
    // product id map, the VVS controller and the aggregator, so a change to this prefix changes
    // what all of them see.
    return new ControllerConfigProperties();
  }

  /**
   * VVS Api client factory for creating VVS apiclients.
   *
   * @param httpClientFactory factory to pass into VVS client factory
   * @param controllerConfigProperties controller specific configs to
   *     pass to client factory
   * @param vvsProductIdMap map generator that pass to the constructor
   * @return vvs api client factory
   */
  @Bean
  @ConditionalOnMissingBean
  @ConditionalOnClass(VvsApiClientFactory.class)
  public VvsApiClientFactory vvsApiClientFactory(
      final HttpClientFactory httpClientFactory,
      final ControllerConfigProperties controllerConfigProperties,
      final VvsProductIdMap vvsProductIdMap) {
    // Because of @ConditionalOnMissingBean, a VvsApiClientFactory defined by the application
    // replaces this one. The VVS controller below is then built with the application's factory.
    // The HttpClientFactory must already exist as a bean, since this configuration never creates
    // one.
    return new VvsApiClientFactory(httpClientFactory,
        controllerConfigProperties, vvsProductIdMap);
  }


  /**
   * VVS specific controller.
   *
   * @param vvsApiClientFactory vvs client factory used to create vvs clients
   * @param controllerRegistry controller registry to get the list of valid
   *     controller information
   * @param vvsProductIdMap product map that used to create mapping for
   *     vvs products requests and internal product names
   * @param controllerConfigProperties properties from property file
   *     to override defaults
   * @return vvs controller
   */
  @Bean
  @ConditionalOnClass(VvsCompatibilityController.class)
  @ConditionalOnBean({VvsApiClientFactory.class, ControllerRegistry.class})
  public CompatibilityController<ProductBundles> vvsCompatibilityController(
      final VvsApiClientFactory vvsApiClientFactory,
      final ControllerRegistry controllerRegistry,
      final VvsProductIdMap vvsProductIdMap,
      final ControllerConfigProperties controllerConfigProperties) {
    // This bean is only created when both a VvsApiClientFactory and a ControllerRegistry are
    // already registered. The registry comes from CompatibilityValidatorConfig, which is ordered
    // before this class. If that ordering is changed, the condition may fail and the controller
    // will be skipped without any error.
    return new VvsCompatibilityController(vvsApiClientFactory,
        controllerRegistry, vvsProductIdMap, controllerConfigProperties);
  }

  /**
   * Product id map bean.
   *
   * @param controllerConfigProperties controller configs being passed
   *     to product id map constructor
   * @return product id map
   */
  @Bean
  @ConditionalOnMissingBean
  @ConditionalOnClass(VvsProductIdMap.class)
  public VvsProductIdMap vvsProductIdMap(
      final ControllerConfigProperties controllerConfigProperties) {
    // The map is built from the same bound properties the client factory uses. An
    // application-defined VvsProductIdMap replaces it for the client factory, the controller and
    // the translator alike, so all three keep the same name mapping.
    return new VvsProductIdMap(controllerConfigProperties);
  }
}

package com.vmware.vcf.compatibility.validator.autoconfigure.translators;

import com.vmware.vcf.compatibility.controllers.internal.vvs.model.VvsProductIdMap;
import com.vmware.vcf.compatibility.controllers.internal.vvs.rest.model.ProductBundles;
import com.vmware.vcf.compatibility.translators.CompatibilityControllerTranslator;
import com.vmware.vcf.compatibility.translators.internal.vvs.VvsControllerTranslator;
import com.vmware.vcf.compatibility.validator.autoconfigure.controllers.CompatibilityControllersConfig;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;

/**
 * Autoconfiguration configuration class to enable specific controller
 * translators classes.
 */
@AutoConfiguration(
  after = CompatibilityControllersConfig.class
)
@EnableConfigurationProperties
public class CompatibilityTranslatorsConfig {

  /**
   * Constructs a translator specific to the vvs responses.
   *
   * @param vvsProductIdMap the map to convert the vvs product names to
   *      the internal product names
   * @return vvs controller translator
   */
  @Bean
  @ConditionalOnClass(VvsControllerTranslator.class)
  @ConditionalOnBean(name = "vvsCompatibilityController")
  public CompatibilityControllerTranslator<ProductBundles>
      vvsControllerTranslator(final VvsProductIdMap vvsProductIdMap) {
    // The condition checks for a bean named exactly "vvsCompatibilityController", which is the
    // factory method name in CompatibilityControllersConfig. If that method is renamed, this
    // translator silently stops being registered. Running after CompatibilityControllersConfig
    // makes the condition evaluate once the controller bean has been defined.
    return new VvsControllerTranslator(vvsProductIdMap);
  }
}

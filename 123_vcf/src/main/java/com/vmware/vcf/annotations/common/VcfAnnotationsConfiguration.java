package com.vmware.vcf.annotations.common;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.validation.beanvalidation.MethodValidationPostProcessor;

/**
 * Spring configuration to load the necessary beans for vcf annotations library to work
 */
@Configuration
public class VcfAnnotationsConfiguration {

    /**
     * Registers the post-processor that applies bean validation to method parameters and return
     * values of validated Spring beans.
     */
    @Bean
    public MethodValidationPostProcessor methodValidationPostProcessor() {
        return new MethodValidationPostProcessor();
    }
}

/*
 * Spring configuration for downloading binaries from the depot. It scans the depot download
 * package for components but leaves out three listed implementation classes. It also imports the
 * binaries API, its adapter, the depot download service and the depot auth configuration directly.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.configuration;

import com.vmware.evo.sddc.lcm.bundle.download.depot.DepotBundleDownloadServiceImpl;
import com.vmware.evo.sddc.lcm.bundle.download.depot.LcmMachineIdServiceImpl;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.DepotAuthProxySettingsImpl;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.LcmProxyConfigurationImpl;
import com.vmware.evo.sddc.lcm.depot_auth.DepotAuthConfig;
import com.vmware.evo.sddc.lcm.tools.common.adapter.impl.ProductBinariesApiAdapterImpl;
import com.vmware.vcf.rest.api.service.ProductBinariesApi;

import jakarta.validation.Validator;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FilterType;
import org.springframework.context.annotation.Import;
import org.springframework.validation.beanvalidation.LocalValidatorFactoryBean;

@Configuration
@ComponentScan(
        basePackages = { "com.vmware.evo.sddc.lcm.bundle.download.depot" },
        excludeFilters = {
                @ComponentScan.Filter(
                        type = FilterType.ASSIGNABLE_TYPE,
                        value = { LcmProxyConfigurationImpl.class,
                                  LcmMachineIdServiceImpl.class,
                                  DepotAuthProxySettingsImpl.class }) })
@Import({
                ProductBinariesApiAdapterImpl.class,
                ProductBinariesApi.class,
                DepotBundleDownloadServiceImpl.class,
                DepotAuthConfig.class })
public class BinariesConfiguration {
    // Registered under the bean name lcmValidator. LocalValidatorFactoryBean builds its underlying
    // jakarta validator when Spring calls its initialisation callback after creation, so consumers
    // receive a ready validator.
    @Bean
    public Validator lcmValidator() {
        return new LocalValidatorFactoryBean();
    }
}

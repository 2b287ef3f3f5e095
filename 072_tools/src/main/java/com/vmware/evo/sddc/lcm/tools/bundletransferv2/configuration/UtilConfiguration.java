/*
 * Supplies the general helpers the tool shares. It scans the command, feature toggle, security and
 * token packages, and imports helpers for files, disk space, checksums, the console, tool versions
 * and product version catalogs. It also defines the SecurityConfigurationService with the
 * NonSddcManagerEnvironment implementation, built from the cipher suite configuration.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.configuration;

import com.vmware.evo.sddc.common.services.FileService;
import com.vmware.evo.sddc.lcm.common.utils.ProductVersionCatalogUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.common.ChecksumUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.common.SpaceCheckUtil;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;
import com.vmware.evo.sddc.lcm.tools.common.VMwareToolVersionUtil;
import com.vmware.evo.sddc.lcm.tools.common.util.VcfServicesUtil;
import com.vmware.vcf.secure.config.CipherSuitesConfig;
import com.vmware.vcf.secure.config.NonSddcManagerEnvironmentSecurityConfigurationServiceImpl;
import com.vmware.vcf.secure.config.SecurityConfigurationService;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.context.annotation.Primary;

@Configuration
@ComponentScan(
        basePackages = {
                "com.vmware.evo.sddc.common.util.command",
                "com.vmware.vcf.featuretoggle",
                "com.vmware.vcf.secure",
                "com.vmware.vcf.security.token"
        })
@Import({ FileService.class,
          SpaceCheckUtil.class,
          ChecksumUtil.class,
          VcfServicesUtil.class,
          VMwareToolVersionUtil.class,
          ConsoleUtil.class,
          ProductVersionCatalogUtil.class })
public class UtilConfiguration {

    // @Primary makes this bean win injection by type whenever the scanned security packages also
    // yield a SecurityConfigurationService, instead of startup failing on an ambiguous match.
    @Bean
    @Primary
    public SecurityConfigurationService securityConfigurationService(CipherSuitesConfig cipherSuitesConfig) {
        return new NonSddcManagerEnvironmentSecurityConfigurationServiceImpl(cipherSuitesConfig);
    }
}

/*
 * Adjusts SSH session properties before they are used: when the security configuration reports
 * FIPS mode it writes the configured cipher, key exchange, MAC and server host key lists,
 * otherwise it leaves the properties untouched.
 */
package com.vmware.vcf.secure.ssh;

import com.vmware.vcf.secure.config.SecurityConfigurationService;

import java.beans.ConstructorProperties;
import java.util.Properties;
import java.util.function.Consumer;

import lombok.AllArgsConstructor;

import org.springframework.stereotype.Component;

@Component
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"securityConfigurationService", "sshConfiguration"})))
public class SshSessionConfigurator implements Consumer<Properties> {

    private final SecurityConfigurationService securityConfigurationService;
    private final VcfSshConfiguration sshConfiguration;

    @Override
    public void accept(Properties properties) {
        if (securityConfigurationService.isFipsModeEnabled()) {
            // One cipher list serves both directions, server-to-client and client-to-server; the
            // MAC list below is set the same way.
            properties.put("cipher.s2c", sshConfiguration.getCiphers());
            properties.put("cipher.c2s", sshConfiguration.getCiphers());
            properties.put("kex", sshConfiguration.getKex());
            properties.put("mac.s2c", sshConfiguration.getMac());
            properties.put("mac.c2s", sshConfiguration.getMac());
            properties.put("server_host_key", sshConfiguration.getServerHostKey());
        }
    }
}

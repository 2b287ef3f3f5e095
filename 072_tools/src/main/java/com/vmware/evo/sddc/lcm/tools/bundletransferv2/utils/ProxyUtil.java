/*
 * Converts the model proxy settings into the common ProxyConfiguration type, returning empty when
 * there is no usable proxy.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils;

import com.vmware.vcf.common.compatibility.ProxyConfiguration;

import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class ProxyUtil {
    public static Optional<ProxyConfiguration> convertProxyConfiguration(com.vmware.evo.sddc.lcm.model.proxy.ProxyConfiguration proxyConfiguration) {

        // A configuration without a host counts as no proxy, even if a port or credentials are
        // set.
        if (proxyConfiguration == null || proxyConfiguration.getHost() == null) {
            return Optional.empty();
        }

        log.debug("User has provided proxy configuration, host: {}, port: {}",
                proxyConfiguration.getHost(), proxyConfiguration.getPort());

        // Copies host, port, user name, password and transfer protocol field by field; only host
        // and port are logged above.
        return Optional.of(
                ProxyConfiguration.builder()
                        .host(proxyConfiguration.getHost())
                        .port(proxyConfiguration.getPort())
                        .userName(proxyConfiguration.getUserName())
                        .password(proxyConfiguration.getPassword())
                        .transferProtocol(proxyConfiguration.getTransferProtocol())
                        .build());
    }
}

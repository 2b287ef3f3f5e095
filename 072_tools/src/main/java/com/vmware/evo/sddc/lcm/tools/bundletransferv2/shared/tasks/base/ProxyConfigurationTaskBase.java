/*
 * Spring task that turns parsed proxy arguments into the LCM proxy model and installs it on the
 * injected LcmProxyConfiguration bean, printing progress to the console before and after.
 * getProxyConfigFromOptions is public, so the mapping can be obtained without applying it.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.tasks.base;

import com.vmware.evo.sddc.lcm.bundle.download.spi.LcmProxyConfiguration;
import com.vmware.evo.sddc.lcm.model.proxy.ProxyConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.ProxyConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.cli.framework.Task;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class ProxyConfigurationTaskBase implements Task<ProxyConfigurationArguments> {

    @Autowired
    private LcmProxyConfiguration lcmProxyConfiguration;

    @Override
    public void execute(ProxyConfigurationArguments input) throws Exception {
        ConsoleUtil.writeToSystemOutput("Configuring proxy.");

        ProxyConfiguration proxyConfiguration = getProxyConfigFromOptions(input);
        // Replaces whatever proxy setting the injected bean held before.
        lcmProxyConfiguration.setProxyConfiguration(proxyConfiguration);

        ConsoleUtil.writeToSystemOutput("Proxy configuration completed.");
    }

    /**
     * The protocol is https only when the https flag is set, otherwise http. Credentials are
     * copied only for a non-empty user name, so a password without a user name is dropped. The
     * result is always flagged configured and enabled, even when the arguments' own configured
     * flag is false. For example, arguments built from a null proxy yield host null, port 0 and
     * http, marked configured.
     */
    public ProxyConfiguration getProxyConfigFromOptions(ProxyConfigurationArguments input) {
        ProxyConfiguration.ProxyConfigurationBuilder builder = ProxyConfiguration.builder();
        builder.host(input.getProxyServerHostName());
        builder.port(input.getProxyServerPort());

        if (input.isProxyServerHttps()) {
            log.debug("Using https protocol for proxy configuration");
            builder.transferProtocol("https");
        } else {
            log.debug("Defaulting to http protocol for proxy configuration");
            builder.transferProtocol("http");
        }

        // With one argument this acts as a non-empty check: null and "" skip the credentials,
        // while a blank " " user name is still copied.
        if (StringUtils.isNoneEmpty(input.getProxyServerUserName())) {
            builder.userName(input.getProxyServerUserName());
            builder.password(input.getProxyServerPassword());
        }
        builder.isConfigured(true);
        builder.isEnabled(true);

        return builder.build();
    }
}

/*
 * Flattens optional proxy command-line options into plain fields for the proxy configuration task.
 * With a null ProxyConfiguration every field keeps its Java default, so configured stays false,
 * the port is 0 and the strings are null.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.argumentgroups.ProxyConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.argumentgroups.ProxyCredentials;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.PasswordUtil;

import java.util.Objects;

import lombok.Data;

@Data
public class ProxyConfigurationArguments {

    private String proxyServerHostName;
    private int proxyServerPort;
    private String proxyServerUserName;
    private String proxyServerPassword;
    private boolean proxyServerHttps;

    private boolean configured;

    public ProxyConfigurationArguments(ProxyConfiguration proxyConfiguration, PasswordUtil passwordUtil) {
        if (Objects.nonNull(proxyConfiguration)) {
            this.proxyServerHostName = proxyConfiguration.getProxyServerHostName().getHost();
            this.proxyServerPort = proxyConfiguration.getProxyServerHostName().getPort();

            this.proxyServerHttps = proxyConfiguration.isProxyServerHttps();

            // Marked configured as soon as a proxy is given, whether or not credentials follow.
            this.configured = true;

            ProxyCredentials proxyCredentials = proxyConfiguration.getProxyCredentials();
            if (Objects.nonNull(proxyCredentials)) {
                this.proxyServerUserName = proxyCredentials.getProxyServerUserName();
                // The password is read from a file through PasswordUtil, with the user name passed
                // along. Without credentials, both user name and password stay null.
                this.proxyServerPassword = passwordUtil.readPassword(proxyCredentials.getProxyServerPasswordFile(),
                        proxyCredentials.getProxyServerUserName());
            }
        }
    }
}

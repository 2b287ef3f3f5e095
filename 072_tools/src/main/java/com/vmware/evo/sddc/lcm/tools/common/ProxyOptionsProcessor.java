/*
 * Registers the proxy command-line options and turns the parsed values into a ProxyConfiguration
 * stored in the shared LcmProxyConfiguration. Callers run addOptions before parsing, then
 * setConfiguration on the parsed set. Both calls receive the same server option name, so each tool
 * chooses its own long name while "ps" stays a synonym.
 */
package com.vmware.evo.sddc.lcm.tools.common;

import com.vmware.evo.sddc.lcm.bundle.download.spi.LcmProxyConfiguration;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.proxy.ProxyConfiguration;

import java.util.Arrays;

import joptsimple.OptionParser;
import joptsimple.OptionSet;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class ProxyOptionsProcessor {
    public static final String PROXY_USER = "proxyUser";
    public static final String PROXY_PASSWORD_FILE = "proxyPasswordFile";
    public static final String PROXY_HTTPS = "proxyHttps";

    @Autowired
    private LcmProxyConfiguration lcmProxyConfiguration;

    @Autowired
    private PasswordOptionsUtil passwordOptionsUtil;

    public void addOptions(OptionParser optionsParser, String proxyServerOption) {
        // The options form a chain: proxyUser and proxyHttps are accepted only with the server
        // option, and proxyPasswordFile only with proxyUser, so joptsimple rejects a password file
        // given without a user.
        optionsParser.acceptsAll(Arrays.asList("ps", proxyServerOption),
                "Used when internet connectivity is only available through a proxy server. Provide proxy server address and port in '<FQDN:port>' format.").withRequiredArg().ofType(String.class);
        optionsParser.acceptsAll(Arrays.asList(PROXY_USER),
                "Proxy user name.")
                .availableIf(proxyServerOption, "ps").withRequiredArg().ofType(String.class);
        optionsParser.acceptsAll(Arrays.asList(PROXY_PASSWORD_FILE),
                "File to read proxy password from. If not provided, tool will ask for password on terminal.")
                .availableIf(PROXY_USER).withRequiredArg().ofType(String.class);
        optionsParser.acceptsAll(Arrays.asList(PROXY_HTTPS),
                "Proxy is HTTPS.")
                .availableIf(proxyServerOption, "ps");
    }

    public void setConfiguration(OptionSet options, String proxyServerOption) {
        ProxyConfiguration proxyConfig = getProxyConfigFromOptions(options, proxyServerOption);
        // Without a server option nothing is stored, so the earlier or default unconfigured proxy
        // stays in place.
        if (proxyConfig != null) {
            lcmProxyConfiguration.setProxyConfiguration(proxyConfig);
        }
    }

    /*
     * Helper method to get the proxy configuration from proxyServerOption.
     * Returns null if proxyServerOption is not set else return ProxyConfiguration object.
     */
    public ProxyConfiguration getProxyConfigFromOptions(OptionSet options, String proxyServerOption) {
        if (!options.has(proxyServerOption)) {
            return null;
        }

        ProxyConfiguration proxyConfig = new ProxyConfiguration();
        // proxy server address and port <FQDN:port>
        String[] endpoint = String.valueOf(options.valueOf(proxyServerOption)).split(":");
        if (endpoint != null && endpoint.length == 2) {
            String host = endpoint[0];
            // A leading colon such as ":3128" passes the length check with an empty host, which is
            // rejected here.
            if (host.isEmpty()) {
                log.error("Proxy host fqdn is empty.");
                throw new LcmException(LcmErrorCode.INCORRECT_PROXY_SERVER_FORMAT);
            }
            proxyConfig.setHost(host);

            try {
                // Text that parseInt rejects, such as "80a", raises the same format error as a bad
                // address.
                int port = Integer.parseInt(endpoint[1]);
                proxyConfig.setPort(port);
            } catch (Exception e) {
                log.error("Proxy port is invalid.");
                throw new LcmException(LcmErrorCode.INCORRECT_PROXY_SERVER_FORMAT);
            }

            if (options.has(PROXY_HTTPS)) {
                log.debug("Using https protocol for proxy configuration");
                proxyConfig.setTransferProtocol("https");
            } else {
                log.debug("Defaulting to http protocol for proxy configuration");
                proxyConfig.setTransferProtocol("http");
            }

            // With a user, the password comes from proxyPasswordFile if given, otherwise from a
            // terminal prompt naming the user; without a user, no credentials are set.
            if (options.has(PROXY_USER)) {
                String proxyUser = String.valueOf(options.valueOf(PROXY_USER));
                proxyConfig.setUserName(proxyUser);
                String proxyPassword = passwordOptionsUtil.readPassword(options, PROXY_PASSWORD_FILE,
                        String.format("Enter password for proxy user \"%s\":", proxyUser));
                proxyConfig.setPassword(proxyPassword);
            }

            // These flags are reached only on the successful path; every failure above throws
            // before a configuration is returned.
            proxyConfig.setConfigured(true);
            proxyConfig.setEnabled(true);

            return proxyConfig;
        } else {
            log.error("Proxy server address and port should be in '<FQDN:port>' format.");
            throw new LcmException(LcmErrorCode.INCORRECT_PROXY_SERVER_FORMAT);
        }
    }

}

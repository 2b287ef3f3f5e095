/*
 * Turns parsed proxy arguments into either a proxy URL or a ProxyConfiguration, and copies the
 * bundled tool version file into a target directory; the two proxy builders share the same guard
 * and derive the scheme the same way.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.utils;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.ProxyConfigurationArguments;
import com.vmware.vcf.common.compatibility.ProxyConfiguration;

import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import lombok.extern.slf4j.Slf4j;

import org.springframework.core.io.ClassPathResource;

/**
 * Utility class for ESX-related operations.
 */
@Slf4j
public class EsxUtils {
    /**
     * Classpath resource read by createVersionFile and written out under ESX_VERSION_TXT.
     */
    private static final String VERSION_TXT = "tool-version.txt";
    private static final String ESX_VERSION_TXT = "version.txt";

    /**
     * Build a URL object for proxy configuration.
     */
    public static URL buildProxyUrl(ProxyConfigurationArguments proxyConfigurationArguments)
            throws Exception {
        // Null or unconfigured arguments mean no proxy, so callers must accept a null URL.
        if (proxyConfigurationArguments == null || !proxyConfigurationArguments.isConfigured()) {
            return null;
        }
        
        String protocol = proxyConfigurationArguments.isProxyServerHttps() ? "https" : "http";
        String host = proxyConfigurationArguments.getProxyServerHostName();
        int port = proxyConfigurationArguments.getProxyServerPort();
        String username = proxyConfigurationArguments.getProxyServerUserName();
        String password = proxyConfigurationArguments.getProxyServerPassword();

        // Credentials go into the URL only when a username is present; a username with an empty
        // password yields just the username, while user "a" with password "b" gives "a:b".
        String userInfo = null;
        if (username != null && !username.isEmpty()) {
            if (password != null && !password.isEmpty()) {
                userInfo = username + ":" + password;
            } else {
                userInfo = username;
            }
        }

        URI uri = new URI(protocol, userInfo, host, port, null, null, null);
        return uri.toURL();
    }
    
    /**
     * Build a ProxyConfiguration object from ProxyConfigurationArguments.
     */
    public static ProxyConfiguration buildProxyConfig(ProxyConfigurationArguments proxyConfigurationArguments)
            throws Exception {
        // Same guard as buildProxyUrl, so both builders agree on when a proxy applies.
        if (proxyConfigurationArguments == null || !proxyConfigurationArguments.isConfigured()) {
            return null;
        }

        return ProxyConfiguration.builder()
                .host(proxyConfigurationArguments.getProxyServerHostName())
                .port(proxyConfigurationArguments.getProxyServerPort())
                .userName(proxyConfigurationArguments.getProxyServerUserName())
                .password(proxyConfigurationArguments.getProxyServerPassword())
                .transferProtocol(proxyConfigurationArguments.isProxyServerHttps() ? "https" : "http")
                .build();
    }
    
    /**
     * Create version.txt file with tool version.
     */
    public static void createVersionFile(Path destPath) throws Exception {
        // If the resource is absent from the classpath, getInputStream throws; REPLACE_EXISTING
        // lets repeated runs overwrite an earlier version.txt.
        ClassPathResource resource = new ClassPathResource(VERSION_TXT);
        Path destFile = destPath.resolve(ESX_VERSION_TXT);
        Files.copy(resource.getInputStream(), destFile, StandardCopyOption.REPLACE_EXISTING);
    }
}

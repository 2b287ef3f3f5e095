/*
 * Supplies proxy settings for depot access by reading single-value files: host, port, scheme and a
 * credentials flag from a config folder, and username and password from a credentials folder, with
 * all folder and file names taken from Spring properties. It returns null when the proxy is
 * disabled by property or when both host and port are absent; otherwise it validates all three
 * connection values and builds DepotAuthProxySettings. Files are read again on each call, so
 * edited files take effect on the next call.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.impl;

import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.evo.sddc.lcm.depot_auth.proxy.DepotAuthProxySettings;
import com.vmware.evo.sddc.lcm.depot_auth.proxy.DepotAuthProxySettingsProvider;
import com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Optional;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@NoArgsConstructor
public class FdsProxySettingsProviderImpl implements DepotAuthProxySettingsProvider {
    @Value("${fds.proxy.config.folder:/etc/platform/peer-proxy-service-config}")
    private String proxyConfigFolder;

    @Value("${fds.proxy.credentials.folder:/etc/platform/peer-proxy-credentials}")
    private String proxyCredentialsFolder;

    @Value("${fds.proxy.host.filename:host}")
    private String proxyHostFilename;

    @Value("${fds.proxy.port.filename:port}")
    private String proxyPortFilename;

    @Value("${fds.proxy.scheme.filename:scheme}")
    private String proxySchemeFilename;

    @Value("${fds.proxy.credentials.enabled.filename:credentialsEnabled}")
    private String proxyCredentialsEnabledFilename;

    @Value("${fds.proxy.user.filename:username}")
    private String proxyUserFilename;

    @Value("${fds.proxy.password.filename:password}")
    private String proxyPasswordFilename;

    /**
     * When true, getProxySettings returns null before any file is read.
     */
    @Value("${fds.proxy.disabled:false}")
    private boolean proxyDisabled;

    @Override
    public DepotAuthProxySettings getProxySettings() {
        if (proxyDisabled) {
            log.info("Proxy is explicitly disabled via fds.proxy.disabled property");
            return null;
        }

        Optional<String> host = readFileContent(proxyConfigFolder, proxyHostFilename);
        Optional<String> port = readFileContent(proxyConfigFolder, proxyPortFilename);
        Optional<String> scheme = readFileContent(proxyConfigFolder, proxySchemeFilename);
        Optional<String> credentialsEnabled = readFileContent(proxyConfigFolder, proxyCredentialsEnabledFilename);

        // If both host and port are absent, proxy is not configured
        if (host.isEmpty() && port.isEmpty()) {
            log.debug("Proxy configuration not present");
            return null;
        }

        // If only one parameter is present, throw error - indicates invalid config
        validateProxyConfiguration(host, port, scheme);

        String username = null;
        String password = null;

        // Read username and password only if credentialsEnabled is "true"
        if (credentialsEnabled.isPresent() && "true".equalsIgnoreCase(credentialsEnabled.get())) {
            username = readFileContent(proxyCredentialsFolder, proxyUserFilename).orElse(null);
            password = readFileContent(proxyCredentialsFolder, proxyPasswordFilename).orElse(null);
            log.debug("Proxy credentials enabled - reading username and password");
        } else {
            log.debug("Proxy credentials disabled or not configured - skipping username and password");
        }

        // The scheme is http or https (case-insensitive)
        log.info("Using proxy {}://{}:{}", scheme.get(), host.get(), port.get());
        // The port is safe to parse after validation accepted only digits, and the secure flag is
        // true for https in any case.
        return new DepotAuthProxySettings(
                host.get(),
                Integer.parseInt(port.get()),
                username,
                password,
                "https".equalsIgnoreCase(scheme.get())
        );
    }

    /**
     * Returns the trimmed file content, or empty when the file is missing or holds only
     * whitespace. Content is read with the platform default charset.
     */
    private Optional<String> readFileContent(String folder, String filename) {
        try {
            File file = new File(folder, filename);
            if (file.exists()) {
                log.trace("Reading file {}", file.getAbsoluteFile());
                String content = FileUtils.readFileToString(file, Charset.defaultCharset());
                return StringUtils.isBlank(content) ? Optional.empty() : Optional.of(StringUtils.trim(content));
            } else {
                log.trace("File {} does not exist", file.getAbsoluteFile());
                return Optional.empty();
            }
        } catch (Exception e) {
            // Read failures are reported instead of being treated as missing configuration
            throw new InternalServerErrorException(
                    DownloadServiceErrorCodes.FAILED_TO_READ_FDS_PROXY_CONFIG.withArgs(filename, folder), e
            );
        }
    }

    /**
     * Checks run in the order host, port, scheme and the first failure is thrown. The port must
     * consist only of digits, so "-1" or "8080 " inside the text is rejected; the error argument
     * is the raw value or an empty string when absent.
     */
    private void validateProxyConfiguration(Optional<String> host, Optional<String> port, Optional<String> scheme) {
        if (host.isEmpty()){
            throw new InternalServerErrorException(DownloadServiceErrorCodes.INVALID_FDS_PROXY_HOST);
        }
        if (port.isEmpty() || !StringUtils.isNumeric(port.get())) {
            throw new InternalServerErrorException(DownloadServiceErrorCodes.INVALID_FDS_PROXY_PORT.withArgs(port.orElse("")));
        }
        if (scheme.isEmpty() || !("http".equalsIgnoreCase(scheme.get()) || "https".equalsIgnoreCase(scheme.get()))) {
            throw new InternalServerErrorException(DownloadServiceErrorCodes.INVALID_FDS_PROXY_SCHEMA.withArgs(scheme.orElse("")));
        }
    }
}

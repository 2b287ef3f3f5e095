/*
 * Downloads the HCL bundle from a configured remote endpoint into a local file, and fetches the
 * bundle's last-update time. Both public calls build a GET request carrying a client-id header,
 * get a fresh HTTP client from getHttpClient with timeouts, retries and an optional proxy, and run
 * the request through a response handler that rejects any non-200 status. The client is closed
 * afterwards. Each failure becomes an HclClientException whose code names the stage that failed.
 * setProxyConfiguration must be called before a fetch for the proxy to take effect, because each
 * client is built at call time.
 */
package com.vmware.vcf.vsan.hclclient;

import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.secure.http.HttpClientService;
import com.vmware.vcf.vsan.error.HclClientErrorCode;
import com.vmware.vcf.vsan.error.HclClientException;
import com.vmware.vcf.vsan.error.HclDataException;
import com.vmware.vcf.vsan.hclclient.config.HclClientConfigProperties;
import com.vmware.vcf.vsan.hclclient.config.ProxyConfiguration;
import com.vmware.vcf.vsan.services.common.VsanHclUtil;
import com.vmware.vcf.vsan.services.model.HclAttributes;

import jakarta.validation.constraints.NotNull;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.hc.client5.http.classic.methods.HttpGet;
import org.apache.hc.client5.http.config.ConnectionConfig;
import org.apache.hc.client5.http.config.RequestConfig;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.HttpStatus;
import org.apache.hc.core5.net.URIBuilder;

@Slf4j
public class HclClient {

    /**
     * Supplies a new HttpClientService on every request, and nothing is cached between calls.
     */
    private final HttpClientFactory httpClientFactory;

    private final HclClientConfigProperties hclClientConfigProperties;

    /**
     * Optional and mutable: while it is null, setProxy is never called, and getHttpClient reads it
     * again each time a client is built.
     */
    private ProxyConfiguration proxyConfiguration;

    private static final String HTTPS_SCHEME = "https";

    public HclClient(@NotNull final HttpClientFactory httpClientFactory
            , @NotNull final HclClientConfigProperties hclConfigProperties) {
        this.httpClientFactory = httpClientFactory;
        this.hclClientConfigProperties = hclConfigProperties;
    }

    public void setProxyConfiguration(final ProxyConfiguration proxyConfiguration) {
        this.proxyConfiguration = proxyConfiguration;
    }

    /**
     * HTTP call to get the HCL json data from vsan endpoint
     *
     * @param path to save HCL json_data
     * @return file
     */
    public File getHcl(String path) {
        // The path is normalized first, so that the directory check and the later write both use
        // the same location.
        Path filepath = GetNormalized.getNormalizedFile(path).toPath();
        Path fileDir = filepath.getParent();
        //check if the fileDir exists and is writable
        if (fileDir != null && Files.isDirectory(fileDir) && Files.isWritable(fileDir)) {
            // Only the parent directory is checked, and an existing file at filepath is
            // overwritten by writeToFile.
            return fetchFile(filepath);
        }
        log.error("Path: {} doesn't exists or is not writable", fileDir);
        // A path without a parent reaches this line with fileDir null, and that null is passed as
        // the message argument.
        throw new HclClientException(HclClientErrorCode.HCL_FILE_DIR_INVALID.withArgs(fileDir));
    }

    private RequestConfig getDefaultRequestConfig() {
        RequestConfig.Builder requestConfigBuilder = RequestConfig.custom();
        // Redirects are followed, so a redirected endpoint ends in its final response instead of a
        // 3xx code that the handlers would reject as non-200.
        requestConfigBuilder.setRedirectsEnabled(true);
        return requestConfigBuilder.build();
    }

    private ConnectionConfig getDefaultConnectionConfig() {
        ConnectionConfig.Builder connectionConfigBuilder = ConnectionConfig.custom();
        // Both timeouts are configured in seconds and are read from the properties each time a
        // client is built.
        connectionConfigBuilder.setSocketTimeout(hclClientConfigProperties.getSocketTimeoutInSeconds(), TimeUnit.SECONDS);
        connectionConfigBuilder.setConnectTimeout(hclClientConfigProperties.getConnectTimeoutInSeconds(), TimeUnit.SECONDS);
        return connectionConfigBuilder.build();
    }

    /**
     * Request setup and execution sit in separate try blocks, so the finally that closes
     * httpClient runs only after the client exists. Any setup failure, including a bad URI,
     * becomes HCL_CLIENT_INITIALIZATION_FAILED.
     */
    public HclAttributes getLastUpdatedTime() {
        HttpGet request;
        CloseableHttpClient httpClient;
        try {
            URI uri = getUri(HclClientConstants.VSAN_HCL_LAST_UPDATE_API_PATH);
            request = new HttpGet(uri);
            httpClient = getHttpClient();
            request.setConfig(getDefaultRequestConfig());
            request.setHeader(HclClientConstants.VSAN_HCL_CLIENT_ID_KEY, hclClientConfigProperties.getClientId());
        } catch (Exception e) {
            log.error("HCL client initialization failed with exception {}", e.getMessage());
            throw new HclClientException(HclClientErrorCode.HCL_CLIENT_INITIALIZATION_FAILED
                    .withArgs(hclClientConfigProperties.getProtocol(), hclClientConfigProperties.getEndpoint(),
                            HclClientConstants.VSAN_HCL_LAST_UPDATE_API_PATH), e);
        }
        // Execute and capture the last update time format
        try {
            // A non-200 status throws from inside the handler; otherwise the whole body is read as
            // UTF-8 text and its parsed result from VsanHclUtil.getHclData is returned.
            return httpClient.execute(request, response -> {
                if (response.getCode() != HttpStatus.SC_OK) {
                    log.error("Failed to fetch last update time of HCL with response status code {}",
                            response.getCode());
                    throw new HclClientException(HclClientErrorCode.GET_HCL_UPDATE_TIME_API_FAILED.withArgs(
                            hclClientConfigProperties.getProtocol(), hclClientConfigProperties.getEndpoint(),
                            HclClientConstants.VSAN_HCL_LAST_UPDATE_API_PATH, response));
                }
                String hclTimestamp = IOUtils.toString(response.getEntity().getContent(), StandardCharsets.UTF_8);
                log.debug("Last updated time of HCL from vSAN health API: {}", hclTimestamp);
                return VsanHclUtil.getHclData(hclTimestamp);
            });
        } catch (HclClientException | HclDataException e) {
            throw e;
        } catch (Exception e) {
            log.error("Failed to process fetched last update time of HCL with exception {}", e.getMessage());
            throw new HclClientException(HclClientErrorCode.GET_HCL_UPDATE_TIME_FAILED.withArgs(e.getMessage()), e);
        } finally {
            try {
                // An exception thrown while closing is swallowed, so it cannot replace the
                // returned value or the exception already in flight.
                httpClient.close();
            } catch (Exception ignored) {
            }
        }
    }

    private URI getUri(String api) throws URISyntaxException {
        // Sets only scheme, host and path; the configured port is not placed in the URI but is
        // passed to createHttpClientService in getHttpClient.
        return new URIBuilder().setHost(hclClientConfigProperties.getEndpoint())
                .setScheme(hclClientConfigProperties.getProtocol())
                .setPath(api).build();
    }


    private void writeToFile(HttpEntity entity, Path filepath) throws Exception {
        InputStream in = entity.getContent();
        // REPLACE_EXISTING lets a repeat download overwrite the earlier file, since without it
        // Files.copy throws when the target exists.
        Files.copy(in, filepath, StandardCopyOption.REPLACE_EXISTING);
        in.close();
    }

    /**
     * Uses the same two-stage setup and execution as getLastUpdatedTime, but against the bundles
     * path, streaming the body straight into filepath and returning it as a File.
     */
    private File fetchFile(Path filepath) {
        HttpGet request;
        CloseableHttpClient httpClient;
        try {
            URI uri = getUri(HclClientConstants.VSAN_HCL_BUNDLES_API_PATH);
            request = new HttpGet(uri);
            httpClient = getHttpClient();
            request.setConfig(getDefaultRequestConfig());
            request.setHeader(HclClientConstants.VSAN_HCL_CLIENT_ID_KEY, hclClientConfigProperties.getClientId());
        } catch (Exception e) {
            log.error("HCL client initialization failed with exception {}", e.getMessage());
            throw new HclClientException(HclClientErrorCode.HCL_CLIENT_INITIALIZATION_FAILED
                    .withArgs(hclClientConfigProperties.getProtocol(), hclClientConfigProperties.getEndpoint(),
                            HclClientConstants.VSAN_HCL_BUNDLES_API_PATH), e);
        }
        // Execute and capture the data
        try {
            return httpClient.execute(request, response -> {
                if (response.getCode() != HttpStatus.SC_OK) {
                    log.error("Failed to download HCL with response status code {}", response.getCode());
                    throw new HclClientException(HclClientErrorCode.GET_HCL_API_FAILED.withArgs(
                            hclClientConfigProperties.getProtocol(), hclClientConfigProperties.getEndpoint(),
                            HclClientConstants.VSAN_HCL_BUNDLES_API_PATH, response));
                }
                try {
                    writeToFile(response.getEntity(), filepath);
                } catch (Exception e) {
                    // handleResponse may throw only IOException or HttpException, so the checked
                    // Exception from writeToFile is wrapped here, and the outer catch then reports
                    // it as GET_HCL_FAILED.
                    throw new RuntimeException(e);
                }
                log.debug("HCL saved at location: {}", filepath);
                return filepath.toFile();
            });
        } catch (HclClientException e) {
            // Only HclClientException is rethrown as is here, and every other exception becomes
            // GET_HCL_FAILED with the target path.
            throw e;
        } catch (Exception e) {
            log.error("Failed to download HCL at location {} with exception {} ", filepath, e.getMessage());
            throw new HclClientException(HclClientErrorCode.GET_HCL_FAILED.withArgs(filepath, e.getMessage()), e);
        } finally {
            try {
                httpClient.close();
            } catch (Exception ignored) {
            }
        }
    }

    private CloseableHttpClient getHttpClient() {
        // Creates a new client service per call. The secure flag is true only when the configured
        // protocol equals https in any letter case, so "HTTPS" gives true and "http" gives false.
        HttpClientService httpClientService = httpClientFactory.createHttpClientService(hclClientConfigProperties.getEndpoint(),
                hclClientConfigProperties.getPort(),
                hclClientConfigProperties.getProtocol().equalsIgnoreCase(HTTPS_SCHEME) ? Boolean.TRUE
                        : Boolean.FALSE, new HashMap<>());

        if (proxyConfiguration != null) {
            setProxyConfig(httpClientService, proxyConfiguration);
        }
        // The back-off is converted from whole seconds to a Duration, so a configured 5 becomes
        // Duration.ofSeconds(5).
        httpClientService.setRetryAll(hclClientConfigProperties.getMaxRetries(),
                Duration.ofSeconds(hclClientConfigProperties.getBackOffPeriodInSeconds()));

        return httpClientService.getHttpClient(getDefaultConnectionConfig());
    }

    private void setProxyConfig(HttpClientService httpClientService, ProxyConfiguration proxyConfig) {
        // The proxy's secure flag is false for a null or empty transfer protocol, true for https
        // in any case, and false for anything else such as http.
        httpClientService.setProxy(proxyConfig.getHost(),
                proxyConfig.getPort(),
                proxyConfig.getUsername(),
                proxyConfig.getPassword(),
                StringUtils.isEmpty(proxyConfig.getTransferProtocol()) ? Boolean.FALSE
                        : proxyConfig.getTransferProtocol().equalsIgnoreCase(HTTPS_SCHEME));
    }
}

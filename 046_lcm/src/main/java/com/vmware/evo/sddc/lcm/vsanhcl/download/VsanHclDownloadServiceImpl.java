package com.vmware.evo.sddc.lcm.vsanhcl.download;

import com.vmware.evo.sddc.lcm.bundle.download.spi.LcmProxyConfiguration;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.proxy.ProxyConfiguration;
import com.vmware.evo.sddc.lcm.vsanhcl.download.spi.VsanHclDownloadService;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.vsan.error.HclClientException;
import com.vmware.vcf.vsan.hclclient.HclClient;
import com.vmware.vcf.vsan.hclclient.HclClientFactory;
import com.vmware.vcf.vsan.services.model.HclAttributes;

import java.io.File;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.stereotype.Service;

/**
 * VSAN HCL download from vsanhclApi
 */
@Service("vsanHclApiDownloadService")
@ConditionalOnBean(HclClientFactory.class)
@Slf4j
public class VsanHclDownloadServiceImpl implements VsanHclDownloadService {

    @Autowired
    private LcmProxyConfiguration lcmProxyconfiguration;

    @Autowired
    private HclClientFactory hclClientFactory;

    /**
     * Helper method to download the files from a vsanhclprovider API
     *
     * @param path : Local destination of the file
     * @return : Returns the file that is downloaded
     */
    @Override
    public File download(final String path) {
        // Construct the right httpclient every time we download for identifying any changes in any proxy settings
        HclClient hclClient = getHclClient();

        // HclClientException is caught first so its message reaches the caller as
        // VSAN_HCL_CLIENT_ERROR; any other failure becomes HCL_FILE_DOWNLOAD_FAILED with the
        // original, unnormalized path.
        try {

            // The destination is normalized before it reaches the HCL client.
            final File downloadedFile = hclClient.getHcl(GetNormalized.getNormalizedString(path));
            log.debug("HCL file downloaded to: {}", downloadedFile.getAbsolutePath());
            return downloadedFile;
        } catch (HclClientException hclClientException) {
            log.error("HCL file download failed with exception: {}", hclClientException.getMessage());
            throw new LcmException(LcmErrorCode.VSAN_HCL_CLIENT_ERROR.withArgs(hclClientException.getMessage()), hclClientException);
        } catch (Exception e) {
            log.error("HCL file download failed with exception: ", e);
            throw new LcmException(LcmErrorCode.HCL_FILE_DOWNLOAD_FAILED.withArgs(path), e);
        }
    }

    @Override
    public Long getLastUpdatedTime() {
        // Construct the right httpclient every time we download for identifying any changes in any proxy settings
        HclClient hclClient = getHclClient();

        // Same split as download: client errors keep their message, everything else maps to
        // GET_UPDATE_TIME_FAILED.
        try {
            final HclAttributes hclAttributes = hclClient.getLastUpdatedTime();
            log.debug("Last updated time from HCL client: {}", hclAttributes);
            return hclAttributes.getTimestamp();
        } catch (HclClientException hclClientException) {
            log.error("HCL file download failed with exception: {}", hclClientException.getMessage());
            throw new LcmException(LcmErrorCode.VSAN_HCL_CLIENT_ERROR.withArgs(hclClientException.getMessage()), hclClientException);
        } catch (Exception exception) {
            log.error("Failed to get last updated time for HCL with exception: {}", exception.getMessage());
            throw new LcmException(LcmErrorCode.GET_UPDATE_TIME_FAILED, exception);
        }
    }

    @Override
    public HclAttributes getLastUpdated() {
        // Construct the right httpclient every time we download for identifying any changes in any proxy settings
        HclClient hclClient = getHclClient();

        // Unlike getLastUpdatedTime, client errors are not singled out and all failures map to
        // GET_UPDATE_TIME_FAILED.
        try {
            final HclAttributes hclAttributes = hclClient.getLastUpdatedTime();
            log.debug("Last updated time from HCL client: {}", hclAttributes);
            return hclAttributes;
        } catch (Exception exception) {
            log.error("Failed to get last updated time for HCL with exception: {}", exception.getMessage());
            throw new LcmException(LcmErrorCode.GET_UPDATE_TIME_FAILED, exception);
        }
    }

    /**
     * Helper method to get the hclclient, using the proxy configuration when one is enabled
     *
     * @return : {@link HclClient}
     */
    private HclClient getHclClient() {
        // Any failure while reading or converting the proxy settings is only logged at debug
        // level, and a client without a proxy is returned instead.
        try {
        ProxyConfiguration proxyConfig = lcmProxyconfiguration.getProxyConfiguration();
        Optional<com.vmware.vcf.vsan.hclclient.config.ProxyConfiguration> optionalProxyConfiguration = convertProxyConfigurationType(proxyConfig);
        if(optionalProxyConfiguration.isPresent()) {
            return hclClientFactory.getHclClient(optionalProxyConfiguration.get());
        }
        } catch(Exception exception) {
            log.debug("Failed to get proxyConfiguration from inventory client. Proceeding without proxy");
        }
        // Reached when no proxy is enabled or when reading the proxy configuration failed.
        return hclClientFactory.getHclClient();
    }

    /**
     * Helper method to return proxyConfiguration in form of {@link com.vmware.vcf.vsan.hclclient.config.ProxyConfiguration}
     *
     * @param proxyConfiguration : {@link ProxyConfiguration}
     * @return : {@link com.vmware.vcf.vsan.hclclient.config.ProxyConfiguration}
     */
    private Optional<com.vmware.vcf.vsan.hclclient.config.ProxyConfiguration> convertProxyConfigurationType(ProxyConfiguration proxyConfiguration) {
        // A proxy is used only when it is both configured and enabled; a null configuration counts
        // as no proxy.
        if (proxyConfiguration != null && proxyConfiguration.isConfigured() && proxyConfiguration.isEnabled()) {
            return Optional.of(
                    com.vmware.vcf.vsan.hclclient.config.ProxyConfiguration.builder()
                            .host(proxyConfiguration.getHost())
                            .port(proxyConfiguration.getPort())
                            .username(proxyConfiguration.getUserName())
                            .password(proxyConfiguration.getPassword())
                            .transferProtocol(proxyConfiguration.getTransferProtocol())
                            .build());
        }

        return Optional.empty();
    }
}

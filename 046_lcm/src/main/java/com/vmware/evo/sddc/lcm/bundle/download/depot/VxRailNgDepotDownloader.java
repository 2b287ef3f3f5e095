package com.vmware.evo.sddc.lcm.bundle.download.depot;

import com.vmware.evo.sddc.lcm.bundle.download.depot.config.DepotConfig;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.DepotUtil;
import com.vmware.evo.sddc.lcm.bundle.download.spi.LcmProxyConfiguration;
import com.vmware.evo.sddc.lcm.dal.client.spi.DepotConfigClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.ServicesConfigClient;
import com.vmware.evo.sddc.lcm.model.depot.exception.VxRailNgDepotDownloaderException;
import com.vmware.evo.sddc.lcm.model.error.VxRailNgDepotDownloaderErrorCodes;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.secure.http.HttpClientFactory;

import java.io.IOException;
import java.net.URISyntaxException;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Downloader for the partner depot: fetches its files with the partner user's credentials.
 */
@Component("vxRailNgDepotDownloader")
@Scope("singleton")
@Profile("depot")
@Qualifier("vxRailNgDepotDownloader")
@Slf4j
public class VxRailNgDepotDownloader extends DepotDownloader {

    /**
     * Created only when the "depot" Spring profile is active. It is a single shared instance, so
     * the credentials are passed on each call and never held in fields.
     */
    public VxRailNgDepotDownloader(
            HttpClientFactory httpClientFactory,
            DepotConfig depotConfig,
            LcmProxyConfiguration lcmProxyConfiguration,
            DepotUtil depotUtil,
            FeatureRepository featureRepository,
            DepotConfigClient depotConfigClient,
            ServicesConfigClient servicesConfigClient) {
        super(httpClientFactory, depotConfig, lcmProxyConfiguration, depotUtil, featureRepository,
                depotConfigClient, servicesConfigClient, null, null);
    }

    /**
     * The partner compatibility data (VVS metadata) as text.
     */
    public String downloadVxRailMetaData(String username, String password) {
        // The path comes from DepotUtil, not from the caller. It is also the value reported when
        // it cannot be turned into a URI.
        String remoteFilePath = depotUtil.getRemoteVxrailCompatibilityDataFilePath();
        try {
            return getRemoteFileContent(username, password, remoteFilePath);
        } catch (IOException e) {
            // Both checked failures become VxRailNgDepotDownloaderException, so callers do not
            // handle checked exceptions. The I/O message is kept as an error argument.
            throw new VxRailNgDepotDownloaderException(
                    VxRailNgDepotDownloaderErrorCodes.IO_EXCEPTION.withArgs(e.getMessage()));
        } catch (URISyntaxException e) {
            // Reports the path that could not be converted, rather than the parser's message.
            throw new VxRailNgDepotDownloaderException(
                    VxRailNgDepotDownloaderErrorCodes.UNABLE_TO_CONVERT_TO_URI.withArgs(remoteFilePath));
        }
    }
}

/*
 * Fetches vSAN HCL data files from the VCF depot through the shared download service, taking depot
 * credentials from inventory only when FDS is not configured. download writes the main HCL file to
 * the caller's destination. getLastUpdated downloads the last-updated file into a temporary file,
 * parses it and then deletes the temporary file. getLastUpdatedTime simply projects the timestamp
 * from getLastUpdated. Failures are logged and rethrown as an LcmException carrying a download or
 * update-time error code.
 */
package com.vmware.evo.sddc.lcm.vsanhcl.download;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.bundle.download.depot.DepotDownloader;
import com.vmware.evo.sddc.lcm.bundle.download.spi.DownloadService;
import com.vmware.evo.sddc.lcm.model.depot.DepotType;
import com.vmware.evo.sddc.lcm.model.depot.DepotUserCred;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.vsanhcl.download.spi.VsanHclDownloadService;
import com.vmware.vcf.vsan.services.common.VsanHclUtil;
import com.vmware.vcf.vsan.services.model.HclAttributes;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("vsanHclLocalDepotDownloadService")
@Slf4j
public class VsanHclLocalDepotDownloadServiceImpl implements VsanHclDownloadService {

    @Autowired
    private DownloadService downloadService;

    @Autowired
    private InventoryClient inventoryClient;

    @Autowired
    @Qualifier("depotDownloader")
    private DepotDownloader depotDownloader;

    @Value("${vsan.hcl.file.name:all.json}")
    private String vsanHclFileName;

    @Value("${vsan.hcl.lastUpdated.file.name:lastupdatedtime.json}")
    private String vsanHclLastUpdatedFileName;

    @Override
    public File download(final String destination) {
        log.info("Downloading {} from local depot", vsanHclFileName);

        try {
            String depotUser = null;
            String depotPassword = null;

            // When FDS is configured, no inventory lookup happens and a null user and password are
            // passed to the download service.
            if (!depotDownloader.isFDSConfigured()) {
                final DepotUserCred depotUserCred = inventoryClient.getDepotUserCredential(DepotType.VCF_DEPOT);
                depotUser = depotUserCred.getUserId();
                depotPassword = depotUserCred.getPassword();
            }
            return downloadService.downloadVsanHclFileByName(
                    depotUser,
                    depotPassword,
                    vsanHclFileName,
                    destination);
        } catch (Exception exception) {
            log.error("HCL file download failed with exception: ", exception);
            // Any exception, including a failed credential lookup, becomes
            // HCL_FILE_DOWNLOAD_FAILED with the destination path.
            throw new LcmException(LcmErrorCode.HCL_FILE_DOWNLOAD_FAILED.withArgs(destination), exception);
        }

    }

    @Override
    public Long getLastUpdatedTime() {
        // Failures surface as the LcmException thrown by getLastUpdated; a null timestamp is
        // returned as null.
        return getLastUpdated().getTimestamp();
    }

    @Override
    public HclAttributes getLastUpdated() {
        log.info("Downloading {} from local depot", vsanHclLastUpdatedFileName);

        // Declared outside the try so the finally block can delete it; it stays null if the
        // credential lookup fails, and then deletion is skipped.
        Path tempFilePath = null;
        try {
            String depotUser = null;
            String depotPassword = null;

            if (!depotDownloader.isFDSConfigured()) {
                final DepotUserCred depotUserCred = inventoryClient.getDepotUserCredential(DepotType.VCF_DEPOT);
                depotUser = depotUserCred.getUserId();
                depotPassword = depotUserCred.getPassword();
            }

            tempFilePath = Files.createTempFile("lastupdatedtime", ".json");

            final File tmpFile = downloadService.downloadVsanHclFileByName(
                    depotUser,
                    depotPassword,
                    vsanHclLastUpdatedFileName,
                    tempFilePath.toString());

            // If the parsed data is not an HclAttributes, the resulting ClassCastException is
            // caught below and reported as GET_UPDATE_TIME_FAILED.
            return (HclAttributes) VsanHclUtil.getHclData(tmpFile);
        } catch (Exception exception) {
            log.error("Failed to get last updated time for HCL with exception: ", exception);
            throw new LcmException(LcmErrorCode.GET_UPDATE_TIME_FAILED, exception);
        } finally {
            if (Objects.nonNull(tempFilePath)) {
                try {
                    Files.deleteIfExists(tempFilePath);
                } catch (IOException e) {
                    // A failed delete is only logged, so it neither replaces the returned value
                    // nor hides an earlier exception.
                    log.error("Failed to get last updated time for HCL with exception: ", e);
                }
            }
        }
    }
}

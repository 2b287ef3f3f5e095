/*
 * Runs one polling cycle for the vSAN HCL. When polling is on, it resolves the download service
 * through VsanHclDownloadUtil and reads the remote data time. With auto download off, it only
 * passes on that time. With auto download on, it downloads a fresh file into a temporary file and
 * hands it to VsanHclService when the remote data is newer, the local file is missing or no
 * attributes exist. The three settings are plain fields filled through the Lombok setters, and
 * failures inside the cycle are logged rather than thrown.
 */
package com.vmware.evo.sddc.lcm.services.impl.vsanhcl;

import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclAttributes;
import com.vmware.evo.sddc.lcm.services.spi.vsanhcl.VsanHclService;
import com.vmware.evo.sddc.lcm.vsanhcl.download.spi.VsanHclDownloadService;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.Optional;

import lombok.Getter;
import lombok.Setter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Getter
@Setter
public class VsanHclScheduledDownloader {

    private static final Logger log = LoggerFactory.getLogger(VsanHclScheduledDownloader.class);

    @Autowired
    private VsanHclService vsanHclService;

    @Autowired
    private FeatureRepository featureRepository;

    @Autowired
    private VsanHclDownloadUtil vsanHclDownloadUtil;

    private VsanHclDownloadService vsanHclDownloadService;

    /**
     * This value is unboxed outside the try in scheduledHclUpdate, so it must be set before the
     * first run. autoDownloadEnabled is unboxed inside the try, where a null ends the cycle with a
     * logged error.
     */
    private Boolean pollingEnabled;

    /**
     * Read here only for logging.
     */
    private Long fixedDelayInterval;

    private Boolean autoDownloadEnabled;

    public void scheduledHclUpdate() {

        log.info("Polling enabled in scheduler: {}, delayInterval in scheduler: {}", getPollingEnabled(), getFixedDelayInterval());
        if (!pollingEnabled) {
            log.trace("Polling for periodic download of vSAN HCL is disabled");
            return;
        }

        try {
            // Resolved on every run so that a change to the depot or services configuration picks
            // the matching download service.
            setVsanHclDownloadService();
            Instant updateTimeInVsan = Instant.ofEpochSecond(vsanHclDownloadService.getLastUpdatedTime());
            log.debug("Update time of HCL from vSAN Health Service: {}", updateTimeInVsan.toString());

            if (!autoDownloadEnabled) {
                // With auto download off, only the remote timestamp is passed on and no file is
                // fetched.
                log.info("Auto download of HCL is disabled");
                vsanHclService.updateVsanHclRemoteDataTimestamp(
                        vsanHclDownloadService.getLastUpdatedTime());
            } else {
                Optional<VsanHclAttributes> hclAttributesOptional = vsanHclService.getVsanHclAttributes();
                if (hclAttributesOptional.isPresent()) {
                    VsanHclAttributes vsanHclAttributes = hclAttributesOptional.get();
                    Instant updateTimeInLcm = Instant.ofEpochSecond(vsanHclAttributes.getLocalDataTimestamp());
                    log.debug("Update time of HCL in LCM: {}", updateTimeInLcm.toString());

                    // The remote time is compared in epoch seconds with the stored local time.
                    // Equal times skip the download unless the file is missing.
                    if (updateTimeInVsan.isAfter(updateTimeInLcm)
                            || vsanHclDownloadUtil.isVsanHclFileMissing()) {
                        downloadHclFile();
                    }
                } else {
                    downloadHclFile();
                }
            }
        } catch (LcmException exception) {
            // Errors end only this cycle and nothing is rethrown, so the next scheduled call runs
            // as usual.
            log.error("Scheduled HCL download failed with lcm exception: {}", exception.getMessage());
        } catch (Exception exception) {
            log.error("Scheduled HCL download failed with exception: {}", exception.getMessage());
        }
    }

    private void downloadHclFile() throws IOException {
        log.debug("Starting scheduled update of HCL file");
        // The normalized temporary path goes to the download service, and the file is deleted only
        // after both the download and the put return normally.
        Path tempFilePath = Files.createTempFile("all", ".json");
        vsanHclDownloadService.download(GetNormalized.getNormalizedString(tempFilePath.toString()));
        vsanHclService.putVsanHclFile(tempFilePath);
        Files.delete(tempFilePath);
        log.debug("Scheduled update of HCL file completed");
    }

    private void setVsanHclDownloadService() {
        vsanHclDownloadService = vsanHclDownloadUtil.getVsanHclDownloadService();
    }

}

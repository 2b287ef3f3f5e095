/*
 * Settles bundle downloads that were left mid-flight when LCM crashed. It first cleans up the
 * upload of every bundle recorded as VALIDATING. It then takes every INPROGRESS bundle plus those
 * VALIDATING ones, looks up each bundle's most recent download and passes it to the download error
 * handler with a BUNDLE_DOWNLOAD_CRASHED error, which marks it failed and persists it. A failure
 * for one bundle is logged and does not stop the rest.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.bundle.download.BundleDownload;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.services.spi.BundleDownloadCrashRecoverSerivce;
import com.vmware.evo.sddc.lcm.services.spi.BundleDownloadErrorHandlerService;
import com.vmware.evo.sddc.lcm.services.spi.BundleDownloadService;
import com.vmware.evo.sddc.lcm.services.spi.BundleUploadService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Class to Recover the LCM crashed during bundle download.
 *
 */
@Component( "com.vmware.evo.sddc.lcm.services.impl.BundleDownloadCrashRecoverServiceImpl" )
@Scope( "singleton" )
public class BundleDownloadCrashRecoverServiceImpl implements BundleDownloadCrashRecoverSerivce {

    private final Logger logger = LcmLogger.getLogger(BundleDownloadCrashRecoverServiceImpl.class);

    @Autowired
    private BundleClient bundleClient;

    @Autowired
    private BundleDownloadErrorHandlerService bundleDownloadErrorHandler;

    @Autowired
    private BundleUploadService bundleUploadService;

    @Autowired
    BundleDownloadService bundleDownloadService;

    /**
     * This method will recovers any download whose status is INPROGRESS / VALIDATING in bundle table.
     * VALIDATING bundles get their upload cleaned up first; the most recent download of every
     * INPROGRESS / VALIDATING bundle is then marked as failed.
     */
    @Override
    public void recover() {
        // Holds the VALIDATING ids separately so the same ids can join the recovery list after
        // their cleanup.
        Collection<String> storingBundleIds = new ArrayList<>();
        Collection<String> validatingBundleIds = bundleClient.getBundleIdsByDownloadStatus(DownloadStatus.VALIDATING.toString());
        // A null result from the client is treated as no bundles in that status.
        if (Objects.nonNull(validatingBundleIds)) {
            storingBundleIds.addAll(validatingBundleIds);
        }
        for (String bundleId : storingBundleIds) {
            // Throwable is caught per bundle, so one failed cleanup neither skips the remaining
            // bundles nor prevents the later failure marking.
            try {
                bundleUploadService.cleanupUploadAfterCrach(bundleId);
            } catch (Throwable t) {
                logger.warn("error:", t);
            }
        }

        Collection<String> recoverCandidateIds = new ArrayList<>();
        Collection<String> inProgressBundleIds = bundleClient.getBundleIdsByDownloadStatus(DownloadStatus.INPROGRESS.toString());
        if (Objects.nonNull(inProgressBundleIds)) {
            recoverCandidateIds.addAll(inProgressBundleIds);
        }
        // Cleanup has already run at this point, so VALIDATING bundles reach the error handler
        // only after their upload has been cleaned up.
        recoverCandidateIds.addAll(storingBundleIds);
        for (String bundleId : recoverCandidateIds) {
            BundleDownload inprogressDownload = bundleDownloadService.getMostRecentDownloadByBundle(bundleId);
            if (inprogressDownload != null) {
                logger.info("Correct download status to FAIL from LCM crash for bunlde id = " + inprogressDownload.getBundleId());
                try {
                    // When auto retry is on, the handler may also schedule a new download, since
                    // its retriable table lists BUNDLE_DOWNLOAD_CRASHED as retriable.
                    bundleDownloadErrorHandler.handleBundleDownloadError(inprogressDownload, new LcmException(LcmErrorCode.BUNDLE_DOWNLOAD_CRASHED,
                            "LCM crashed during bundle download"));
                } catch (Throwable t) {
                    logger.warn("error:", t);
                }
            } else {
                logger.debug("In Progress / recent download bundle is null");
            }
        }
    }

}

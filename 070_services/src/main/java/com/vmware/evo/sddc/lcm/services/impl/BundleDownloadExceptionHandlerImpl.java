/*
 * Records a failed bundle download and can schedule another attempt. handleBundleDownloadError
 * marks the download FAILED and derives an error code, remediation message and reference token
 * from the exception type. It stores these with the root-cause message and stack trace and
 * persists the download through BundleDownloadClient. When auto retry is configured and
 * isRetriable accepts the exception, it counts the bundle's downloads to check the retry limit and
 * otherwise creates a new download scheduled after a delay that doubles per retry. Retriability is
 * decided by exception type first, then by a static error-code table.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleDownloadClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.bundle.download.BundleDownload;
import com.vmware.evo.sddc.lcm.model.bundle.download.DownloadBundleError;
import com.vmware.evo.sddc.lcm.model.bundle.repo.exception.BundleRepoConnectionFailureException;
import com.vmware.evo.sddc.lcm.model.bundle.repo.exception.BundleRepoMountFailureException;
import com.vmware.evo.sddc.lcm.model.depot.exception.BundleNotFoundException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotConnectionFailureException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotInvalidCredentialException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotServerEndpointException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotUnknownHostException;
import com.vmware.evo.sddc.lcm.model.error.LcmError;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.services.spi.BundleDownloadErrorHandlerService;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Class to Handle the exception / error during bundle download.
 *
 */
@Component( "com.vmware.evo.sddc.lcm.services.impl.BundleDownloadExceptionHandlerImpl" )
@Scope( "singleton" )
public class BundleDownloadExceptionHandlerImpl implements BundleDownloadErrorHandlerService {

    private final Logger logger = LcmLogger.getLogger(BundleDownloadExceptionHandlerImpl.class);

    @Autowired
    private BundleDownloadClient bundleDownloadClient;

    /**
     * Retry settings default to off, five attempts and a base delay of 3600000 ms. maxRetryCnt
     * also bounds the shift used to grow the delay.
     */
    @Value("${lcm.service.download.autoretry:false}")
    private boolean autoRetryEnabled;
    @Value("${lcm.service.download.autoretry.maxattempt:5}")
    private int maxRetryCnt;
    @Value("${lcm.service.download.autoretry.delay:3600000}")
    private int delayInMiliseconds;

    /**
     * This method will persist the error during bundle download in the database.
     * If auto retry is enabled and the error is retriable, a new download is scheduled.
     *
     * @param download Download that failed.
     * @param e Exception to be saved in the DB.
     */
    @Override
    public void handleBundleDownloadError(BundleDownload download, Exception e) {

        // Status, error and end time are all set on the same object before the single
        // updateDownload call, so the stored record shows the failure in one write.
        download.setStatus(DownloadStatus.FAILED);
        DownloadBundleError downloadError = null;
        String referenceToken = null;
        String remediationMessage = null;
        // This default code applies to exceptions that are neither LcmException nor
        // LocalizableRuntimeException. Their token and remediation message stay null.
        String errorCode = LcmErrorCode.BUNDLE_DOWNLOAD_FAILURE.toString();

        if (e instanceof LcmException) {
            LcmException lcmEx = (LcmException) e;
            LcmError lcmError = lcmEx.getError();
            errorCode = lcmError.getErrorCode().toString();
            if ( lcmEx.getErrorResponse() != null) {
                referenceToken =  lcmEx.getErrorResponse().getReferenceToken();
                remediationMessage =  lcmEx.getErrorResponse().getRemediationMessage();
            }
        } else if (e instanceof LocalizableRuntimeException) {
            LocalizableRuntimeException lre = (LocalizableRuntimeException) e;
            // A LocalizableRuntimeException without a code is stored with an empty code, not the
            // default failure code.
            errorCode = lre.getErrorCode() != null ? lre.getErrorCode().toString() : "";
            if ( lre.getErrorResponse() != null) {
                referenceToken =  lre.getErrorResponse().getReferenceToken();
                remediationMessage =  lre.getErrorResponse().getRemediationMessage();
            }
        }
        logger.error("Bundle download failed", e);
        // The message comes from the root of the cause chain while the stack trace covers the
        // whole chain, so nested causes are kept.
        downloadError = new DownloadBundleError(errorCode,
                ExceptionUtils.getRootCauseMessage(e), ExceptionUtils.getStackTrace(e), remediationMessage, referenceToken, true);
        download.setDownloadError(downloadError);
        download.setEndTime(System.currentTimeMillis());
        // The failure is persisted before the retry decision, so this download counts toward the
        // total read next.
        bundleDownloadClient.updateDownload(download);

        if(autoRetryEnabled && isRetriable(e)){
            // Every download record of the bundle is counted, and subtracting one treats the first
            // as the original attempt. For example, an original download plus two retries gives 3
            // records, so hasRetriedCnt is 2.
            int hasRetriedCnt = bundleDownloadClient.getDownloadsByBundleId(download.getBundleId()).size()-1;
            // With the default limit of 5, a bundle that already has 6 download records stops here
            // and no new download is created.
            if(hasRetriedCnt>= maxRetryCnt){
                logger.info("Reach the max retry attempts : " + hasRetriedCnt + " for bundle download with bundle id=" + download.getBundleId());
                return;
            }
            // The left shift doubles the base delay for each prior retry. With the default 3600000
            // ms, a count of 0 gives 3600000, 2 gives 14400000, and 4, the largest count that
            // passes the default limit, gives 57600000.
            int newDelayInMiliseconds = delayInMiliseconds << hasRetriedCnt;  //need to double the delay before each retry
            // The retry is a new download scheduled at the current time plus the delay. Its id and
            // scheduled time are logged from the object that createDownload returns.
            BundleDownload retryDownload = bundleDownloadClient.createDownload(new BundleDownload(null, download.getBundleId(), System.currentTimeMillis() + newDelayInMiliseconds));
            logger.info("Retry download attempt#" + (hasRetriedCnt+1) + " for bundle id=" + retryDownload.getBundleId()
                    + " with download id = " + retryDownload.getDownloadId() + " and scheduled time " + retryDownload.getScheduledTime() );
        }
    }

    /**
     * The exception-type checks come first, and a type listed there decides the result on its own.
     * Only an LcmException not matched above falls through to the code table, and any other
     * exception is not retriable.
     */
    private boolean isRetriable(Exception e){
        if( e instanceof DepotUnknownHostException) return false;
        if( e instanceof DepotConnectionFailureException) return true;
        if( e instanceof DepotInvalidCredentialException) return true;
        if( e instanceof BundleNotFoundException) return false;
        if( e instanceof BundleRepoMountFailureException) return true;
        if( e instanceof BundleRepoConnectionFailureException) return true;
        if( e instanceof DepotServerEndpointException) return true;

        if( e instanceof LcmException) {
            String errorCode = LcmErrorCode.BUNDLE_DOWNLOAD_FAILURE.toString();
            LcmException lcmEx = (LcmException) e;
            LcmError lcmError = lcmEx.getError();
            errorCode = lcmError.getErrorCode().toString();

            logger.debug("bundle download errorCode {}", errorCode);
            // A null from the map means the code is not listed, and an unlisted code counts as not
            // retriable.
            return downloadErrorRetriableMap.get(errorCode)==null? false : downloadErrorRetriableMap.get(errorCode);
        }
        return false;
    }

    /**
     * Filled once in the static initializer and only read afterwards. Its keys are error-code
     * strings that are matched against the LcmException's error code.
     */
    private static final Map<String, Boolean> downloadErrorRetriableMap = new HashMap<>();

    static {

        downloadErrorRetriableMap.put(LcmErrorCode.LCM_BUNDLE_DOWNLOAD_NOT_FOUND.toString(), false);
        downloadErrorRetriableMap.put(LcmErrorCode.VMWARE_DEPOT_UNKNOWN_HOST.toString(), false);
        downloadErrorRetriableMap.put(LcmErrorCode.BUNDLE_DOWNLOAD_TIMEOUT.toString(), true);
        downloadErrorRetriableMap.put(LcmErrorCode.VMWARE_DEPOT_CONNECT_FAILURE.toString(), true);
        downloadErrorRetriableMap.put(LcmErrorCode.VMWARE_DEPOT_MISSING_BUNDLE.toString(), false);
        downloadErrorRetriableMap.put(LcmErrorCode.VMWARE_DEPOT_INSUFFICIENT_PERMISSION.toString(), false);
        downloadErrorRetriableMap.put(LcmErrorCode.LCM_FILE_INVALID_DATA.toString(), false);
        downloadErrorRetriableMap.put(LcmErrorCode.PARTIAL_BUNDLE_DOWNLOAD.toString(), true);
        downloadErrorRetriableMap.put(LcmErrorCode.BUNDLE_CHECKSUM_ERROR.toString(), false);
        downloadErrorRetriableMap.put(LcmErrorCode.BUNDLE_CATALOG_INVALID_DATA.toString(), false);
        downloadErrorRetriableMap.put(LcmErrorCode.BUNDLE_DOWNLOAD_FILESIZE_MISMATCH.toString(), false);
        downloadErrorRetriableMap.put(LcmErrorCode.BUNDLE_DOWNLOAD_INVALID_DATA.toString(), false);
        downloadErrorRetriableMap.put(LcmErrorCode.LCM_FILE_SYSTEM_ERROR.toString(), true);
        downloadErrorRetriableMap.put(LcmErrorCode.BUNDLE_REPO_WRITE_FAILURE.toString(), true);
        downloadErrorRetriableMap.put(LcmErrorCode.BUNDLE_DOWNLOAD_FAILURE.toString(), false);
        downloadErrorRetriableMap.put(LcmErrorCode.BUNDLE_DOWNLOAD_CRASHED.toString(), true);
        downloadErrorRetriableMap.put(LcmErrorCode.LOGICAL_INVENTORY_NOT_AVAIALABLE.toString(), false);
        downloadErrorRetriableMap.put(LcmErrorCode.LCM_PRODUCT_VERSION_CATALOG_MISSING_BUNDLE.toString(), true);
    }

}

/*
 * Runs a bundle upload in the background. It first checks that the upload record exists and
 * reconciles the bundle, then stores the bundle files in the repository, runs image scanning, and
 * finally records success or an error on the upload record. Status changes go through two
 * synchronized helpers that write only while the record is still VALIDATING. A record that has
 * already moved to another status is left unchanged. When storing or scanning fails, an error is
 * built from the exception and cleanup removes the repository directory and catalog entry of any
 * catalog that was created.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleCatalogClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleUploadClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.bundle.catalog.BundleCatalog;
import com.vmware.evo.sddc.lcm.model.bundle.repo.exception.BundleRepoFileNotFoundException;
import com.vmware.evo.sddc.lcm.model.bundle.repo.exception.BundleRepoMountFailureException;
import com.vmware.evo.sddc.lcm.model.bundle.repo.exception.BundleRepoWriteFailureException;
import com.vmware.evo.sddc.lcm.model.bundle.upload.BundleUpload;
import com.vmware.evo.sddc.lcm.model.bundle.upload.BundleUploadError;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.services.BundleServiceHelper;
import com.vmware.evo.sddc.lcm.services.spi.BundleRepositoryService;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.evo.sddc.lcm.services.spi.ImageScanningService;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

@Component("com.vmware.evo.sddc.lcm.services.impl.BundleUploadServiceAsyncHandler")
@Scope("singleton")
public class BundleUploadServiceAsyncHandler {

	private static final Logger logger = LcmLogger.getLogger(BundleUploadServiceAsyncHandler.class);

	/**
	 * Root of the bundle repository. Cleanup treats repoDir/bundleId as the stored directory of a
	 * bundle.
	 */
	@Value("${lcm.file.repo.dir}")
	private String repoDir;

	/**
	 * Defaults to false when the property is unset. Together with the upload's skipSourceDelete
	 * flag it controls the final branch of uploadBundle.
	 */
	@Value("${lcm.depot.bundle.upload.keep:false}")
	private boolean keepOnUpload;

	/**
	 * Used only to render a BundleUploadError as readable JSON inside log messages.
	 */
	private Gson gson = new GsonBuilder().setPrettyPrinting().create();

	@Autowired
	private BundleUploadClient bundleUploadClient;
	@Autowired
	private BundleCatalogClient bundleCatalogClient;

	@Autowired
	BundleRepositoryService bundleRepositoryService;

	@Autowired
	ImageScanningService imageScanningService;

	@Autowired
	private BundleDownloadPostHandler bundleDownloadPostHandler;

	@Autowired
	private BundleServiceHelper bundleServiceHelper;

	@Autowired
	private BundleService bundleService;

	@Autowired
	private FeatureRepository featureRepository;

	/**
	 * Reloads the record by id and moves it to success, with an end time, only from VALIDATING. It
	 * returns false when the record is missing, has another status, or the update throws; that
	 * exception is logged, not rethrown. Being synchronized on this singleton keeps its
	 * read-check-write from interleaving with setBundleUploadError.
	 */
	private synchronized boolean markBundleUploadSuccess(String uploadId) {
		BundleUpload bundleUpload = bundleUploadClient.getBundleUploadByUploadId(uploadId);
		if (bundleUpload == null) {
			return false;
		}
		if (bundleUpload.getStatus() == DownloadStatus.VALIDATING) {
			bundleUpload.markUploadSuccess();
			bundleUpload.setEndTime(System.currentTimeMillis());
			try {
				bundleUploadClient.updateBundleUpload(bundleUpload);
				return true;
			} catch (Exception e) {
				logger.error("Error during upload status update", e);
			}
		}
		return false;
	}

	/**
	 * Same guard as markBundleUploadSuccess, but it attaches the error instead. It does not set an
	 * end time.
	 */
	private synchronized boolean setBundleUploadError(String uploadId, BundleUploadError error) {
		BundleUpload bundleUpload = bundleUploadClient.getBundleUploadByUploadId(uploadId);
		if (bundleUpload == null) {
			return false;
		}
		if (bundleUpload.getStatus() == DownloadStatus.VALIDATING) {
			bundleUpload.setError(error);
			try {
				bundleUploadClient.updateBundleUpload(bundleUpload);
				return true;
			} catch (Exception e) {
				logger.error("Error during upload status update", e);
			}
		}
		return false;
	}

	/**
	 * Runs on a Spring async executor, so the caller does not wait for the result. The steps are
	 * ordered store, scan, mark success. Each failure returns early, so a record that received an
	 * error is never also marked successful.
	 */
	@Async
	public void uploadBundle(BundleUpload bundleUpload, Bundle bundleManifest) {
		BundleUploadError uploadError;
		// The record is looked up again by id, so an upload that no longer exists is only logged
		// and nothing is stored.
		if (bundleUploadClient.getBundleUploadByUploadId(bundleUpload.getUploadId()) == null) {
			logger.error("Cannot find the upload {} for bundle id {}", bundleUpload.getUploadId(), bundleUpload.getBundleId());
			return;
		}
		bundleService.updateAndGetReconciledDedupBundle(bundleService.getBundle(bundleManifest.getBundleId()));
		BundleCatalog bundleCatalog = null;
		try {
			// A non-blank product binary folder wins over the bundle file path. For example, a
			// folder path of "  " is blank, so the bundle file path is used.
			final String bundleFilePath = StringUtils.isNotBlank(bundleUpload.getProductBinaryFolderPath()) ?
											bundleUpload.getProductBinaryFolderPath() : bundleUpload.getBundleFilePath();
			bundleCatalog = bundleRepositoryService.storeBundle(bundleManifest.getBundleId(), bundleFilePath, bundleUpload.isSkipSourceDelete());


		} catch (Exception e) {
			// Maps the failure to an error code. An LcmException keeps its own code and message.
			// The three repository exceptions become BUNDLE_REPO_WRITE_FAILURE. Anything else is
			// reported as BUNDLE_CATALOG_INVALID_DATA with the message "Invalid bundle".
			if (e instanceof LcmException) {
				LcmException lcmEx = (LcmException) e;
				uploadError = new BundleUploadError(lcmEx.getError().getErrorCode(), lcmEx.getMessage(),
						ExceptionUtils.getStackTrace(lcmEx));
			} else if (e instanceof BundleRepoFileNotFoundException ||
					e instanceof BundleRepoWriteFailureException ||
					e instanceof BundleRepoMountFailureException) {
				uploadError = new BundleUploadError(LcmErrorCode.BUNDLE_REPO_WRITE_FAILURE, e.getMessage(),
						ExceptionUtils.getStackTrace(e));
			} else {
				uploadError = new BundleUploadError(LcmErrorCode.BUNDLE_CATALOG_INVALID_DATA, "Invalid bundle",
						ExceptionUtils.getStackTrace(e));
			}
			logger.error("bundle upload {} : Invalid parse error {}",
					bundleUpload.getUploadId(), gson.toJson(uploadError));
			// False means the record is gone, is no longer VALIDATING, or could not be updated.
			// This is only logged.
			if (!setBundleUploadError(bundleUpload.getUploadId(), uploadError)) {
				logger.error("Could not update the bundle upload {} failure status", bundleUpload.getUploadId());
			}
			cleanupBundleUploadOnException(bundleUpload, bundleCatalog);
			return;
		}

		try {
			// Scanning runs after storing, so on failure bundleCatalog holds the stored catalog
			// and cleanup can remove it.
			imageScanningService.scanLCMBundle(bundleManifest);
		} catch (Exception e) {
			uploadError = new BundleUploadError(LcmErrorCode.BUNDLE_IMAGE_SCANNING_FAILED,
					"Image scanning for bundle failed",
					ExceptionUtils.getStackTrace(e));
			logger.error("bundle upload {} : Image scanning for bundle failed {}",
					bundleUpload.getUploadId(), gson.toJson(uploadError));
			if (!setBundleUploadError(bundleUpload.getUploadId(), uploadError)) {
				logger.error("Could not update the bundle upload {} failure status", bundleUpload.getUploadId());
			}
			cleanupBundleUploadOnException(bundleUpload, bundleCatalog);
			return;
		}

		// A false return here, for example because the status already changed, is logged but does
		// not undo the stored bundle.
		if (!markBundleUploadSuccess(bundleUpload.getUploadId())) {
			logger.error("Could not mark the bundle upload {} status success", bundleUpload.getUploadId());
		}

		if (keepOnUpload || bundleUpload.isSkipSourceDelete()) {
			logger.debug("Skipping deletion of source artifacts.");
			return;
		}

	}

	/**
	 * Best-effort cleanup after a failed upload: removes the stored bundle
	 * directory from the repo and its catalog entry, if a catalog was created.
	 */
	private void cleanupBundleUploadOnException(BundleUpload bundleUpload, BundleCatalog bundleCatalog) {
		if (bundleUpload == null) {
			return;
		}
		if (bundleCatalog != null) {
			// With repoDir "/repo" and bundle id "b1", this deletes the normalized "/repo/b1".
			// deleteQuietly suppresses any deletion error.
			FileUtils.deleteQuietly(GetNormalized.getNormalizedFile(repoDir + File.separator + bundleCatalog.getBundleId()));
			try {
				// The catalog entry is deleted only if it still exists. Any exception is logged
				// rather than propagated, so cleanup never fails the async task.
				if (bundleCatalogClient.getBundleCatalog(bundleCatalog.getBundleId()) != null) {
					bundleCatalogClient.deleteBundleCatalog(bundleCatalog.getBundleId());
				}
			} catch (Exception e) {
				logger.error("Bundle upload {} cleanup failed",
						bundleUpload.getUploadId(), ExceptionUtils.getStackTrace(e));
			}
		}
	}

	/**
	 * Ignores null or empty paths and deletes only a file that exists. Any deletion error is
	 * suppressed.
	 */
	private void deleteFileQuietly(String filePath) {
		if (StringUtils.isEmpty(filePath)) {
			return;
		}
		File file = GetNormalized.getNormalizedFile(filePath);
		if (file.exists()) {
			logger.debug("Deleting file {}", file.getAbsolutePath());
			FileUtils.deleteQuietly(file);
		}
	}
}

/*
 * Helper bean for a bundle's data in memory and its files on disk. It can read the SDDC Manager
 * versions from a bundle's elements, delete the bundle's update_repo directory, find a patch file
 * inside the bundle's "bundle-" folder and unzip a patch archive. The path methods assume the
 * layout repoDir/bundleId/..., so cleanupUpdateRepo and getFullPathToPatchFile must get the same
 * repository directory. Cleanup failures are only logged, while unzip failures are raised as
 * LcmException.
 */
package com.vmware.evo.sddc.lcm.services;

import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.file.common.ZipUtils;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.FileSystems;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("singleton")
public class BundleServiceHelper {

    @Autowired
    private FeatureRepository featureRepository;
    @Autowired
    private BundleClient bundleClient;

    final String BUNDLE_FOLDER_PREFIX = "bundle-";
    final String UPDATE_REPO = "update_repo";
    final String ZIP_FILE_EXTENSION = "zip";
    protected String zipExtractionSuccessIndicatorFile;

    private final Logger logger = LcmLogger.getLogger(BundleServiceHelper.class);

    /**
     * Get SDDC Manager version from bundle
     *
     * @param bundle SDDC Manager prepared bundle POJO
     * @return if SDDC Manager version found then Pair returns previous version -> current version else null
     */
    public Pair<String, String> getSddcManagerVersionsFromBundle(Bundle bundle) {
        // The first element of type SDDC_MANAGER or SDDC_MANAGER_VCF wins, so if a bundle holds
        // both, element order decides which one is used.
        BundleElement sddcManagerBundleElement = bundle.getBundleElements().stream()
                .filter(bundleElement -> (bundleElement.getBundleSoftwareType() == BundleSoftwareType.SDDC_MANAGER)
                        || (bundleElement.getBundleSoftwareType() == BundleSoftwareType.SDDC_MANAGER_VCF))
                .findFirst()
                .orElse(null);
        // Left is the previous version and right is the current one, e.g. an element with previous
        // version "4.5" and version "5.0" gives ("4.5", "5.0"); no matching element gives null.
        return (sddcManagerBundleElement != null) ? Pair.of(
                sddcManagerBundleElement.getBundleElementPreviousVersion(), sddcManagerBundleElement.getBundleElementVersion()) : null;
    }

    /**
     * Delete update_repo directory for a given bundle
     * @param bundle - SDDC Manager prepared bundle POJO
     * @param repoDir Repository directory
     */
    public void cleanupUpdateRepo(Bundle bundle, String repoDir) {
        // Any Exception, including one from a null bundle, is caught and logged here, so a failed
        // cleanup never stops the caller.
        try {
            String updateRepoDirPath = getRepositoryPath(bundle.getBundleId(), repoDir);
            FileUtils.deleteDirectory(GetNormalized.getNormalizedFile(updateRepoDirPath));

        } catch (Exception ex) {
            logger.error("Failed to delete update repo directory with error: " + ex.getMessage());
        }
    }

    /**
     * Get UPDATE_REPO path
     *
     * @param bundleId
     * @param repoDir  Repository directory
     * @return - Path to update repo
     */
    private String getRepositoryPath(String bundleId, String repoDir) {
        // For example, repoDir "/repo" and bundleId "abc" give "/repo/abc/update_repo" on a Unix
        // file system.
        return FileSystems.getDefault().getPath(repoDir, bundleId, UPDATE_REPO).toString();
    }

    /**
     * Get full path to patch file.
     *
     * @param repoDir Repository directory
     * @return - full path to patch file.
     */
    String getFullPathToPatchFile(String bundleId, String patchFileName, String repoDir) {
        File folderPathToBundle = GetNormalized.getNormalizedFile(FileSystems.getDefault().getPath(repoDir, bundleId).toString());
        // Only the last name part of patchFileName is kept, so the file is always looked up
        // directly inside the bundle folder.
        String patchFile = GetNormalized.getNormalizedFile(patchFileName).getName();

        String bundleRepoFolder = null;

        File[] bundleFiles = folderPathToBundle.listFiles();

        // listFiles returns null when the path is not a directory or cannot be read, which is
        // reported as a missing file.
        if (bundleFiles == null) {
            throw new LcmException(LcmErrorCode.FILE_DOES_NOT_EXIST.withArgs(folderPathToBundle.getAbsolutePath()));
        }
        // The first directory whose name contains "bundle-" anywhere is taken; listFiles gives no
        // fixed order, so with several matches the choice is not stable.
        for (File content : bundleFiles) {
            if (!content.isFile() && content.isDirectory()) {
                if (content.getName().contains(BUNDLE_FOLDER_PREFIX)) {
                    bundleRepoFolder = content.getPath();
                    break;
                }
            }
        }

        // If no "bundle-" folder was found, bundleRepoFolder is still null and getPath throws
        // NullPointerException; otherwise the result is like "/repo/abc/bundle-1/patch.zip".
        return FileSystems.getDefault().getPath(bundleRepoFolder, patchFile).toString();
    }

    /**
     * Unzips the patch contents at a given location
     *
     * @param zipFilePath    zip file path
     * @param destDirectory destination directory where zip contents will be unzipped
     */
    public boolean unZipPatchFile(String zipFilePath, String destDirectory) {
        // The method either returns true or throws, so callers never see false.
        boolean isZipExtractionSucceeded = false;
        File destDir = GetNormalized.getNormalizedFile(destDirectory);
        // mkdir creates only the last directory level; if it fails, this is only logged and the
        // unzip is still tried.
        if (!destDir.exists()) {
            logger.info("creating the destination directory as it does not exist {}", destDirectory);
            if (!destDir.mkdir()) {
                logger.info("creating the destination directory failed", destDirectory);
            }
        }

        try {
            logger.info("Unzipping zip file {} contents to location {}", zipFilePath, destDirectory);
            ZipUtils.unzipTo(zipFilePath, destDirectory);
            logger.info("Successfully unzipped file {} contents", zipFilePath);
            isZipExtractionSucceeded = true;
        } catch (FileNotFoundException ex) {
            // A missing archive is mapped to FILE_DOES_NOT_EXIST with the zip path, apart from
            // other failures.
            logger.error("Zip file {} not found due to {}", zipFilePath, ex.getMessage());

            throw new LcmException(LcmErrorCode.FILE_DOES_NOT_EXIST.withArgs(zipFilePath));
        } catch (Exception ex) {
            // Any other failure is wrapped with the zip path, the destination and the cause's
            // message.
            logger.error("Exception occurred while unzipping contents from the zip file {} due to {}", zipFilePath, ex.getMessage());

            throw new LcmException(LcmErrorCode.ERROR_EXTRACTING_ZIP_FILE_CONTENTS.withArgs(zipFilePath, destDirectory, ex.getMessage()));
        }

        return isZipExtractionSucceeded;
    }

}

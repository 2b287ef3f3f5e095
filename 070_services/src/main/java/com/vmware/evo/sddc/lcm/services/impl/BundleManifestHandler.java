/*
 * Validates a metadata bundle manifest and registers it through the bundle service, and registers
 * the bundles listed in product version catalog patches by sending each through that same path.
 * handleManifest checks the bundle, its type, each element's software type and the parser's
 * manifest check, in that order, before registering. It turns failures into repository or LCM
 * exceptions, except that a BUNDLE_ALREADY_EXISTS LcmException or a FileNotFoundException is only
 * logged, so the call returns normally. registerDedupBundles narrows the version map to supported
 * software types and picks the patches to walk. It then calls handleManifest for each listed
 * bundle outside the skip set, logging each failure and moving on. saveFileWithError keeps a copy
 * of a failed file and its stack trace under the repository's errors folder.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.core.logging.patterns.VcfMdcCloseable;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.file.bundle.parser.BundleParser;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.exception.BundleManifestInvalidException;
import com.vmware.evo.sddc.lcm.model.bundle.repo.exception.BundleRepoFileNotFoundException;
import com.vmware.evo.sddc.lcm.model.bundle.repo.exception.BundleRepoWriteFailureException;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.BundleInfo;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;
import com.vmware.evo.sddc.lcm.services.ProductVersionCatalogHelper;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@Scope("singleton")
@RequiredArgsConstructor
public class BundleManifestHandler {

    /**
     * Repository root. saveFileWithError builds the errors/<fileType> folder beneath it.
     */
    @Value("${lcm.file.repo.dir}")
    private String repoDir;

    private final BundleService bundleService;

    private final FeatureRepository featureRepository;

    private final ProductVersionCatalogHelper productVersionCatalogHelper;

    private final BundleClient bundleClient;

    private final MetadataBundleService metadataBundleService;

    private final LcmPvcUrmService lcmPvcUrmService;

    /**
     * Throws on a null bundle, a null bundle type, an element without a software type, or a
     * manifest the parser rejects. Otherwise the bundle is registered. Every failure passes
     * through the single catch below, which decides whether to rethrow or only log.
     */
    public void handleManifest(final Bundle metabundle)
            throws BundleManifestInvalidException, BundleRepoWriteFailureException, BundleRepoFileNotFoundException {
        log.info("Processing meta bundle manifest " + metabundle);
        File destDir = null;
        // Set only just before registration, so exceptions from the earlier checks are built with
        // an empty id.
        String bundleId = "";

        try {
            // Checked before the MDC is opened because opening it reads getBundleId. The exception
            // thrown here reaches the outer catch and is rethrown unchanged.
            if (metabundle == null) {
                log.error("Could not parse manifest because bundle is empty");
                throw new BundleManifestInvalidException(null, "Invalid bundle manifest");
            }

            // Puts the bundle id into the logging context for the checks and the registration. It
            // is closed on the way out, including when a check throws, so the catch block logs
            // without it.
            try (VcfMdcCloseable mdc = VcfMdcCloseable.with("bundleId",
                    metabundle.getBundleId())) {
                if (metabundle.getBundleType() == null) {
                    log.error("Invalid bundle type in manifest file");
                    throw new LcmException(LcmErrorCode.UNKNOWN_ERROR,
                            "Invalid bundle type in meta bundle");
                }

                // The first element with no software type stops processing before the parser
                // validation runs.
                for (BundleElement bundleElement : metabundle.getBundleElements()) {
                    if (bundleElement.getBundleSoftwareType() == null) {
                        log.error("Invalid bundle software type in manifest file");
                        throw new LcmException(LcmErrorCode.UNKNOWN_ERROR,
                                "Invalid bundle software type in manifest file");
                    }
                }

                if (!BundleParser.validateBundleManifest(metabundle)) {
                    log.error("Invalid bundle manifest");
                    throw new LcmException(LcmErrorCode.UNKNOWN_ERROR, "Invalid bundle manifest");
                }

                // Register meta bundle
                bundleId = metabundle.getBundleId();
                // If this throws an LcmException whose code is BUNDLE_ALREADY_EXISTS, the catch
                // below only logs it, so registering the same bundle twice does not fail the
                // caller.
                bundleService.registerBundle(metabundle);
                log.info("Successfully registered bundle manifest " + bundleId);
            }
        } catch (Exception e) {
            log.error("Error registering bundle manifest", e);
            // When this flag ends up false, the exception has already been logged above and the
            // method returns without throwing.
            boolean storeErrorManifest = true;
            if (e instanceof FileNotFoundException) {
                storeErrorManifest = false;
            }
            if (e instanceof LcmException lcmEx
                    && lcmEx.getError().getErrorCode() == LcmErrorCode.BUNDLE_ALREADY_EXISTS) {
                storeErrorManifest = false;
            }
            if (storeErrorManifest) {
                // An empty string when destDir is null. It is used only in the repository
                // exception messages below.
                String destDirPath = (destDir != null ? destDir.getAbsolutePath() : "");
                // LcmException and BundleManifestInvalidException are rethrown as they are, so
                // their codes and messages reach the caller unchanged.
                if (e instanceof LcmException) {
                    throw (LcmException) e;
                } else if (e instanceof BundleManifestInvalidException) {
                    throw (BundleManifestInvalidException) e;
                } else if (e instanceof FileNotFoundException) {
                    throw new BundleRepoFileNotFoundException(bundleId, destDirPath,
                            "Error during decoding bundle manifest " + metabundle + " to dest directory. FILE NOT FOUND IN REPO "
                                    + destDirPath, e);
                } else if (e instanceof IOException) {
                    // Follows the cause chain to its innermost throwable. For example, an
                    // IOException that wraps a FileNotFoundException becomes an UNKNOWN_ERROR
                    // LcmException, while any other IOException becomes a write failure.
                    Throwable ex = ExceptionUtils.getRootCause(e);
                    if ((null != ex) && (ex instanceof FileNotFoundException)) {
                        throw new LcmException(LcmErrorCode.UNKNOWN_ERROR,
                                "Error during copying bundle manifest " + metabundle + " to dest directory. FILE NOT FOUND IN REPO "
                                        + destDirPath,
                                e);
                    } else {
                        log.error("Failed to store bundle manifest {} into the repository", destDirPath);
                        throw new BundleRepoWriteFailureException(bundleId, destDirPath,
                                "Failed to copy manifest file for " + bundleId + " to destination directory " + destDirPath);
                    }
                } else {
                    // The original exception is not attached as the cause here, so its stack trace
                    // survives only in the error log written at the top of the catch.
                    throw new LcmException(LcmErrorCode.UNKNOWN_ERROR, "Failure while handling bundle manifest");
                }
            }
        }
    }

    /**
     * Copies the file to <repoDir>/errors/<fileType>/<timestamp><fileExtension> and writes the
     * exception's stack trace to a sibling file with the same base name and a .error extension.
     * fileExtension is appended exactly as given, so it must include its own dot. An IOException
     * is logged as a warning and not thrown.
     */
    @SuppressFBWarnings(value = {
            "DM_DEFAULT_ENCODING", "INFORMATION_EXPOSURE_THROUGH_AN_ERROR_MESSAGE"
    }, justification = "Fixing changes code logic and requires full testing, adding printStackTrace is on purpose")
    public void saveFileWithError(final File file, final Exception e, final String fileType, final String fileExtension) {
        final Date date = new Date();
        // Hyphens separate the time fields instead of colons, so the formatted timestamp can be
        // used as a file name.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        File destFile = GetNormalized.getNormalizedFile(repoDir + File.separator + "errors" + File.separator + fileType + File.separator +
                dateFormat.format(date) + fileExtension);

        // The timestamp is taken once, so every candidate shares it. For example, if "<ts>.ext"
        // and "<ts>-1.ext" both exist, the loop ends at "<ts>-2.ext" with i equal to 3.
        int i = 1;
        while (destFile.exists()) {
            destFile = GetNormalized.getNormalizedFile(repoDir + File.separator + "errors" + File.separator + fileType + File.separator +
                    dateFormat.format(date) + "-" + i + fileExtension);
            i++;
        }

        log.debug("destFile: {}", destFile);

        // The base name carries over any numeric suffix, so "<ts>-2.ext" pairs with
        // "<ts>-2.error".
        final String errorFileName = FilenameUtils.removeExtension(destFile.getName());
        final String errorFilePath = repoDir + File.separator + "errors" + File.separator + fileType + File.separator + errorFileName +
                ".error";
        File errorFile = GetNormalized.getNormalizedFile(errorFilePath);

        // openOutputStream creates missing parent folders and opens the .error file before the
        // copy starts. If copyFile fails, the .error file is left in place without a stack trace.
        try (FileOutputStream fos = FileUtils.openOutputStream(errorFile);
                PrintStream ps = new PrintStream(fos)) {
            FileUtils.copyFile(file, destFile);
            e.printStackTrace(ps);
        } catch (IOException ex) {
            log.warn("Could not write error manifest in the bundle repository", ex);
        }
    }

    /**
     * Registers the bundles listed in the product version catalog patches that
     * are not in the given set of bundle ids to skip.
     */
    public void registerDedupBundles(Set<String> bundleIdsToSkip, Map<String, String> versionMap,
            ProductVersionCatalog productVersionCatalog) {
        // A null or empty skip set is replaced by the ids that bundleClient.getBundleIdsAsc()
        // returns, so the set is never null once past this point.
        if (CollectionUtils.isEmpty(bundleIdsToSkip)) {
            bundleIdsToSkip = new HashSet<>(bundleClient.getBundleIdsAsc());
        }
        Set<BundleSoftwareType> supportedSoftwareType = lcmPvcUrmService.getInstallerAndSddcMSupportedSoftwareTypes();
        // Keeps only entries whose key is the exact name of a BundleSoftwareType constant in the
        // supported set. A key with no matching constant makes valueOf throw; that error is logged
        // and the entry is dropped. A null map becomes an empty one.
        if (MapUtils.isNotEmpty(versionMap)) {
            versionMap = versionMap.entrySet()
                    .stream()
                    .filter(entry -> {
                        try {
                            return supportedSoftwareType.contains(BundleSoftwareType.valueOf(entry.getKey()));
                        } catch (Exception e) {
                            log.error("Error occurred filtering supportedSoftwareType", e);
                        }
                        return false;
                    })
                    .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
        } else {
            versionMap = new HashMap<>();
        }
        // An empty map at this point, whether it was given empty or every key was filtered out,
        // means all catalog patches are walked. Otherwise the helper picks the patches that apply
        // to the remaining versions.
        Map<BundleSoftwareType, List<Patch>> productPatches = MapUtils.isEmpty(versionMap)
                ? productVersionCatalog.getPatches()
                : productVersionCatalogHelper.filterApplicablePatches(versionMap, productVersionCatalog);
        log.trace("BundleIds to skip from registering {}", bundleIdsToSkip);
        // A second variable is needed because bundleIdsToSkip is reassigned above, and the lambda
        // below may only capture an effectively final variable.
        Set<String> finalBundleIdsToSkip = bundleIdsToSkip;
        productPatches.entrySet()
                .stream()
                .forEach(productPatch -> {
                    BundleSoftwareType bundleSoftwareType = productPatch.getKey();
                    List<Patch> softwareTypePatches = productPatch.getValue();
                    log.trace("Verifying if product {} bundles needs to be registered.", bundleSoftwareType);

                    for (Patch softwareTypePatch : softwareTypePatches) {
                        log.trace("Checking bundles for product {} and patch entry {} from PVC.", bundleSoftwareType,
                                softwareTypePatch);
                        for (BundleInfo bundleInfo : softwareTypePatch.getArtifacts()
                                .getBundles()) {
                            if (finalBundleIdsToSkip != null && finalBundleIdsToSkip.contains(bundleInfo.getId())) {
                                log.trace("Skip registering bundle {}", bundleInfo.getId());
                                continue;
                            }
                            // Each bundle gets its own try, so a failure while building the
                            // version, building the metadata bundle or registering is logged and
                            // the loop moves on to the next bundle.
                            try {
                                Bundle metaBundle = metadataBundleService.getBundle(bundleInfo,
                                        bundleSoftwareType,
                                        new VMwareProductVersion(softwareTypePatch.getProductVersion()),
                                        softwareTypePatch.getReleaseDate(),
                                        softwareTypePatch.getDescription());
                                log.info("Registering meta bundle {}", metaBundle);
                                handleManifest(metaBundle);
                            } catch (Exception e) {
                                String errMsg = String.format("Error occurred registering dedup bundle for software " +
                                        "type: %s, version: %s, bundleInfo: %s",
                                        bundleSoftwareType, softwareTypePatch.getProductVersion(), bundleInfo);
                                log.error(errMsg, e);
                            }
                        }
                    }
                });
    }
}

/*
 * Uploads bundle data from a local directory to an SDDC Manager through API adapters: the product
 * version catalog with its signature, the release manifest, vCenter upgrade info with its
 * signature, and product binaries. The binary upload populates a component-name cache, scans the
 * directory for a catalog of fully downloaded released binaries, and uploads one binary per
 * component, version and image type. Each outcome is recorded in an UploadSummary. Local binary
 * files are deleted only when no upload failed, and the summary is printed before one aggregate
 * exception carries every collected failure as a suppressed exception. Across the methods,
 * BundleTransferUtilityException passes through unchanged and other exceptions are wrapped with an
 * error code specific to the operation.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils;

import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.BINARY_UPLOAD_NOT_REQUIRED_STATUS_API_ERROR;
import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.FAILED_TO_UPLOAD_BINARIES;
import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.FAILED_TO_UPLOAD_BINARIES_UNKNOWN_ERROR;
import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.FAILED_TO_UPLOAD_BINARY_UNKNOWN_ERROR;
import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.FAILED_TO_UPLOAD_MANIFEST_FILE;
import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.FAILED_TO_UPLOAD_PRODUCT_VERSION_CATALOG_FILE;
import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.FAILED_TO_UPLOAD_VCENTER_UPGRADE_INFO;
import static com.vmware.vcf.common.util.GetNormalized.getNormalizedFile;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.services.validation.impl.ProductVersionCatalogValidator;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.clitable.CliTableService;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.component_name_cache.ComponentPublicNamesCachePopulator;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;
import com.vmware.evo.sddc.lcm.tools.common.adapter.LcmManifestApiAdapter;
import com.vmware.evo.sddc.lcm.tools.common.adapter.ProductBinariesApiAdapter;
import com.vmware.evo.sddc.lcm.tools.common.adapter.ProductVersionCatalogsApiAdapter;
import com.vmware.evo.sddc.lcm.tools.common.adapter.VCenterUpgradeInfoApiAdapter;
import com.vmware.evo.sddc.lcm.tools.common.adapter.VcfServicesApiAdapter;
import com.vmware.evo.sddc.lcm.tools.common.output.BinarySummary;
import com.vmware.vcf.rest.api.model.ProductVersionCatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.FileUtils;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor
public class UploadUtil {

    /**
     * All collaborators are final and injected through the Lombok-generated constructor when
     * Spring creates this component.
     */
    private final LocalPathUtil localPathUtil;
    private final MetadataUtil metadataUtil;
    private final ProductVersionCatalogsApiAdapter productVersionCatalogsApiAdapter;
    private final ProductBinariesApiAdapter productBinariesApiAdapter;
    private final LcmManifestApiAdapter lcmManifestApiAdapter;
    private final VCenterUpgradeInfoApiAdapter vCenterUpgradeInfoApiAdapter;
    private final BinaryFileScanUtil binaryFileScanUtil;
    private final ProductVersionCatalogValidator productVersionCatalogValidator;
    private final CliTableService cliTableService;
    private final ComponentPublicNamesCachePopulator componentPublicNamesCachePopulator;
    private final VcfServicesApiAdapter vcfServicesApiAdapter;


    /**
     * upload entire set of binaries for all product and versions from specified upload directory
     *
     * @param sourceDir source directory
     * @param sddcMgrFqdn sddcMgrFqdn
     * @param sddcMgrUser sddcMgrUser
     * @param sddcMgrPass sddcMgrPass
     */
    public void uploadBinaries(String sourceDir, String sddcMgrFqdn, String sddcMgrUser, String sddcMgrPass) throws BundleTransferUtilityException {
        try {
            // Collects per-binary and scan failures so that one failure does not stop the
            // remaining uploads; they are reported together at the end.
            List<Throwable> exceptions = new ArrayList<>();

            UploadSummary uploadSummary = new UploadSummary();

            // Make sure that the component public names cache is populated
            componentPublicNamesCachePopulator.populateCache(sourceDir);

            uploadReleasedBinaries(sddcMgrFqdn, sddcMgrUser, sddcMgrPass, sourceDir, exceptions, uploadSummary);
            // The summary is printed before the aggregate throw, so the table appears even when
            // some uploads failed.
            uploadSummary.showBinaryUploadSummary(cliTableService);

            if (!exceptions.isEmpty()) {
                // Each collected failure is attached as a suppressed exception, so the caller gets
                // one error with every cause. For example, two failed binaries give one
                // FAILED_TO_UPLOAD_BINARIES with two suppressed exceptions.
                var aggregateException = new BundleTransferUtilityException(FAILED_TO_UPLOAD_BINARIES);
                exceptions.forEach(aggregateException::addSuppressed);

                throw aggregateException;
            }

        } catch(BundleTransferUtilityException be) {
                // Rethrown as-is so that the aggregate exception is not rewrapped as an unknown
                // error by the catch below.
                throw be;
        }

        catch (Exception e) {
            // Anything else, such as an unchecked exception from the cache populator, becomes
            // FAILED_TO_UPLOAD_BINARIES_UNKNOWN_ERROR with the original as its cause.
            log.error("Failed to upload binaries. Exception: {}", e.getMessage());
            throw new BundleTransferUtilityException(FAILED_TO_UPLOAD_BINARIES_UNKNOWN_ERROR, e);
        }
    }

    /**
     * Upload PVC with signature
     * @param sourceDir path to local directory
     * @param sddcMgrFqdn SDDC Manager FQDN
     * @param sddcMgrUser SDDC Manager user
     * @param sddcMgrPass SDDC Manager password
     * @throws BundleTransferUtilityException
     */
    public void uploadPvc(String sourceDir, String sddcMgrFqdn, String sddcMgrUser, String sddcMgrPass) throws BundleTransferUtilityException {

        ConsoleUtil.writeToSystemOutput("Uploading product version catalog file.");

        // Both paths are resolved before the try so the catch can name the catalog file in its
        // error.
        var pvcFilePath = localPathUtil.getLocalPvcPath(sourceDir);
        var pvcSigFilePath = localPathUtil.getLocalPvcSigPath(sourceDir);

        try {
            log.info("Uploading product version catalog file from path {}", pvcFilePath);

            // Validation runs before the upload, so a catalog that fails validation is never sent.
            productVersionCatalogValidator.validateProductVersionCatalogFiles(pvcFilePath, pvcSigFilePath);

            productVersionCatalogsApiAdapter.uploadProductVersionCatalogWithSignature(pvcFilePath, pvcSigFilePath, sddcMgrFqdn, sddcMgrUser, sddcMgrPass);

            log.info("Successfully uploaded product version catalog file {}", pvcFilePath);

            ConsoleUtil.writeToSystemOutput("Successfully uploaded product version catalog file.");

        } catch (BundleTransferUtilityException | LcmException e) {
            // Catalog and LCM errors keep their own codes; only other exceptions are wrapped with
            // the file path as an argument.
            throw e;
        } catch (Exception e) {
            log.error("Failed to upload product version catalog file {}. Exception: {}", pvcFilePath, e.getMessage());
            throw new BundleTransferUtilityException(FAILED_TO_UPLOAD_PRODUCT_VERSION_CATALOG_FILE.withArgs(pvcFilePath), e);

        }
    }

    /**
     * upload manifest file to manager component
     *
     * @param sourceDir location of manifest in local file system
     * @param sddcMgrFqdn sddcMgrFqdn
     * @param sddcMgrUser sddcMgrUser
     * @param sddcMgrPass sddcMgrPass
     */
    public void uploadManifest(String sourceDir, String sddcMgrFqdn, String sddcMgrUser, String sddcMgrPass)
            throws BundleTransferUtilityException {
        try {
            ConsoleUtil.writeToSystemOutput("Uploading unified release manifest file.");
            var manifestFilePath = localPathUtil.getLocalUrmPath(sourceDir);
            log.info("Uploading manifest file from path {}.", manifestFilePath);

            // The manifest is parsed into an object locally and then sent, so a parse error is
            // reported as FAILED_TO_UPLOAD_MANIFEST_FILE just like a failed upload.
            var manifest = metadataUtil.getManifestObjectFromFile(manifestFilePath);
            lcmManifestApiAdapter.saveManifest(manifest, sddcMgrFqdn, sddcMgrUser, sddcMgrPass);

            ConsoleUtil.writeToSystemOutput("Successfully uploaded unified release manifest file.");

        } catch (BundleTransferUtilityException e) {
            throw e;
        } catch (Exception e) {
            log.error("Failed to upload manifest file. Exception: {}", e.getMessage());
            throw new BundleTransferUtilityException(FAILED_TO_UPLOAD_MANIFEST_FILE, e);
        }
    }

    /**
     * upload vCenter upgrade information file to manager component
     *
     * @param sourceDir location in local file system
     * @param sddcManagerFqdn SDDC manager FQDN
     * @param sddcManagerUsername SDDC manager username
     * @param sddcManagerPassword SDDC manager password
     * @throws BundleTransferUtilityException
     */
    public void uploadVCenterUpgradeInfo(String sourceDir, String sddcManagerFqdn, String sddcManagerUsername, String sddcManagerPassword)
            throws BundleTransferUtilityException {
        if (!vcfServicesApiAdapter.isLcmAtVersionOrAbove("9.1.0.0", sddcManagerFqdn, sddcManagerUsername,
                sddcManagerPassword)) {
            log.warn(
                    "VCF version is not at minimum required version (\"9.1\") to upload vCenter upgrade info, skipping.");
            return;
        }

        ConsoleUtil.writeToSystemOutput("Uploading VCenter upgrade info file.");

        final String upgradeInfoPath = localPathUtil.getLocalVcenterInfoPath(sourceDir);
        log.info("Uploading vCenter upgrade info file from path {}", upgradeInfoPath);

        final String upgradeInfoSigFilePath = localPathUtil.getLocalVcenterInfoSigPath(sourceDir);
        log.info("Uploading vCenter upgrade info signature file from path {}", upgradeInfoSigFilePath);

        try {
            // The info file and its signature are uploaded in one call; any non-utility failure is
            // wrapped with the info file path.
            vCenterUpgradeInfoApiAdapter.uploadVCenterUpgradeInfoWithSignature(upgradeInfoPath, upgradeInfoSigFilePath, sddcManagerFqdn, sddcManagerUsername, sddcManagerPassword);
            ConsoleUtil.writeToSystemOutput("Successfully uploaded VCenter upgrade info file.");
        } catch (BundleTransferUtilityException e) {
            throw e;
        } catch (Exception e) {
            log.error("Failed to upload VCenter upgrade info. Exception: {}", e.getMessage());
            throw new BundleTransferUtilityException(FAILED_TO_UPLOAD_VCENTER_UPGRADE_INFO.withArgs(upgradeInfoPath), e);
        }
    }

    /**
     * Any BundleTransferUtilityException in this block is added to exceptions instead of thrown,
     * so the caller still prints the summary. An empty patches map means nothing is uploaded and
     * the summary stays empty.
     */
    @VisibleForTesting
    protected void uploadReleasedBinaries(String sddcMgrFqdn, String sddcMgrUser, String sddcMgrPass, String sourceDir, List<Throwable> exceptions,
            UploadSummary uploadSummary) {
        try {
            var pvcForReleasedBinaries = binaryFileScanUtil.getPvcForReleasedBinaries(sourceDir).getFullyDownloaded();
            if (pvcForReleasedBinaries.getPatches().isEmpty()) {
                log.info("Nothing to upload.");
                return;
            }
            log.info("Uploading released binaries downloaded in {}", sourceDir);
            var success = uploadBinaries(pvcForReleasedBinaries, sddcMgrFqdn, sddcMgrUser, sddcMgrPass, sourceDir, exceptions, uploadSummary);

            // clean up binary files only upon success
            if (success) {
                cleanupBinaryFiles(pvcForReleasedBinaries, sourceDir);
            }
        } catch (BundleTransferUtilityException e) {
            exceptions.add(e);
        }
    }

    /**
     * Walks components, then each component's patches, then each patch's bundles; every bundle is
     * one upload keyed by the component, the patch's product version and the bundle type. Returns
     * false if any upload failed for a reason other than not-required.
     */
    @SuppressWarnings("PMD.AvoidReassigningLoopVariables")
    private boolean uploadBinaries(ProductVersionCatalog pvcForDownloadedBinaries, String sddcMgrFqdn, String sddcMgrUser, String sddcMgrPass,
            String sourceDir, List<Throwable> exceptions, UploadSummary uploadSummary) {
        var success = true;

        try {
            // print list of files to upload
            cliTableService.printPvcTable(pvcForDownloadedBinaries);
        } catch (Exception e) {
            log.warn("Failed to print PVC for downloaded binaries table when uploading binaries.", e);
        }

        for (var entry : pvcForDownloadedBinaries.getPatches().entrySet()) {
            for (var patch : entry.getValue()) {
                var component = entry.getKey();
                var version = patch.getProductVersion();
                for (var bundleInfo : patch.getArtifacts().getBundles()) {
                    var imageType = bundleInfo.getType();

                    // Built before the try so the same triplet can go into whichever summary list
                    // the outcome selects.
                    final BinarySummary productVersionImageTypeTriplet = BinarySummary
                            .builder()
                            .component(component)
                            .imageType(imageType)
                            .version(version)
                            .build();

                    try {
                        ConsoleUtil.writeToSystemOutput(String.format("Uploading binary for Component: %s, Version: %s, Type: %s", component, version,
                                imageType));
                        uploadBinary(sddcMgrFqdn, sddcMgrUser, sddcMgrPass, component, version, imageType, sourceDir);
                        uploadSummary.addToSuccessList(productVersionImageTypeTriplet);
                        ConsoleUtil.writeToSystemOutput(String.format("Successfully uploaded binary for Component: %s, Version: %s, Type: %s",
                                component, version, imageType));

                    } catch (BundleTransferUtilityException e) {
                        // A not-required response is treated as a neutral outcome: it goes to
                        // NOT_REQUIRED without touching the success flag or exceptions. For
                        // example, with three bundles where one uploads, one is not required and
                        // one fails, the summary holds one of each, success is false and one
                        // exception is collected.
                        if (e.getErrorCode() == BINARY_UPLOAD_NOT_REQUIRED_STATUS_API_ERROR) {
                            uploadSummary.addToNotRequiredList(productVersionImageTypeTriplet);
                            ConsoleUtil.writeToSystemOutput(
                                    String.format("Not needed upload for binary for Component: %s, Version: %s, Type: %s", component, version,
                                            imageType));
                        } else {
                            // Any other failure marks the whole run unsuccessful, which later
                            // skips cleanup.
                            success = false;
                            uploadSummary.addToFailedList(productVersionImageTypeTriplet);
                            exceptions.add(e);
                            ConsoleUtil.writeToSystemOutput(
                                    String.format("Failed to upload binary for Component: %s, Version: %s, Type: %s", component, version, imageType));

                        }
                        continue;

                    }
                }
            }
        }

        return success;
    }

    /**
     * Resolves the binaries directory for the component on each call; non-utility exceptions are
     * wrapped with the component, version and image type as arguments.
     */
    private void uploadBinary(String sddcMgrFqdn, String sddcMgrUser, String sddcMgrPass, String component, String version, String imageType, String sourceDir)
            throws BundleTransferUtilityException {
        try {
            log.info("Uploading binary for component {} version {} image type {}", component, version, imageType);

            productBinariesApiAdapter.uploadProductBinary(
                    sddcMgrFqdn,
                    sddcMgrUser,
                    sddcMgrPass,
                    component,
                    version,
                    imageType,
                    localPathUtil.getLocalBinariesDir(sourceDir, component)
            );

            log.info("Successfully uploaded binary for component:{} version:{} image-type:{}", component, version, imageType);
        } catch (BundleTransferUtilityException e) {
            log.error("Failed to upload binary. Exception: {}", e.getMessage());
            throw e;
        } catch (Exception e) {
            log.error("Failed to upload binary. Exception: {}", e.getMessage());
            throw new BundleTransferUtilityException(FAILED_TO_UPLOAD_BINARY_UNKNOWN_ERROR.withArgs(component, version, imageType), e);
        }
    }

    /**
     * Deletes every binary file listed in every bundle of the catalog from its component's
     * directory. deleteQuietly does not throw when a file is missing or cannot be deleted.
     */
    private void cleanupBinaryFiles(ProductVersionCatalog productVersionCatalog, String bundleDir) {
        ConsoleUtil.writeToSystemOutput(String.format("Cleaning binary files from %s after successful upload.", bundleDir));

        productVersionCatalog.getPatches().forEach((component, patchList) -> patchList.stream()
                .flatMap(patch -> patch.getArtifacts().getBundles().stream())
                .flatMap(bundle -> bundle.getBinaries().stream())
                .forEach(binary -> {
                    var binaryFilePath = localPathUtil.getBinaryFilePath(localPathUtil.getLocalBinariesDir(bundleDir, component), binary.getFileName());
                    FileUtils.deleteQuietly(getNormalizedFile(binaryFilePath));
                }));

        ConsoleUtil.writeToSystemOutput(String.format("Finished cleaning binary files from %s after successful upload.", bundleDir));
    }

    /**
     * Groups BinarySummary entries under three fixed status keys for the final summary table.
     */
    @Data
    public static class UploadSummary {

        private Map<String, List<BinarySummary>> summaryMap = new HashMap<>();

        /**
         * Pre-creates the three lists so that the add methods can call get on their key without a
         * null check.
         */
        public UploadSummary() {
            summaryMap.put("SUCCESS", new ArrayList<>());
            summaryMap.put("NOT_REQUIRED", new ArrayList<>());
            summaryMap.put("FAILED", new ArrayList<>());
        }

        public void addToSuccessList(BinarySummary productVersionImageType) {
            summaryMap.get("SUCCESS").add(productVersionImageType);
        }

        public void addToNotRequiredList(BinarySummary productVersionImageType) {
            summaryMap.get("NOT_REQUIRED").add(productVersionImageType);
        }

        public void addToFailedList(BinarySummary productVersionImageType) {
            summaryMap.get("FAILED").add(productVersionImageType);
        }

        public void showBinaryUploadSummary(CliTableService cliTableService) {
            ConsoleUtil.writeToSystemOutput("Binary Upload Summary:");

            try {
                cliTableService.printBinaryStatusSummaryTable(summaryMap);

                // The explanatory note is printed only when at least one binary was marked not
                // required.
                if (!summaryMap.get("NOT_REQUIRED").isEmpty()) {
                    ConsoleUtil.writeToSystemOutput(String.format("Some bundles are marked as %s and have "
                        + "not been uploaded to SDDC Manager because the product type is not supported by this SDDC Manager version.", "NOT_REQUIRED"));
                }
            } catch (Exception e) {
                // A printing failure is only logged, so it never hides the aggregate exception
                // thrown afterwards.
                log.warn("Failed to print binary upload summary table.", e);
            }
        }
    }
}

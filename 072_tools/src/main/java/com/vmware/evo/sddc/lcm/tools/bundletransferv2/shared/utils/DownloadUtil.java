/*
 * Downloads release content from a depot into a local output directory and deletes it again. The
 * content is catalog-referenced product binaries, the unified release manifest, the product
 * version catalog with its signature, vCenter upgrade info files and compatibility data. For
 * binaries, downloadBinaries first resolves the catalog into (bundle, patch) pairs and then checks
 * free space. It submits one task per pair to the shared executor, joins every task and prints a
 * per-status summary. Each task skips binaries that already validate, tracks progress in the
 * shared runningBundleDownloads set and records its outcome in a DownloadSummary that all tasks of
 * one run share. Most methods rethrow BundleTransferUtilityException as is and wrap any other
 * failure in one.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.utils;

import com.vmware.evo.sddc.common.core.error.ErrorCodePack;
import com.vmware.evo.sddc.lcm.bundle.download.depot.DepotBundleDownloadServiceImpl;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.DepotUtil;
import com.vmware.evo.sddc.lcm.depot_auth.exceptions.DepotAccessTokenException;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.download.DownloadProgressIndicator;
import com.vmware.evo.sddc.lcm.model.depot.DepotType;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotFileNotFoundException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotInvalidCredentialException;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductBinary;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;
import com.vmware.evo.sddc.lcm.services.impl.MetadataBundleServiceImpl;
import com.vmware.evo.sddc.lcm.services.validation.impl.ProductVersionCatalogValidator;
import com.vmware.evo.sddc.lcm.services.validation.impl.VCenterBundleMetadataValidator;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.common.SpaceCheckUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.BinariesValidationUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.LocalPathUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.ProcessorUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.clitable.CliTableService;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;
import com.vmware.evo.sddc.lcm.tools.common.output.BinarySummary;

import java.beans.ConstructorProperties;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.tuple.Pair;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Component;

/**
 * Util to download bundles
 */
@Slf4j
@Component
@RequiredArgsConstructor(onConstructor = @__(@ConstructorProperties({
    "depotBundleDownloadService",
    "metadataBundleService",
    "spaceCheckUtil",
    "fileUtil",
    "localPathUtil",
    "productVersionCatalogValidator",
    "depotUtil",
    "binariesValidationUtil",
    "cliTableService",
    "executor",
    "vcenterBundleMetadataValidator",
    "processorUtil",
})))
public class DownloadUtil {

    // Defaults to false when the property is absent, so the free space check in
    // queueBundleDownloads runs unless it is switched off. The field is not final, so it is not a
    // constructor argument and Spring sets it after construction.
    @Value("${suppress.free.space.check:false}")
    private boolean suppressAvailableFreeSpaceCheck;

    private final DepotBundleDownloadServiceImpl depotBundleDownloadService;

    private final MetadataBundleServiceImpl metadataBundleService;

    private final SpaceCheckUtil spaceCheckUtil;

    private final FileUtil fileUtil;

    private final LocalPathUtil localPathUtil;

    private final ProductVersionCatalogValidator productVersionCatalogValidator;

    private final DepotUtil depotUtil;

    private final BinariesValidationUtil binariesValidationUtil;

    private final CliTableService cliTableService;

    // Every per-bundle download task built by getBundleSubmitForDownloadFunction runs on this
    // pool, so its settings decide how many bundles download at once.
    private final ThreadPoolTaskExecutor executor;

    private final VCenterBundleMetadataValidator vcenterBundleMetadataValidator;

    private final ProcessorUtil processorUtil;

    // Holds the progress indicators of in-flight bundle downloads across all runs and threads. An
    // entry is identified by its download id plus bundle id, compared case-insensitively. A
    // concurrent key set is used because worker threads add and remove entries at the same time.
    private final Set<DownloadProgressIndicator> runningBundleDownloads = ConcurrentHashMap.newKeySet();

    /**
     * To download binaries of different product components (VC, ESX, NSX) referenced as dedup bundles in the product version catalog from the
     * depot.
     * @param productVersionCatalog product version catalog file
     * @param depotUser depot user
     * @param depotPassword depot password
     * @param outputBaseDir base download directory for binaries
     */
    public void downloadBinaries(
        ProductVersionCatalog productVersionCatalog,
        String depotUser,
        String depotPassword,
        String outputBaseDir
    ) throws BundleTransferUtilityException {

        try {
            // A null catalog counts as nothing to do rather than as an error, so the method
            // returns before any space check or console output.
            if (productVersionCatalog == null) {
                log.info("Nothing to download as ProductVersionCatalog is null.");
                return;
            }

            // get bundles from product version catalog
            List<Pair<Bundle, Patch>> patchBundles = getPatchBundlesFromPVC(productVersionCatalog);
            if (patchBundles.isEmpty()) {
                log.info("Nothing to download as ProductVersionCatalog does not contain any binaries info.");
                return;
            }

            // download binaries
            DownloadSummary downloadSummary = new DownloadSummary();
            // One random id per call ties together the progress indicators of this run. A bundle
            // that is downloading in another run keeps a separate indicator because its download
            // id differs.
            String downloadId = UUID.randomUUID().toString();
            Function<Pair<Bundle, Patch>, CompletableFuture<Void>> bundleSubmitForDownloadFunction = getBundleSubmitForDownloadFunction(
                depotUser,
                depotPassword,
                outputBaseDir,
                downloadSummary,
                downloadId
            );

            // queue binaries for download
            Map<String, CompletableFuture<Void>> futures = queueBundleDownloads(
                productVersionCatalog,
                patchBundles,
                outputBaseDir,
                bundleSubmitForDownloadFunction
            );

            // wait for and collect futures
            List<Throwable> exceptions = new ArrayList<>();

            // Joins every future even after one fails, so all downloads finish and are recorded in
            // the summary before any error is raised. The map is a HashMap, so the order of
            // waiting does not follow the catalog order.
            for (Map.Entry<String, CompletableFuture<Void>> futurePair : futures.entrySet()) {
                String bundleId = futurePair.getKey();

                try {
                    // join reports a task failure as a CompletionException that wraps the task's
                    // own exception, so the recorded throwable and logged message belong to that
                    // wrapper.
                    futurePair.getValue().join(); // waits for the completion of the future
                } catch (Exception e) {
                    // record the failure and keep waiting for the remaining downloads
                    log.error("Thread for downloading binaries with id {} had exception: {}", bundleId, e.getMessage());
                    exceptions.add(e);
                }
            }

            // print download summary
            downloadSummary.showBinaryDownloadSummary(cliTableService);

            // throw exception if at least 1 of the threads failed
            if (!exceptions.isEmpty()) {
                // Carries the failure count and the number of joined futures. For example, 2
                // failures among 5 futures give the arguments (2, 5). Each underlying failure is
                // attached as a suppressed exception so its stack trace is kept.
                BundleTransferUtilityException aggregateException = new BundleTransferUtilityException(
                    BundleTransferUtilityErrorCodes.FAILED_TO_DOWNLOAD_PRODUCT_BINARIES.withArgs(exceptions.size(), futures.size())
                );
                exceptions.forEach(aggregateException::addSuppressed);
                throw aggregateException;
            }

            // Reached only when no future failed. The count is the number of resolved pairs and
            // includes bundles that were skipped as already downloaded or cancelled.
            ConsoleUtil.writeToSystemOutput(String.format("Successfully downloaded %d binaries.", patchBundles.size()));
        } catch (BundleTransferUtilityException e) {
            // The aggregate failure thrown above arrives here as well and passes through
            // unchanged, so it is not rewrapped as an unknown failure.
            throw e; //re-throw known exception
        } catch (Exception e) {
            log.error("Failed to download binaries. Exception {}", e.getMessage());
            throw new BundleTransferUtilityException(
                BundleTransferUtilityErrorCodes.DOWNLOAD_PRODUCT_BINARIES_FAILED_UNKNOWN_EXCEPTION,
                e
            );
        }
    }

    // Runs the free space check and then starts the downloads, returning one future per bundle id.
    // Applying the submit function schedules the task at once, so downloads are already running
    // when this method returns. IOException and InterruptedException from the space check
    // propagate to the caller.
    public Map<String, CompletableFuture<Void>> queueBundleDownloads(
        ProductVersionCatalog productVersionCatalog,
        List<Pair<Bundle, Patch>> patchBundles,
        String outputBaseDir,
        Function<Pair<Bundle, Patch>, CompletableFuture<Void>> bundleSubmitForDownloadFunction
    ) throws IOException, InterruptedException {
        // Validating available free space
        if (!suppressAvailableFreeSpaceCheck) {
            ConsoleUtil.writeToSystemOutput("Validating available free space.");
            // Checks the whole catalog against the output directory before anything is submitted,
            // so a shortfall stops the run before any bytes are downloaded. The method references
            // let the checker work out where each binary would land and how much extra space
            // post-processing needs.
            spaceCheckUtil.validateSpaceAvailabilityForBinariesInDirectory(
                productVersionCatalog,
                outputBaseDir,
                localPathUtil::getLocalBinariesDir,
                localPathUtil::getBinaryFilePath,
                processorUtil::calculatePostProcessorSpaceForBinary
            );
            ConsoleUtil.writeToSystemOutput("Successfully validated available free space.");
        }

        // Submit every bundle for download
        ConsoleUtil.writeToSystemOutput("Starting binaries download.");

        Map<String, CompletableFuture<Void>> futures = new HashMap<>();
        for (Pair<Bundle, Patch> patchBundle : patchBundles) {
            CompletableFuture<Void> future = bundleSubmitForDownloadFunction.apply(patchBundle);
            // Keyed by bundle id. If two pairs share a bundle id, the later future replaces the
            // earlier entry in the map.
            futures.put(patchBundle.getLeft().getBundleId(), future);
        }

        return futures;
    }

    // Builds the per-pair task factory and captures the credentials, output directory, shared
    // summary and run id, so every bundle of one run writes into the same summary and uses the
    // same download id.
    public Function<Pair<Bundle, Patch>, CompletableFuture<Void>> getBundleSubmitForDownloadFunction(
        String depotUser,
        String depotPassword,
        String outputBaseDir,
        DownloadSummary downloadSummary,
        String downloadId
    ) {
        // runAsync takes a Runnable, which cannot throw checked exceptions, so
        // downloadDedupBundle's BundleTransferUtilityException must be unchecked. A failure inside
        // the task completes the returned future exceptionally.
        return patchBundle -> CompletableFuture.runAsync(
            () -> downloadDedupBundle(
                patchBundle.getLeft(),
                patchBundle.getRight(),
                outputBaseDir,
                depotUser,
                depotPassword,
                downloadSummary,
                downloadId
            ),
            executor
        );
    }

    /**
     * Get the bundles referenced by the patches in the product version catalog
     * @param productVersionCatalog product version catalog file
     * @return list of bundles to be downloaded
     */
    public List<Bundle> getBundlesFromPVC(ProductVersionCatalog productVersionCatalog) {
        // Returns the same bundles as getPatchBundlesFromPVC in the same order, without their
        // patches. A bundle shared by several patches therefore appears once per patch.
        return getPatchBundlesFromPVC(productVersionCatalog).stream().map(Pair::getLeft).collect(Collectors.toList());
    }

    // Produces one pair per resolved bundle, so a patch that resolves to three bundles adds three
    // pairs that share that patch. Order follows the catalog's patch map iteration, then each
    // patch list, then each bundle list. A catalog with no patches yields an empty list.
    public List<Pair<Bundle, Patch>> getPatchBundlesFromPVC(ProductVersionCatalog productVersionCatalog) {
        List<Pair<Bundle, Patch>> patchBundles = new ArrayList<>();

        for (Map.Entry<BundleSoftwareType, List<Patch>> patches : productVersionCatalog.getPatches().entrySet()) {
            BundleSoftwareType bundleSoftwareType = patches.getKey();
            for (Patch patch : patches.getValue()) {
                // Resolving the bundles of the patch
                List<Bundle> bundles = metadataBundleService.getBundles(patch, bundleSoftwareType);
                // The stored pair keeps the originating patch because post-processing, undo and
                // free space sizing need the patch as well as the bundle.
                bundles.forEach(bundle -> patchBundles.add(Pair.of(bundle, patch)));
            }
        }

        return patchBundles;
    }

    // Collects the local path of every binary the catalog references under the given depot root.
    // The set removes duplicate paths when bundles share binaries.
    public Set<Path> getVcfBinariesPathByPvc(String depotRootDir, ProductVersionCatalog productVersionCatalog) {
        Set<Path> binariesPath = new HashSet<>();
        try {
            // Getting the bundles of every patch
            var patchBundles = getPatchBundlesFromPVC(productVersionCatalog);
            for (var patchBundle : patchBundles) {
                // Only the first bundle element's binaries are used. getFirst throws
                // NoSuchElementException on an empty element list, and that lands in the generic
                // catch below as GET_BINARIES_PATHS_FAILED.
                for (var binary : patchBundle.getLeft().getBundleElements().getFirst().getProductBinaries()) {
                    binariesPath.add(localPathUtil.getBinaryPath(depotRootDir, patchBundle.getLeft(), null, binary));
                }
            }
            return binariesPath;
        } catch (LcmException | BundleTransferUtilityException e) {
            // LcmException and BundleTransferUtilityException are both caught here, so neither can
            // be a subclass of the other, and both propagate unwrapped.
            throw e;
        } catch (Exception e) {
            throw new BundleTransferUtilityException(
                BundleTransferErrorCodes.GET_BINARIES_PATHS_FAILED.withArgs(depotRootDir),
                e
            );
        }
    }

    // Downloads and validates one bundle on an executor thread and records exactly one summary
    // outcome: already downloaded, cancelled, success or failed. It registers a progress indicator
    // only when a download actually starts. The finally block removes that indicator on every
    // later path, so a finished or failed bundle does not stay in runningBundleDownloads.
    public void downloadDedupBundle(
        Bundle bundle,
        Patch patch,
        String outputBaseDir,
        String depotUser,
        String depotPassword,
        DownloadSummary downloadSummary,
        String downloadId
    ) throws BundleTransferUtilityException {
        log.info("Downloading binaries for id {}.", bundle.getBundleId());
        // construct download directory
        String destDirPath = localPathUtil.getLocalBinariesDir(
            outputBaseDir,
            bundle.getBundleElements().get(0).getBundleSoftwareType().name()
        );

        // create download directory
        fileUtil.createDir(destDirPath);

        // The summary row is built before any download so the same row can be filed under
        // whichever outcome occurs.
        BinarySummary binarySummary = BinarySummary.constructBinarySummary(bundle);

        // check if already downloaded, if so validate it
        List<ProductBinary> invalidBinaries = binariesValidationUtil.getInvalidBinaries(bundle, destDirPath);
        // No invalid binaries in the target directory means an earlier run left valid files, so
        // the depot is not contacted. This return comes before the indicator is registered, so
        // nothing needs cleanup.
        if (invalidBinaries.isEmpty()) {
            log.info("Binary with id {} is already downloaded. Therefore, skipping download.", bundle.getBundleId());
            downloadSummary.addToAlreadyDownloadedList(binarySummary);
            return;
        }

        // setup download progress object
        DownloadProgressIndicator progressIndicator = registerProgressIndicator(bundle, downloadId);

        try {
            // download dedup bundle files
            File binariesDownloadDir = depotBundleDownloadService.getDedupBundle(
                destDirPath,
                depotUser,
                depotPassword,
                bundle,
                progressIndicator,
                null
            );

            // check if download is cancelled
            if (progressIndicator.isDownloadCancelled().get()) {
                log.info("Downloading binaries with id {} is cancelled.", bundle.getBundleId());
                downloadSummary.addToCancelledList(binarySummary);
                return;
            }

            // check if download location exists
            if (binariesDownloadDir == null || !binariesDownloadDir.exists()) {
                log.error("Binary with id {} download location {} does not exist.", bundle.getBundleId(), destDirPath);
                throw new BundleTransferUtilityException(
                    BundleTransferUtilityErrorCodes.DOWNLOADED_BINARY_DIR_DOES_NOT_EXIST.withArgs(
                        bundle.getBundleId(),
                        destDirPath
                    )
                );
            }

            // validate downloaded binaries through checksum validation
            invalidBinaries = binariesValidationUtil.getInvalidBinaries(bundle, destDirPath);
            // apply post processors for binaries
            processorUtil.postProcessBinary(bundle, patch, invalidBinaries, outputBaseDir);

            // validate if num invalid binaries is zero
            if (!invalidBinaries.isEmpty()) {
                log.error("Binary with id {} downloaded at location {} is invalid.", bundle.getBundleId(), binariesDownloadDir);
                throw new BundleTransferUtilityException(
                    BundleTransferUtilityErrorCodes.DOWNLOADED_BINARY_IS_INVALID.withArgs(
                        bundle.getBundleId(),
                        binariesDownloadDir,
                        formatInvalidBinaryDetails(invalidBinaries)
                    )
                );
            }

            // Success is recorded only after the download directory exists and no binary failed
            // validation.
            downloadSummary.addToSuccessList(binarySummary);
        } catch (BundleTransferUtilityException | LcmException e) {
            log.error("Failed to download binaries for id {} with error {}", bundle.getBundleId(), e.getMessage());
            downloadSummary.addToFailedList(binarySummary);
            throw e; //re-throw known exception
        } catch (Exception e) {
            log.error("Failed to download binaries for id {} because of unknown exception {}", bundle.getBundleId(), e.getMessage());
            downloadSummary.addToFailedList(binarySummary);
            throw new BundleTransferUtilityException(
                BundleTransferUtilityErrorCodes.FAILED_TO_DOWNLOAD_BINARY.withArgs(bundle.getBundleId()),
                e
            );
        } finally {
            // Removes every indicator that matches this bundle and run, whatever the outcome
            // above.
            cleanUpProgressIndicator(bundle.getBundleId(), downloadId);
        }
    }

    // Builds the detail text for the invalid-binary error. Each binary adds a line that starts
    // with the platform line separator, so two binaries give two lines, each beginning with "
    // Filename: ". An empty list gives an empty string.
    private String formatInvalidBinaryDetails(List<ProductBinary> invalidBinaries) {
        StringBuilder sb = new StringBuilder();
        for (ProductBinary binary : invalidBinaries) {
            sb.append(System.lineSeparator())
                .append(" Filename: ")
                .append(binary.getFileName())
                .append(" Size: ")
                .append(binary.getSize())
                .append(" Checksum: ")
                .append(binary.getChecksum());
        }
        return sb.toString();
    }

    /**
     * To download urm from the depot
     * @param depotUser depot user
     * @param depotPassword depot password
     * @param outputBaseDir base location for URM file
     */
    public void downloadUrm(String depotUser, String depotPassword, String outputBaseDir) throws BundleTransferUtilityException {
        try {
            ConsoleUtil.writeToSystemOutput("Downloading unified release manifest file.");
            // Downloading urm file to the local urm path
            String destinationFilePath = localPathUtil.getLocalUrmPath(outputBaseDir);
            // The download service is handed a file path, so the parent directories are created
            // first.
            fileUtil.createDirForFile(destinationFilePath);

            File manifestFile = depotBundleDownloadService.downloadUnifiedReleaseManifestFile(
                depotUser,
                depotPassword,
                destinationFilePath
            );

            // validate if manifest file exists
            if (manifestFile == null || !manifestFile.exists()) {
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.DOWNLOADED_UNIFIED_RELEASE_MANIFEST_FILE_IS_MISSING);
            }
            ConsoleUtil.writeToSystemOutput("Successfully downloaded unified release manifest file.");
        } catch (BundleTransferUtilityException e) {
            throw e; //re-throw known exception
        } catch (Exception e) {
            log.error("Failed to download unified release manifest file. Exception {}", e.getMessage());
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.FAILED_TO_DOWNLOAD_UNIFIED_RELEASE_MANIFEST_FILE, e);
        }
    }

    /**
     * To download product version catalog from the depot
     * @param depotUser depot user
     * @param depotPassword depot password
     * @param outputBaseDir base location for product version catalog file
     */
    public void downloadPvc(String depotUser, String depotPassword, String outputBaseDir) throws BundleTransferUtilityException {
        try {
            ConsoleUtil.writeToSystemOutput("Downloading product version catalog file.");
            // Downloading product version catalog file to the local pvc path
            String destinationPvcFilePath = localPathUtil.getLocalPvcPath(outputBaseDir);
            // The parent directories of the catalog path are created here. The signature is
            // written beside it without another directory call, so it relies on the local paths
            // sharing that parent.
            fileUtil.createDirForFile(destinationPvcFilePath);

            File destinationPvcFile = depotBundleDownloadService.downloadUnifiedProductVersionCatalog(
                depotUser,
                depotPassword,
                destinationPvcFilePath
            );

            // Downloading signature file
            String destinationPvcSigFilePath = localPathUtil.getLocalPvcSigPath(outputBaseDir);
            File destinationPvcSigFile = depotBundleDownloadService.downloadUnifiedProductVersionCatalogSignature(
                depotUser,
                depotPassword,
                destinationPvcSigFilePath
            );

            // Validate the downloaded product version catalog
            productVersionCatalogValidator.validateProductVersionCatalogFiles(
                destinationPvcFile.getAbsolutePath(),
                destinationPvcSigFile.getAbsolutePath()
            );
            ConsoleUtil.writeToSystemOutput("Successfully downloaded product version catalog file.");
        } catch (BundleTransferUtilityException | LcmException e) {
            throw e; //re-throw known exception
        } catch (Exception e) {
            log.error("Failed to download product version catalog file. Exception {}", e.getMessage());
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.FAILED_TO_DOWNLOAD_PRODUCT_VERSION_CATALOG_FILE, e);
        }
    }

    /**
     * Validate depot user and password
     * @param depotUser depot user/ download token / dummy user for token download
     * @param depotUserPassword depot password / download token
     */
    public void validateDepotUser(String depotUser, String depotUserPassword) {
        log.info("Validating the depot user credentials...");
        try {
            // Checks the credentials by accessing the remote product version catalog file on the
            // VCF depot.
            depotBundleDownloadService.validateUser(
                depotUser,
                depotUserPassword,
                DepotType.VCF_DEPOT,
                depotUtil.getRemoteUnifiedProductVersionCatalogFile()
            );
        } catch (DepotInvalidCredentialException e) {
            ErrorCodePack errorCode;
            // The user name tells a download token, an activation code and ordinary credentials
            // apart. For the token forms the message shows only the first five characters of the
            // secret followed by five dots, so "ABCDEFGH" appears as "ABCDE.....".
            switch (depotUser) {
                case "dummy_download_token_user" -> errorCode = BundleTransferErrorCodes.DOWNLOAD_TOKEN_INVALID_ERROR.withArgs(
                    depotUserPassword.substring(0, 5) + "....."
                );
                // The activation code case throws straight away, while the other two cases set an
                // error code and share the throw after the switch.
                case "dummy_download_oauth_token_user" -> throw new BundleTransferUtilityException(
                    BundleTransferErrorCodes.DOWNLOAD_ACTIVATION_CODE_INVALID.withArgs(depotUserPassword.substring(0, 5) + "....."),
                    e
                );
                default -> errorCode = BundleTransferErrorCodes.USER_CREDENTIALS_INVALID.withArgs(depotUser);
            }
            throw new BundleTransferUtilityException(errorCode, e);
        } catch (DepotAccessTokenException e) {
            // Any exception other than the two depot-specific ones, including unchecked ones from
            // the service, is reported as a depot connectivity problem.
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.DEPOT_ACCESS_TOKEN_ERROR, e);
        } catch (Exception e) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.DEPOT_CONNECTIVITY_ISSUE, e);
        }
    }

    // Uses no top directory when building binary paths.
    public void deleteBundle(String rootDir, Bundle bundle, Patch patch) throws IOException {
        deleteBundle(rootDir, bundle, patch, null);
    }

    public void deleteBundle(String rootDir, Bundle bundle, Patch patch, String topDir) throws IOException {
        // The post-processing undo step runs before any binary file is deleted, with the same root
        // directory.
        processorUtil.postProcessUndoBinary(bundle, patch, rootDir);
        for (var binary : bundle.getBundleElements().getFirst().getProductBinaries()) {
            Path filePath = localPathUtil.getBinaryPath(rootDir, bundle, topDir, binary);
            String bundleId = bundle.getBundleId();
            log.debug("Deleting binary {} that is part of the bundle with id {}", filePath, bundleId);
            ConsoleUtil.writeToSystemOutput(String.format("Deleting binary %s that is part of the bundle with id %s", filePath, bundleId));
            // A binary that is already gone is only logged at debug level, so deleting a partly
            // removed bundle does not fail.
            boolean isDeleted = Files.deleteIfExists(filePath);

            if (!isDeleted) {
                log.debug("File {} does not exist", filePath);
            }
        }
    }

    /**
     * To download compatibility data from the offline depot
     * @param depotUser depot user
     * @param depotPassword depot password
     * @param outputBaseDir base location for compatibility data file
     */
    public void downloadCompatibilityData(String depotUser, String depotPassword, String outputBaseDir) {
        try {
            //Downloading the compatibility data file from the FDS path
            String sourcePath = depotUtil.getFDSVmwareCompatibilityDataFilePath();
            String localCompatibilityFilePath = localPathUtil.getLocalCompatibilityDataPath(outputBaseDir);
            downloadCompatibilityDataHelper(depotUser, depotPassword, sourcePath, localCompatibilityFilePath);

            //Copy the downloaded file to the old compatibility data path
            String localCompatibilityFilePathOld = localCompatibilityFilePath.replace(
                depotUtil.getFDSVmwareCompatibilityDataFilePath(),
                depotUtil.getRemoteVmwareCompatibilityDataFilePath()
            );
            // The second path is the downloaded file's path with the FDS source path text swapped
            // for the older remote path text. If the local path is "/base/F", where F is the FDS
            // path, the copy goes to "/base/R", where R is the remote path. If F does not occur in
            // the local path, the string is unchanged.
            fileUtil.createDirForFile(localCompatibilityFilePathOld);
            // REPLACE_EXISTING lets repeated runs overwrite an earlier copy. Files.copy completes
            // without copying when source and target are the same file.
            Files.copy(Path.of(localCompatibilityFilePath), Path.of(localCompatibilityFilePathOld), StandardCopyOption.REPLACE_EXISTING);
            log.info("Successfully copied file {} to {}", localCompatibilityFilePath, localCompatibilityFilePathOld);
        } catch (BundleTransferUtilityException e) {
            throw e; //re-throw known exception
        } catch (Exception e) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.FAILED_TO_DOWNLOAD_COMPATIBILITY_DATA_FILE, e);
        }
    }

    /**
     * To download unified compatibility data from the offline depot
     * @param depotUser depot user
     * @param depotPassword depot password
     * @param outputBaseDir base location for compatibility data file
     */
    public void downloadUnifiedCompatibilityDataFromOfflineDepot(String depotUser, String depotPassword, String outputBaseDir) {
        try {
            // Unlike downloadCompatibilityData, this writes only to the unified path and makes no
            // second copy.
            String sourcePath = depotUtil.getFDSUnifiedVmwareCompatibilityDataFilePath();
            String localCompatibilityFilePath = localPathUtil.getLocalUnifiedCompatibilityDataPath(outputBaseDir);
            downloadCompatibilityDataHelper(depotUser, depotPassword, sourcePath, localCompatibilityFilePath);
        } catch (BundleTransferUtilityException e) {
            throw e; //re-throw known exception
        } catch (Exception e) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.FAILED_TO_DOWNLOAD_COMPATIBILITY_DATA_FILE, e);
        }
    }

    /**
     * To download vcenter upgrade manifest from the depot
     * @param depotUser Depot user
     * @param depotPassword Depot password
     * @param outputBaseDir base location for vcenter upgrade manifest file
     */
    public void downloadVcenterUpgradeInfo(String depotUser, String depotPassword, String outputBaseDir)
        throws BundleTransferUtilityException {
        try {
            ConsoleUtil.writeToSystemOutput("Downloading vCenter upgrade info file.");
            // Downloading vcenter upgrade info file to the local vcenter info path
            String localVcenterInfoFilePath = localPathUtil.getLocalVcenterInfoPath(outputBaseDir);

            fileUtil.createDirForFile(localVcenterInfoFilePath);

            File vcenterUpgradeInfoFile = depotBundleDownloadService.downloadVCenterUpgradeInfoFile(
                depotUser,
                depotPassword,
                localVcenterInfoFilePath
            );

            String localVcenterInfoSigFilePath = localPathUtil.getLocalVcenterInfoSigPath(outputBaseDir);

            File vcenterUpgradeInfoSigFile = depotBundleDownloadService.downloadVCenterUpgradeInfoSignature(
                depotUser,
                depotPassword,
                localVcenterInfoSigFilePath
            );

            String localVcenterInfoSha256FilePath = localPathUtil.getLocalVcenterInfoSha256Path(outputBaseDir);

            // The SHA-256 file is downloaded but not passed to the validator, which checks only
            // the info file against its signature.
            depotBundleDownloadService.downloadVCenterUpgradeInfoSha256(depotUser, depotPassword, localVcenterInfoSha256FilePath);

            vcenterBundleMetadataValidator.validateVCenterBundleMetadataFiles(
                vcenterUpgradeInfoFile.getAbsolutePath(),
                vcenterUpgradeInfoSigFile.getAbsolutePath()
            );
            ConsoleUtil.writeToSystemOutput("Successfully downloaded vCenter upgrade info file.");
        } catch (DepotFileNotFoundException e) {
            // This branch comes before the LcmException branch, so a missing depot file gives only
            // a warning even if it is a kind of LcmException. The method then returns normally,
            // skips validation and may leave files that were already downloaded.
            ConsoleUtil.writeToSystemOutput(
                "WARNING: VCenter upgrade info file or its signature could not be found on the depot."
            ); // a missing file only produces a warning
        } catch (BundleTransferUtilityException | LcmException e) {
            throw e; //re-throw known exception
        } catch (Exception e) {
            log.error("Failed to download vCenter upgrade manifest file. Exception {}", e.getMessage());
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.FAILED_TO_DOWNLOAD_VCENTER_UPGRADE_INFO_FILE, e);
        }
    }

    /**
     * To delete vcf binaries by pvc for offline depot
     * @param depotRootDir vcf binary root folder
     * @param productVersionCatalog ProductVersionCatalog Object
     */
    public void deleteVcfBinariesByPvc(String depotRootDir, ProductVersionCatalog productVersionCatalog) {
        // Deletes the local binaries of every bundle the catalog references, undoing
        // post-processing first through deleteBundle. It stops at the first failure, and files
        // already removed stay removed.
        ConsoleUtil.writeToSystemOutput("Starting binaries cleanup.");
        try {
            List<Pair<Bundle, Patch>> patchBundles = getPatchBundlesFromPVC(productVersionCatalog);
            for (Pair<Bundle, Patch> patchBundle : patchBundles) {
                Bundle bundle = patchBundle.getLeft();
                BinarySummary binarySummary = BinarySummary.constructBinarySummary(bundle);
                ConsoleUtil.writeToSystemOutput(
                    String.format(
                        "Cleaning up binary for Component: %s, Version: %s, Type: %s",
                        binarySummary.getComponent(),
                        binarySummary.getVersion(),
                        binarySummary.getImageType()
                    )
                );
                deleteBundle(depotRootDir, bundle, patchBundle.getRight());
                ConsoleUtil.writeToSystemOutput(
                    String.format(
                        "Successfully cleaned up binary for Component: %s, Version: %s, Type: %s",
                        binarySummary.getComponent(),
                        binarySummary.getVersion(),
                        binarySummary.getImageType()
                    )
                );
            }
            ConsoleUtil.writeToSystemOutput("Successfully finished binaries cleanup.");
        } catch (Exception e) {
            // Every exception, including the known kinds, is wrapped here with its message as an
            // argument.
            throw new BundleTransferUtilityException(
                BundleTransferErrorCodes.CLEAN_UP_OFFLINE_DEPOT_FAILED.withArgs(e.getMessage()),
                e
            );
        }
    }

    // Removes every registered indicator whose bundle id and download id both match, ignoring
    // case. Other runs' indicators for the same bundle are kept.
    public void cleanUpProgressIndicator(String bundleId, String downloadId) {
        runningBundleDownloads.removeIf(p ->
            p.getBundleId().equalsIgnoreCase(bundleId) && p.getDownloadId().equalsIgnoreCase(downloadId)
        );
    }

    // Returns the indicator already registered for this run and bundle, if any, and otherwise a
    // new one sized from the bundle. A second call with the same ids, differing only in case, gets
    // the existing object back while it is still registered.
    public DownloadProgressIndicator registerProgressIndicator(Bundle bundle, String downloadId) {
        Optional<DownloadProgressIndicator> optionalProgressIndicator = runningBundleDownloads
            .stream()
            .filter(progressIndicator -> progressIndicator.getDownloadId().equalsIgnoreCase(downloadId))
            .filter(progressIndicator -> progressIndicator.getBundleId().equalsIgnoreCase(bundle.getBundleId()))
            .findFirst();
        // orElse builds the fallback indicator even when a match exists, but that object is
        // discarded and never registered in that case.
        DownloadProgressIndicator progressIndicator = optionalProgressIndicator.orElse(
            new DownloadProgressIndicator(downloadId, bundle.getBundleId(), bundle.getBundleSize())
        );
        // register the indicator
        runningBundleDownloads.add(progressIndicator);

        return progressIndicator;
    }

    private void downloadCompatibilityDataHelper(
        String depotUser,
        String depotPassword,
        String sourcePath,
        String localCompatibilityFilePath
    ) {
        try {
            // Creates the parent directories, downloads the given source path and then checks that
            // the local file exists. The existence check catches a download that returned without
            // an exception but left no file behind.
            fileUtil.createDirForFile(localCompatibilityFilePath);

            // Downloading vmware compatibility data file to the given local path
            depotBundleDownloadService.downloadVmwareCompatibilityFile(
                depotUser,
                depotPassword,
                sourcePath,
                localCompatibilityFilePath
            );

            // perform file existence check
            if (Files.notExists(Paths.get(localCompatibilityFilePath))) {
                throw new BundleTransferUtilityException(
                    BundleTransferUtilityErrorCodes.DOWNLOADED_COMPATIBILITY_DATA_FILE_IS_MISSING.withArgs(localCompatibilityFilePath)
                );
            }
        } catch (BundleTransferUtilityException e) {
            throw e; //re-throw known exception
        } catch (Exception e) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.FAILED_TO_DOWNLOAD_COMPATIBILITY_DATA_FILE, e);
        }
    }

    // Outcome lists of one binaries download run, filled by several worker threads and printed
    // once at the end.
    @NoArgsConstructor
    @Data
    public static class DownloadSummary {

        /**
         * Maps each status name to its list of summary rows and is passed as a whole to the table
         * printer.
         */
        private Map<String, List<BinarySummary>> summaryMap;

        {
            // The instance initializer runs for every construction, so all four status keys exist
            // before any add method is called. Each add method looks its key up and would fail
            // with a NullPointerException on a map that lacks the key. The lists are synchronized
            // because worker threads add to them concurrently.
            summaryMap = new ConcurrentHashMap<>();
            summaryMap.put("SUCCESS", Collections.synchronizedList(new ArrayList<>()));
            summaryMap.put("ALREADY_DOWNLOADED", Collections.synchronizedList(new ArrayList<>()));
            summaryMap.put("FAILED", Collections.synchronizedList(new ArrayList<>()));
            summaryMap.put("CANCELLED", Collections.synchronizedList(new ArrayList<>()));
        }

        public void addToSuccessList(BinarySummary binarySummary) {
            summaryMap.get("SUCCESS").add(binarySummary);
        }

        public void addToAlreadyDownloadedList(BinarySummary binarySummary) {
            summaryMap.get("ALREADY_DOWNLOADED").add(binarySummary);
        }

        public void addToFailedList(BinarySummary binarySummary) {
            summaryMap.get("FAILED").add(binarySummary);
        }

        public void addToCancelledList(BinarySummary binarySummary) {
            summaryMap.get("CANCELLED").add(binarySummary);
        }

        /**
         * A failure to print the table is only logged as a warning, so it cannot hide the result
         * of the download run.
         */
        public void showBinaryDownloadSummary(CliTableService cliTableService) {
            ConsoleUtil.writeToSystemOutput("Binary Download Summary:");
            try {
                cliTableService.printBinaryStatusSummaryTable(summaryMap);
            } catch (Exception e) {
                log.warn("Failed to print binary download summary table.", e); //Not a blocker, error can be ignored.
            }
        }
    }
}

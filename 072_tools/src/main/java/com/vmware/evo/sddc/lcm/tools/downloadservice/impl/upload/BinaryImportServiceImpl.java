package com.vmware.evo.sddc.lcm.tools.downloadservice.impl.upload;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.evo.sddc.common.core.error.InvalidInputException;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;
import com.vmware.evo.sddc.common.core.error.ResourceNotFoundException;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.utils.ArtifactsUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.utils.DownloadUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.LocalPathUtil;
import com.vmware.evo.sddc.lcm.tools.downloadservice.constants.PackageType;
import com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes;
import com.vmware.evo.sddc.lcm.tools.downloadservice.impl.BinaryOperationService;
import com.vmware.evo.sddc.lcm.tools.downloadservice.impl.utils.BinaryUtil;
import com.vmware.evo.sddc.lcm.tools.downloadservice.impl.utils.HotPatchUtil;
import com.vmware.evo.sddc.lcm.tools.downloadservice.impl.utils.MetaDataUtil;
import com.vmware.evo.sddc.lcm.tools.downloadservice.impl.utils.TarUtil;
import com.vmware.evo.sddc.lcm.tools.downloadservice.impl.utils.ZipUtil;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.Operation;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.BinaryImportStatus;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportMessage;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportStatus;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ResumableUploadMetadata;
import com.vmware.evo.sddc.lcm.tools.downloadservice.storage.ImportStatusFactory;
import com.vmware.evo.sddc.lcm.tools.downloadservice.storage.ImportStatusStore;
import com.vmware.evo.sddc.lcm.tools.downloadservice.translator.ImportStatusConverter;
import com.vmware.vcf.rest.api.model.Patch;
import com.vmware.vcf.rest.api.model.ProductVersionCatalog;

import jakarta.annotation.PostConstruct;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

@Component
public class BinaryImportServiceImpl implements BinaryImportService {

    private static final Logger log = LoggerFactory.getLogger(BinaryImportServiceImpl.class);

    @Value("${root.dir}")
    private String rootDir;

    @Value("${root.tmp.upload.dir}")
    private String rootTmpUploadDir;

    @Value("${downloadservice.upload.buffer.size:8192}") // 8KB default
    private int bufferSize;

    @Value("${downloadservice.upload.sync.chunk.size:16777216}") // 16MB default
    private int syncChunkSize;

    private Path uploadDirectory;
    private final ArtifactsUtil artifactsUtil;
    private final ImportStatusStore importStatusStore;
    private final ImportStatusFactory importStatusFactory;
    private final ThreadPoolTaskExecutor executor;

    private final BinaryOperationService binaryOperationService;
    private final MetaDataUtil metaDataUtility;
    private final BinaryUtil binaryUtil;
    private final ZipUtil zipUtil;
    private final LocalPathUtil localPathUtil;
    private final ObjectMapper objectMapper; // Injected Jackson JSON mapper, reused for JSON serialization in methods like loadUploadMetadataFromFile() and saveUploadMetadataToFile()
    private DownloadUtil downloadUtil;
    /**
     * Each key is a lowercased, trimmed checksum. The map must match uploadMetadataCache and is
     * written only while fileIdToUploadIdMapLock is held.
     */
    private final ConcurrentHashMap<String, String> fileIdToUploadIdMap = new ConcurrentHashMap<>(); // Maps checksum -> uploadId (reverse index for O(1) checksum lookup)
    private final Object fileIdToUploadIdMapLock = new Object(); // Lock for synchronizing fileIdToUploadIdMap operations
    private Path resumableUploadMetadataFilePath;
    private Map<String, ResumableUploadMetadata> uploadMetadataCache = new ConcurrentHashMap<>(); // Cache loaded from file - stores full metadata per uploadId (includes checksum, filePath, fileLength, bytesUploaded, etc.)
    /**
     * This flag is volatile because it is read without a lock on the fast path of
     * loadUploadMetadataFromFile.
     */
    private volatile boolean metadataFileLoaded = false;
    private final Object metadataFileLock = new Object();
    /**
     * Only the presence of a key matters here, since the stored object is never used as a monitor.
     */
    private final ConcurrentHashMap<String, Object> activeUploadLocks = new ConcurrentHashMap<>(); // Active upload locks: Map<uploadId, Object> - presence of entry indicates upload is in progress

    private static final String PROD_DIR = "PROD";
    private static final String COMPONENTS_SUBDIR = "COMP";
    private static final String CONTENT_TYPE_ZIP = "application/zip";
    private static final String CONTENT_TYPE_TAR = "application/x-tar";
    private static final String FILE_EXTENSION_ZIP = ".zip";
    private static final String FILE_EXTENSION_TAR = ".tar";
    /**
     * This constant is not used by the streaming path, which uses bufferSize and syncChunkSize
     * instead.
     */
    private static final int CHUNK_SIZE = 1024 * 1024; // 1MB
    private static final double MILLISECONDS_TO_SECONDS = 1000.0;
    private static final double BYTES_TO_MEGABYTES = 1024.0 * 1024.0;
    private static final int MAX_UPLOAD_ID_GENERATION_RETRIES = 10;

    private enum ArchiveType {
        ZIP,
        TAR
    }

    public BinaryImportServiceImpl(final ArtifactsUtil artifactsUtil,
                                   final ImportStatusStore importStatusStore,
                                   final ImportStatusFactory importStatusFactory,
                                   final ThreadPoolTaskExecutor executor,
                                   final BinaryOperationService binaryOperationService,
                                   final MetaDataUtil metaDataUtility,
                                   final BinaryUtil binaryUtil,
                                   final ZipUtil zipUtil, final LocalPathUtil localPathUtil, final ObjectMapper objectMapper, final DownloadUtil downloadUtil) {
        this.artifactsUtil = artifactsUtil;
        this.importStatusStore = importStatusStore;
        this.importStatusFactory = importStatusFactory;
        this.executor = executor;
        this.binaryOperationService = binaryOperationService;
        this.metaDataUtility = metaDataUtility;
        this.binaryUtil = binaryUtil;
        this.zipUtil = zipUtil;
        this.localPathUtil = localPathUtil;
        this.objectMapper = objectMapper;
        this.downloadUtil = downloadUtil;
    }

    /**
     * Initialize the upload directory path after dependency injection is complete
     */
    @PostConstruct
    public void init() {
        this.uploadDirectory = Paths.get(rootTmpUploadDir);
        log.info("Upload directory initialized to: {}", uploadDirectory);

        // Initialize resumable upload metadata file path
        try {
            Files.createDirectories(uploadDirectory);
            // If creating the directory fails, the path stays null. Later loads then treat the
            // store as empty, and saves log a warning and skip persisting.
            this.resumableUploadMetadataFilePath = uploadDirectory.resolve("resumable-upload-metadata.json");
            log.info("Resumable upload metadata file initialized at: {}", resumableUploadMetadataFilePath);
        } catch (IOException e) {
            log.error("Failed to initialize metadata persistence directory", e);
        }
        // Perform crash recovery: validate metadata against actual files on disk. Note: Checksum reverse index is rebuilt inside performCrashRecovery() when entries are modified
        performCrashRecovery();

        // Final checksum index rebuild to ensure index is up-to-date
        rebuildChecksumIndex();
    }

    @Override
    public Path importToDepotService(final MultipartFile uploadFile) {
        long startTime = System.currentTimeMillis();
        if (uploadFile == null || uploadFile.isEmpty()) {
            throw new InvalidInputException(DownloadServiceErrorCodes.INVALID_PARAMETERS_FOR_IMPORT.withArgs("file-path", "File path was null"));
        }

        String fileName = uploadFile.getOriginalFilename();
        long fileSize = uploadFile.getSize();

        // Validate file type and extension
        validateFileTypeAndExtension(uploadFile);

        // Generate UUID-based directory structure
        Path destinationDirectory = uploadDirectory.toAbsolutePath().resolve(UUID.randomUUID().toString());

        // destinationFilePath is created using destinationDirectory (includes UUID directory) and
        // the last element of uploadFile.getOriginalFilename() (preserves original filename like "archive.zip"),
        // so that path references like "../" cannot leave the UUID directory.

        Path destinationFilePath = destinationDirectory.resolve(Paths.get(uploadFile.getOriginalFilename()).getFileName().toString()).normalize();

        try {
            // Ensure directory exists with proper parent directories
            Files.createDirectories(destinationDirectory);

            log.debug("Attempting to upload to: {}", destinationFilePath);
            log.info("Starting multipart file upload: {} ({} bytes)", fileName, fileSize);

            // Transfer the uploaded file to the destination path
            uploadFile.transferTo(destinationFilePath);

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            double durationSeconds = duration / MILLISECONDS_TO_SECONDS;
            // A duration of 0 ms gives an infinite or NaN throughput. This affects only the log
            // line.
            double throughputMBps = (fileSize / BYTES_TO_MEGABYTES) / durationSeconds;

            log.info("Multipart file upload completed: {} ({} bytes) in {} ms ({} seconds, {} MB/s)",
                    fileName, fileSize, duration, String.format("%.2f", durationSeconds), String.format("%.2f", throughputMBps));

            return destinationFilePath;
        } catch (Exception e) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            log.error("Multipart file upload failed: {} ({} bytes) after {} ms - {}",
                    fileName, fileSize, duration, e.getMessage());

            log.error("Failed to upload file '{}' to '{}': {}", uploadFile.getOriginalFilename(), destinationFilePath, e.getMessage());
            // Clean up UUID-based directory if upload failed
            FileUtils.deleteQuietly(destinationDirectory.toFile());
            throw new InternalServerErrorException(DownloadServiceErrorCodes.IMPORT_FILE_UPLOAD_FAILED.withArgs(uploadFile.toString()), e);
        }
    }

    /**
     * Validates file type and extension for uploaded file
     */
    private void validateFileTypeAndExtension(final MultipartFile uploadFile) {
        String contentType = uploadFile.getContentType();
        String originalFilename = uploadFile.getOriginalFilename();

        // Delegate to shared validation method
        validateFileTypeAndExtension(originalFilename, contentType);
    }

    /**
     * Validates file type and extension for file name and optional content type
     *
     * @param fileName    the file name to validate (required)
     * @param contentType the content type to validate (optional, null if not provided)
     * @throws InvalidInputException if validation fails
     */
    private void validateFileTypeAndExtension(final String fileName, final String contentType) {
        // Validate filename is not null or empty
        if (fileName == null || fileName.trim().isEmpty()) {
            log.error("File name is null or empty");
            throw new InvalidInputException(DownloadServiceErrorCodes.IMPORT_FILE_NAME_NULL);
        }

        String lowerCaseFilename = fileName.toLowerCase();

        // Validate file extension - must be .zip or .tar
        if (!lowerCaseFilename.endsWith(FILE_EXTENSION_ZIP) && !lowerCaseFilename.endsWith(FILE_EXTENSION_TAR)) {
            log.error("Invalid file extension. Expected {} or {}, but found: {}", FILE_EXTENSION_ZIP, FILE_EXTENSION_TAR, fileName);
            throw new InvalidInputException(DownloadServiceErrorCodes.INVALID_FILE_EXTENSION.withArgs(FilenameUtils.getExtension(fileName)));
        }

        // If content type is provided, validate it matches expected types
        if (contentType != null) {
            // Validate content type - optional, but if present should be valid
            // Some clients may not send content type, so we primarily rely on extension
            // But if content type is present, it should match extension
            if (!CONTENT_TYPE_ZIP.equals(contentType) && !CONTENT_TYPE_TAR.equals(contentType)) {
                log.error("Invalid content type. Expected {} or {}, but found: {}", CONTENT_TYPE_ZIP, CONTENT_TYPE_TAR, contentType);
                throw new InvalidInputException(DownloadServiceErrorCodes.INVALID_FILE_CONTENT_TYPE.withArgs(contentType));
            }

            // Additional validation: content type should correspond to extension
            boolean isZipContentType = CONTENT_TYPE_ZIP.equals(contentType);
            boolean isZipExtension = lowerCaseFilename.endsWith(FILE_EXTENSION_ZIP);

            // The content type and extension must agree. For example, application/zip is required
            // for .zip and application/x-tar for .tar, and the reverse pairing is rejected.
            if (isZipContentType != isZipExtension) {
                log.error("Content type {} does not match file extension for file: {}", contentType, fileName);
                throw new InvalidInputException(DownloadServiceErrorCodes.CONTENT_TYPE_EXTENSION_MISMATCH.withArgs(contentType, FilenameUtils.getExtension(fileName)));
            }
        }

        log.debug("File validation successful. Content-Type: {}, Filename: {}", contentType != null ? contentType : "not provided", fileName);

    }

    @Override
    public Map<String, CompletableFuture<Void>> uploadBinaries(final String taskId, final String filePath) throws InternalServerErrorException {
        if (StringUtils.isBlank(filePath)) {
            log.error("Task doesn't have archive file for taskId: {}", taskId);
            throw new InternalServerErrorException(DownloadServiceErrorCodes.IMPORT_FILE_MISSING.withArgs(filePath));
        }

        Path uploadedArchiveFilePath = Paths.get(filePath);
        // Extraction happens before validation. An archive whose extraction produces no directory
        // fails at the existence check that follows.
        Path uploadDirPath = extractArchiveFile(uploadedArchiveFilePath);
        Path depotRootPath = Paths.get(rootDir);

        // Validate upload directory exists
        if (!Files.exists(uploadDirPath)) {
            log.error("Upload directory does not exist: {}", uploadDirPath);
            throw new InternalServerErrorException(DownloadServiceErrorCodes.IMPORT_DIR_MISSING.withArgs(uploadDirPath.toString()));
        }

        // Ensure target Depot root directory exists
        try {
            if (!Files.exists(depotRootPath)) {
                Files.createDirectories(depotRootPath);
                log.info("Created depot root directory: {}", depotRootPath);
            }
        } catch (IOException e) {
            log.error("Failed to create depot root directory: {}", depotRootPath, e);
            throw new InternalServerErrorException(DownloadServiceErrorCodes.IMPORT_CREATE_DIRECTORY_FAILED.withArgs(depotRootPath.toString()), e);
        }
        // Detect if this is a hotpatch upload
        boolean isHotPatchUpload = localPathUtil.doesPVCExist(uploadDirPath.toString(), PROD_DIR, HotPatchUtil.getHotPatchPVCFileName());

        // Validate upload directory contains ProductVersionCatalog file(s)
        try {
            metaDataUtility.validateProductVersionCatalog(uploadDirPath, isHotPatchUpload);
        } catch (LocalizableRuntimeException localizableRuntimeException) {
            log.error("Failed to validate PVC metadata  {}: {}", taskId, localizableRuntimeException.getMessage());
            throw localizableRuntimeException;

        } catch (Exception e) {
            log.error("Failed to validate PVC metadata {}: {}", taskId, e.getMessage());
            throw new InternalServerErrorException(DownloadServiceErrorCodes.IMPORT_PVC_METADATA_VALIDATION_FAILED, e);
        }

        ProductVersionCatalog additionsCatalog;

        // Find a diff between the PVC in the depot root directory and the PVC in the upload directory
        // Handle both Hotpatch and Core upload flows
        try {
            if (isHotPatchUpload) {
                // The diff is computed before the metadata is moved. Otherwise the depot catalog
                // would already contain the new entries and the diff would come out empty.
                additionsCatalog = metaDataUtility.findDiffOfDir(rootDir, uploadDirPath.toString(), HotPatchUtil.getHotPatchTopDirName(), HotPatchUtil.getHotPatchPVCFileName());
            } else {
                additionsCatalog = metaDataUtility.findDiffOfDir(rootDir, uploadDirPath.toString());
            }
        } catch (Exception e) {
            log.error("Failed to find PVC diff for task {}: {}", taskId, e.getMessage());
            throw new InternalServerErrorException(DownloadServiceErrorCodes.IMPORT_PACKAGE_METADATA_ANALYSIS_FAILED, e);
        }

        // Copy metadata from upload directory to depot root directory
        try {
            if (isHotPatchUpload) {
                metaDataUtility.moveHotPatchMetadata(depotRootPath, uploadDirPath);
            } else {
                metaDataUtility.moveMetadata(depotRootPath, uploadDirPath);
            }
        } catch (LocalizableRuntimeException localizableRuntimeException) {
            log.error("Failed to move metadata for task {}: {}", taskId, localizableRuntimeException.getMessage());
            throw localizableRuntimeException;
        } catch (Exception e) {
            log.error("Failed to move metadata for task {}: {}", taskId, e.getMessage());
            throw new InternalServerErrorException(DownloadServiceErrorCodes.IMPORT_PACKAGE_METADATA_MOVE_FAILED, e);
        }

        // Upload missing artifact and component binaries to the depot
        Path rootDirPath = depotRootPath.resolve(isHotPatchUpload ? HotPatchUtil.getHotPatchTopDirName() : PROD_DIR);
        // The source is always PROD, even for a hotpatch, while the target directory depends on
        // the upload type.
        Path uploadDirectoryPath = uploadDirPath.resolve(PROD_DIR);

        return addBinaries(taskId, additionsCatalog, rootDirPath, uploadDirectoryPath);
    }

    /**
     * This returns one future per bundle id. Skipped patches get no entry, and a null or empty
     * diff returns an empty map.
     */
    private Map<String, CompletableFuture<Void>> addBinaries(String taskId, ProductVersionCatalog additionsCatalog, final Path rootDirPath, final Path uploadDirPath) throws InternalServerErrorException {
        String opId = getOpIdFromTaskId(taskId);

        log.info("Importing binaries from {} to root directory {}", uploadDirPath, rootDirPath);
        final Path compDir = rootDirPath.resolve(COMPONENTS_SUBDIR);

        if (!Files.exists(compDir)) {
            BinaryUtil.createDirectorySafely(compDir);
        }
        Map<String, CompletableFuture<Void>> futures = new HashMap<>();
        if (additionsCatalog == null) {
            log.info("No new binary to import");
            return futures;
        }
        Map<String, List<Patch>> diffPatches = additionsCatalog.getPatches();
        if (diffPatches == null || diffPatches.isEmpty()) {
            log.info("No new binary to import");
            return futures;
        }

        // Convert and normalize once for all patches
        ObjectMapper objectMapper = new ObjectMapper();
        
        // A fresh ObjectMapper converts between the REST and LCM catalog models by their shared
        // JSON shape. Fields that exist in only one model are affected by this mapper's default
        // settings.
        com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog lcmPvc = objectMapper.convertValue(additionsCatalog, com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog.class);
        lcmPvc = artifactsUtil.normalizeArtifactVersions(lcmPvc);

        // Get all patch bundles once (flattened list) - getPatchBundlesFromPVC return List of pairs with bundle and patch to import to depot service root dir
        List<Pair<Bundle, com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch>> patchBundles = downloadUtil.getPatchBundlesFromPVC(lcmPvc);

        // Nothing to import if the catalog holds no bundles
        if (patchBundles.isEmpty()) {
            log.info("Nothing to download as ProductVersionCatalog does not contain any binaries info.");
            return futures;
        }

        // Create a directory for each product type in the diff
        for (final Map.Entry<String, List<Patch>> entry : diffPatches.entrySet()) {
            final String productType = entry.getKey();
            final List<Patch> patchesForType = entry.getValue();
            final Path targetProductTypeDir = compDir.resolve(productType);

            BinaryUtil.createDirectorySafely(targetProductTypeDir);
        }

        // Submit each patch bundle as a task to ThreadPoolTaskExecutor
        // Function named getBundleSubmitForUploadFunction returns a function that:
        // 1. Updates binary import status
        // 2. Submits bundle for upload via binaryUtil.submitMoveBundle()
        // 3. Handles artifacts content library metadata if needed
        Function<Pair<Bundle, com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch>, CompletableFuture<Void>> bundleSubmitForUploadFunction = getBundleSubmitForUploadFunction(rootDirPath, uploadDirPath, taskId);
        for (Pair<Bundle, com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch> patchBundlePair : patchBundles) {
            Bundle bundle = patchBundlePair.getLeft();
            com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch patch = patchBundlePair.getRight();
            if (patch.getArtifacts() == null || patch.getArtifacts().getBundles() == null || bundle.getBundleElements() == null) {
                log.warn("Patch {} has no artifacts or bundles. Skipping.", patch.getProductVersion());
                continue;
            }
            try {
                binaryOperationService.saveOrUpdateBinaryOperation(bundle.getBundleId(), new Operation(opId, Operation.Name.IMPORT, Operation.Status.PENDING));
                log.debug("Import status for bundle id {} is changed to pending for task {} ", bundle.getBundleId(), taskId);
            } catch (InvalidInputException exception) {
                // A bundle whose current state forbids import gets an already-failed future
                // instead of aborting the whole task. The completion handler below then records it
                // as FAILED. Other invalid-input errors abort the task.
                if (exception.getErrorCode().equals(DownloadServiceErrorCodes.OPERATION_NOT_ALLOWED_FOR_BINARY_STATUS)) {
                    log.debug("Not allowed to import bundle {} for task {} ", bundle.getBundleId(), taskId, exception);
                    CompletableFuture<Void> future = new CompletableFuture<>();
                    future.completeExceptionally(exception);
                    futures.put(bundle.getBundleId(), future);
                    continue;
                }
                throw exception;
            }
            updateBinaryImportOpStatus(taskId, bundle.getBundleId(), ImportStatus.OperationStatusEnum.PENDING, null);
            CompletableFuture<Void> future = bundleSubmitForUploadFunction.apply(patchBundlePair);
            futures.put(bundle.getBundleId(), future);
            log.debug("Added future for bundle id {} for task id {} ", bundle.getBundleId(), taskId);
        }
        log.debug("List of futures created {} for task id {} ", futures, taskId);

        // Attach completion handlers that record the final import status of each bundle
        futures.forEach((bundleId, value) -> value.whenComplete((result, exception) -> {
            log.debug(" Complete is called for bundle id {} and task id {} ", bundleId, taskId);
            if (Objects.nonNull(exception)) {
                log.error("Error occurred: {} cause {} for taskId {}", exception.getMessage(), exception.getCause(), taskId);
                final Operation operation = new Operation(opId, Operation.Name.IMPORT, Operation.Status.FAILURE);
                // Localized errors keep their own error response. Anything else is wrapped so that
                // a failed operation always carries an error body.
                if (exception instanceof LocalizableRuntimeException lre) {
                    operation.setError(lre.getErrorResponse());
                } else {
                    operation.setError(new InternalServerErrorException(exception).getErrorResponse());
                }
                try {
                    binaryOperationService.saveOrUpdateBinaryOperation(bundleId, operation);
                } catch (Exception e) {
                    log.error("Failed to set status to failure for bundle id {} task id {}", bundleId, taskId);
                }
                updateBinaryImportOpStatus(taskId, bundleId, ImportStatus.OperationStatusEnum.FAILED, new ImportMessage(exception.getMessage(), ImportMessage.MessageLevel.ERROR, "Retry operation"));
            } else {
                try {
                    binaryOperationService.saveOrUpdateBinaryOperation(bundleId, new Operation(opId, Operation.Name.IMPORT, Operation.Status.SUCCESS));
                } catch (Exception e) {
                    log.error("Failed to set status to success for bundle id {}, task {}", bundleId, taskId);
                }
                updateBinaryImportOpStatus(taskId, bundleId, ImportStatus.OperationStatusEnum.SUCCESS, null);
            }
        }));
        return futures;
    }

    /**
     * The operation id is derived only from the taskId, so all bundles in a task share it.
     */
    private static String getOpIdFromTaskId(String taskId) {
        return "importOperation-" + taskId;
    }

    private Function<Pair<Bundle, com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch>, CompletableFuture<Void>> getBundleSubmitForUploadFunction(final Path rootDirPath, final Path uploadDirPath, String taskId) {
        // Each bundle runs on the injected executor. An exception thrown inside completes the
        // future exceptionally and is handled by the status callbacks in addBinaries.
        return patchBundle -> CompletableFuture.runAsync(() -> {
            Bundle bundle = patchBundle.getLeft();
            com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch patch = patchBundle.getRight();
            log.info("Parallel execution function is called for binary {} task id {} ", bundle.getBundleId(), taskId);

            // Updating both the binary operation and the import status
            binaryOperationService.saveOrUpdateBinaryOperation(bundle.getBundleId(), new Operation(getOpIdFromTaskId(taskId), Operation.Name.IMPORT, Operation.Status.IN_PROGRESS));
            updateBinaryImportOpStatus(taskId, bundle.getBundleId(), ImportStatus.OperationStatusEnum.IN_PROGRESS, null);
            log.info("Binary {} status is updated in Import status for task {} ", bundle.getBundleId(), taskId);
            log.debug("Started checksum processing for bundle id {} task id {}", bundle.getBundleId(), taskId);

            binaryUtil.submitMoveBundle(bundle, patch, uploadDirPath, rootDirPath, taskId);

            // Only the first bundle element's software type decides whether content library
            // metadata is updated.
            BundleSoftwareType bundleSoftwareType = bundle.getBundleElements().getFirst().getBundleSoftwareType();
            // check if current bundle requires update of Content Library Metadata
            if (BundleSoftwareType.artifactComponentsWithContentLibrary.contains(bundleSoftwareType)) {
                log.debug("\n[ArtifactsExtension] -- Process Content Library for bundle {} of {}", bundle.getBundleId(), bundleSoftwareType);
                String productType = bundleSoftwareType.name();

                Path targetProductTypeDir = rootDirPath.resolve(COMPONENTS_SUBDIR).resolve(productType);
                Path sourceProductTypeDir = uploadDirPath.resolve(COMPONENTS_SUBDIR).resolve(productType);
                artifactsUtil.updateContentLibraryMetadata(targetProductTypeDir, sourceProductTypeDir, bundle);
            }
            log.debug("Completed checksum processing for bundle id {} task id {}", bundle.getBundleId(), taskId);
        }, executor);
    }

    @Override
    public com.vmware.vcf.downloadservice.model.v1.upload.ImportStatus getImportStatus(String importId) {
        log.info("Retrieving import status for importId: {}", importId);

        return importStatusStore.getImportStatus(importId).map(ImportStatusConverter::toExternal).orElseThrow(() -> {
            log.warn("Import status not found for importId: {}", importId);
            return new ResourceNotFoundException(DownloadServiceErrorCodes.IMPORT_NOT_FOUND.withArgs(importId));
        });
    }

    @Override
    public void initializeImportStatus(String taskId) {
        log.info("Initializing import status for taskId: {}", taskId);
        ImportStatus initialStatus = importStatusFactory.createInitialImportStatus();
        importStatusStore.storeImportStatus(taskId, initialStatus);
        log.info("Successfully initialized import status for taskId: {} with status: {}", taskId, initialStatus.getStatus());
    }

    @Override
    public void updateImportStatus(String taskId, ImportStatus.ImportStatusEnum status, ImportMessage message) {
        log.info("Setting import status for taskId: {}", taskId);
        Optional<ImportStatus> importTaskStatus = importStatusStore.getImportStatus(taskId);
        if (importTaskStatus.isEmpty()) {
            log.error("Import status is not found for task id {} ", taskId);
            return;
        }
        importTaskStatus.get().setStatus(status);
        // Messages are changed only when one is given, so passing null keeps the existing
        // messages.
        if (message != null) {
            importTaskStatus.get().setMessages(message);
        }
        log.info("Successfully updated import status for taskId: {} with status: {}", taskId, importTaskStatus.get().getStatus());
    }

    public void updateBinaryImportOpStatus(String taskId, String binaryId, ImportStatus.OperationStatusEnum status, ImportMessage message) {
        log.info("Setting import binary {} status for taskId: {}", binaryId, taskId);
        Optional<ImportStatus> importTaskStatus = importStatusStore.getImportStatus(taskId);
        if (importTaskStatus.isEmpty()) {
            log.error("Import binary {} status is not found for task id {} ", binaryId, taskId);
            return;
        }
        // A new status object replaces any previous one for the binary, so earlier messages are
        // not kept.
        BinaryImportStatus binaryStatus = new BinaryImportStatus(status);
        if (message != null) {
            binaryStatus.setMessages(List.of(message));
        }
        binaryStatus.setStatus(status);
        importTaskStatus.get().updateBinaryStatus(binaryId, binaryStatus);
        log.info("Successfully updated import binary {} status for taskId: {} with status: {}", binaryId, taskId, importTaskStatus.get().getBinaryStatus(binaryId));
    }

    /**
     * Extract archive file using appropriate utility based on file type
     *
     * @param archiveFilePath path to the archive file to extract
     * @return path to the extracted directory
     */
    private Path extractArchiveFile(final Path archiveFilePath) {
        ArchiveType archiveType = determineArchiveType(archiveFilePath);
        log.info("Extracting {} file: {}", archiveType, archiveFilePath);

        return switch (archiveType) {
            case ZIP -> ZipUtil.extractZipFile(archiveFilePath);
            case TAR -> TarUtil.extractTarFile(archiveFilePath);
        };
    }

    /**
     * Determine archive type based on file extension
     *
     * @param archiveFilePath path to the archive file
     * @return archive type
     */
    private ArchiveType determineArchiveType(final Path archiveFilePath) {
        String filename = archiveFilePath.getFileName().toString().toLowerCase();

        if (filename.endsWith(FILE_EXTENSION_ZIP)) {
            return ArchiveType.ZIP;
        } else if (filename.endsWith(FILE_EXTENSION_TAR)) {
            return ArchiveType.TAR;
        } else {
            log.error("Unsupported archive file extension: {}", filename);
            // Only .zip and .tar are extracted, and any other extension is rejected.
            throw new InternalServerErrorException(DownloadServiceErrorCodes.INVALID_FILE_EXTENSION.withArgs(FilenameUtils.getExtension(filename)));
        }
    }

    @Override
    public void deleteExtractedDir(final String taskId, final String filePath) {
        if (StringUtils.isBlank(filePath)) {
            log.error("Task file path is blank for task {}", taskId);
            throw new InternalServerErrorException(DownloadServiceErrorCodes.IMPORT_FILE_MISSING.withArgs(filePath));
        }

        Path uploadedArchiveFilePath = Paths.get(filePath);
        ArchiveType archiveType = determineArchiveType(uploadedArchiveFilePath);

        log.info("Deleting extracted directory for {} file: {}", archiveType, uploadedArchiveFilePath);

        // Deletion uses the same extension-based dispatch as extraction, so the archive path
        // passed here must be the one given to uploadBinaries.
        switch (archiveType) {
            case ZIP -> ZipUtil.deleteExtractedDir(uploadedArchiveFilePath);
            case TAR -> TarUtil.deleteExtractedDir(uploadedArchiveFilePath);
        }

        log.info("Successfully deleted extracted directory for taskId: {}", taskId);
    }

    /**
     * The stream is read until the stored fileLength is reached or the stream ends, and the
     * absolute path of the target file is returned.
     */
    @Override
    public Path importToDepotServiceStream(final InputStream inputStream, final String fileName, final long fileLength,
                                           final String packageType, final String uploadId, final Long offset) throws InternalServerErrorException {
        long startTime = System.currentTimeMillis();
        log.info("Starting stream-based import for file: {} ({} bytes), uploadId: {}, offset: {}", fileName, fileLength, uploadId, offset);

        if (StringUtils.isBlank(uploadId)) {
            // A blank uploadId is reported using the literal "null" as the error argument.
            throw new InvalidInputException(DownloadServiceErrorCodes.IMPORT_UPLOAD_METADATA_NOT_FOUND_FOR_UPLOAD_ID.withArgs("null"));
        }

        // An offset of 0 or null counts as a fresh upload. Only a positive offset triggers the
        // resume checks against stored progress.
        boolean isResume = offset != null && offset > 0;
        ResumableUploadMetadata metadata = null;
        Path targetFilePath = null;

        try {
            // Validate file extension, file size and offset before processing
            validateStreamParameters(fileName, fileLength, uploadId, offset, null);

            // Validate upload metadata and get file path
            // Note: Metadata is checked after file validation to ensure file extension/size/offset errors are caught first
            metadata = loadResumableUploadMetadata(uploadId);
            // An uploadId has to be created first through createResumableUploadMetadata, and
            // streaming never creates metadata itself.
            if (metadata == null) {
                throw new InvalidInputException(DownloadServiceErrorCodes.IMPORT_UPLOAD_RESUME_METADATA_NOT_FOUND.withArgs(uploadId));
            }
            targetFilePath = Paths.get(metadata.getFilePath());

            if (isResume) {
                // Validate resume parameters (offset validation and file length match)
                validateResumeParameters(metadata, offset, fileLength);
                log.info("Resuming upload for uploadId: {} from offset: {} to file: {}", uploadId, offset, targetFilePath);
            } else {
                // Update file length or package type in metadata if provided
                boolean updated = false;
                // On a fresh start the stored length follows the client's value. A resume instead
                // requires the two lengths to be equal and fails on a mismatch.
                if (metadata.getFileLength() != fileLength && fileLength > 0) {
                    metadata.setFileLength(fileLength);
                    updated = true;
                }
                if (metadata.getPackageType() == null && packageType != null) {
                    metadata.setPackageType(packageType);
                    updated = true;
                }
                if (updated) {
                    saveResumableUploadMetadata(metadata);
                }

                // Start fresh upload (no offset or offset is 0)
                log.info("Starting fresh upload for file: {} ({} bytes), uploadId: {}, checksum: {}",
                        fileName, fileLength, uploadId, metadata.getChecksum() != null ? metadata.getChecksum().substring(0, Math.min(16, metadata.getChecksum().length())) + "..." : "null");
            }

            // Process stream with chunking support
            long bytesProcessed = processStreamWithChunking(inputStream, targetFilePath, metadata, offset);

            // Update metadata with final progress
            metadata.setBytesUploaded(bytesProcessed);
            // The final progress is persisted after every request, including a short one, so the
            // next offset the client sends matches this value.
            metadata.setLastUpdatedAt(Instant.now());
            saveResumableUploadMetadata(metadata);

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            double durationSeconds = duration / MILLISECONDS_TO_SECONDS;
            double throughputMBps = (bytesProcessed / BYTES_TO_MEGABYTES) / durationSeconds;

            log.info("Stream-based upload completed: {} ({} bytes processed) in {} ms ({} seconds, {} MB/s), uploadId: {}",
                    fileName, bytesProcessed, duration, String.format("%.2f", durationSeconds), String.format("%.2f", throughputMBps), uploadId);

            return targetFilePath;

        } catch (InvalidInputException | InternalServerErrorException e) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            log.error("Stream-based upload failed: {} ({} bytes) after {} ms, uploadId: {}", fileName, fileLength, duration, uploadId, e);
            throw e;
        } catch (Exception e) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            log.error("Stream-based upload failed: {} ({} bytes) after {} ms, uploadId: {}", fileName, fileLength, duration, uploadId, e);
            throw new InternalServerErrorException(DownloadServiceErrorCodes.IMPORT_FILE_UPLOAD_FAILED.withArgs(fileName), e);
        }
    }

    /**
     * Calls with the same checksum return the existing upload and update its name, size and type.
     * The call is idempotent per checksum.
     */
    @Override
    public ResumableUploadMetadata createResumableUploadMetadata(final String fileName, final String fileId, final Long fileSize, final String packageType) throws InternalServerErrorException {

        log.info("Creating resumable upload metadata - fileName: [{}], fileSize: [{}], fileId: [{}]", fileName, fileSize, fileId != null ? fileId : "null");

        try {
            // Validate required parameters
            if (fileName == null || fileName.trim().isEmpty()) {
                throw new InvalidInputException(DownloadServiceErrorCodes.IMPORT_UPLOAD_FILE_NAME_REQUIRED);
            }
            if (fileId == null || fileId.trim().isEmpty()) {
                throw new InvalidInputException(DownloadServiceErrorCodes.IMPORT_UPLOAD_CHECKSUM_REQUIRED);
            }
            // A null, zero or negative size is rejected before anything is reserved.
            if (fileSize == null || fileSize <= 0) {
                throw new InvalidInputException(DownloadServiceErrorCodes.IMPORT_UPLOAD_INVALID_FILE_SIZE);
            }
            if (packageType == null || packageType.trim().isEmpty()) {
                throw new InvalidInputException(DownloadServiceErrorCodes.MISSING_PACKAGE_TYPE_FOR_UPLOAD_ACTION);
            }

            // Validate packageType against allowed values
            String normalizedPackageType = packageType.toUpperCase();
            if (!PackageType.VALID_PACKAGE_TYPES.contains(normalizedPackageType)) {
                throw new InvalidInputException(DownloadServiceErrorCodes.INVALID_PACKAGE_TYPE.withArgs(packageType, String.join(", ", PackageType.VALID_PACKAGE_TYPES)));
            }

            // Normalize checksum for lookup (lowercase for case-insensitive comparison)
            String normalizedChecksum = fileId.toLowerCase().trim();

            // Extract just the filename from the full path (in case a full path was provided)
            // This ensures we store only the filename, not the full path
            String actualFileName = Paths.get(fileName).getFileName().toString();

            String uploadId = null;
            ResumableUploadMetadata newMetadata = null;
            String newUploadId = null;

            // Use synchronized block to ensure atomic check-and-create
            synchronized (fileIdToUploadIdMapLock) {
                // Check existing metadata entry by checksum (using fileIdToUploadIdMap for O(1) lookup)
                uploadId = fileIdToUploadIdMap.get(normalizedChecksum);

                if (uploadId == null) {
                    // No existing entry - reserve uploadId and create metadata entry INSIDE synchronized block
                    newUploadId = generateUniqueUploadId();
                    Path targetFilePath = createUploadFilePath(newUploadId, actualFileName);
                    newMetadata = ResumableUploadMetadata.builder()
                            .uploadId(newUploadId)
                            .fileName(actualFileName)
                            .fileLength(fileSize)
                            .bytesUploaded(0L)
                            .createdAt(Instant.now())
                            .lastUpdatedAt(Instant.now())
                            .packageType(packageType)
                            .filePath(targetFilePath.toString())
                            .checksum(normalizedChecksum)
                            .build();

                    // Reserve the uploadId by adding to fileIdToUploadIdMap. This ensures concurrent requests with the same checksum will find this uploadId instead of creating new ones
                    fileIdToUploadIdMap.put(normalizedChecksum, newUploadId);
                }
            }

            // If we created new metadata inside synchronized block, save it outside
            // Use newUploadId (available in scope), not uploadId (which is still null at this point)
            // Note: saveResumableUploadMetadata contains internal synchronization (metadataFileLock)
            // and is safe to call outside the checksum lock since it's thread-safe internally
            if (newMetadata != null) {
                try {
                    saveResumableUploadMetadata(newMetadata);
                } catch (InternalServerErrorException e) {
                    // If saving failed, remove the reservation from fileIdToUploadIdMap
                    synchronized (fileIdToUploadIdMapLock) {
                        fileIdToUploadIdMap.remove(normalizedChecksum);
                    }
                }
                uploadId = newUploadId;
                log.info("Created new metadata entry for fileId: {}, fileName: {}, fileSize: {} with uploadId: {}", fileId, actualFileName, fileSize, newUploadId);
            } else if (uploadId != null) {
                // Found existing metadata - check if filename, fileSize, or packageType need to be updated
                ResumableUploadMetadata existingMetadata = loadResumableUploadMetadata(uploadId);
                if (existingMetadata != null) {
                    boolean updated = false;
                    // Update filename if it has changed (use extracted filename, not full path)
                    if (!actualFileName.equals(existingMetadata.getFileName())) {
                        log.info("Updating filename in existing metadata from '{}' to '{}' for fileId: {}", existingMetadata.getFileName(), actualFileName, fileId);
                        existingMetadata.setFileName(actualFileName);
                        updated = true;
                    }
                    // Update fileSize if it has changed
                    if (existingMetadata.getFileLength() != fileSize) {
                        log.info("Updating fileSize in existing metadata from {} to {} for fileId: {}", existingMetadata.getFileLength(), fileSize, fileId);
                        existingMetadata.setFileLength(fileSize);
                        updated = true;
                    }
                    // Update packageType if it has changed
                    if (packageType != null && !packageType.trim().isEmpty() && !packageType.equals(existingMetadata.getPackageType())) {
                        log.info("Updating packageType in existing metadata from '{}' to '{}' for fileId: {}", existingMetadata.getPackageType(), packageType, fileId);
                        existingMetadata.setPackageType(packageType);
                        updated = true;
                    }
                    if (updated) {
                        saveResumableUploadMetadata(existingMetadata);
                    }
                    log.debug("Found existing metadata entry for fileId: {} with uploadId: {}", fileId, uploadId);
                }
            }

            // Return the metadata for the found uploadId
            ResumableUploadMetadata result = loadResumableUploadMetadata(uploadId);
            if (result == null) {
                log.warn("Metadata not found for uploadId: {} after index lookup", uploadId);
                throw new InternalServerErrorException(DownloadServiceErrorCodes.IMPORT_UPLOAD_METADATA_LOOKUP_FAILED.withArgs(uploadId));
            }
            log.debug("Sucessfully created resource fileId: {} with uploadId: {}", fileId, uploadId);
            return result;

        } catch (InvalidInputException | InternalServerErrorException e) {
            throw e;
        } catch (Exception e) {
            log.error("Failed to create resumable upload metadata for fileId: {}, fileName: {}, fileSize: {}", fileId, fileName, fileSize, e);
            throw new InternalServerErrorException(DownloadServiceErrorCodes.IMPORT_UPLOAD_CREATE_METADATA_FAILED.withArgs(fileId, fileName, String.valueOf(fileSize)), e);
        }
    }

    @Override
    public ResumableUploadMetadata getResumableUploadMetadata(final String uploadId) throws InternalServerErrorException {
        log.info("Getting resumable upload metadata for uploadId: {}", uploadId);
        try {
            ResumableUploadMetadata metadata = loadResumableUploadMetadata(uploadId);
            if (metadata != null) {
                return metadata;
            } else {
                log.warn("Upload metadata not found for uploadId: {}", uploadId);
                return null;
            }
        } catch (Exception e) {
            log.error("Failed to get resumable upload metadata for uploadId: {}", uploadId, e);
            throw new InternalServerErrorException(DownloadServiceErrorCodes.IMPORT_UPLOAD_METADATA_GET_FAILED.withArgs(uploadId), e);
        }
    }

    /**
     * Generates a unique upload ID (UUID) and ensures it doesn't already exist in the metadata store.
     *
     * @return A unique UUID string for upload ID
     * @throws InternalServerErrorException if unable to generate a unique UUID after maximum retries
     */
    private String generateUniqueUploadId() throws InternalServerErrorException {
        int attempts = 0;
        while (true) {
            // Generate a new UUID
            String uploadId = UUID.randomUUID().toString();
            attempts++;

            // Check if uploadId already exists in the metadata cache
            if (isUploadIdUnique(uploadId)) {
                log.debug("Generated unique uploadId: {} (attempt {})", uploadId, attempts);
                return uploadId;
            }

            // UUID collision detected (extremely rare with UUIDs)
            log.warn("Generated uploadId {} conflicts with existing entry, regenerating (attempt {}/{})", uploadId, attempts, MAX_UPLOAD_ID_GENERATION_RETRIES);

            // After 10 colliding UUIDs, creation fails instead of looping forever.
            if (attempts >= MAX_UPLOAD_ID_GENERATION_RETRIES) {
                throw new InternalServerErrorException(DownloadServiceErrorCodes.IMPORT_UPLOAD_ID_GENERATION_FAILED.withArgs(String.valueOf(MAX_UPLOAD_ID_GENERATION_RETRIES)));
            }
        }
    }

    /**
     * Checks whether the given uploadId is not yet used in the metadata cache.
     *
     * @param uploadId the uploadId to check
     * @return true if no metadata exists for the uploadId
     */
    private boolean isUploadIdUnique(final String uploadId) {
        loadUploadMetadataFromFile();
        if (uploadMetadataCache.containsKey(uploadId)) {
            log.debug("UploadId {} found in metadata cache", uploadId);
            return false;
        }
        return true;
    }

    @Override
    public boolean acquireUploadLock(final String uploadId) {
        if (uploadId == null) {
            return false;
        }

        // Use putIfAbsent to ensure only one thread can acquire the lock for this uploadId
        Object newLock = new Object();
        // putIfAbsent makes acquiring the lock atomic. Only the first caller for an uploadId gets
        // true, until releaseUploadLock removes the entry.
        Object existingLock = activeUploadLocks.putIfAbsent(uploadId, newLock);

        if (existingLock != null) {
            // Lock already exists - upload is in progress
            log.warn("Upload lock already exists for uploadId: {} - rejecting concurrent request", uploadId);
            return false;
        }
        log.debug("Acquired upload lock for uploadId: {}", uploadId);
        return true;
    }

    @Override
    public void releaseUploadLock(final String uploadId) {
        if (uploadId == null) {
            return;
        }

        // Remove the lock to allow future uploads
        Object removed = activeUploadLocks.remove(uploadId);
        if (removed != null) {
            log.debug("Released upload lock for uploadId: {}", uploadId);
        } else {
            log.warn("Attempted to release non-existent lock for uploadId: {}", uploadId);
        }
    }

    @Override
    public Map<String, ResumableUploadMetadata> getAllResumableUploadMetadata() {
        // Return a copy of the cache to avoid external modifications
        loadUploadMetadataFromFile();
        // The map is copied shallowly, so callers get the same metadata instances that the cache
        // holds.
        return new HashMap<>(uploadMetadataCache);
    }

    @Override
    public void clearInMemoryStructures() {
        log.info("Clearing in-memory structures: uploadMetadataCache and fileIdToUploadIdMap");
        // After clearing, metadataFileLoaded stays true, so the file is not reloaded and the cache
        // stays empty until new entries are saved.
        uploadMetadataCache.clear();
        fileIdToUploadIdMap.clear();
        log.info("Successfully cleared in-memory structures. uploadMetadataCache size: {}, fileIdToUploadIdMap size: {}", uploadMetadataCache.size(), fileIdToUploadIdMap.size());
    }

    /**
     * Rebuilds the fileIdToUploadIdMap reverse index by iterating through all metadata in the cache. Creates reverse index entries: checksum -> uploadId (only if checksum exists and is not empty).
     * Called during startup, after loading metadata from file and after crash recovery modified entries.
     */
    private void rebuildChecksumIndex() {
        synchronized (fileIdToUploadIdMapLock) {
            // The index is rebuilt from scratch, so entries for uploads that were removed from the
            // cache do not survive.
            fileIdToUploadIdMap.clear();

            // Iterate through all metadata and create reverse index entries
            for (ResumableUploadMetadata metadata : uploadMetadataCache.values()) {
                // Only index entries with non-empty checksum (null/empty entries are not indexed)
                if (metadata.getChecksum() != null && !metadata.getChecksum().trim().isEmpty()) {
                    String normalizedChecksum = metadata.getChecksum().toLowerCase().trim();
                    // For duplicate checksums the last uploadId found wins
                    fileIdToUploadIdMap.put(normalizedChecksum, metadata.getUploadId());
                }
            }
            log.debug("Rebuilt checksum index with {} entries (entries with null/empty checksum excluded)", fileIdToUploadIdMap.size());
        }
    }

    /**
     * Updates the fileIdToUploadIdMap reverse index when metadata is created or updated. Adds the entry if both checksum and uploadId are not null.
     *
     * @param checksum The checksum to use as the reverse index key
     * @param uploadId The uploadId to use as the reverse index value
     */
    private void updateChecksumIndex(String checksum, String uploadId) {
        // A null argument is ignored silently.
        if (checksum == null || uploadId == null) {
            return;
        }

        String normalizedChecksum = checksum.toLowerCase().trim();

        // Add new entry to the reverse index
        synchronized (fileIdToUploadIdMapLock) {
            fileIdToUploadIdMap.put(normalizedChecksum, uploadId);
            log.debug("Updated reverse index: checksum {} -> uploadId {}", normalizedChecksum, uploadId);
        }
    }

    @Override
    public void clearResumableUploadMetadata(final String uploadId) throws InternalServerErrorException {
        log.info("Clearing resumable upload metadata for uploadId: {}", uploadId);
        try {
            ResumableUploadMetadata metadata = loadResumableUploadMetadata(uploadId);
            if (metadata == null) {
                log.debug("No metadata found for uploadId: {} - nothing to clear (idempotent operation)", uploadId);
                // This is fine - if metadata doesn't exist, we're in the desired state
                return;
            }

            // The entry is removed and the file is rewritten under one lock. If the write fails,
            // the entry is put back so the cache and the file continue to match.
            synchronized (metadataFileLock) {
                uploadMetadataCache.remove(uploadId);
                try {
                    saveUploadMetadataToFile();
                    log.debug("Cleared metadata for uploadId: {} from cache and persisted", uploadId);
                } catch (InternalServerErrorException e) {
                    // If save failed, restore metadata in cache to maintain consistency
                    uploadMetadataCache.put(uploadId, metadata);
                    log.warn("Failed to save upload metadata after clearing for uploadId: {}", uploadId, e);
                    throw e;
                }
            }
            
            // Remove from fileIdToUploadIdMap reverse index
            if (metadata.getChecksum() != null) {
                String normalizedChecksum = metadata.getChecksum().toLowerCase().trim();
                synchronized (fileIdToUploadIdMapLock) {
                    fileIdToUploadIdMap.remove(normalizedChecksum);
                    log.debug("Removed entry from reverse index for checksum: {}", normalizedChecksum);
                }
            }

            log.info("Successfully cleared metadata for uploadId: {}", uploadId);
        } catch (InternalServerErrorException e) {
            throw e;
        } catch (Exception e) {
            log.error("Failed to clear resumable upload metadata for uploadId: {}", uploadId, e);
            throw new InternalServerErrorException(DownloadServiceErrorCodes.IMPORT_UPLOAD_METADATA_CLEAR_FAILED.withArgs(uploadId), e);
        }
    }

    @Override
    public void deleteUploadFileAndDirectory(final String uploadId) throws InternalServerErrorException {
        if (StringUtils.isBlank(uploadId)) {
            log.error("Cannot delete upload file and directory: uploadId is null or empty");
            throw new InternalServerErrorException(DownloadServiceErrorCodes.IMPORT_UPLOAD_RESTART_CLEANUP_FAILED.withArgs(uploadId != null ? uploadId : "null"));
        }

        ResumableUploadMetadata metadata = loadResumableUploadMetadata(uploadId);
        if (metadata == null) {
            log.error("Cannot delete upload file and directory: metadata not found for uploadId: {}", uploadId);
            throw new InternalServerErrorException(DownloadServiceErrorCodes.IMPORT_UPLOAD_RESTART_CLEANUP_FAILED.withArgs(uploadId));
        }

        try {
            String filePath = metadata.getFilePath();
            if (filePath == null || filePath.trim().isEmpty()) {
                throw new InternalServerErrorException(DownloadServiceErrorCodes.IMPORT_UPLOAD_RESUME_METADATA_NOT_FOUND.withArgs(uploadId));
            }

            Path targetFilePath = Paths.get(filePath);
            Path uploadDir = targetFilePath.getParent();

            // Delete the upload file if it exists
            if (Files.exists(targetFilePath)) {
                Files.delete(targetFilePath);
                log.info("Deleted upload file: {} for uploadId: {}", targetFilePath, uploadId);
            }

            // Delete the upload directory if it exists
            if (uploadDir != null && Files.exists(uploadDir)) {
                FileUtils.deleteDirectory(uploadDir.toFile());
                log.info("Deleted upload directory: {} for uploadId: {}", uploadDir, uploadId);
            }

            // Reset metadata bytesUploaded to 0 to indicate the upload has been restarted
            metadata.setBytesUploaded(0L);
            metadata.setLastUpdatedAt(Instant.now());
            // The directory is not recreated here. processStreamWithChunking creates the parent
            // directories again before it writes.
            saveResumableUploadMetadata(metadata);
            log.info("Reset metadata bytesUploaded to 0 for uploadId: {}", uploadId);
        } catch (Exception e) {
            log.error("Failed to delete upload file and directory for uploadId: {}", uploadId, e);
            throw new InternalServerErrorException(DownloadServiceErrorCodes.IMPORT_UPLOAD_RESTART_CLEANUP_FAILED.withArgs(uploadId), e);
        }
    }

    /**
     * Handles chunked data transmission with progress tracking and metadata persistence using FileChannel for efficient file operations
     *
     * @param inputStream      the input stream to process
     * @param targetFilePath   the target file path
     * @param metadata         the resumable upload metadata
     * @param startOffset      the starting offset for resuming (null for fresh start)
     * @return the total bytes processed
     */
    private long processStreamWithChunking(final InputStream inputStream, final Path targetFilePath, final ResumableUploadMetadata metadata, final Long startOffset) throws InternalServerErrorException {
        // A null start offset means the upload starts from position 0.
        long totalBytesProcessed = (startOffset != null) ? startOffset : 0;
        long lastSavedOffset = totalBytesProcessed;
        long lastSyncedOffset = totalBytesProcessed; // Track offset at last disk sync

        // Ensure parent directory exists
        try {
            Files.createDirectories(targetFilePath.getParent());
        } catch (IOException e) {
            log.error("Failed to create parent directories for file: {}", targetFilePath, e);
            throw new InternalServerErrorException(DownloadServiceErrorCodes.IMPORT_UPLOAD_FILE_PATH_CREATION_FAILED.withArgs(metadata.getUploadId(), targetFilePath.getFileName().toString()), e);
        }
        
        // The channel opens with CREATE but without TRUNCATE_EXISTING or APPEND, so a resumed
        // upload keeps the bytes already on disk. Bytes before the offset are left as they are,
        // and bytes past the new write point stay until they are overwritten.
        try (FileChannel fileChannel = FileChannel.open(targetFilePath, 
                StandardOpenOption.CREATE, 
                StandardOpenOption.WRITE,
                StandardOpenOption.READ);
             ReadableByteChannel inputChannel = Channels.newChannel(inputStream)) {
            
            // On resume the write position is moved to the client's offset. Earlier validation has
            // already required that this offset equals the stored bytesUploaded and is below
            // fileLength.
            if (totalBytesProcessed > 0) {
                fileChannel.position(totalBytesProcessed);
                log.debug("Positioned file channel at offset: {}", totalBytesProcessed);
            }

            // The byte budget is based on the stored fileLength, not on how much the client sends.
            // For example, with fileLength 100 MB and offset 40 MB, at most 60 MB is written and
            // any extra stream data is ignored.
            long remainingBytes = metadata.getFileLength() - totalBytesProcessed;
            log.info("Will write {} remaining bytes to complete the file", remainingBytes);

            // Direct ByteBuffer for better I/O performance
            ByteBuffer buffer = ByteBuffer.allocateDirect(bufferSize);
            
            int bytesRead;
            // remainingBytes > 0L ensures we stop when we've received all expected bytes
            while ((bytesRead = inputChannel.read(buffer)) != -1 && remainingBytes > 0) {
                if (bytesRead == 0) {
                    // Buffer might be empty, continue reading
                    continue;
                }
                
                // Calculate how many bytes to write (don't write more than remainingBytes)
                long bytesToWrite = Math.min(bytesRead, remainingBytes);
                
                // This branch cannot be taken while bytesRead and remainingBytes are both
                // positive.
                if (bytesToWrite <= 0) {
                    log.info("Upload complete - all remaining bytes written");
                    break;
                }
                
                // Prepare buffer for writing only the bytes we need
                buffer.flip();
                // The limit is cut to bytesToWrite so that a final read larger than the remaining
                // budget writes only the bytes still owed. For example, 8192 bytes read with 100
                // remaining writes 100. The cast to int is within range because bytesToWrite is at
                // most bytesRead.
                buffer.limit((int) bytesToWrite);
                
                // Write directly from buffer to file channel
                int bytesWritten = 0;
                // FileChannel.write may write fewer bytes than requested, so the loop repeats
                // until the buffer's limited window is drained.
                while (buffer.hasRemaining()) {
                    bytesWritten += fileChannel.write(buffer);
                }
                
                totalBytesProcessed += bytesWritten;
                remainingBytes -= bytesWritten;
                
                // Clear buffer for next read
                buffer.clear();

                // Force to disk every sync chunk to ensure data persistence
                // force(true) flushes both file content AND metadata (size/timestamp) for reliable crash recovery
                if (totalBytesProcessed - lastSyncedOffset >= syncChunkSize) {
                    fileChannel.force(true); // Flush both data and metadata to disk
                    lastSyncedOffset = totalBytesProcessed;
                    log.debug("Synced to disk (data + metadata) at offset: {}", totalBytesProcessed);
                }

                // Periodic metadata persistence - allows resume from last successful save point
                if (totalBytesProcessed - lastSavedOffset >= syncChunkSize) {
                    // Use last synced offset for metadata to ensure consistency
                    metadata.setBytesUploaded(lastSyncedOffset);
                    metadata.setLastUpdatedAt(java.time.Instant.now());
                    try {
                        saveResumableUploadMetadata(metadata);
                        // lastSavedOffset moves only after a save succeeds. If a save fails, the
                        // next iteration tries again because the gap is still at least
                        // syncChunkSize.
                        lastSavedOffset = metadata.getBytesUploaded();
                    } catch (InternalServerErrorException e) {
                        log.error("Failed to save metadata {}, progress during stream processing for uploadId: {} - progress update lost but previous progress preserved at offset {}.",
                                metadata, metadata.getUploadId(), lastSavedOffset, e);
                    }
                }
            }
            
            // Final disk sync to ensure all data and metadata is persisted - this should execute even if client sends less data than expected (e.g., connection closes early)
            fileChannel.force(true); // Flush both data and metadata to disk
            
            // Validate we received the expected amount of data
            if (totalBytesProcessed != metadata.getFileLength()) {
                log.warn("Upload size mismatch: expected {} bytes, but received {} bytes for uploadId: {}. Client may have sent incomplete data or stream ended early.", metadata.getFileLength(), totalBytesProcessed, metadata.getUploadId());
            }
            
        } catch (IOException e) {
            log.error("Error processing stream to file: {}", targetFilePath, e);
            throw new InternalServerErrorException(DownloadServiceErrorCodes.IMPORT_UPLOAD_STREAM_PROCESSING_FAILED.withArgs(targetFilePath.toString()), e);
        }
        return totalBytesProcessed;
    }

    /**
     * Creates the upload file path with UUID-based directory structure.
     *
     * @param fileName the file name
     * @param uploadId the upload ID for the file
     * @return the full file path
     */
    private Path createUploadFilePath(final String uploadId, final String fileName) throws InternalServerErrorException {
        try {
            // Initialize upload directory if needed
            if (uploadDirectory == null) {
                log.warn("uploadDirectory is null, initializing from rootTmpUploadDir: {}", rootTmpUploadDir);
                uploadDirectory = Paths.get(rootTmpUploadDir);
                Files.createDirectories(uploadDirectory);
                resumableUploadMetadataFilePath = uploadDirectory.resolve("resumable-upload-metadata.json");
            }
            Path uploadDir = uploadDirectory;
            String directoryUuid = UUID.randomUUID().toString();
            Path destinationDirectory = uploadDir.resolve(directoryUuid);
            Files.createDirectories(destinationDirectory);

            // A fresh random directory per upload keeps uploads of files with the same name apart.
            // normalize() has no effect on a name that has already been reduced to its last path
            // element.
            Path destinationFilePath = destinationDirectory.resolve(fileName).normalize();
            log.debug("Created upload directory structure: {} (UUID: {}) for uploadId: {}, file: {}", destinationDirectory, directoryUuid, uploadId, fileName);

            return destinationFilePath;
        } catch (IOException e) {
            log.error("Failed to create upload file path for uploadId: {}, fileName: {}", uploadId, fileName, e);
            throw new InternalServerErrorException(DownloadServiceErrorCodes.IMPORT_UPLOAD_FILE_PATH_CREATION_FAILED.withArgs(uploadId, fileName), e);
        }
    }

    /**
     * Loads the upload metadata cache from persistent storage with double-checked locking.
     * Only loads if not already loaded. This method is safe to call multiple times.
     */
    private void loadUploadMetadataFromFile() {
        // This is the lock-free fast path. metadataFileLoaded is volatile, so a true value seen
        // here also makes the cache filled before it was set visible.
        if (metadataFileLoaded) {
            return; // Already loaded
        }

        synchronized (metadataFileLock) {
            // Double-check after acquiring lock
            if (metadataFileLoaded) {
                return;
            }

            // A null path means init failed to prepare the directory.
            if (resumableUploadMetadataFilePath == null || !Files.exists(resumableUploadMetadataFilePath)) {
                log.debug("No resumable upload metadata file found, starting with empty cache");
                // A missing file counts as loaded, so the cache starts empty and later saves
                // create the file.
                metadataFileLoaded = true; // Mark as loaded even if file doesn't exist
                return;
            }

            try {
                TypeReference<Map<String, ResumableUploadMetadata>> typeRef = new TypeReference<>() {
                };
                Map<String, ResumableUploadMetadata> persistedMetadata = objectMapper.readValue(resumableUploadMetadataFilePath.toFile(), typeRef);
                if (persistedMetadata != null && !persistedMetadata.isEmpty()) {
                    uploadMetadataCache.putAll(persistedMetadata);
                    log.info("Loaded {} upload metadata entries from persistent storage", persistedMetadata.size());
                }
                // The flag is set only after a successful read. If the JSON cannot be parsed, the
                // flag stays false and the next call tries to load the file again.
                metadataFileLoaded = true;
            } catch (IOException e) {
                log.warn("Failed to load upload metadata from persistent storage: {}. Starting with empty cache.", e.getMessage());
            }
        }
        // Rebuild checksum index after loading (outside metadataFileLock to avoid deadlock with fileIdToUploadIdMapLock)
        // Note: Ensures the checksum reverse index is up-to-date after loading metadata from disk

        rebuildChecksumIndex();
    }

    /**
     * Saves the upload metadata cache to persistent storage.
     * This method is thread-safe and uses a lock to prevent concurrent writes.
     *
     * @throws InternalServerErrorException if the save operation fails
     */
    private void saveUploadMetadataToFile() throws InternalServerErrorException {
        // Without a path, saves are skipped silently, so callers treat them as having succeeded.
        if (resumableUploadMetadataFilePath == null) {
            log.warn("Resumable upload metadata file path not initialized, cannot persist");
            return;
        }

        synchronized (metadataFileLock) {
            try {
                // Ensure parent directory exists
                Files.createDirectories(resumableUploadMetadataFilePath.getParent());

                // Write metadata to file using reused ObjectMapper
                objectMapper.writeValue(resumableUploadMetadataFilePath.toFile(), uploadMetadataCache);
            } catch (IOException e) {
                log.error("Failed to save upload metadata {} to persistent storage: {}", uploadMetadataCache, resumableUploadMetadataFilePath, e);
                throw new InternalServerErrorException(DownloadServiceErrorCodes.IMPORT_UPLOAD_METADATA_SAVE_FAILED.withArgs(resumableUploadMetadataFilePath != null ? resumableUploadMetadataFilePath.toString() : "unknown"), e);
            }
        }
    }

    /**
     * Saves the resumable upload metadata to persistent storage keyed by uploadId.
     *
     * @param metadata the metadata to save
     * @throws InternalServerErrorException if persistence fails
     */
    private void saveResumableUploadMetadata(final ResumableUploadMetadata metadata) throws InternalServerErrorException {
        // Ensure metadata file is loaded before acquiring lock
        // loadUploadMetadataFromFile() has its own internal synchronization and is called before metadataFileLock is taken
        loadUploadMetadataFromFile();
        // The cache update and the file write happen under the same lock. The file therefore
        // always reflects a complete snapshot of the cache as of one update.
        synchronized (metadataFileLock) {
            // Update in-memory cache
            ResumableUploadMetadata previousMetadata = uploadMetadataCache.put(metadata.getUploadId(), metadata);

            // Persist to file and rollback cache if persistence fails
            try {
                saveUploadMetadataToFile();
            } catch (InternalServerErrorException e) {
                // Rollback cache update to maintain consistency
                if (previousMetadata != null) {
                    uploadMetadataCache.put(metadata.getUploadId(), previousMetadata);
                } else {
                    uploadMetadataCache.remove(metadata.getUploadId());
                }
                log.error("Failed to save metadata {} to file for uploadId: {}, rolled back cache update to maintain consistency", metadata, metadata.getUploadId(), e);
                throw e;
            }
        }
    }

    /**
     * Loads resumable upload metadata from persistent storage. Uses uploadMetadataCache to lookup metadata by uploadId.
     *
     * @param uploadId the uploadId to lookup
     * @return the metadata or null if not found
     */
    private ResumableUploadMetadata loadResumableUploadMetadata(String uploadId) {
        try {
            loadUploadMetadataFromFile();
            // A miss returns null rather than throwing, so every caller has to check for null.
            ResumableUploadMetadata metadata = uploadMetadataCache.get(uploadId);
            if (metadata == null) {
                log.debug("No metadata found for uploadId: {}", uploadId);
                return null;
            }
            log.debug("Loaded metadata for uploadId: {}", uploadId);
            return metadata;
        } catch (Exception e) {
            log.error("Failed to load metadata for uploadId: {}", uploadId, e);
            return null;
        }
    }

    /**
     * Performs crash recovery by validating metadata against actual files on disk. For each metadata entry, checks if the uploaded dir and corresponding file exists on file system. - If exists: recovers by updating bytesUploaded from actual file size - If doesn't exist: cleans up the metadata entry - If corrupted: cleans up the metadata entry.
     */
    private void performCrashRecovery() {
        // Recovery resolves duplicate checksums first, then removes entries whose files are
        // missing or inconsistent.
        log.info("Starting crash recovery - validating metadata against files on disk");
        int recoveredCount = 0;
        int checkedCount = 0;
        int deletedCount = 0;

        // Lock to prevent concurrent modifications during iteration
        synchronized (metadataFileLock) {
            // Ensure metadata file is loaded before validation
            loadUploadMetadataFromFile();

            if (uploadMetadataCache.isEmpty()) {
                log.debug("No metadata entries to validate, skipping crash recovery");
                return;
            }

            // Detect duplicate checksums - for each checksum with multiple uploadIds, keep the one with highest bytesUploaded (or latest lastUpdatedAt if equal)
            // and delete the directories of the other duplicates
            // Group uploadIds by checksum
            Map<String, List<String>> checksumToUploadIds = new HashMap<>();
            for (Map.Entry<String, ResumableUploadMetadata> cacheEntry : uploadMetadataCache.entrySet()) {
                String uploadId = cacheEntry.getKey();
                ResumableUploadMetadata metadata = cacheEntry.getValue();
                if (metadata != null && metadata.getChecksum() != null && !metadata.getChecksum().trim().isEmpty()) {
                    String normalizedChecksum = metadata.getChecksum().toLowerCase().trim();
                    checksumToUploadIds.computeIfAbsent(normalizedChecksum, k -> new ArrayList<>()).add(uploadId);
                }
            }

            // Find and resolve duplicates
            for (Map.Entry<String, List<String>> entry : checksumToUploadIds.entrySet()) {
                String checksum = entry.getKey();
                List<String> uploadIds = entry.getValue();

                if (uploadIds.size() > 1) {
                    log.warn("Crash recovery [DUPLICATE_CHECKSUM]: Found {} uploadIds with same checksum: {}. Keeping only one, removing others.", uploadIds.size(), checksum);

                    // Find the best uploadId to keep (highest bytesUploaded, or latest lastUpdatedAt if equal)
                    String keepUploadId = uploadIds.get(0);
                    ResumableUploadMetadata keepMetadata = uploadMetadataCache.get(keepUploadId);

                    for (int i = 1; i < uploadIds.size(); i++) {
                        String candidateUploadId = uploadIds.get(i);
                        ResumableUploadMetadata candidateMetadata = uploadMetadataCache.get(candidateUploadId);

                        // The winner is the entry with the most bytesUploaded. On a tie, the later
                        // lastUpdatedAt wins, and ties with a null timestamp keep the earlier
                        // pick. For example, 10 MB beats 5 MB regardless of timestamps.
                        if (candidateMetadata != null && (keepMetadata == null || candidateMetadata.getBytesUploaded() > keepMetadata.getBytesUploaded() || (candidateMetadata.getBytesUploaded() == keepMetadata.getBytesUploaded() && candidateMetadata.getLastUpdatedAt() != null && keepMetadata.getLastUpdatedAt() != null && candidateMetadata.getLastUpdatedAt().isAfter(keepMetadata.getLastUpdatedAt())))) {
                            // This candidate is better, keep it instead of the previous one
                            keepUploadId = candidateUploadId;
                            keepMetadata = candidateMetadata;
                        }
                    }

                    // Delete the directories of all other duplicate entries (keep only the best one)
                    for (String removedUploadId : uploadIds) {
                        if (!removedUploadId.equals(keepUploadId)) {
                            // Get metadata for directory cleanup
                            ResumableUploadMetadata removedMetadata = null;
                            // Try direct lookup via uploadId first (uploadId is NOT checksum)
                            for (Map.Entry<String, ResumableUploadMetadata> cacheEntry : new HashMap<>(uploadMetadataCache).entrySet()) {
                                if (cacheEntry.getKey().equals(removedUploadId)) {
                                    removedMetadata = cacheEntry.getValue();
                                    break;
                                }
                            }
                            // If not found, try the uploadId list (fallback)
                            if (removedMetadata == null) {
                                for (String uid : uploadIds) {
                                    if (uid.equals(removedUploadId) && !uid.equals(keepUploadId)) {
                                        removedMetadata = uploadMetadataCache.get(uid);
                                        break;
                                    }
                                }
                            }

                            // Delete directory if it exists
                            if (removedMetadata != null && removedMetadata.getFilePath() != null) {
                                try {
                                    Path filePath = Paths.get(removedMetadata.getFilePath());
                                    Path uploadDir = filePath.getParent();

                                    if (uploadDir != null && Files.exists(uploadDir)) {
                                        FileUtils.deleteDirectory(uploadDir.toFile());
                                        log.info("Crash recovery [DUPLICATE_CHECKSUM]: Deleted directory for removed uploadId: {}", removedUploadId);
                                    }
                                } catch (Exception e) {
                                    log.warn("Crash recovery [DUPLICATE_CHECKSUM]: Failed to delete directory for removed uploadId: {}", removedUploadId, e);
                                }
                            } else {
                                // If metadata not found, try the directory named after the uploadId
                                try {
                                    // This fallback resolves a directory named after the uploadId.
                                    // Upload directories are created under a separate random UUID,
                                    // so this path is a directory name that is not derived from
                                    // filePath.
                                    Path uploadDir = uploadDirectory.resolve(removedUploadId);
                                    if (Files.exists(uploadDir)) {
                                        FileUtils.deleteDirectory(uploadDir.toFile());
                                        log.info("Crash recovery [DUPLICATE_CHECKSUM]: Deleted directory for removed uploadId: {}", removedUploadId);
                                    }
                                } catch (Exception e) {
                                    log.warn("Crash recovery [DUPLICATE_CHECKSUM]: Failed to delete directory for removed uploadId: {}", removedUploadId, e);
                                }
                            }
                        }
                    }

                    log.info("Crash recovery [DUPLICATE_CHECKSUM]: Resolved duplicate checksum: {} - keeping uploadId: {}", checksum, keepUploadId);
                }
            }

            // Use entrySet() instead of keySet() to access [uploadId, ResumableUploadMetadata] pairs
            // This avoids multiple lookups on the metadata map during iteration.
            for (Map.Entry<String, ResumableUploadMetadata> entry : uploadMetadataCache.entrySet()) {
                String uploadId = entry.getKey();
                ResumableUploadMetadata metadata = entry.getValue();
                checkedCount++;

                // Entries without a filePath are not checked and are kept.
                if (metadata != null && metadata.getFilePath() != null) {
                    try {
                        Path filePath = Paths.get(metadata.getFilePath());

                        // Handle different crash recovery scenarios
                        boolean shouldDeleteEntry = false;
                        String corruptionReason = null;

                        // 1. If metadata exists but file doesn't exist, delete metadata entry/uploadId
                        if (!Files.exists(filePath)) {
                            log.warn("Crash recovery [INCONSISTENCY]: Metadata exists for uploadId: {} but file not found: {}. Deleting metadata entry.", uploadId, filePath);
                            // Delete the metadata entry and directory immediately for this non-existent file
                            try {
                                // Remove from cache
                                uploadMetadataCache.remove(uploadId);
                                log.debug("Crash recovery [INCONSISTENCY]: Removed metadata from cache: {}", uploadId);

                                // Delete the upload directory if it exists (in case of orphaned directory)
                                Path uploadDir = filePath.getParent();
                                if (uploadDir != null && Files.exists(uploadDir)) {
                                    try {
                                        FileUtils.deleteDirectory(uploadDir.toFile());
                                        log.info("Crash recovery [INCONSISTENCY]: Deleted upload directory: {}", uploadDir);
                                    } catch (IOException e) {
                                        log.warn("Crash recovery [INCONSISTENCY]: Failed to delete upload directory: {}", uploadDir, e);
                                    }
                                }

                                deletedCount++;
                                log.info("Crash recovery [INCONSISTENCY]: Successfully deleted metadata entry for uploadId: {} (file not found)", uploadId);
                            } catch (Exception e) {
                                log.error("Crash recovery [INCONSISTENCY]: Error during metadata cleanup for uploadId: {}", uploadId, e);
                            }
                            continue; // Skip to next iteration - metadata entry deleted
                        }

                        // 2. File exists - get file size and validate metadata
                        long actualFileSize = Files.size(filePath);
                        long cachedBytesUploaded = metadata.getBytesUploaded();

                        // Get file length from metadata (expected file size)
                        long fileLength = metadata.getFileLength();

                        log.debug("Crash recovery: Validating uploadId: {}, fileName: {}, actualFileSize: {}, cachedBytesUploaded: {}, fileLength: {}",
                                uploadId, metadata.getFileName(), actualFileSize, cachedBytesUploaded, fileLength);

                        // Detect corrupted metadata entries

                        // 3a. Metadata exists but file size > expected file size
                        if (fileLength > 0 && actualFileSize > fileLength) {
                            shouldDeleteEntry = true;
                            corruptionReason = String.format("Actual file size (%d) exceeds expected file length (%d)", actualFileSize, fileLength);
                            log.error("Crash recovery [CORRUPTION]: {} for uploadId: {}. Deleting entry and directory.", corruptionReason, uploadId);
                        }
                        // 3b. Bytes uploaded > actual file size
                        else if (cachedBytesUploaded > actualFileSize) {
                            shouldDeleteEntry = true;
                            corruptionReason = String.format("Bytes uploaded (%d) exceeds actual file size (%d)", cachedBytesUploaded, actualFileSize);
                            log.error("Crash recovery [CORRUPTION]: {} for uploadId: {}. Deleting entry and directory.", corruptionReason, uploadId);
                        }
                        // 3c. Invalid packageType in metadata
                        else if (metadata.getPackageType() != null) {
                            // Validate packageType if it exists
                            String normalizedPackageType = metadata.getPackageType().toUpperCase();
                            if (!PackageType.VALID_PACKAGE_TYPES.contains(normalizedPackageType)) {
                                shouldDeleteEntry = true;
                                corruptionReason = String.format("Invalid packageType: %s (not in valid list: %s)", metadata.getPackageType(), String.join(", ", PackageType.VALID_PACKAGE_TYPES));
                                log.error("Crash recovery [CORRUPTION]: {} for uploadId: {}. Deleting entry and directory.", corruptionReason, uploadId);
                            }
                        } else if (metadata.getChecksum() != null && !metadata.getChecksum().trim().isEmpty()) {
                            // A checksummed entry that records zero length has no valid upload to
                            // resume.
                            if (fileLength == 0) {
                                // File length is 0
                                shouldDeleteEntry = true;
                                corruptionReason = "File length is zero";
                                log.error("Crash recovery [CORRUPTION]: {} for uploadId: {}. Deleting entry and directory.", corruptionReason, uploadId);
                            }
                            // 3d. Marked as complete but file size doesn't match expected file length
                            else if (fileLength > 0 && cachedBytesUploaded == fileLength && fileLength != actualFileSize) {
                                shouldDeleteEntry = true;
                                corruptionReason = String.format("Marked as complete (bytesUploaded: %d == fileLength: %d) but actual file size (%d) does not match", cachedBytesUploaded, fileLength, actualFileSize);
                                log.error("Crash recovery [CORRUPTION]: {} for uploadId: {}. Deleting entry and directory.", corruptionReason, uploadId);
                            } else {
                                boolean metadataUpdated = false;

                                // Only update if actualFileSize > cachedBytesUploaded (instead of requiring
                                // substantial difference since for a resume to occur metadata file should be updated with latest bytes uploaded)
                                if (cachedBytesUploaded < actualFileSize) {
                                    log.info("Crash recovery [RECOVERY]: Updating bytesUploaded from {} to {} for uploadId: {}", cachedBytesUploaded, actualFileSize, uploadId);
                                    metadata.setBytesUploaded(actualFileSize);
                                    metadata.setLastUpdatedAt(Instant.now());
                                    metadataUpdated = true;
                                    recoveredCount++;
                                }

                                if (metadataUpdated) {
                                    // Metadata updated in place - will be saved in batch
                                    log.debug("Crash recovery [UPDATE]: Metadata updated for uploadId: {} (bytesUploaded: {} -> {}), will be saved in batch", uploadId, cachedBytesUploaded, metadata.getBytesUploaded());
                                } else {
                                    log.debug("Crash recovery [NO_UPDATE]: No metadata update needed for uploadId: {} (actualFileSize: {}, cachedBytesUploaded: {})", uploadId, actualFileSize, cachedBytesUploaded);
                                }
                            }
                        }
                        // 3e. Missing checksum
                        else {
                            shouldDeleteEntry = true;
                            corruptionReason = "Checksum is null or empty";
                            log.error("Crash recovery [CORRUPTION]: {} for uploadId: {}. Deleting entry and directory.", corruptionReason, uploadId);
                        }

                        // Delete corrupted metadata entry and directory
                        if (shouldDeleteEntry) {
                            log.info("Crash recovery [DELETION]: Starting deletion process for uploadId: {}, fileName: {}, reason: {}", uploadId, metadata.getFileName(), corruptionReason);

                            try {
                                // Remove from fileIdToUploadIdMap reverse index first
                                if (metadata.getChecksum() != null && !metadata.getChecksum().trim().isEmpty()) {
                                    String normalizedChecksum = metadata.getChecksum().toLowerCase().trim();
                                    synchronized (fileIdToUploadIdMapLock) {
                                        fileIdToUploadIdMap.remove(normalizedChecksum);
                                        log.debug("Crash recovery [DELETION]: Removed from reverse index: checksum {}", normalizedChecksum);
                                    }
                                }
                                // Remove from in-memory cache
                                uploadMetadataCache.remove(uploadId);
                                log.debug("Crash recovery [DELETION]: Removed from metadata cache: {}", uploadId);

                                // Delete the upload directory
                                Path uploadDir = filePath.getParent();
                                if (uploadDir != null && Files.exists(uploadDir)) {
                                    log.debug("Crash recovery [DELETION]: Deleting upload directory: {}", uploadDir);
                                    try {
                                        FileUtils.deleteDirectory(uploadDir.toFile());
                                        log.info("Crash recovery [DELETION]: Successfully deleted corrupted upload directory: {}", uploadDir);
                                    } catch (IOException e) {
                                        log.error("Crash recovery [DELETION]: Failed to delete corrupted upload directory: {}", uploadDir, e);
                                    }
                                } else {
                                    log.debug("Crash recovery [DELETION]: Upload directory does not exist or is null: {}", uploadDir);
                                }
                                deletedCount++;
                                log.info("Crash recovery [DELETION]: Successfully deleted corrupted upload entry and directory for uploadId: {}", uploadId);
                            } catch (Exception e) {
                                log.error("Crash recovery [DELETION]: Error during corruption cleanup for uploadId: {}", uploadId, e);
                            }
                        }
                    } catch (Exception e) {
                        log.warn("Error validating metadata for uploadId: {} during crash recovery: {}", uploadId, e.getMessage());
                    }
                }
            }

            // Reverse index will be rebuilt once at the end after all entries are deleted/modified

            // Save metadata file once after all recovery operations and rebuild reverse index
            // This is much more efficient than saving after each update/delete
            if (recoveredCount > 0 || deletedCount > 0) {
                try {
                    saveUploadMetadataToFile();
                    // Rebuild reverse index AFTER all entries are deleted/modified
                    // This ensures the index only contains valid entries
                    rebuildChecksumIndex();
                    log.info("Crash recovery completed: validated {} entries, recovered {} entries, deleted {} corrupted entries, rebuilt reverse index", checkedCount, recoveredCount, deletedCount);
                } catch (InternalServerErrorException e) {
                    log.error("Failed to persist recovered metadata", e);
                }
            } else {
                log.info("Crash recovery completed: validated {} entries, no recovery needed", checkedCount);
            }
        }
    }

    /**
     * Validates stream parameters before processing
     *
     * @param fileName      the file name
     * @param fileLength    the file length
     * @param uploadId      the upload ID
     * @param offset        the offset for resuming
     * @param contentType   the content type (optional, null if not provided)
     * @throws InvalidInputException if validation fails
     */
    private void validateStreamParameters(final String fileName, final long fileLength, final String uploadId, final Long offset, final String contentType) {

        if (fileName == null || fileName.trim().isEmpty()) {
            throw new InvalidInputException(DownloadServiceErrorCodes.MISSING_UPLOAD_FILE_FOR_UPLOAD_ACTION);
        }

        // Validate file extension using shared validation method
        validateFileTypeAndExtension(fileName, contentType);


        if (fileLength <= 0) {
            throw new InvalidInputException(DownloadServiceErrorCodes.IMPORT_UPLOAD_INVALID_FILE_LENGTH);
        }

        // The offset must be in the range [0, fileLength). An offset equal to fileLength is
        // rejected, so a finished upload cannot be resumed with zero bytes remaining.
        if (offset != null && (offset < 0 || offset >= fileLength)) {
            throw new InvalidInputException(DownloadServiceErrorCodes.IMPORT_UPLOAD_INVALID_OFFSET.withArgs(String.valueOf(offset), String.valueOf(fileLength)));
        }

    }

    /**
     * Validates parameters for resuming an upload
     *
     * @param metadata   the existing metadata
     * @param offset     the offset for resuming
     * @param fileLength the file length
     * @throws InvalidInputException if validation fails
     */
    private void validateResumeParameters(final ResumableUploadMetadata metadata, final Long offset, final long fileLength) {
        // The caller only resumes when the offset is positive, so this null check is a guard for
        // other callers.
        if (offset == null) {
            throw new InvalidInputException(DownloadServiceErrorCodes.IMPORT_UPLOAD_OFFSET_REQUIRED_FOR_RESUME);
        }

        // The client's length must match the stored length exactly while resuming, so a resume
        // cannot change the expected file size.
        if (metadata.getFileLength() != fileLength) {
            throw new InvalidInputException(DownloadServiceErrorCodes.IMPORT_UPLOAD_FILE_LENGTH_MISMATCH.withArgs(String.valueOf(metadata.getFileLength()), String.valueOf(fileLength)));
        }

        // Validate that client's offset matches cache's bytesUploaded
        // This ensures the resume operation uses the correct offset from the cache
        if (offset != metadata.getBytesUploaded()) {
            log.error("Offset mismatch for uploadId: {}. Client provided offset: {}, but cache has bytesUploaded: {}",
                    metadata.getUploadId(), offset, metadata.getBytesUploaded());
            throw new InvalidInputException(DownloadServiceErrorCodes.IMPORT_UPLOAD_OFFSET_MISMATCH.withArgs(String.valueOf(offset), String.valueOf(metadata.getBytesUploaded())));
        }
    }
}

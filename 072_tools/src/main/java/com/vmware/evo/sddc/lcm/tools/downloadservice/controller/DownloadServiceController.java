package com.vmware.evo.sddc.lcm.tools.downloadservice.controller;

import com.elberen.vcf.trust.authzn.annotations.SecureByDepotAdmin;
import com.elberen.vcf.trust.authzn.annotations.SecureByDepotViewer;
import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.evo.sddc.common.core.error.InvalidInputException;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;
import com.vmware.evo.sddc.lcm.tools.downloadservice.constants.PackageType;
import com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes;
import com.vmware.evo.sddc.lcm.tools.downloadservice.impl.QueryService;
import com.vmware.evo.sddc.lcm.tools.downloadservice.impl.TaskService;
import com.vmware.evo.sddc.lcm.tools.downloadservice.impl.upload.BinaryImportService;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.Query;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.Resource;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ResumableUploadMetadata;
import com.vmware.evo.sddc.lcm.tools.downloadservice.translator.DownloadServiceTranslator;
import com.vmware.evo.sddc.lcm.tools.downloadservice.translator.PageTranslator;
import com.vmware.evo.sddc.lcm.tools.downloadservice.translator.TaskTranslator;
import com.vmware.evo.sddc.lcm.tools.downloadservice.validator.QueryValidator;
import com.vmware.vcf.downloadservice.controller.v1.DownloadServiceControllerApi;
import com.vmware.vcf.downloadservice.model.v1.binary.BinaryOperation;
import com.vmware.vcf.downloadservice.model.v1.binary.PackageQuery;
import com.vmware.vcf.downloadservice.model.v1.binary.PackageQueryOperation;
import com.vmware.vcf.downloadservice.model.v1.task.Task;
import com.vmware.vcf.downloadservice.model.v1.upload.CreateResumableUploadRequest;
import com.vmware.vcf.downloadservice.model.v1.upload.CreateResumableUploadResponse;
import com.vmware.vcf.downloadservice.model.v1.upload.ImportStatus;
import com.vmware.vcf.downloadservice.model.v1.upload.ResumableUploadOffsetResponse;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

import jakarta.servlet.ServletInputStream;
import jakarta.servlet.http.HttpServletRequest;

import java.net.URI;
import java.nio.file.Path;
import java.time.Instant;
import java.util.List;
import java.util.Objects;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.data.domain.PageRequest;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;

/**
 * Controller for managing Download Service related operations.
 * Provides endpoints for uploading, removing and querying packages.
 */
@Controller
@RequiredArgsConstructor
@Slf4j
public class DownloadServiceController implements DownloadServiceControllerApi {

    /**
     * Template for the Location header of a created package query. The %s slot takes the query ID.
     */
    private static final String PACKAGES_QUERY_URL ="/depot-service/api/depot/v1/packages/queries/%s";
    private final DownloadServiceTranslator downloadServiceTranslator;
    private final TaskTranslator taskTranslator;
    private final TaskService taskService;
    private final BinaryImportService binaryImportService;
    private final QueryService queryService;
    private final QueryValidator queryValidator;

    /**
     * Uploads a package to the Download Service.
     * Supports BINARIES, ESX, and ARTIFACTS package types.
     *
     * @param action      The operation to perform (always UPLOAD for this method)
     * @param packageType Type of the package (BINARIES, ESX, or ARTIFACTS)
     * @param uploadFile  The file to be uploaded
     * @return ResponseEntity containing the created Task
     * @throws InvalidInputException             if the input parameters are invalid
     */
    @Override
    @SecureByDepotAdmin
    public ResponseEntity<Task> uploadPackage(String action, String packageType, MultipartFile uploadFile) {
        log.info("Processing {} action with packageType: {}", "UPLOAD", packageType);

        // The start time is taken before validation and file storage, so the task's start time
        // includes the time spent copying the file.
        Instant taskStartTime = Instant.now();

        log.debug("Handling UPLOAD action with packageType: {}", packageType);

        // Validate input parameters
        validateUploadParameters(packageType, uploadFile);

        // Store the uploaded file in the depot
        Path targetFilePath = binaryImportService.importToDepotService(uploadFile);

        log.debug("File uploaded successfully to: {}", targetFilePath);

        // Create and start the task
        ImportTaskMetadata taskMetadata = determineImportTaskMetadata(packageType);
        com.vmware.evo.sddc.lcm.tools.downloadservice.model.Task task = taskService.createNewTask(
                taskMetadata.taskName(),
                taskMetadata.taskType(),
                com.vmware.evo.sddc.lcm.tools.downloadservice.model.Task.Status.PENDING,
                null,
                taskStartTime,
                targetFilePath.toString());

        // Initialize import status tracking
        binaryImportService.initializeImportStatus(task.getId());

        // Start task processing which will process the uploaded file
        taskService.startTaskProcessing(task);

        log.info("Successfully created {} task with ID: {} for packageType: {}",
                "UPLOAD", task.getId(), packageType);

        // Return response with Task details
        return taskTranslator.buildTaskResponseEntity(task);
    }

    /**
     * Creates a resumable upload session.
     * This endpoint initializes an upload session and returns an upload ID
     * that must be used in subsequent PATCH requests to complete the file upload.
     *
     * @param request The request containing file metadata (fileName, fileId, fileSize, packageType)
     * @return ResponseEntity with 201 Created and upload ID
     * @throws InvalidInputException if request validation fails
     * @throws InternalServerErrorException if metadata storage fails
     */
    @Override
    @SecureByDepotAdmin
    public ResponseEntity<CreateResumableUploadResponse> createResumableUpload(
            CreateResumableUploadRequest request) {
        log.info("createResumableUpload called with request payload: {}", request);
        try {
            // Validate packageType
            String packageType = request.getPackageType();
            if (packageType == null || packageType.trim().isEmpty()) {
                throw new InvalidInputException(DownloadServiceErrorCodes.MISSING_PACKAGE_TYPE_FOR_UPLOAD_ACTION);
            }
            
            // Matching ignores case, but the original, non-normalized value is what gets stored in
            // the metadata.
            String normalizedPackageType = packageType.toUpperCase();
            if (!PackageType.VALID_PACKAGE_TYPES.contains(normalizedPackageType)) {
                throw new InvalidInputException(DownloadServiceErrorCodes.INVALID_PACKAGE_TYPE
                        .withArgs(packageType, String.join(", ", PackageType.VALID_PACKAGE_TYPES)));
            }

            // Create resumable upload metadata
            ResumableUploadMetadata metadata =
                    binaryImportService.createResumableUploadMetadata(
                            request.getFileName(),
                            request.getFileId(),
                            request.getFileSize(),
                            request.getPackageType());

            // Build response
            CreateResumableUploadResponse response =
                    CreateResumableUploadResponse.builder()
                            .uploadId(metadata.getUploadId())
                            .build();

            log.info(
                    "Created resumable upload session - uploadId: {}, fileName: {}",
                    metadata.getUploadId(),
                    request.getFileName());

            return ResponseEntity.status(HttpStatus.CREATED)
                    .contentType(MediaType.APPLICATION_JSON)
                    .body(response);

        } catch (Exception e) {
            log.error(
                    "Failed to create resumable upload for fileName: {}, fileId: {}",
                    request.getFileName(),
                    request.getFileId(),
                    e);
            // Errors that already carry a localized code, such as the package type checks above,
            // pass through unchanged. Everything else becomes an internal error naming the file
            // name and file ID.
            if (!(e instanceof LocalizableRuntimeException)) {
                throw new InternalServerErrorException(
                        DownloadServiceErrorCodes.IMPORT_UPLOAD_CREATE_METADATA_FAILED.withArgs(
                                request.getFileName(), request.getFileId()),
                        e);
            }
            throw e;
        }
    }

    /**
     * Gets the upload status for a resumable upload session.
     * Returns the current offset indicating how many bytes have been uploaded.
     *
     * @param uploadId The unique identifier for the upload session
     * @return ResponseEntity with 200 OK and the current upload offset
     * @throws InvalidInputException if upload ID is invalid or metadata not found
     * @throws InternalServerErrorException if status retrieval fails
     */
    @Override
    @SecureByDepotViewer
    public ResponseEntity<ResumableUploadOffsetResponse> getResumableUploadStatus(
            String uploadId) {
        log.info("getResumableUploadStatus called - uploadId: [{}]", uploadId);
        try {
            // Retrieve upload metadata using BinaryImportService
            ResumableUploadMetadata metadata =
                    binaryImportService.getResumableUploadMetadata(uploadId);

            // A missing session is reported as invalid input, not as a server error.
            if (metadata == null) {
                log.warn("Upload metadata not found for uploadId: {}", uploadId);
                throw new InvalidInputException(
                        DownloadServiceErrorCodes.IMPORT_UPLOAD_METADATA_NOT_FOUND_FOR_UPLOAD_ID.withArgs(uploadId));
            }

            // Calculate current offset from metadata
            long offset = metadata.getBytesUploaded();

            // Determine upload status based on bytes uploaded
            String status;
            // Status depends only on the byte count. Any nonzero offset is reported as partially
            // uploaded, even if it has reached the file length.
            if (offset == 0) {
                status = "NOT_STARTED";
            } else {
                status = "PARTIALLY_UPLOADED";
            }

            // Build response including file metadata for UI recovery
            ResumableUploadOffsetResponse response =
                    ResumableUploadOffsetResponse.builder()
                            .offset(offset)
                            .status(status)
                            .fileName(metadata.getFileName())
                            .fileId(metadata.getChecksum())
                            .fileSize(metadata.getFileLength())
                            .packageType(metadata.getPackageType())
                            .build();

            log.info(
                    "Retrieved upload status for uploadId: {} - offset: {} bytes, status: {}, fileName: {}, fileId: {}",
                    uploadId,
                    offset,
                    status,
                    metadata.getFileName(),
                    metadata.getChecksum() != null ? metadata.getChecksum().substring(0, Math.min(16, metadata.getChecksum().length())) + "..." : "null");

            return ResponseEntity.ok()
                    .contentType(MediaType.APPLICATION_JSON)
                    .body(response);

        } catch (Exception e) {
            log.error("Failed to get resumable upload status for uploadId: {}", uploadId, e);
            if (!(e instanceof LocalizableRuntimeException)) {
                throw new InternalServerErrorException(
                        DownloadServiceErrorCodes.IMPORT_UPLOAD_METADATA_GET_FAILED.withArgs(uploadId),
                        e);
            }
            throw e;
        }
    }

    /**
     * Uploads file chunk to server or restarts the upload.
     *
     * This endpoint supports both:
     * 1. Regular chunk uploads (resume/continue existing uploads)
     * 2. Restart action (delete old upload and start fresh)
     *
     * Restart is indicated by:
     * - action: restart
     * - Content-Length greater than 0
     * - offset: 0 or not given
     *
     * For regular chunk uploads the request data is streamed into the upload file.
     * The metadata is cleared only on upload completion.
     *
     * @param uploadId        The upload ID obtained from POST endpoint
     * @param action          Optional action (restart to delete old upload and start fresh)
     * @param offset          The starting byte position
     * @param contentType     The request content type
     * @param contentLength   The size of the current chunk
     * @param request         HTTP servlet request containing the file stream
     * @return ResponseEntity with the created Task when the upload is complete, otherwise 200 OK
     * @throws InvalidInputException           if validation fails
     * @throws InternalServerErrorException    if the upload fails
     */
    @Override
    @SecureByDepotAdmin
    public ResponseEntity<?> patchResumableUpload(String uploadId, String action, Long offset, String contentType, Long contentLength, HttpServletRequest request) {
        // Each request is checked in this order: the upload ID is present, the chunk is not empty,
        // and the action is valid. Only then is the per-upload lock taken. A request that fails
        // these cheap checks never holds the lock, so it has nothing to release.
        log.info("Processing PATCH resumable upload - uploadId: {}, action: {}, contentLength: {}, offset: {}", uploadId, action, contentLength, offset);

        Instant taskStartTime = Instant.now();

        // Validate upload ID
        if (StringUtils.isBlank(uploadId)) {
            throw new InvalidInputException(DownloadServiceErrorCodes.IMPORT_UPLOAD_METADATA_NOT_FOUND_FOR_UPLOAD_ID.withArgs(uploadId != null ? uploadId : "null"));
        }

        // For PATCH operations, validate content length
        if (contentLength == null || contentLength <= 0) {
            throw new InvalidInputException(DownloadServiceErrorCodes.IMPORT_UPLOAD_INVALID_CONTENT_LENGTH);
        }

        // Validate action is only "restart" which is optional
        if (action != null && !"restart".equalsIgnoreCase(action)) {
            throw new InvalidInputException(DownloadServiceErrorCodes.IMPORT_UPLOAD_INVALID_ACTION.withArgs(action, "restart"));
        }

        // Acquire exclusive lock to prevent concurrent writes to the same upload file
        if (!binaryImportService.acquireUploadLock(uploadId)) {
            log.error("Another upload request is already in progress for uploadId: {}. Rejecting concurrent request.", uploadId);
            throw new InvalidInputException(DownloadServiceErrorCodes.IMPORT_UPLOAD_CONCURRENT_REQUEST);
        }

        try {
            // Get upload metadata before processing (within lock to ensure consistency)
            ResumableUploadMetadata metadata = binaryImportService.getResumableUploadMetadata(uploadId);
            if (metadata == null) {
                throw new InvalidInputException(DownloadServiceErrorCodes.IMPORT_UPLOAD_METADATA_NOT_FOUND_FOR_UPLOAD_ID.withArgs(uploadId));
            }

            // Determine operation based on action
            boolean isRestart = action != null && "restart".equalsIgnoreCase(action);

            // Handle based on operation type
            if (isRestart) {
                // Restart operation: offset must be 0 and Content-Length > 0
                if (offset != null && offset != 0) {
                    throw new InvalidInputException(DownloadServiceErrorCodes.IMPORT_UPLOAD_INVALID_OFFSET.withArgs(String.valueOf(offset), String.valueOf(metadata.getFileLength())));
                }

                // A missing offset is normalized to 0 so the stream write and the completion sum
                // below always have a number to work with.
                offset = 0L;

                // Delete old file and directory; the metadata is kept
                binaryImportService.deleteUploadFileAndDirectory(uploadId);

                log.info("Successfully deleted earlier file and directory for uploadId: {}", uploadId);
            } else {
                // Regular chunk upload operation: offset must be provided
                if (offset == null) {
                    throw new InvalidInputException(DownloadServiceErrorCodes.IMPORT_UPLOAD_OFFSET_REQUIRED_FOR_RESUME);
                }

                // Only negative offsets are rejected here. An offset beyond the file length is not
                // checked by this method.
                if (offset < 0) {
                    throw new InvalidInputException(DownloadServiceErrorCodes.IMPORT_UPLOAD_INVALID_OFFSET.withArgs(String.valueOf(offset), String.valueOf(metadata.getFileLength())));
                }
            }

            // Get file stream from request
            ServletInputStream inputStream = request.getInputStream();
            if (inputStream == null) {
                throw new InvalidInputException(DownloadServiceErrorCodes.MISSING_UPLOAD_FILE_FOR_UPLOAD_ACTION);
            }

            // The package type is taken from the stored metadata, not from this request. It is
            // validated again in the same way as when the session was created.
            String packageType = metadata.getPackageType();
            if (packageType == null || packageType.trim().isEmpty()) {
                throw new InvalidInputException(DownloadServiceErrorCodes.MISSING_PACKAGE_TYPE_FOR_UPLOAD_ACTION);
            }
            String normalizedPackageType = packageType.toUpperCase();
            if (!PackageType.VALID_PACKAGE_TYPES.contains(normalizedPackageType)) {
                throw new InvalidInputException(DownloadServiceErrorCodes.INVALID_PACKAGE_TYPE
                        .withArgs(packageType, String.join(", ", PackageType.VALID_PACKAGE_TYPES)));
            }

            log.debug("Resumable upload file uploaded started from offset {} for uploadId {}", offset, uploadId);

            // Stream upload with file data (offset-based for partial uploads)
            Path targetFilePath = binaryImportService.importToDepotServiceStream(
                    inputStream,
                    metadata.getFileName(),
                    metadata.getFileLength(),
                    packageType,
                    uploadId,
                    offset);

            log.debug("Resumable upload file uploaded successfully to: {} for uploadId {} ", targetFilePath, uploadId);

            // Check if upload is complete
            long totalUploaded = offset + contentLength;
            boolean isComplete = totalUploaded == metadata.getFileLength();

            // If upload is complete, create task and clear metadata
            if (isComplete) {
                // This mapping cannot fail here, because the package type was validated above.
                ImportTaskMetadata taskMetadata = determineImportTaskMetadata(packageType);

                // Create the task
                com.vmware.evo.sddc.lcm.tools.downloadservice.model.Task task = taskService.createNewTask(
                        taskMetadata.taskName(),
                        taskMetadata.taskType(),
                        com.vmware.evo.sddc.lcm.tools.downloadservice.model.Task.Status.PENDING,
                        null,
                        taskStartTime, targetFilePath.toString());

                // Initialize import status tracking
                binaryImportService.initializeImportStatus(task.getId());

                // Clear resumable upload metadata BEFORE starting task processing
                log.info("Clearing resumable upload metadata for uploadId: {} before task processing starts", uploadId);
                binaryImportService.clearResumableUploadMetadata(uploadId);
                log.info("Successfully cleared metadata for uploadId: {} before task processing", uploadId);

                // Start task processing
                taskService.startTaskProcessing(task);

                log.info("Successfully created resumable UPLOAD task with ID: {} for packageType: {}, uploadId: {}",
                        task.getId(), packageType, uploadId);

                // A completed upload returns the created task. A partial chunk returns 200 with an
                // empty body, so clients can tell the two apart only by the response.
                return taskTranslator.buildTaskResponseEntity(task);
            } else {
                log.info("Partial upload completed for uploadId: {} - uploaded: {} bytes, remaining: {} bytes",
                        uploadId, totalUploaded, (metadata.getFileLength() - totalUploaded));
                // Return 200 OK for partial uploads
                return ResponseEntity.ok().build();
            }
        } catch (LocalizableRuntimeException e) {
            log.error("Resumable upload failed for uploadId: {}", uploadId, e);
            throw e;
        } catch (Exception e) {
            log.error("Resumable upload failed for uploadId: {}", uploadId, e);
            throw new InternalServerErrorException(DownloadServiceErrorCodes.IMPORT_FILE_UPLOAD_FAILED.withArgs(uploadId), e);
        } finally {
            // Always release the upload lock to allow other requests to process
            binaryImportService.releaseUploadLock(uploadId);
            log.debug("Released upload lock for uploadId: {}", uploadId);
        }
    }


    /**
     * Removes packages from the Download Service.
     * Handles both binary and artifact removal operations.
     *
     * @param action          The operation to perform (always REMOVE for this method)
     * @param binaryOperation The operation parameters for REMOVE action. The BinaryOperation should contain either
     *                        a binariesFilter that specifies the binaries with IDs or an artifactsFilter that
     *                        specifies the artifacts with IDs.
     * @return ResponseEntity containing the created Task
     * @throws InvalidInputException when required parameters are missing
     */
    @Override
    @SecureByDepotAdmin
    public ResponseEntity<Task> removePackages(String action, BinaryOperation binaryOperation) {
        Instant taskStartTime = Instant.now();

        log.debug("Handling REMOVE action");
        if (Objects.isNull(binaryOperation)) {
            throw new InvalidInputException(DownloadServiceErrorCodes.MISSING_BINARY_OPERATION_FOR_REMOVE_ACTION);
        }

        final List<Resource> resources;
        final String taskName;
        final com.vmware.evo.sddc.lcm.tools.downloadservice.model.Task.Type taskType;

        // If both filters are present, the binaries filter wins and the artifacts filter is
        // ignored.
        if (Objects.nonNull(binaryOperation.getBinariesFilter())) {
            log.debug("Processing binary removal request.");
            // Each ID becomes one resource of the matching type. An empty ID list still creates a
            // task with no resources.
            resources = binaryOperation.getBinariesFilter().getIds().stream()
                    .map(this::createBinaryResource)
                    .toList();
            taskName = "Remove Binary";
            taskType = com.vmware.evo.sddc.lcm.tools.downloadservice.model.Task.Type.BINARY_REMOVE;
        } else if (Objects.nonNull(binaryOperation.getArtifactsFilter())) {
            log.debug("Processing artifact removal request.");
            resources = binaryOperation.getArtifactsFilter().getIds().stream()
                    .map(this::createArtifactResource)
                    .toList();
            taskName = "Remove artifact";
            taskType = com.vmware.evo.sddc.lcm.tools.downloadservice.model.Task.Type.ARTIFACT_REMOVE;
        } else {
            log.error("Invalid BinaryOperation state: binariesFilter | artifactsFilter should be provided.");
            throw new InvalidInputException(DownloadServiceErrorCodes.MISSING_BINARY_OPERATION_FOR_REMOVE_ACTION);
        }

        com.vmware.evo.sddc.lcm.tools.downloadservice.model.Task task = taskService.createNewTask(
                taskName,
                taskType,
                com.vmware.evo.sddc.lcm.tools.downloadservice.model.Task.Status.PENDING,
                resources,
                taskStartTime,
                null);

        taskService.startTaskProcessing(task);

        log.info("Successfully created REMOVE task with ID: {}", task.getId());

        return taskTranslator.buildTaskResponseEntity(task);
    }

    private void validateUploadParameters(String packageType, MultipartFile uploadFile) {
        // An empty multipart file is rejected just like a missing one.
        if (uploadFile == null || uploadFile.isEmpty()) {
            throw new InvalidInputException(DownloadServiceErrorCodes.MISSING_UPLOAD_FILE_FOR_UPLOAD_ACTION);
        }

        if (packageType == null || packageType.trim().isEmpty()) {
            throw new InvalidInputException(DownloadServiceErrorCodes.MISSING_PACKAGE_TYPE_FOR_UPLOAD_ACTION);
        }

        // Normalize to uppercase for consistent validation
        String normalizedPackageType = packageType.toUpperCase();
        if (!PackageType.VALID_PACKAGE_TYPES.contains(normalizedPackageType)) {
            throw new InvalidInputException(DownloadServiceErrorCodes.INVALID_PACKAGE_TYPE
                    .withArgs(packageType, String.join(", ", PackageType.VALID_PACKAGE_TYPES)));
        }
    }

    /**
     * Maps a package type to its task name and type, ignoring case. Unknown values fail with the
     * same error used by validation.
     */
    private ImportTaskMetadata determineImportTaskMetadata(String packageType) {
        String normalizedPackageType = packageType.toUpperCase();
        return switch (normalizedPackageType) {
            case "ESX" -> new ImportTaskMetadata("Import ESX patch store", com.vmware.evo.sddc.lcm.tools.downloadservice.model.Task.Type.ESX_IMPORT);
            case "BINARIES" -> new ImportTaskMetadata("Import binary", com.vmware.evo.sddc.lcm.tools.downloadservice.model.Task.Type.BINARY_IMPORT);
            case "ARTIFACTS" -> new ImportTaskMetadata("Import artifact", com.vmware.evo.sddc.lcm.tools.downloadservice.model.Task.Type.ARTIFACT_IMPORT);
            // This error is unreachable from the upload paths, which validate first. It still
            // guards any other caller.
            default -> throw new InvalidInputException(DownloadServiceErrorCodes.INVALID_PACKAGE_TYPE
                    .withArgs(packageType, String.join(", ", PackageType.VALID_PACKAGE_TYPES)));
        };
    }

    @Override
    @SecureByDepotViewer
    public ResponseEntity<Page<PackageQuery>> getPackageQueries(Integer pageSize, Integer pageNumber) {
        log.debug("Fetching queries for pageNumber={} and pageSize={}.", pageNumber, pageSize);

        // Spring's PageRequest takes the page index first, then the page size. The page index is
        // zero-based, and a negative index or a size below 1 throws an IllegalArgumentException.
        Page<PackageQuery> packageQueries = PageTranslator.translatePageToRestModel(queryService.getPackageQueries(PageRequest.of(pageNumber, pageSize))
                .map(downloadServiceTranslator::translatePackageQueryToRestModel));

        return ResponseEntity.status(HttpStatus.OK)
                .contentType(MediaType.APPLICATION_JSON)
                .body(packageQueries);
    }

    @Override
    @SecureByDepotViewer
    public ResponseEntity<PackageQuery> getPackageQuery(String queryId) {
        log.info("Fetching package query by id {}.", queryId);

        PackageQuery packageQuery = downloadServiceTranslator.translatePackageQueryToRestModel(queryService.getPackageQuery(queryId));

        return ResponseEntity.status(HttpStatus.OK)
                .contentType(MediaType.APPLICATION_JSON)
                .body(packageQuery);
    }

    @Override
    @SecureByDepotAdmin
    public ResponseEntity<PackageQuery> createPackageQuery(PackageQueryOperation queryFilter) {
        log.info("Request new package query by filter spec {}.", queryFilter);

        // The filter is validated before translation, so an invalid spec never starts a query.
        queryValidator.validate(queryFilter);
        Query query = queryService.startQueryProcessing(downloadServiceTranslator.translatePackageQueryOperation(queryFilter));

        final HttpHeaders responseHeaders = new HttpHeaders();
        // The Location header points at the new query's resource path. The query ID is filled into
        // the %s slot of the path template.
        responseHeaders.setLocation(URI.create(String.format(PACKAGES_QUERY_URL, query.getId())));

        return ResponseEntity
                .status(HttpStatus.CREATED)
                .contentType(MediaType.APPLICATION_JSON)
                .headers(responseHeaders)
                .body(downloadServiceTranslator.translatePackageQueryToRestModel(query));
    }

    @Override
    @SecureByDepotViewer
    public ResponseEntity<ImportStatus> getImportStatus(String importId) {
        log.info("Fetching import status for importId: {}", importId);
        ImportStatus importStatus = binaryImportService.getImportStatus(importId);
        return ResponseEntity.status(HttpStatus.OK)
                .contentType(MediaType.APPLICATION_JSON)
                .body(importStatus);
    }

    private Resource createBinaryResource(String id) {
        return Resource.builder()
                .type(Resource.Type.BINARY)
                .id(id)
                .build();
    }

    private Resource createArtifactResource(String id) {
        return Resource.builder()
                .type(Resource.Type.ARTIFACT)
                .id(id)
                .build();
    }

    /**
     * Carries the task name and task type chosen for an import.
     */
    private record ImportTaskMetadata(String taskName, com.vmware.evo.sddc.lcm.tools.downloadservice.model.Task.Type taskType) {}

}

package com.vmware.vcf.downloadservice.controller.v1;

import com.vmware.vcf.downloadservice.model.v1.binary.BinaryOperation;
import com.vmware.vcf.downloadservice.model.v1.binary.PackageQuery;
import com.vmware.vcf.downloadservice.model.v1.binary.PackageQueryOperation;
import com.vmware.vcf.downloadservice.model.v1.task.Task;
import com.vmware.vcf.downloadservice.model.v1.upload.CreateResumableUploadRequest;
import com.vmware.vcf.downloadservice.model.v1.upload.CreateResumableUploadResponse;
import com.vmware.vcf.downloadservice.model.v1.upload.ImportStatus;
import com.vmware.vcf.downloadservice.model.v1.upload.ResumableUploadOffsetResponse;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

/**
 * Packages of the download service: upload (whole or resumable in chunks), removal, queries and
 * import status.
 */
public interface DownloadServiceControllerApi {

    String PACKAGES_PATH = "/depot-service/api/depot/v1/packages";
    /**
     * Derived from PACKAGES_PATH, e.g. "/depot-service/api/depot/v1/packages/uploads"; changing
     * PACKAGES_PATH moves all three.
     */
    String UPLOADS_PATH = PACKAGES_PATH + "/uploads";
    String QUERIES_PATH = PACKAGES_PATH + "/queries";
    String IMPORTS_PATH = PACKAGES_PATH + "/imports";

    /**
     * Shares PACKAGES_PATH with removePackages; the action parameter value and the content type
     * pick the handler. The file part is optional, so binding does not fail when it is missing and
     * the method must handle a null file.
     */
    @PostMapping(value = PACKAGES_PATH, params = "action=upload", consumes = MediaType.MULTIPART_FORM_DATA_VALUE,
            produces = MediaType.APPLICATION_JSON_VALUE)
    ResponseEntity<Task> uploadPackage(@RequestParam(name = "action") String action,
                                       @RequestParam(name = "packageType", required = false) String packageType,
                                       @RequestPart(name = "file", required = false) MultipartFile uploadFile);

    /**
     * Opens an upload session; its chunks then go to UPLOADS_PATH/{uploadId} with PATCH.
     */
    @PostMapping(value = UPLOADS_PATH, consumes = MediaType.APPLICATION_JSON_VALUE,
            produces = MediaType.APPLICATION_JSON_VALUE)
    ResponseEntity<CreateResumableUploadResponse> createResumableUpload(
            @Valid @RequestBody CreateResumableUploadRequest request);

    /**
     * Returns the byte offset the next chunk has to start at.
     */
    @GetMapping(value = UPLOADS_PATH + "/{uploadId}", produces = MediaType.APPLICATION_JSON_VALUE)
    ResponseEntity<ResumableUploadOffsetResponse> getResumableUploadStatus(@PathVariable("uploadId") String uploadId);

    /**
     * No produces, so the response type is left to the implementation. Every parameter is optional
     * and boxed, so a missing offset or Content-Length arrives as null. The chunk bytes are read
     * from the raw request, not bound as a body argument.
     */
    @PatchMapping(value = UPLOADS_PATH + "/{uploadId}")
    ResponseEntity<?> patchResumableUpload(@PathVariable("uploadId") String uploadId,
                                           @RequestParam(name = "action", required = false) String action,
                                           @RequestParam(name = "offset", required = false) Long offset,
                                           @RequestHeader(name = HttpHeaders.CONTENT_TYPE, required = false)
                                           String contentType,
                                           @RequestHeader(name = HttpHeaders.CONTENT_LENGTH, required = false)
                                           Long contentLength,
                                           HttpServletRequest request);

    /**
     * Only action=remove routes here; the same path with action=upload goes to uploadPackage.
     */
    @PostMapping(value = PACKAGES_PATH, params = "action=remove", consumes = MediaType.APPLICATION_JSON_VALUE,
            produces = MediaType.APPLICATION_JSON_VALUE)
    ResponseEntity<Task> removePackages(@RequestParam(name = "action") String action,
                                        @Valid @RequestBody BinaryOperation binaryOperation);

    /**
     * Without parameters the first page of 20 queries is returned (pageNumber 0).
     */
    @GetMapping(value = QUERIES_PATH, produces = MediaType.APPLICATION_JSON_VALUE)
    ResponseEntity<Page<PackageQuery>> getPackageQueries(
            @RequestParam(name = "pageSize", required = false, defaultValue = "20") Integer pageSize,
            @RequestParam(name = "pageNumber", required = false, defaultValue = "0") Integer pageNumber);

    @GetMapping(value = QUERIES_PATH + "/{queryId}", produces = MediaType.APPLICATION_JSON_VALUE)
    ResponseEntity<PackageQuery> getPackageQuery(@PathVariable("queryId") String queryId);

    /**
     * POST on QUERIES_PATH creates a query; GET on the same path lists them.
     */
    @PostMapping(value = QUERIES_PATH, consumes = MediaType.APPLICATION_JSON_VALUE,
            produces = MediaType.APPLICATION_JSON_VALUE)
    ResponseEntity<PackageQuery> createPackageQuery(@Valid @RequestBody PackageQueryOperation queryFilter);

    @GetMapping(value = IMPORTS_PATH + "/{importId}", produces = MediaType.APPLICATION_JSON_VALUE)
    ResponseEntity<ImportStatus> getImportStatus(@PathVariable("importId") String importId);
}

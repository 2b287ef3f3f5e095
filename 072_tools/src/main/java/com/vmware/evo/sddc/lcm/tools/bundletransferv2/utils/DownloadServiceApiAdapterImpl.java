/*
 * Uploads tar packages to a depot service with a resumable protocol, removes binaries or artifacts
 * from it, and queries its binaries or artifacts, printing progress to the console. Each public
 * operation builds a VcfOpsAuthTokenProvider for the call. When enableFdsAuth is set, every
 * request carries that provider's JWT as a bearer header, and all requests go through one shared
 * RestTemplate that init creates after injection. An import validates the file, computes a
 * checksum, creates an upload session, reads the server offset and PATCHes the remaining bytes,
 * then polls the returned task once a second until it leaves IN_PROGRESS or PENDING. A query POSTs
 * a PackageQueryOperation and polls it until it leaves IN_PROGRESS, then re-POSTs the same
 * operation with a new page number for each further page.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.file.common.FileChecksumUtil;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.ArtifactsFilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.FilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.OpsAuthConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.BundleVersionRange;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.opsauth.VcfOpsAuthTokenProvider;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.progress.ProgressListener;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.progress.ProgressReportingInputStream;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;
import com.vmware.evo.sddc.lcm.tools.downloadservice.impl.utils.TarUtil;
import com.vmware.vcf.downloadservice.model.v1.artifact.ArtifactFilter;
import com.vmware.vcf.downloadservice.model.v1.artifact.ArtifactIdFilter;
import com.vmware.vcf.downloadservice.model.v1.artifact.ArtifactQueryFilter;
import com.vmware.vcf.downloadservice.model.v1.artifact.ArtifactQueryResultElement;
import com.vmware.vcf.downloadservice.model.v1.artifact.ArtifactVcfVersionFilters;
import com.vmware.vcf.downloadservice.model.v1.binary.BinaryFilter;
import com.vmware.vcf.downloadservice.model.v1.binary.BinaryIdFilter;
import com.vmware.vcf.downloadservice.model.v1.binary.BinaryOperation;
import com.vmware.vcf.downloadservice.model.v1.binary.BinaryQueryFilter;
import com.vmware.vcf.downloadservice.model.v1.binary.BinaryQueryResultElement;
import com.vmware.vcf.downloadservice.model.v1.binary.PackageQuery;
import com.vmware.vcf.downloadservice.model.v1.binary.PackageQueryOperation;
import com.vmware.vcf.downloadservice.model.v1.binary.VcfVersion;
import com.vmware.vcf.downloadservice.model.v1.binary.VcfVersionFilter;
import com.vmware.vcf.downloadservice.model.v1.message.MessagePack;
import com.vmware.vcf.downloadservice.model.v1.paging.Paging;
import com.vmware.vcf.downloadservice.model.v1.task.Task;
import com.vmware.vcf.downloadservice.model.v1.upload.CreateResumableUploadRequest;
import com.vmware.vcf.downloadservice.model.v1.upload.CreateResumableUploadResponse;
import com.vmware.vcf.downloadservice.model.v1.upload.ResumableUploadOffsetResponse;
import com.vmware.vcf.rest.api.model.v1.common.pagination.PageMetadata;

import jakarta.annotation.PostConstruct;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.HttpClientBuilder;
import org.apache.hc.client5.http.impl.io.PoolingHttpClientConnectionManager;
import org.apache.hc.client5.http.impl.io.PoolingHttpClientConnectionManagerBuilder;
import org.apache.hc.client5.http.ssl.DefaultClientTlsStrategy;
import org.apache.hc.core5.net.URIBuilder;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.core.io.InputStreamResource;
import org.springframework.core.io.Resource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

/**
 * Spring component behind DownloadServiceApiAdapter. Every URI it builds combines the injected
 * httpScheme and fdsServerPort with the caller's depot host, so those two properties decide where
 * every request goes.
 */
@Slf4j
@Component
public class DownloadServiceApiAdapterImpl implements DownloadServiceApiAdapter {

    public static final String TYPE = "type";

    public static final String ZIP_CONTENT_TYPE = "application/zip";
    public static final String TAR_CONTENT_TYPE = "application/x-tar";
    /**
     * Status that keeps both polling loops running. waitForTaskCompletion also keeps polling on
     * PENDING, but waitForQueryCompletion does not.
     */
    public static final String IN_PROGRESS = "IN_PROGRESS";
    /**
     * A finished query must have this status, compared ignoring case, or waitForQueryCompletion
     * throws. Tasks are compared against SUCCESSFUL instead, in printErrorMessage.
     */
    public static final String SUCCESS = "SUCCESS";
    /**
     * Type value sent in the binary version filter when the caller asks for ImageType.PATCH.
     */
    public static final String UPGRADE = "UPGRADE";

    /**
     * Base packages path. buildApiPath appends action=remove to it for both removal calls.
     */
    private final String PACKAGE_API_PATH = "/depot-service/api/depot/v1/packages";
    /**
     * Ends with a slash so the task id can be appended directly when polling.
     */
    private final String GET_TASK_PATH = "/depot-service/api/depot/v1/tasks/";
    /**
     * Query resource: POST creates a query, and GET on this path plus "/" plus the query id polls
     * it.
     */
    private final String QUERIES_PATH = "/depot-service/api/depot/v1/packages/queries";
    /**
     * The three resumable upload paths share one base. POST on the base creates a session, while
     * GET and PATCH on the base plus "/" plus uploadId read the offset and send bytes.
     */
    private final String CREATE_RESUMABLE_UPLOAD_PATH = "/depot-service/api/depot/v1/packages/uploads";

    private final String GET_RESUMABLE_UPLOAD_STATUS_PATH = "/depot-service/api/depot/v1/packages/uploads";

    private final String PATCH_RESUMABLE_UPLOAD_PATH = "/depot-service/api/depot/v1/packages/uploads";
    private final String UPLOAD_FILE = "uploadFile";
    
    /**
     * Shared progress sink. patchResumableUpload starts a session on it at the resume offset just
     * before streaming.
     */
    @Autowired
    private ProgressListener progressListener;

    @Autowired
    private ApplicationContext applicationContext;

    /**
     * Set by init after injection and shared by every request in this class; each
     * VcfOpsAuthTokenProvider is also given it.
     */
    private RestTemplate restTemplate;

    private static final String HTTPS_SCHEME = "https";
    private static final String SESSION_TOKEN_ACQUIRE_PATH = "/suite-api/api/auth/token/acquire";
    private static final String SERVICES_PATH = "/casa/services";
    private static final String TOKEN_EXCHANGE_PATH = "/suite-api/api/auth/token/exchange";
    private static final String AUTH_SOURCE_LOCAL = "LOCAL";
    private static final String SERVICE_TYPE_VCF_FDS = "VCF_FDS";
    private static final String ADDRESS_TYPE_FQDN = "Fqdn";
    private static final String HEADER_AUTHORIZATION_OPS_TOKEN = "OpsToken ";
    private static final String USERNAME = "username";
    private static final String AUTH_SOURCE = "authSource";
    private static final String PASSWORD = "password";
    private static final String SERVICE_KEYS = "serviceKeys";
    private static final String JWT_TOKEN = "jwtToken";

    @Autowired
    private ObjectMapper objectMapper;

    /**
     * Size in bytes of the read-ahead buffer around the upload stream, and of the scratch buffer
     * used when skip() cannot move the file position. Defaults to 8192.
     */
    @Value("${downloadservice.client.upload.buffer.size:8192}")
    private int clientUploadBufferSize;

    /**
     * Port used in every depot URI; defaults to 443.
     */
    @Value("${fds.server.port:443}")
    protected int fdsServerPort;

    /**
     * Scheme used in every depot URI; defaults to https.
     */
    @Value("${fds.server.http.scheme:https}")
    protected String httpScheme;

    /**
     * Read by restTemplate(). When false, it installs its own TLS strategy on the connection pool;
     * when true, the pool keeps the builder's default strategy.
     */
    @Value("${fds.server.tls.checkCertificate:true}")
    protected boolean tlsCheckCertificate;



    /**
     * Imports one tar file. It rejects missing paths, directories and non-tar files, computes a
     * tar-metadata checksum sent as the file id, requests an upload session, and sends only the
     * bytes the server lacks. With force, the server offset is not read, and the PATCH carries
     * action=restart and offset 0. It returns early when the server offset already covers the
     * file. Otherwise it blocks until the resulting task leaves IN_PROGRESS or PENDING, then
     * prints the status and any error messages.
     */
    @Override
    public void processImport(final String depotFqdn, final String filePath, final String packageType, OpsAuthConfigurationArguments opsAuthConfiguration, boolean force)
            throws IOException {

        log.info("Uploading file {} to FDS {} ", filePath, depotFqdn);

        // One provider per call, bound to this depot host and the caller's auth settings. It is
        // passed down to every request helper so each can fetch the JWT.
        VcfOpsAuthTokenProvider vcfOpsAuthTokenProvider = new VcfOpsAuthTokenProvider(restTemplate, opsAuthConfiguration, depotFqdn);

        // Validate file
        Path path = Paths.get(filePath);

        // The Path is turned into a File for the existence, type, name and length checks; TarUtil
        // works on the Path itself.
        File file = path.toFile();
        // exists() alone would accept a directory. isFile() rejects it, so the tar check and the
        // later FileInputStream both work on a regular file.
        if (!file.exists() || !file.isFile()) {
            throw new BundleTransferUtilityException(
                    BundleTransferErrorCodes.FILE_DOES_NOT_EXIST_OR_NOT_FILE.withArgs(filePath));
        }
        //Check if it's a valid tar file
        if(!TarUtil.isValidTar(path))
            throw new BundleTransferUtilityException(
                    BundleTransferErrorCodes.UNSUPPORTED_FILE_TYPE.withArgs(filePath)
            );

        // Compute checksum
        String checksum = calculateFileChecksum(file, filePath);
        // Name and length are read once here. The length sizes the session, the completion check
        // and the Content-Length of the PATCH, so the file must not change while the upload runs.
        String fileName = file.getName();
        long actualFileLength = file.length();

        // Create resumable upload
        String uploadId = createResumableUpload(depotFqdn, fileName, checksum,
                actualFileLength, packageType, vcfOpsAuthTokenProvider);

        // Get upload status and current offset
        Long offset;
        // Force skips the status call entirely. patchResumableUpload then adds action=restart, and
        // the whole file is streamed from byte 0.
        if (force) {
            log.info("Force flag is set - restarting upload from the beginning");
            offset = 0L;
        } else {
            // Validate uploadId and get current upload status
            offset = getResumableUploadStatus(depotFqdn, uploadId, vcfOpsAuthTokenProvider);
            // Percentage is offset over total length; for example, offset 250 of a 1000-byte file
            // logs 25.0.
            log.info("Retrieved upload info - uploadId: {}, offset: {}/{}, progress: {}%",
                    uploadId, offset, actualFileLength, String.format("%.1f", (double) offset / actualFileLength * 100));

            // Check if upload is already completed
            if (offset != 0 && offset >= actualFileLength) {
                // Reached when the server already holds at least the full length. For example,
                // offset 1000 on a 1000-byte file skips both the PATCH and the task wait. An
                // offset of 0 never counts as complete here.
                log.info("Upload already complete for fileName: {}, checksum: {} - skipping upload", fileName, checksum);
                ConsoleUtil.writeToSystemOutput("\nFile upload already complete (100% progress). Skipping upload.");
                return; // Already completed

            }
        }

        // Upload file stream
        ResponseEntity<Task> response = null;
            // Any failure inside this block, including the status check just below, is logged and
            // rethrown wrapped as FAILED_TO_UPLOAD_BINARIES_IN_FDS, with the original error kept
            // as its cause.
            try {
                response = patchResumableUpload(depotFqdn, filePath, actualFileLength, packageType, 
                        uploadId, offset, force, vcfOpsAuthTokenProvider);

                // Only 202 Accepted with a Task body passes, because waitForTaskCompletion reads
                // the task id and status from that body.
                if (response.getStatusCode() != HttpStatus.ACCEPTED || response.getBody() == null) {
                    throw new BundleTransferUtilityException(BundleTransferErrorCodes.UPLOAD_PACKAGE_API_FAILED, null, response.getBody());
                }
            } catch (Exception e) {
                log.error("Exception occurred during binaries upload", e);
                throw new BundleTransferUtilityException(
                        BundleTransferErrorCodes.FAILED_TO_UPLOAD_BINARIES_IN_FDS, e);
            }

        // Wait for completion
        Task task = waitForTaskCompletion(depotFqdn, response, vcfOpsAuthTokenProvider);

        // Printed after the wait, which ends as soon as the status is neither IN_PROGRESS nor
        // PENDING, so this can be a success or a failure status.
        ConsoleUtil.writeToSystemOutput(
                String.format("\nDepot %s upload task completed with status ", packageType.toLowerCase())
                        + task.getStatus());
        // Prints task messages only when the final status is not SUCCESSFUL.
        printErrorMessage(task);

    }

    /**
     * Opens an upload session by POSTing the file name, checksum (sent as fileId), size and
     * package type as JSON, and returns the server's uploadId. Only 201 Created with a body counts
     * as success. Its own BundleTransferUtilityException passes through unchanged, while any other
     * failure is wrapped together with the file name and id.
     */
    private String createResumableUpload(String depotFqdn, String fileName, String fileId,
                                         long fileSize, String packageType, VcfOpsAuthTokenProvider vcfOpsAuthTokenProvider) {
        try {
            URI createUploadUri = new URIBuilder()
                    .setScheme(httpScheme)
                    .setHost(depotFqdn)
                    .setPort(fdsServerPort)
                    .setPath(CREATE_RESUMABLE_UPLOAD_PATH)
                    .build();

            CreateResumableUploadRequest request = CreateResumableUploadRequest.builder()
                    .fileName(fileName)
                    .fileId(fileId)
                    .fileSize(fileSize)
                    .packageType(packageType)
                    .build();

            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.APPLICATION_JSON);
            // The auth header is added after the content type, and only when enableFdsAuth is
            // true.
            addAuthenticationHeader(headers, vcfOpsAuthTokenProvider);

            HttpEntity<CreateResumableUploadRequest> entity = new HttpEntity<>(request, headers);

            log.debug("Calling create resumable upload API: {}", createUploadUri);
            // With RestTemplate's default error handler, 4xx and 5xx replies throw here and land
            // in the generic catch below. The status check after this call therefore mainly
            // rejects other 2xx codes and empty bodies.
            ResponseEntity<CreateResumableUploadResponse> response = restTemplate.postForEntity(
                    createUploadUri, entity, CreateResumableUploadResponse.class);

            if (response.getStatusCode() != HttpStatus.CREATED || response.getBody() == null) {
                throw new BundleTransferUtilityException(
                        BundleTransferErrorCodes.FAILED_TO_CREATE_RESUMABLE_UPLOAD,
                        null,
                        response);
            }

            String uploadId = response.getBody().getUploadId();
            log.info("Created resumable upload session - uploadId: {}", uploadId);
            return uploadId;

        } catch (BundleTransferUtilityException e) {
            // Re-throw BundleTransferUtilityException as-is
            throw e;
        } catch (Exception e) {
            log.error("Failed to create resumable upload for fileName: {}, fileId: {}", fileName, fileId, e);
            throw new BundleTransferUtilityException(
                    BundleTransferErrorCodes.FAILED_TO_CREATE_RESUMABLE_UPLOAD.withArgs(fileName, fileId),
                    e);
        }
    }

    /**
     * Gets the current upload status from the server.
     * 
     * @param depotFqdn The depot FQDN
     * @param uploadId The upload ID
     * @param vcfOpsAuthTokenProvider The auth token provider
     * @return The current offset reported by the server, or 0 if the upload ID is not found or has no offset
     */
    private Long getResumableUploadStatus(String depotFqdn, String uploadId, VcfOpsAuthTokenProvider vcfOpsAuthTokenProvider) {
        // A 404 can surface two ways: as a response status, or as an HttpClientErrorException
        // under the default error handler. Both paths map it to offset 0, so the upload then
        // starts from the beginning.
        try {
            // Same scheme, host and port as every other call; the session is addressed by
            // appending uploadId to the uploads base path.
            URI statusUri = new URIBuilder()
                    .setScheme(httpScheme)
                    .setHost(depotFqdn)
                    .setPort(fdsServerPort)
                    .setPath(GET_RESUMABLE_UPLOAD_STATUS_PATH + "/" + uploadId)
                    .build();

            HttpHeaders headers = new HttpHeaders();
            addAuthenticationHeader(headers, vcfOpsAuthTokenProvider);

            HttpEntity<Void> requestEntity = new HttpEntity<>(headers);

            log.debug("Calling get resumable upload status API: {}", statusUri);
            ResponseEntity<ResumableUploadOffsetResponse> response = restTemplate.exchange(
                    statusUri, HttpMethod.GET, requestEntity, ResumableUploadOffsetResponse.class);

            // Handle 404 case - upload ID doesn't exist
            if (response.getStatusCode() == HttpStatus.NOT_FOUND) {
                log.warn("Upload ID not found: {}, assuming offset is 0", uploadId);
                return 0L;
            }

            // Any other non-200 status, or a 200 with no body, is an error that carries the upload
            // id.
            if (response.getStatusCode() != HttpStatus.OK || response.getBody() == null) {
                throw new BundleTransferUtilityException(
                        BundleTransferErrorCodes.FAILED_TO_GET_RESUMABLE_UPLOAD_OFFSET.withArgs(uploadId),
                        null,
                        response);
            }

            ResumableUploadOffsetResponse statusResponse = response.getBody();
            // A missing offset in the body is treated as 0, meaning nothing has been uploaded yet.
            Long offset = statusResponse.getOffset();
            String status = statusResponse.getStatus(); // Available in response for reference
            
            log.info("Retrieved upload status for uploadId: {} - offset: {}, status: {}", uploadId, offset, status);
            return offset != null ? offset : 0L;

        } catch (HttpClientErrorException e) {
            // Handle HTTP client exceptions - check status code directly
            if (e.getStatusCode() == HttpStatus.NOT_FOUND) {
                log.warn("Upload ID not found (404): {}, assuming offset is 0", uploadId);
                return 0L;
            }
            // Other HTTP errors (400, 401, 403, etc.) should be treated as errors
            log.error("HTTP client error getting resumable upload status for uploadId: {}, status: {}", uploadId, e.getStatusCode(), e);
            // Other client errors such as 400, 401 or 403 abort the import instead of restarting
            // from offset 0.
            throw new BundleTransferUtilityException(
                    BundleTransferErrorCodes.FAILED_TO_GET_RESUMABLE_UPLOAD_OFFSET.withArgs(uploadId),
                    e);
        } catch (RestClientException e) {
            // Handle other RestTemplate exceptions
            log.error("REST client error getting resumable upload status for uploadId: {}", uploadId, e);
            // Server errors and I/O failures raised by RestTemplate arrive here and are wrapped
            // with the upload id.
            throw new BundleTransferUtilityException(
                    BundleTransferErrorCodes.FAILED_TO_GET_RESUMABLE_UPLOAD_OFFSET.withArgs(uploadId),
                    e);
        } catch (BundleTransferUtilityException e) {
            // Re-throw BundleTransferUtilityException as-is
            throw e;
        } catch (Exception e) {
            // Other exceptions
            log.error("Failed to get resumable upload status for uploadId: {}", uploadId, e);
            throw new BundleTransferUtilityException(
                    BundleTransferErrorCodes.FAILED_TO_GET_RESUMABLE_UPLOAD_OFFSET.withArgs(uploadId),
                    e);
        }
    }

    /**
     * Streams the bytes from the offset to the end of the file as one PATCH to the session, and
     * returns the raw response for processImport to check. A null offset is treated as 0. The file
     * is positioned with skip(), falling back to reading and discarding when skip() makes no
     * progress. It is then wrapped in a buffered, progress-reporting stream whose declared length
     * is the remaining byte count. Failures other than BundleTransferUtilityException are wrapped
     * as FAILED_TO_UPLOAD_BINARIES_IN_FDS.
     */
    private ResponseEntity<Task> patchResumableUpload(String depotFqdn, String filePath, long fileLength,
            String packageType, String uploadId,
            Long offset, boolean force, VcfOpsAuthTokenProvider vcfOpsAuthTokenProvider) {

        try {
            // Build URI - use offset parameter to tell the API where we're resuming from

            URIBuilder uriBuilder = new URIBuilder()
                    .setScheme(httpScheme)
                    .setHost(depotFqdn)
                    .setPort(fdsServerPort)
                    .setPath(PATCH_RESUMABLE_UPLOAD_PATH + "/" + uploadId);

            // Restart and offset travel together in the query string. For example, force gives
            // action=restart with offset=0, and a resume at 4096 gives offset=4096 alone.
            if (force) {
                // Add action=restart parameter to restart the upload
                uriBuilder.addParameter("action", "restart");
            }
            // Always add offset parameter (0 for new uploads, actual offset for resuming)
            uriBuilder.addParameter("offset", String.valueOf(offset != null ? offset : 0));

            URI apiPath = uriBuilder.build();
            // Calculate remaining bytes to upload (total fileLength - offset already uploaded)
            long actualOffset = offset != null ? offset : 0L;
            // For example, a 10000-byte file resumed at 4096 sends 5904 bytes. The Content-Length
            // header, the resource length and the progress stream all use this same number.
            long remainingBytes = fileLength - actualOffset;

            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.APPLICATION_OCTET_STREAM);
            // Set content length to remaining bytes only (not total file size)
            headers.setContentLength(remainingBytes);
            addAuthenticationHeader(headers, vcfOpsAuthTokenProvider);
            

            
            if (actualOffset > 0) {
                log.info("Resuming upload from offset: {} (remaining: {} bytes)", actualOffset, remainingBytes);
            } else {
                log.info("Starting fresh upload ({} bytes)", remainingBytes);
            }

            // Open file input stream and seek to the offset position
            File file = new File(filePath);
            // Ownership of this stream passes to the request body below; it is closed here only on
            // the seek failure paths.
            FileInputStream fileInputStream = new FileInputStream(file);

            long bytesSkipped = 0L;
            // Skipped entirely for a fresh upload, so reading starts at byte 0.
            if (actualOffset > 0) {
                // Seek to the offset position - FileInputStream.skip() may skip fewer bytes or return 0
                // IMPORTANT: skip() and read() share the same file position, so reading after skipping
                // continues from where skip() left off (it doesn't restart from the beginning)
                while (bytesSkipped < actualOffset) {
                    long remainingToSkip = actualOffset - bytesSkipped;
                    // skip() may move fewer bytes than asked, so the outer loop repeats until the
                    // offset is reached or skip() returns 0 or less.
                    long skipped = fileInputStream.skip(remainingToSkip);
                    // skip() made no progress, so seeking switches to reading into a scratch
                    // buffer and discarding the data. Each read either advances the position or
                    // reports end of file.
                    if (skipped <= 0) {
                        // skip() couldn't skip any bytes, fall back to reading to seek
                        byte[] buffer = new byte[clientUploadBufferSize];
                        long totalSkipped = bytesSkipped;
                        while (totalSkipped < actualOffset) {
                            // Reads at most one buffer and never past the offset. For example,
                            // with an 8192-byte buffer, offset 20000 and 16384 bytes already
                            // consumed, the read asks for 3616 bytes.
                            long toRead = Math.min(buffer.length, actualOffset - totalSkipped);
                            int bytesRead = fileInputStream.read(buffer, 0, (int) toRead);
                            // End of file before the offset means the local file is shorter than
                            // the server's offset. The stream is closed, and the error reports
                            // both the target position and the position reached.
                            if (bytesRead == -1) {
                                fileInputStream.close();
                                throw new BundleTransferUtilityException(
                                        BundleTransferErrorCodes.FAILED_TO_SKIP_TO_OFFSET.withArgs(
                                                String.valueOf(actualOffset), String.valueOf(totalSkipped)));
                            }
                            totalSkipped += bytesRead;
                        }
                        bytesSkipped = totalSkipped;
                        // The inner loop has already finished the seek, so the outer loop must not
                        // call skip() again.
                        break;
                    }
                    bytesSkipped += skipped;
                }
                // Final guard: the body must begin exactly at the server's offset, otherwise the
                // bytes sent would not line up with what the server already holds.
                if (bytesSkipped != actualOffset) {
                    fileInputStream.close();
                    throw new BundleTransferUtilityException(
                            BundleTransferErrorCodes.FAILED_TO_SKIP_TO_OFFSET.withArgs(
                                    String.valueOf(actualOffset), String.valueOf(bytesSkipped)));
                }
                log.debug("Successfully skipped to offset: {} in file stream", actualOffset);
            }

            // The buffer wraps the stream after it has been positioned, so buffering starts at the
            // offset and not at byte 0.
            BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream, clientUploadBufferSize);

            // Wrap with progress-reporting stream, starting the progress session at the current offset
            progressListener.startSession(actualOffset);
            // startSession is called with the offset just before wrapping, so a resumed upload's
            // progress counts from where the server left off rather than from zero.
            ProgressReportingInputStream progressInputStream =
                    new ProgressReportingInputStream(
                            bufferedInputStream,
                            remainingBytes,
                            progressListener,
                            actualOffset,
                            fileLength);

            // Overridden so Spring takes the length from remainingBytes. The inherited
            // AbstractResource implementation would read the one-shot stream to count its bytes.
            InputStreamResource resource = new InputStreamResource(progressInputStream) {
                @Override
                public long contentLength() {
                    // Return remaining bytes for Content-Length header
                    return remainingBytes;
                }
            };

            HttpEntity<Resource> requestEntity = new HttpEntity<>(resource, headers);
            log.info("Uploading file stream: fileLength={}, uploadId={}, offset={}, remaining={}",
                    fileLength, uploadId, actualOffset, remainingBytes);
            // Blocks until the whole body is sent and the server answers. The Task in the reply is
            // what waitForTaskCompletion polls.
            return restTemplate.exchange(apiPath, HttpMethod.PATCH, requestEntity, Task.class);

        } catch (BundleTransferUtilityException e) {
            throw e;
        } catch (Exception e) {
            log.error("Failed to upload file stream", e);
            throw new BundleTransferUtilityException(
                    BundleTransferErrorCodes.FAILED_TO_UPLOAD_BINARIES_IN_FDS, e);
        }
    }

    /**
     * Polls GET on tasks plus the task id once a second while the status is IN_PROGRESS or
     * PENDING, and returns the last Task body. Elapsed seconds are printed on a single console
     * line using a carriage return. The first status comes from the response passed in, so an
     * already finished task returns without any request. The loop runs until the server reports
     * some other status.
     */
    private Task waitForTaskCompletion(String depotFqdn, ResponseEntity<Task> response,
            VcfOpsAuthTokenProvider vcfOpsAuthTokenProvider) {
        String taskStatus = response.getBody().getStatus();
        String taskId = response.getBody().getId();
        long startTime = System.currentTimeMillis();
        while (IN_PROGRESS.equals(taskStatus) || "PENDING".equals(taskStatus) ) {
            try {
                HttpHeaders headers = new HttpHeaders();
                addAuthenticationHeader(headers, vcfOpsAuthTokenProvider);
                HttpEntity<Void> requestEntity = new HttpEntity<>(headers);
                // Empty packageType and actionType make buildApiPath add no query parameters.
                response = restTemplate.exchange(buildApiPath(depotFqdn, GET_TASK_PATH + taskId, "", ""),
                        HttpMethod.GET, requestEntity, Task.class);
            }
            catch (BundleTransferUtilityException e) {
                throw e;
            }
            catch (Exception e) {
                throw new BundleTransferUtilityException(BundleTransferErrorCodes.FAILED_TO_GET_FDS_TASK_API, e);
            }

            log.debug("Task detail {} ",response.getBody());
            taskStatus = response.getBody().getStatus();
            try {
                // Elapsed time counts from the first poll; for example, 61500 ms prints 61 seconds
                // because of integer division.
                long elapsedSeconds = (System.currentTimeMillis() - startTime) / 1000;
                System.out.printf("\rWaiting for task %s to complete (elapsed: %d seconds)...", taskId, elapsedSeconds);
                Thread.sleep(1000); // Wait for 1 second
            } catch (InterruptedException e) {
                log.error("Sleep interrupted", e);
                // Restores the interrupt flag that catching InterruptedException clears.
                Thread.currentThread().interrupt();
            }
        }
        // Ends the carriage-return progress line so later console output starts on a fresh line.
        System.out.println();
        return response.getBody();
    }

    /**
     * Asks the depot to delete binaries by id. It POSTs a BinaryOperation whose binaries filter
     * holds a copy of the ids to the packages path with action=remove, then waits for the returned
     * task. Only 202 with a body proceeds. Any other response throws
     * FDS_API_RESPONDED_WITH_ERROR_CODE, and transport failures throw
     * FAILED_TO_REMOVE_BINARIES_IN_FDS.
     */
    @Override
    public void removeBinaries(String depotFqdn, Set<String> binaryIds,
            OpsAuthConfigurationArguments opsAuthConfiguration) throws IOException {
        VcfOpsAuthTokenProvider vcfOpsAuthTokenProvider = new VcfOpsAuthTokenProvider(restTemplate, opsAuthConfiguration, depotFqdn);

        BinaryOperation binaryOperation = new BinaryOperation();
        BinaryFilter filter = new BinaryFilter();

        binaryOperation.setBinariesFilter(filter);
        // Copied into a new HashSet, so the request holds its own set whatever Set type the caller
        // passed.
        Set<String> bundleIdSet = new HashSet<>(binaryIds);
        filter.setIds(bundleIdSet);

        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        addAuthenticationHeader(headers, vcfOpsAuthTokenProvider);
        HttpEntity<BinaryOperation> requestEntity = new HttpEntity<>(binaryOperation, headers);
        ResponseEntity<Task> response;
        try {
            // The remove endpoint is the plain packages path with action=remove and no packageType
            // parameter.
            URI apiPath = buildApiPath(depotFqdn, PACKAGE_API_PATH, "", "remove");
            response = restTemplate.postForEntity(apiPath, requestEntity, Task.class);
        } catch (Exception e) {
            throw new BundleTransferUtilityException(
                    BundleTransferErrorCodes.FAILED_TO_REMOVE_BINARIES_IN_FDS, e);
        }

        if (response.getStatusCode() == HttpStatus.ACCEPTED && response.getBody() != null) {
            ConsoleUtil.writeToSystemOutput(
                    "\nClean depot binaries task id " + response.getBody().getId());
            Task task = waitForTaskCompletion(depotFqdn, response, vcfOpsAuthTokenProvider);

            ConsoleUtil.writeToSystemOutput(
                    "\nDepot binaries cleanup task completed with status " + task.getStatus());

            printErrorMessage(task);
        } else {
            throw new BundleTransferUtilityException(
                    BundleTransferErrorCodes.FDS_API_RESPONDED_WITH_ERROR_CODE, null, response);
        }
    }

    /**
     * Same flow as removeBinaries, but the ids go into the artifacts filter of the
     * BinaryOperation. Both calls share the remove endpoint and the same transport error code.
     */
    @Override
    public void removeArtifacts(String depotFqdn, Set<String> bundleIds,
            OpsAuthConfigurationArguments opsAuthConfiguration) throws IOException {
        VcfOpsAuthTokenProvider vcfOpsAuthTokenProvider = new VcfOpsAuthTokenProvider(restTemplate, opsAuthConfiguration, depotFqdn);

        BinaryOperation binaryOperation = new BinaryOperation();
        ArtifactFilter filter = new ArtifactFilter();

        Set<String> bundleIdSet = new HashSet<>(bundleIds);
        filter.setIds(bundleIdSet);
        binaryOperation.setArtifactsFilter(filter);
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        addAuthenticationHeader(headers, vcfOpsAuthTokenProvider);
        HttpEntity<BinaryOperation> requestEntity = new HttpEntity<>(binaryOperation, headers);
        ResponseEntity<Task> response;
        try {
            URI apiPath = buildApiPath(depotFqdn, PACKAGE_API_PATH, "", "remove");
            response = restTemplate.postForEntity(apiPath, requestEntity, Task.class);
        } catch (Exception e) {
            throw new BundleTransferUtilityException(
                    BundleTransferErrorCodes.FAILED_TO_REMOVE_BINARIES_IN_FDS, e);
        }

        if (response.getStatusCode() == HttpStatus.ACCEPTED && response.getBody() != null) {
            ConsoleUtil.writeToSystemOutput(
                    "\nClean depot artifacts task id " + response.getBody().getId());
            Task task = waitForTaskCompletion(depotFqdn, response, vcfOpsAuthTokenProvider);

            ConsoleUtil.writeToSystemOutput(
                    "\nDepot artifacts cleanup task completed with status " + task.getStatus());

            printErrorMessage(task);
        } else {
            throw new BundleTransferUtilityException(
                    BundleTransferErrorCodes.FDS_API_RESPONDED_WITH_ERROR_CODE, "", response);
        }
    }

    /**
     * For a task whose status is not SUCCESSFUL (ignoring case), prints each message and each
     * remediation text, skipping blank ones. Nothing is printed for a successful task or for one
     * with a null or empty message list.
     */
    private static void printErrorMessage(Task task) {
        if (!"SUCCESSFUL".equalsIgnoreCase(task.getStatus())) {
            List<MessagePack> messages = task.getMessages();
            if (messages != null && !messages.isEmpty()) {
                for (MessagePack message : messages) {
                    if (StringUtils.isNotBlank(message.getMessage())) {
                        ConsoleUtil.writeToSystemOutput("Error message: " + message.getMessage());
                    }
                    if (StringUtils.isNotBlank(message.getRemediationMessage())) {
                        ConsoleUtil.writeToSystemOutput("Remediation message: " + message.getRemediationMessage());
                    }
                }
            }
        }
    }

    /**
     * Queries binaries from the depot with filter arguments
     *
     * @param depotFqdn           Fully qualified domain name of the depot
     * @param binaryFilter        Filter arguments for querying
     * @param opsAuthConfiguration Authentication configuration
     * @return List of binary query result elements
     * @throws IOException if query fails
     */
    @Override
    public List<BinaryQueryResultElement> queryBinaries(String depotFqdn, FilterArguments binaryFilter,
            OpsAuthConfigurationArguments opsAuthConfiguration) throws IOException {
        // The operation built here is reused for every page. The same startTime feeds every wait,
        // so the elapsed counter keeps rising across pages.
        VcfOpsAuthTokenProvider vcfOpsAuthTokenProvider = new VcfOpsAuthTokenProvider(restTemplate, opsAuthConfiguration, depotFqdn);
        PackageQueryOperation packageQueryOperation = getPackageQueryOperation(binaryFilter);
        ConsoleUtil.writeToSystemOutput("Getting binaries list from the depot.");
        long startTime = System.currentTimeMillis();
        PackageQuery packageQuery = getPackageQueryResponse(depotFqdn, packageQueryOperation,
                vcfOpsAuthTokenProvider);
        packageQuery = waitForQueryCompletion(depotFqdn, packageQuery, startTime, vcfOpsAuthTokenProvider);
        List<BinaryQueryResultElement> binaryQueryResultElements = getAllBinaries(packageQueryOperation,
                packageQuery, depotFqdn, startTime, vcfOpsAuthTokenProvider);
        // Ends the waiting line printed by waitForQueryCompletion.
        System.out.println();
        return binaryQueryResultElements;
    }

    /**
     * POSTs the query operation to the queries path and returns the created PackageQuery, which
     * may still be IN_PROGRESS. Only 201 Created with a body is accepted. Transport errors become
     * FAILED_TO_QUERY_BINARIES_IN_FDS and other statuses become FDS_API_RESPONDED_WITH_ERROR_CODE.
     * Both binary and artifact queries use it, including once per extra page.
     */
    private PackageQuery getPackageQueryResponse(String depotFqdn, PackageQueryOperation packageQueryOperation, VcfOpsAuthTokenProvider vcfOpsAuthTokenProvider) {
        ResponseEntity<PackageQuery> packageQueryResponseEntity;
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        addAuthenticationHeader(headers, vcfOpsAuthTokenProvider);
        HttpEntity<PackageQueryOperation> requestEntity = new HttpEntity<>(packageQueryOperation, headers);
        try {
            packageQueryResponseEntity = restTemplate.postForEntity(
                    buildApiPath(depotFqdn, QUERIES_PATH, "", ""), requestEntity, PackageQuery.class);
        } catch (Exception e) {
            throw new BundleTransferUtilityException(
                    BundleTransferErrorCodes.FAILED_TO_QUERY_BINARIES_IN_FDS, e);
        }
        log.debug("POST query Api call {}", packageQueryResponseEntity);
        if (packageQueryResponseEntity.getStatusCode() == HttpStatus.CREATED
                && packageQueryResponseEntity.getBody() != null) {
            return packageQueryResponseEntity.getBody();
        } else {
            throw new BundleTransferUtilityException(
                    BundleTransferErrorCodes.FDS_API_RESPONDED_WITH_ERROR_CODE, null,
                    packageQueryResponseEntity);
        }
    }

    /**
     * Polls GET on the queries path plus the query id once a second while the status is
     * IN_PROGRESS. It then requires SUCCESS, ignoring case, and otherwise throws with the server's
     * error message, remediation text and reference token. Unlike task polling, PENDING is not
     * waited on, so a query still PENDING goes straight to the SUCCESS check.
     */
    private PackageQuery waitForQueryCompletion(String depotFqdn, PackageQuery packageQuery, long startTime,
            VcfOpsAuthTokenProvider vcfOpsAuthTokenProvider) {
        String taskStatus = packageQuery.getStatus();
        String queryId = packageQuery.getId();

        while (IN_PROGRESS.equals(taskStatus)) {
            ResponseEntity<PackageQuery> packageQueryResponseEntity;
            try {
                HttpHeaders headers = new HttpHeaders();
                addAuthenticationHeader(headers, vcfOpsAuthTokenProvider);
                HttpEntity<Void> requestEntity = new HttpEntity<>(headers);
                packageQueryResponseEntity = restTemplate.exchange(
                        buildApiPath(depotFqdn, QUERIES_PATH + "/" + queryId, "", ""), HttpMethod.GET,
                        requestEntity, PackageQuery.class);

                packageQuery = packageQueryResponseEntity.getBody();
                taskStatus = packageQuery.getStatus();
            } catch (BundleTransferUtilityException e) {
                throw e;
            } catch (Exception e) {
                throw new BundleTransferUtilityException(BundleTransferErrorCodes.FAILED_TO_GET_FDS_QUERY_API, e);
            }

            // Checked after the body has already been read above; a non-200 reply stops the loop,
            // and its toString goes into the error.
            if (packageQueryResponseEntity.getStatusCode() != HttpStatus.OK) {
                throw new BundleTransferUtilityException(BundleTransferErrorCodes.FAILED_TO_GET_FDS_QUERY_API,
                        packageQueryResponseEntity.toString());
            }

            log.debug("Query result detail {} for query id {} ", packageQuery, queryId);
            try {
                long elapsedSeconds = (System.currentTimeMillis() - startTime) / 1000;
                System.out.printf("\rWaiting for query %s to complete (elapsed: %d seconds)...", queryId, elapsedSeconds);
                Thread.sleep(1000); // Wait for 1 second
            } catch (InterruptedException e) {
                log.error("Sleep interrupted", e);
                Thread.currentThread().interrupt();
            }
        }

        // Runs once polling ends, so an initial status that is already final is checked without
        // any GET.
        if (packageQuery != null && !SUCCESS.equalsIgnoreCase(packageQuery.getStatus())) {
            throw new BundleTransferUtilityException(
                    BundleTransferErrorCodes.FDS_QUERY_TASK_FAILED_WITH_STATUS.withArgs(packageQuery.getStatus(),
                            packageQuery.getError().getMessage(), packageQuery.getError().getRemediationMessage(),
                            packageQuery.getError().getReferenceToken()));
        }

        return packageQuery;
    }

    /**
     * Collects every result page. Page 1 comes from the query already run; then, while pageNumber
     * is below totalPages, the same operation is re-sent for the next page and awaited. Missing
     * metadata fields default to 1, so totalPages 3 with pageNumber 1 fetches pages 2 and 3. With
     * no metadata only page 1 is returned, and with no binary result the list is empty.
     */
    private List<BinaryQueryResultElement> getAllBinaries(PackageQueryOperation packageQueryOperation,
            PackageQuery packageQuery, String depotFqdn, long startTime, VcfOpsAuthTokenProvider vcfOpsAuthTokenProvider) {
        List<BinaryQueryResultElement> binaryQueryResultElements = new ArrayList<>();
        if (packageQuery.getBinaryResult() == null) {
            return binaryQueryResultElements;
        }

        if (packageQuery.getBinaryResult().getElements() != null) {
            log.debug("Adding binaries for page 1");
            binaryQueryResultElements.addAll(packageQuery.getBinaryResult().getElements());
        }

        PageMetadata metadata = packageQuery.getBinaryResult().getPageMetadata();
        if (metadata == null) {
            return binaryQueryResultElements;
        }

        int totalPages = metadata.getTotalPages() != null ? metadata.getTotalPages() : 1;
        int pageNumber = metadata.getPageNumber() != null ? metadata.getPageNumber() : 1;
        int pageSize = metadata.getPageSize() != null ? metadata.getPageSize() : 1;
        log.debug("Page metadata {}", metadata);

        while (pageNumber < totalPages) {
            // Pre-increment: page 1 is already collected, so the first extra request asks for page
            // 2. setPaging changes the shared operation, which afterwards holds the last page
            // requested.
            Paging paging = new Paging(pageSize, ++pageNumber);
            packageQueryOperation.setPaging(paging);
            PackageQuery response = getPackageQueryResponse(depotFqdn, packageQueryOperation, vcfOpsAuthTokenProvider);
            response = waitForQueryCompletion(depotFqdn, response, startTime, vcfOpsAuthTokenProvider);
            log.debug("Adding binaries for page {}", pageNumber);
            binaryQueryResultElements.addAll(response.getBinaryResult().getElements());
        }

        return binaryQueryResultElements;
    }

    /**
     * Mirror of getAllBinaries for the artifact section of each PackageQuery, with the same paging
     * defaults and the same reuse of the operation's paging field.
     */
    private List<ArtifactQueryResultElement> getAllArtifacts(PackageQueryOperation packageQueryOperation,
            PackageQuery packageQuery, String depotFqdn, long startTime, VcfOpsAuthTokenProvider vcfOpsAuthTokenProvider) {
        List<ArtifactQueryResultElement> artifactQueryResultElement = new ArrayList<>();
        if (packageQuery.getArtifactResult() == null) {
            return artifactQueryResultElement;
        }
        if (packageQuery.getArtifactResult().getElements() != null) {
            log.debug("\n[ArtifactsExtension] -- Adding artifacts for page 1");
            artifactQueryResultElement.addAll(packageQuery.getArtifactResult().getElements());
        }

        PageMetadata metadata = packageQuery.getArtifactResult().getPageMetadata();
        if (metadata == null) {
            return artifactQueryResultElement;
        }

        int totalPages = metadata.getTotalPages() != null ? metadata.getTotalPages() : 1;
        int pageNumber = metadata.getPageNumber() != null ? metadata.getPageNumber() : 1;
        int pageSize = metadata.getPageSize() != null ? metadata.getPageSize() : 1;
        log.debug("\n[ArtifactsExtension] -- Page metadata {}", metadata);

        while (pageNumber < totalPages) {
            Paging paging = new Paging(pageSize, ++pageNumber);
            packageQueryOperation.setPaging(paging);
            PackageQuery response = getPackageQueryResponse(depotFqdn, packageQueryOperation, vcfOpsAuthTokenProvider);
            response = waitForQueryCompletion(depotFqdn, response, startTime, vcfOpsAuthTokenProvider);
            log.debug("\n[ArtifactsExtension] -- Adding artifacts for page {}", pageNumber);
            artifactQueryResultElement.addAll(response.getArtifactResult().getElements());
        }

        return artifactQueryResultElement;
    }

    /**
     * Queries artifacts from the depot with filter arguments
     *
     * @param depotFqdn           Fully qualified domain name of the depot
     * @param artifactsFilter          Filter arguments for querying
     * @param opsAuthConfiguration Authentication configuration
     * @return List of artifact query result elements
     * @throws IOException if query fails
     */
    @Override
    public List<ArtifactQueryResultElement> queryArtifacts(String depotFqdn,
            ArtifactsFilterArguments artifactsFilter,
            OpsAuthConfigurationArguments opsAuthConfiguration) throws IOException {
        // Same pipeline as queryBinaries, with an artifacts filter in place of the binaries filter
        // and getAllArtifacts collecting the pages.
        VcfOpsAuthTokenProvider vcfOpsAuthTokenProvider = new VcfOpsAuthTokenProvider(restTemplate, opsAuthConfiguration, depotFqdn);
        PackageQueryOperation packageQueryOperation = getArtifactsPackageQueryOperation(artifactsFilter);
        ConsoleUtil.writeToSystemOutput("Getting artifacts list from the depot.");
        long startTime = System.currentTimeMillis();
        PackageQuery packageQuery = getPackageQueryResponse(depotFqdn, packageQueryOperation,
                vcfOpsAuthTokenProvider);
        packageQuery = waitForQueryCompletion(depotFqdn, packageQuery, startTime, vcfOpsAuthTokenProvider);
        List<ArtifactQueryResultElement> artifactQueryResultElement = getAllArtifacts(packageQueryOperation,
                packageQuery, depotFqdn, startTime, vcfOpsAuthTokenProvider);
        System.out.println();
        return artifactQueryResultElement;
    }

    /**
     * Get Artifacts PackageQueryOperation.
     */
    private static PackageQueryOperation getArtifactsPackageQueryOperation(ArtifactsFilterArguments artifactsFilter) {
        // Non-empty bundle ids take precedence: only the id filter is set, and version, SKU,
        // component and category are ignored. Otherwise a version filter is sent, where a single
        // version takes precedence over a start/end range and null enum options are sent as null.
        PackageQueryOperation packageQueryOperation = new PackageQueryOperation();
        ArtifactQueryFilter filter = new ArtifactQueryFilter();
        Paging paging = new Paging();

        // If bundle IDs specified, use only bundle ID filter (takes precedence)
        if (artifactsFilter.getBundleIds() != null && !artifactsFilter.getBundleIds().isEmpty()) {
            log.debug("\n[ArtifactsExtension] -- Building query with {} bundle IDs only (version filters will be ignored)",
                    artifactsFilter.getBundleIds().size());
            ArtifactIdFilter artifactsIdFilter = new ArtifactIdFilter();
            artifactsIdFilter.setIds(artifactsFilter.getBundleIds());
            filter.setArtifactIdFilter(artifactsIdFilter);
        } else {
            // Use version filter
            ArtifactVcfVersionFilters vcfVersionFilter = new ArtifactVcfVersionFilters();
            VcfVersion vcfVersion = new VcfVersion();

            BundleVersionRange versionRange = artifactsFilter.getVersion();
            if (versionRange != null) {
                if (versionRange.getVersion() != null) {
                    vcfVersion.setVersion(
                            getComponentVersion(versionRange.getVersion()));
                } else if (versionRange.getVersionStart() != null || versionRange.getVersionEnd() != null) {
                    // A range with only one end set sends the other end as an empty string,
                    // because getComponentVersion turns null into "". For example, a start with no
                    // end gives an empty end value.
                    vcfVersion.setVersionStart(
                            getComponentVersion(versionRange.getVersionStart()));
                    vcfVersion.setVersionEnd(
                            getComponentVersion(versionRange.getVersionEnd()));
                }
            }
            vcfVersionFilter.setVcfVersion(vcfVersion);
            vcfVersionFilter.setSkuType(
                    artifactsFilter.getSku() != null ? artifactsFilter.getSku().name() : null);
            vcfVersionFilter.setComponent(
                    artifactsFilter.getComponent() != null ? artifactsFilter.getComponent().name() : null);
            // Passed through as given here, whereas the binary filter converts its component
            // version through getComponentVersion.
            vcfVersionFilter.setComponentVersion(
                    artifactsFilter.getComponentVersion());
            vcfVersionFilter.setCategory(
                    artifactsFilter.getCategory() != null ? artifactsFilter.getCategory().name() : null);
            filter.setVcfVersionFilter(vcfVersionFilter);
        }

        packageQueryOperation.setArtifactsFilter(filter);
        return packageQueryOperation;
    }

    private static String getBundleVersion(BundleVersionRange version) {
        return Optional.ofNullable(version)
                .map(BundleVersionRange::getVersion)
                .map(DownloadServiceApiAdapterImpl::getComponentVersion)
                .orElse("");
    }
    
    /**
     * Get PackageQueryOperation for the depot queries POST call
     */
    private static PackageQueryOperation getPackageQueryOperation(FilterArguments binaryFilter) {
        // Same precedence as the artifacts builder: non-empty bundle ids produce only an id
        // filter. Otherwise the version filter also carries type, SKU, component, component
        // version, lifecycle owner, and the automated-install, upgrades-only and patches-only
        // flags.
        PackageQueryOperation packageQueryOperation = new PackageQueryOperation();
        BinaryQueryFilter filter = new BinaryQueryFilter();
        
        // If bundle IDs specified, use only bundle ID filter (takes precedence)
        if (binaryFilter.getBundleIds() != null && !binaryFilter.getBundleIds().isEmpty()) {
            log.debug("Building query with {} bundle IDs only (version filters will be ignored)", 
                    binaryFilter.getBundleIds().size());
            BinaryIdFilter binaryIdFilter = new BinaryIdFilter();
            binaryIdFilter.setIds(binaryFilter.getBundleIds());
            filter.setBinaryIdFilter(binaryIdFilter);
        } else {
            // Use version filter
            log.debug("Building query with VCF version filter");
            VcfVersionFilter vcfVersionFilter = new VcfVersionFilter();
            VcfVersion vcfVersion = new VcfVersion();
            BundleVersionRange versionRange = binaryFilter.getVersion();
            if (versionRange != null) {
                if (versionRange.getVersion() != null) {
                    vcfVersion.setVersion(getComponentVersion(versionRange.getVersion()));
                } else if (versionRange.getVersionStart() != null || versionRange.getVersionEnd() != null) {
                    vcfVersion.setVersionStart(getComponentVersion(versionRange.getVersionStart()));
                    vcfVersion.setVersionEnd(getComponentVersion(versionRange.getVersionEnd()));
                }
            }
            vcfVersionFilter.setVcfVersion(vcfVersion);
            // PATCH is queried as UPGRADE
            if (ImageType.PATCH.equals(binaryFilter.getType()))
            {
                // ImageType.PATCH is sent as UPGRADE. Any other type is sent by its enum name, and
                // a null type stays null.
                vcfVersionFilter.setType(UPGRADE);
            }
            else {
                vcfVersionFilter.setType(binaryFilter.getType() != null ? binaryFilter.getType().name() : null);
            }
            vcfVersionFilter.setSkuType(binaryFilter.getSku() != null ? binaryFilter.getSku().name() : null);
            vcfVersionFilter.setComponent(
                    binaryFilter.getComponent() != null ? binaryFilter.getComponent().name() : null);
            // A missing component version is sent as an empty string, not null.
            vcfVersionFilter.setComponentVersion(getComponentVersion(binaryFilter.getComponentVersion()));
            vcfVersionFilter.setLifecycleManagedBy(binaryFilter.getLifecycleManagedBy());
            vcfVersionFilter.setAutomatedInstall(binaryFilter.isAutomatedInstall());
            vcfVersionFilter.setUpgradesOnly(binaryFilter.isUpgradesOnly());
            vcfVersionFilter.setPatchesOnly(binaryFilter.isPatchesOnly());
            filter.setVcfVersionFilter(vcfVersionFilter);
        }
        packageQueryOperation.setBinariesFilter(filter);
        return packageQueryOperation;
    }

    /**
     * Null-safe conversion used by every version field: a null version becomes the empty string,
     * and any other value becomes its get() result.
     */
    private static String getComponentVersion(VMwareProductVersion componentVersion) {
        return Optional.ofNullable(componentVersion)
                .map(VMwareProductVersion::get)
                .orElse("");
    }

    private URI buildApiPath(String depotFqdn, String path, String packageType, String actionType)
            throws URISyntaxException {
        try {
            URI uri = new URIBuilder()
                    .setScheme(httpScheme)
                    .setHost(depotFqdn)
                    .setPort(fdsServerPort)
                    .setPath(path)
                    .build();
            if (StringUtils.isNoneBlank(packageType))
                uri = new URIBuilder(uri).addParameter("packageType", packageType).build();
            // A blank action returns the URI carrying at most the packageType parameter.
            if (!StringUtils.isNotBlank(actionType))
                return uri;
            return new URIBuilder(uri).addParameter("action", actionType).build();
        } catch (URISyntaxException e) {
            log.error("Error forming Import API path");
            throw e;
        }
    }

    /**
     * Creates a RestTemplate with optional SSL certificate verification
     *
     */
    public RestTemplate restTemplate() throws NoSuchAlgorithmException, KeyStoreException, KeyManagementException {

        // Build connection manager with custom SSL context if needed
        PoolingHttpClientConnectionManagerBuilder poolingHttpClientConnectionManagerBuilder = PoolingHttpClientConnectionManagerBuilder.create();
        
        if (!tlsCheckCertificate) {
            // Create trust manager that accepts all certificates
            TrustManager[] trustAllCerts = new TrustManager[]{
                    new X509TrustManager() {
                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                            return new X509Certificate[0];
                        }

                        @Override
                        public void checkClientTrusted(X509Certificate[] certs, String authType) {
                            // Accept all certificates
                        }

                        @Override
                        public void checkServerTrusted(X509Certificate[] certs, String authType) {
                            // Accept all certificates
                        }
                    }
            };

            // Initialize SSL context with trust-all manager
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustAllCerts, new SecureRandom());

            // Build connection manager with custom SSL strategy
            DefaultClientTlsStrategy tlsStrategy = new DefaultClientTlsStrategy(sslContext);
            poolingHttpClientConnectionManagerBuilder.setTlsSocketStrategy(tlsStrategy);
        }
        
        // Build HTTP client with connection manager
        PoolingHttpClientConnectionManager connectionManager = poolingHttpClientConnectionManagerBuilder.build();
        CloseableHttpClient httpClient = HttpClientBuilder.create()
                .setConnectionManager(connectionManager)
                .build();
        // The request factory is backed by Apache HttpClient 5, which supports the PATCH method
        // used for resumable uploads.
        HttpComponentsClientHttpRequestFactory requestFactory = new HttpComponentsClientHttpRequestFactory();

        requestFactory.setHttpClient(httpClient);
        return new RestTemplate(requestFactory);

    }

    /**
     * Runs once after injection and builds the shared RestTemplate only when none is set yet.
     */
    @PostConstruct
    public void init() {
        if (restTemplate == null) {
            try {
                restTemplate = restTemplate();
            } catch (Exception e) {
                log.error("Error while initializing rest template", e);
            }
        }
    }

    /**
     * Calculates checksum for a file.
     * Uses a metadata-based checksum of the tar file (reads only structure, not content).
     */
    private String calculateFileChecksum(File file, String filePath) {
        // The result is sent by processImport as the upload session's fileId. Any failure is
        // wrapped as FAILED_TO_CALCULATE_FILE_CHECKSUM with the file path.
        log.info("Calculating checksum for file: {}", filePath);

        try {
            long checksumStartTime = System.currentTimeMillis();

            log.info("Using metadata-based checksum for tar file (reads only file structure, not content)");
            String checksum = FileChecksumUtil.getTarMetadataSha256Hex(file);

            log.info("Calculated tar metadata checksum: {} (took {} ms)",
                    checksum, System.currentTimeMillis() - checksumStartTime);
            return checksum;
        } catch (Exception e) {
            log.error("Failed to calculate checksum for file: {}", filePath, e);
            throw new BundleTransferUtilityException(
                    BundleTransferErrorCodes.FAILED_TO_CALCULATE_FILE_CHECKSUM.withArgs(filePath),
                    e);
        }
    }

    /**
     * Switch for the bearer header, default true; when false, requests are sent without an
     * Authorization header from this class.
     */
    @Value("${fds.auth.enable:true}")
    protected boolean enableFdsAuth;

    /**
     * Asks the provider for a JWT each time a request is decorated, so the polling loops call
     * getJwtToken once per iteration; any caching is up to the provider.
     */
    private void addAuthenticationHeader(HttpHeaders headers, VcfOpsAuthTokenProvider vcfOpsAuthTokenProvider) {
        if (enableFdsAuth) {
            log.info("Ops Authentication is enabled, fetching Ops jwtToken and ingesting to FDS api header.");
            String jwtToken = vcfOpsAuthTokenProvider.getJwtToken();
            headers.setBearerAuth(jwtToken);
        }
    }
}

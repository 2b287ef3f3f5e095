package com.vmware.evo.sddc.lcm.bundle.download.depot;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.common.certificateutil.CertificateRetrustService;
import com.vmware.evo.sddc.lcm.bundle.download.depot.config.DepotConfig;
import com.vmware.evo.sddc.lcm.bundle.download.depot.cookie.LcmCookieSpecProvider;
import com.vmware.evo.sddc.lcm.bundle.download.depot.exception.HTTPException;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.CookieUtils;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.DepotUtil;
import com.vmware.evo.sddc.lcm.bundle.download.spi.LcmProxyConfiguration;
import com.vmware.evo.sddc.lcm.dal.client.spi.DepotConfigClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.ServicesConfigClient;
import com.vmware.evo.sddc.lcm.depot_auth.CachedAccessTokenService;
import com.vmware.evo.sddc.lcm.depot_auth.MachineIdService;
import com.vmware.evo.sddc.lcm.depot_auth.exceptions.DepotAccessTokenException;
import com.vmware.evo.sddc.lcm.depot_auth.exceptions.DepotAccessTokenResponseException;
import com.vmware.evo.sddc.lcm.model.depot.DepotType;
import com.vmware.evo.sddc.lcm.model.depot.DepotUserCred;
import com.vmware.evo.sddc.lcm.model.depot.OfflineDepotUrlUtils;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotConnectionFailureException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotIndexFileNotFoundException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotInvalidCredentialException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotUnknownHostException;
import com.vmware.evo.sddc.lcm.model.error.BundleDepotErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.proxy.ProxyConfiguration;
import com.vmware.evo.sddc.lcm.model.servicesconfig.ServiceConfig;
import com.vmware.evo.sddc.lcm.model.servicesconfig.ServiceType;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.secure.http.HttpClientService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

import lombok.Builder;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;
import org.apache.hc.client5.http.ConnectTimeoutException;
import org.apache.hc.client5.http.HttpHostConnectException;
import org.apache.hc.client5.http.HttpRequestRetryStrategy;
import org.apache.hc.client5.http.classic.methods.HttpGet;
import org.apache.hc.client5.http.classic.methods.HttpHead;
import org.apache.hc.client5.http.config.ConnectionConfig;
import org.apache.hc.client5.http.config.RequestConfig;
import org.apache.hc.client5.http.cookie.BasicCookieStore;
import org.apache.hc.client5.http.cookie.CookieSpecFactory;
import org.apache.hc.client5.http.cookie.CookieStore;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.CloseableHttpResponse;
import org.apache.hc.client5.http.protocol.HttpClientContext;
import org.apache.hc.core5.http.ClassicHttpResponse;
import org.apache.hc.core5.http.Header;
import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.HttpHeaders;
import org.apache.hc.core5.http.HttpRequest;
import org.apache.hc.core5.http.HttpResponse;
import org.apache.hc.core5.http.HttpStatus;
import org.apache.hc.core5.http.ProtocolException;
import org.apache.hc.core5.http.config.Registry;
import org.apache.hc.core5.http.config.RegistryBuilder;
import org.apache.hc.core5.http.io.HttpClientResponseHandler;
import org.apache.hc.core5.http.protocol.HttpContext;
import org.apache.hc.core5.net.URIBuilder;
import org.apache.hc.core5.util.TimeValue;
import org.bouncycastle.tls.TlsException;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.springframework.web.util.UriUtils;

/**
 * Singleton bean active only under the depot profile, so every caller shares one instance and
 * therefore one Last-Modified map.
 */
@Component("com.vmware.evo.sddc.lcm.bundle.download.depot.DepotDownloader")
@Scope("singleton")
@Profile("depot")
@Qualifier("depotDownloader")
@Slf4j
@RequiredArgsConstructor

/**
 * This class handles direct HTTP connections to depot server. This mostly by
 * passes the EVO infrastructure(deploy engine etc).
 *
 * Please be very careful while adding any dependencies to any EVO services.
 */
public class DepotDownloader {


    /**
     * Name under which LcmCookieSpecProvider is registered in each client's cookie-spec registry
     * and which getDefaultRequestConfig selects; the two uses must stay equal or requests name a
     * spec the registry does not hold.
     */
    public static final String VMWARE_DEPOT_COOKIE_SPEC = "vmware-depot";
    public static final String VXRAIL_DEPOT_COOKIE_SPEC = "vxrail-depot";
    /**
     * Default URI scheme when httpsEnabled is set, and the value a proxy's transfer protocol is
     * compared with, ignoring case, to decide the proxy flag.
     */
    private static final String HTTPS_SCHEME = "https";
    private static final String HTTP_SCHEME = "http";

    /**
     * Header names set by addOAuthToRequestIfNeeded, only for the OAuth username.
     */
    public static final String HTTP_AUTHORIZATION = "Authorization";
    public static final String HTTP_MACHINE_ID = "machine-id";
    public static final String HTTP_TOOL_NAME = "tool-name";

    @Value("${lcm.depot.adapter.remote.lcmProductVersionCatalogDir:" +
            "/COMP/SDDC_MANAGER_VCF/lcm/productVersionCatalog}")
    private String remoteLcmProductVersionCatalogDir;

    @Value("${lcm.core.supported.lcmProductVersionCatalog.version:1}")
    String lcmSupportedProductVersionCatalogVersion;

    @Value("${lcm.depot.adapter.lcmProductVersionCatalogFile:" +
            "productVersionCatalog.json}")
    String lcmProductVersionCatalogFile;

    private String VERSION_PREFIX = "v";

    @Value("${lcm.depot.adapter.remote.repoDir:/COMP/SDDC_MANAGER_VCF}")
    private String remoteRepoDir;

    @Value("${lcm.depot.adapter.remote.index.filename:index.v3}")
    private String indexFilename;

    /**
     * Last-Modified value last seen per source path; isTimeStampModificationNeeded fills it and
     * hasRemoteFileChanged replays it as If-Modified-Since. Entries are only added or replaced,
     * never removed, in this class.
     */
    @VisibleForTesting
    Map<String, String> fileLastModifiedAt = new HashMap<>();

    /**
     * Milliseconds; the default 600000 is ten minutes. getDefaultConnectionConfig applies it, and
     * an expiry surfaces as SocketTimeoutException, which callers map to PARTIAL_BUNDLE_DOWNLOAD.
     */
    @Value("${lcm.depot.http.client.socket.timeout:600000}")
    private int httpClientSocketTimeout;

    /**
     * Milliseconds, default ten minutes; an expiry surfaces as ConnectTimeoutException, mapped to
     * VMWARE_DEPOT_CONNECT_FAILURE.
     */
    @Value("${lcm.depot.http.client.connect.timeout:600000}")
    private int httpClientConnectTimeout;

    /**
     * Bytes read per chunk by the download loops; the default expression gives 1048576. A new
     * buffer of this size is allocated per file download.
     */
    @Value("${lcm.depot.adapter.buffersize:#{1024*1024}}")
    int bufferSize;

    /**
     * Chooses https or http when the stored depot config gives no scheme, and is the fallback
     * passed to the OfflineDepotUrlUtils scheme and port helpers.
     */
    @Getter
    @Value("${lcm.depot.adapter.httpsEnabled:true}")
    private boolean httpsEnabled;

    /**
     * Sent as the tool-name header on OAuth requests.
     */
    @Value("${lcm.depot.download.tool.name:vcf-lcm}")
    private String depotDownloadToolName;

    /**
     * The initializer is replaced by the injected value. It limits both the retry-all policy of
     * ordinary clients and RetryOnForbidden for OAuth clients.
     */
    @Value("${lcm.depot.download.retries:3}")
    private int maxRetries = 3;

    /**
     * Seconds between retries for non-OAuth clients only; OAuth clients retry with zero delay.
     */
    @Value("${lcm.depot.download.retries.backof.seconds:3}")
    private int retriesBackOf = 3;

    /**
     * When true, a cancelled download deletes the partial file after the monitor is ended.
     */
    @Value("${lcm.depot.download.cancel.cleanUp.allowed:true}")
    private boolean isCancelledBundleCleanUpAllowed;

    /**
     * When the depot service is configured, a proxy is applied only if this is true.
     */
    @Value("${vcf.software.depot.proxy.config.enabled:false}")
    private boolean softwareDepotProxyConfigEnabled;

    /**
     * Final fields are set by the Lombok constructor, in declaration order.
     */
    final HttpClientFactory httpClientFactory;
    final DepotConfig depotConfig;
    final LcmProxyConfiguration lcmProxyConfiguration;
    final DepotUtil depotUtil;
    final FeatureRepository featureRepository;
    final DepotConfigClient depotConfigClient;
    final ServicesConfigClient servicesConfigClient;
    final CachedAccessTokenService cachedAccessTokenService;
    final MachineIdService machineIdService;
    /**
     * Not final, so the generated constructor leaves it out and each instance builds its own.
     */
    CertificateRetrustService certificateRetrustService = new CertificateRetrustService();

    /**
     * Returns the size of given file present in the depot.
     *
     * @param username
     * @param password
     * @param source
     * @return
     * @throws IOException
     */
    public long getFileSize(String username, String password, String source, CookieStore cookieStore) throws IOException {
        // Uses the depot host, port, root directory and offline flag as currently held, with the
        // cached access token.
        return getFileSize(username, password, source, depotConfig.getHostname(), depotConfig.getPort(), depotConfigClient.isOfflineDepot(),
                depotConfig.getRootDirectory(), cookieStore);
    }

    public long getFileSize(String username, String password, String source, String host, int port, boolean isOfflineDepot, String rootDir, CookieStore cookieStore) throws IOException {
        // Passes false, so an OAuth request carries the cached access token rather than a one-time
        // one.
        return getFileSize(username, password, source, host, port, isOfflineDepot, rootDir, cookieStore, false);
    }

    /**
     * True only for a non-null URI that OfflineDepotUrlUtils does not judge as HTTPS, on an
     * offline depot, with both username and password blank or equal to the unauthenticated
     * sentinels.
     */
    private boolean isUnauthenticatedHttpOfflineDepot(String username, String password, URI uri, boolean isOfflineDepot){
        if (uri == null) return false;
        if (OfflineDepotUrlUtils.isHttpsUrl(uri.toString(), isHttpsEnabled())) return false;
        return isUnauthenticatedOfflineDepot(username, password, isOfflineDepot);
    }

    /**
     * Returns the size of given file present in the depot.
     *
     * @param username
     * @param password
     * @param source
     * @return
     * @throws IOException
     */
    public long getFileSize(String username, String password, String source, String host,
                            int port, boolean isOfflineDepot, String rootDir, CookieStore cookieStore,
                            boolean useOneTimeAccessToken) throws HTTPException, IOException {
        // The httpsEnabled field is passed as the scheme hint; a null result means URI building
        // failed and was logged.
        URI uri = getURIForFilePath(username, password, source, host, port, rootDir, isOfflineDepot, httpsEnabled);
        if (uri == null) {
            throw new IOException("Could not create a URI for source:" + source);
        }
        // Decided from the built URI, so an offline depot reached over https never takes the
        // unauthenticated-HTTP client path.
        boolean isUnauthenticatedOfflineDepot = isUnauthenticatedHttpOfflineDepot(username, password, uri, isOfflineDepot);
        long fileSize = -1L;
        log.debug("Getting file size for [" + source + "] from URL[" + uri.toString() + "], isUnauthenticatedOfflineDepot: {}", isUnauthenticatedOfflineDepot);
        // Get file size
        CloseableHttpClient client = null;
        try {
            // Host and port here are the caller's, not the stored depot config, so validation can
            // target a depot that is not yet saved.
            client = getHttpClient(username, password, cookieStore, host, port, isOfflineDepot, isUnauthenticatedOfflineDepot);
            // validateUser passes true so each validation asks the token service for a one-time
            // token instead of a cached one.
            HttpHead request = useOneTimeAccessToken
                    ? getHttpHeadRequestWithRefreshToken(uri, username, password)
                    : getHttpHeadRequest(uri, username, password);
            // -1 means the depot answered 200 without Content-Length.
            fileSize = getFileSize(client, request);
        } finally {
            // The client is closed even when the HEAD fails, so each call costs one connection
            // setup.
            if (client != null) {
                client.close();
            }
        }
        return fileSize;
    }

    /**
     * Executes the HEAD through a response handler, which lets the client release the connection
     * after the handler returns. A non-200 status raises HTTPException from the handler; connect
     * and read timeouts are turned into LcmException with different error codes.
     */
    private long getFileSize(final CloseableHttpClient client, final HttpHead request) throws IOException {
        try {
            log.debug("Executing " + request);
            HttpClientResponseHandler<Long> responseHandler = response -> {
                log.debug("Got response: " + response.toString());
                return getFileSizeFromHeadResponse((CloseableHttpResponse) response);
            };
            return client.execute(request, responseHandler);
        } catch (ConnectTimeoutException e) {
            throw new LcmException(LcmErrorCode.VMWARE_DEPOT_CONNECT_FAILURE,
                    "Timedout while waiting to establish connection with depot: ", e);
        } catch (SocketTimeoutException e) {
            throw new LcmException(LcmErrorCode.PARTIAL_BUNDLE_DOWNLOAD,
                    "Timedout while waiting to establish connection with depot: ", e);
        }
    }

    /**
     * This is just a utility to download some known(fixed) files like
     * manifests. For efficiency, it creates one common HTTP connection for
     * downloading all the files.
     *
     * @param username
     * @param password
     * @param sourceDestinationMap
     * @throws IOException
     */
    public void downloadManifestFiles(final String username, final String password,
                                      final Map<String, String> sourceDestinationMap,
                                      DownloadProgressMonitor monitor, boolean skipMissingBundles) throws IOException {

        // A null monitor is replaced so the download loop can call it without checks.
        if (monitor == null) {
            monitor = new DefaultDownloadProgressMonitorImpl();
        }
        // One client serves every file in the map, built from the stored depot config and the
        // shared depot cookies.
        CloseableHttpClient client = getHttpClient(username, password, null);

        try {
            // Files are fetched in the map's iteration order and overwrite the destination from
            // byte zero, since resume is false. A failure on one file stops the loop, leaving the
            // earlier files on disk.
            for (final Map.Entry<String, String> entry : sourceDestinationMap.entrySet()) {

                final String source = entry.getKey();
                final String destination = entry.getValue();

                try {
                    downloadFile(client, monitor, source, destination, false, username, password);
                } catch (HTTPException httpException) {
                    // Only a 404 is skipped, and only when skipMissingBundles is set; every other
                    // status, or a 404 without the flag, is rethrown and ends the whole batch.
                    if (404 == httpException.getStatusCode() &&
                            skipMissingBundles) {
                        log.warn("Unable to find file {} from depot." +
                                " Exception received : {}." +
                                " Continuing with depot download of next files.", source, httpException.getLocalizedMessage());
                        continue;
                    }
                    throw httpException;
                }
            }
        } catch (ConnectTimeoutException e) {
            // Connect timeouts and read timeouts get different error codes, matching the
            // single-file overload.
            throw new LcmException(LcmErrorCode.VMWARE_DEPOT_CONNECT_FAILURE,
                    "Timeout while waiting to establish connection with depot: ", e);
        } catch (SocketTimeoutException e) {
            throw new LcmException(LcmErrorCode.PARTIAL_BUNDLE_DOWNLOAD,
                    "Timeout while waiting for data: ", e);
        } finally {
            // Closed once after all files, whether the loop finished or threw.
            if (client != null) {
                client.close();
                log.debug("Connection closed");
            }
        }
    }

    /**
     * Sends HEAD for the size, then GET, writing into destination at the resume offset. The
     * returned count includes that offset, so resuming 400 bytes of a 1000-byte file with a 206 of
     * 600 bytes returns 1000; an already complete file returns 0 without a GET. Uses the caller's
     * client and does not close it.
     */
    public long downloadFile(CloseableHttpClient client, DownloadProgressMonitor monitor, String source,
                             String destination, boolean resume, String username, String password) throws IOException {

        // create a get request.
        URI uri = getURIForFilePath(username, password, source);

        // getURIForFilePath returns null after logging a syntax error; this turns it into an
        // IOException that names the source.
        if (uri == null) {
            throw new IOException("Could not create a URI for source:" + source);
        }

        log.debug("Getting file size for [" + source + "] from URL[" + uri.toString() + "]");

        // HEAD uses the cached token, never the one-time one.
        HttpHead request = getHttpHeadRequest(uri, username, password);

        // Get file size
        final long fileSize = getFileSize(client, request);

        log.debug("Getting file of size {} for [" + source + "]" + " from URL[" + uri.toString() + "]", fileSize);

        // The actual download of the file

        HttpGet getRequest = getHttpGetRequest(uri, username, password);

        // Start point of download
        long downloadStartByte = 0L;

        File out = GetNormalized.getNormalizedFile(destination);

        // Without resume the Range header is never sent and writing starts at byte zero.
        if (resume) {
            if (out != null && out.exists()) {
                // Example: 400 bytes on disk gives a Range starting at 400.
                downloadStartByte = out.length();
                // Example: 1200 bytes on disk and a 1000-byte remote file restart at 0; the header
                // then asks for bytes 0 onward and the later truncation trims the extra 200.
                if (fileSize != -1 && out.length() > fileSize) {
                    log.debug("Existing file {} is larger ({} bytes) than remote file" +
                            " ({} bytes), starting download from beginning",
                            destination, downloadStartByte, fileSize);
                    downloadStartByte = 0L;
                }
                // A file already at the remote size is treated as complete and no GET is sent; the
                // return of 0 reflects that nothing was transferred.
                if (fileSize != -1 && out.length() == fileSize) {
                    log.debug("File {} already at full size on file system.", source);
                    return 0L;
                }
                log.debug("Resuming download at byte: {} for file {}", downloadStartByte, source);
                // Open-ended range, from the start byte to the end of the file.
                getRequest.addHeader("Range", "bytes=" + downloadStartByte + "-");
            } else {
                // The download then proceeds from byte zero with no Range header.
                log.warn("A request for a download resume was made but file[" + destination + "] was not found");
            }
        }

        log.debug("Executing request {}", getRequest.toString());

        // Copied into an effectively final variable so the response handler lambda can read it.
        long finalDownloadStartByte = downloadStartByte;

        // Handles only 200 and 206; any other status raises HTTPException carrying the code. The
        // handler's return value, the bytes counted including the resume offset, becomes the
        // method's result.
        HttpClientResponseHandler<Long> responseHandler = response -> {
            long downloaded = 0;
            log.debug("Got response: {}", response.getCode());

            int statusCode = response.getCode();

            // Read before the status check; it is needed only to recognise a 206 that carries the
            // whole file.
            long contentLength = getContentLength(response);

            if (statusCode == HttpStatus.SC_OK || statusCode == HttpStatus.SC_PARTIAL_CONTENT) {
                log.debug("Starting download of {}", source);
                HttpEntity entity = response.getEntity();

                // Opened with "rw", which keeps existing bytes, so the seek below and the
                // truncation after the loop together decide the final content.
                try (RandomAccessFile rout = new RandomAccessFile(GetNormalized.getNormalizedFile(destination), "rw");
                     InputStream in = entity.getContent();
                ) {

                    // If the server ignored the Range header it answers 200 and resends the whole
                    // file; writing then restarts at byte 0 and the
                    // progress count restarts at zero. Example: 400 of 1000 bytes on disk,
                    // response Content-Length 1000, so the write starts at 0 rather than at 400.
                    if (finalDownloadStartByte != 0 && (statusCode == HttpStatus.SC_OK || contentLength == fileSize)) {
                        log.debug("Depot ignored Range response, hence starting download from beginning.");
                        rout.seek(0);
                    } else {
                        // Otherwise the count starts from the resume offset, so monitor progress
                        // reports total bytes on disk rather than bytes received in this response.
                        downloaded = finalDownloadStartByte;
                        rout.seek(finalDownloadStartByte);
                    }

                    // The monitor gets the full remote size (or -1) even when resuming.
                    monitor.start(source, destination, fileSize);

                    byte[] buffer = new byte[bufferSize];
                    int len = 0;
                    boolean cancelled = false;
                    // Cancellation is checked after each chunk is written, so at most one buffer
                    // is written after the flag is set before the loop exits.
                    while (!cancelled && ((len = in.read(buffer)) != -1)) {
                        downloaded += len;
                        rout.write(buffer, 0, len);
                        monitor.progress(downloaded);
                        if (monitor.isDownloadCancelled().get()) {
                            log.debug("Cancelling file download at byte:" + downloaded);
                            cancelled = true;
                            try {
                                // Aborting the request stops the transfer; any failure while
                                // aborting is logged and not rethrown, so cleanup below still
                                // runs.
                                getRequest.cancel();
                            } catch (Exception exception) {
                                log.error("An exception occurred while handling the response from {}." +
                                        " Error message: {}", getRequest, exception.getMessage());
                            }
                        }
                    }

                    // Truncate file to correct size if it's larger than downloaded.
                    // This is to fix the scenario when depot ignores Range response, and sends all bytes from
                    // beginning, while there is some data already present in file .
                    long currentFileSize = rout.length();
                    if (currentFileSize > downloaded) {
                        log.debug("File {} is larger ({} bytes) than downloaded size" +
                                " ({} bytes), truncating to exact size",
                                destination, currentFileSize, downloaded);
                        // Example: 1200 bytes on disk, 1000 rewritten from byte zero; the length
                        // is cut from 1200 to 1000.
                        rout.setLength(downloaded);
                    }

                    // The monitor is ended before any cleanup, on both normal completion and
                    // cancellation.
                    monitor.end();
                    log.debug("Download ended for file {}", source);

                    // The partial file is deleted only when the download was cancelled and cleanup
                    // is enabled; a failed delete is logged, not thrown.
                    if (monitor.isDownloadCancelled().get() && isCancelledBundleCleanUpAllowed) {
                        log.debug("deleting the partially downloaded file : {}", out.getAbsolutePath());
                        boolean deletionSuccess = out.delete();
                        if (!deletionSuccess) {
                            log.error("Error deleting the partially downloaded file: {} ", out.getAbsolutePath());
                        }
                    }
                }

            } else {
                // The error body is not read; HTTPException carries the status code, which
                // downloadManifestFiles checks for 404.
                String errorMessage = "Error initiating download, got response: " + response;
                log.error(errorMessage);
                throw new HTTPException(response.getCode(), response.toString());
            }
            return downloaded;
        };
        // Running through a handler lets the client release the connection once the handler
        // returns or throws.
        return client.execute(getRequest, responseHandler);
    }

    /**
     * Returns the Content-Length value or 0 when absent. getHeader throws ProtocolException when
     * the header occurs more than once, and a non-numeric value throws NumberFormatException.
     */
    private static long getContentLength(ClassicHttpResponse response) throws ProtocolException {
        long contentLength = 0;
        Header contentLengthHeader = response.getHeader(HttpHeaders.CONTENT_LENGTH);
        if (contentLengthHeader != null) {
            // A missing header gives 0, which never equals a known file size, so a 206 response
            // without Content-Length is always handled as an honoured range.
            contentLength = Long.parseLong(contentLengthHeader.getValue());
        }
        return contentLength;
    }

    /**
     * Returns true when the caller should download again. The first call for a source sends a
     * plain GET and records Last-Modified; later calls send it back as If-Modified-Since, so a 304
     * gives false, another non-200 gives true, and a 200 compares header values. Any exception
     * also gives true.
     */
    public boolean hasRemoteFileChanged(String userName, String password, String source) {
        log.info("Checking if the file: {} needs to be re-downloaded.", source);

        try {
            URI uri = getURIForFilePath(userName, password, source);
            HttpGet getRequest = getHttpGetRequest(uri, userName, password);

            // An empty default means this source has not been seen, so no conditional header is
            // sent.
            String lastModified = this.fileLastModifiedAt.getOrDefault(source, "");
            if (!lastModified.isBlank())
                getRequest.addHeader("If-Modified-Since", lastModified);

            HttpClientResponseHandler<Boolean> responseHandler = response -> {
                int statusCode = response.getCode();
                // With no stored value a non-200 falls through to the header comparison, so a 404
                // carrying Last-Modified still records it.
                if (statusCode != HttpStatus.SC_OK && !lastModified.isBlank()) {
                    if (statusCode == HttpStatus.SC_NOT_MODIFIED) {
                        log.info("File {} not modified since {}. Skipping download", source, lastModified);
                        return false;
                    }
                    return true;
                }
                // Only the first Last-Modified header is used.
                Header lastModifiedHeader = response.getFirstHeader(HttpHeaders.LAST_MODIFIED);
                return isTimeStampModificationNeeded(source, lastModifiedHeader);
            };
            // The client is closed right after the request in both outcomes.
            try (CloseableHttpClient client = getHttpClient(userName, password, null)) {
                return client.execute(getRequest, responseHandler);
            }
        } catch (IOException e) {
            log.error("IOException occurred while checking if the remote file {} has changed: ", source, e);
        } catch (Exception e) {
            log.error("Unexpected error occurred while checking if the remote file {} has changed:", source, e);
        }
        // Reached only after a logged exception; answering true makes the caller download again
        // rather than keep a stale copy.
        return true;
    }

    /**
     * A missing header answers true without storing anything. Otherwise the new value replaces the
     * stored one and the answer is true when it differs or nothing was stored. The comparison is
     * on the raw text, so two spellings of the same instant count as a change.
     */
    private boolean isTimeStampModificationNeeded(String source, Header lastModifiedHeader) {
        if (lastModifiedHeader == null) {
            log.warn("Last-Modified header not found for file: {}", source);
            return true;
        }
        String currentLastModifiedTimeStamp = lastModifiedHeader.getValue();
        String previousLastModifiedTimestamp = this.fileLastModifiedAt.put(source, currentLastModifiedTimeStamp);
        log.debug("Previous lastModifiedTimestamp: {}, Current lastModifiedTimestamp : {}",
                previousLastModifiedTimestamp, currentLastModifiedTimeStamp);
        return !currentLastModifiedTimeStamp.equals(previousLastModifiedTimestamp);
    }


    /**
     * HEAD carrying the cached access token when OAuth applies.
     */
    protected HttpHead getHttpHeadRequest(URI uri, String username, String password) throws IOException {
        return addOAuthToRequestIfNeeded(new HttpHead(uri), username, password, false);
    }

    /**
     * HEAD carrying a one-time access token, used by validation.
     */
    protected HttpHead getHttpHeadRequestWithRefreshToken(URI uri, String username, String password) throws IOException {
        return addOAuthToRequestIfNeeded(new HttpHead(uri), username, password, true);
    }

    /**
     * Adds headers only for the OAuth username, and then the password field is what is handed to
     * the token service. setHeader replaces earlier values, so calling this twice on one request
     * leaves one set of headers. The same request instance is returned.
     */
    protected <T extends HttpRequest> T addOAuthToRequestIfNeeded(final T request,
                                                                  final String username,
                                                                  final String password,
                                                                  final boolean refreshToken) {
        if ("dummy_download_oauth_token_user".equals(username)) {
            String accessToken = refreshToken
                    ? cachedAccessTokenService.getOneTimeAccessToken(password)
                    : cachedAccessTokenService.getAccessToken(password);
            request.setHeader(HTTP_AUTHORIZATION, "Bearer " + accessToken);
            request.setHeader(HTTP_MACHINE_ID, machineIdService.getMachineId());
            request.setHeader(HTTP_TOOL_NAME, depotDownloadToolName);
        }
        return request;
    }

    /**
     * Only 200 counts as success; any other status, including 206, becomes an HTTPException
     * carrying the code. A missing Content-Length yields -1, which downloadFile treats as unknown
     * size.
     */
    protected long getFileSizeFromHeadResponse(CloseableHttpResponse response) throws HTTPException {

        if (response.getCode() == HttpStatus.SC_OK) {
            long fileLength = -1L;
            if (response.getFirstHeader(HttpHeaders.CONTENT_LENGTH) != null) {
                fileLength = Long.parseLong(response.getFirstHeader(HttpHeaders.CONTENT_LENGTH).getValue());
            }
            return fileLength;
        } else {
            String errorMessage = "Error getting file size, got response: " + response;
            log.error(errorMessage);
            throw new HTTPException(response.getCode(), response.toString());
        }
    }

    /**
     * Probes the given path on the depot described by the stored config.
     */
    public void validateUser(String username, String password, String sourceFilePath) throws DepotIndexFileNotFoundException,
            DepotConnectionFailureException, DepotInvalidCredentialException, DepotUnknownHostException {
        validateUser(username, password, sourceFilePath, depotConfig.getHostname(), depotConfig.getPort(), depotConfigClient.isOfflineDepot());
    }

    /**
     * Validates by sending HEAD with a one-time token and an empty cookie store, so the shared
     * depot cookies are neither sent nor changed. Each failure kind is translated into a depot
     * exception: 401 and 403 into invalid credentials, 404 into a manifest download error, other
     * statuses into a credentials error, and network or TLS failures into connection or
     * unknown-host errors.
     */
    private void validateUser(String username, String password, String sourceFilePath, String hostname,
                              int port, boolean isOfflineDepot) throws DepotConnectionFailureException,
            DepotInvalidCredentialException, DepotUnknownHostException {
        log.debug("Downloading sourceFilePath {} from host {} port {} and user {} and isOfflineDepot {}",
                sourceFilePath, hostname, port, username, isOfflineDepot);

        try {
            // The root directory comes from the stored config even when host and port are the
            // caller's.
            getFileSize(username, password, sourceFilePath, hostname, port, isOfflineDepot, depotConfig.getRootDirectory(),
                    new BasicCookieStore(), true);
        } catch (HTTPException e) {
            int httpStatusCode = e.getStatusCode();
            log.error("Got Http error[" + httpStatusCode + "] while downloading file [" + sourceFilePath +
                    "] from " + hostname + ":" + port + " with user " + username);
            if (httpStatusCode == 401 || httpStatusCode == 403) {
                // In download-token mode the password is the token, so a rejection means the token
                // lacks entitlement rather than a wrong password.
                if (doesDownloadTokenRequiredInUrl(username, isOfflineDepot)) {
                    throw new DepotInvalidCredentialException(hostname + ":" + port, username,
                            "Download Token is not entitled to download the contents");
                } else {
                    throw new DepotInvalidCredentialException(hostname + ":" + port, username,
                            "Invalid username or password");
                }
            } else if (httpStatusCode == 404) {
                // A 404 means the depot was reached but the probed file was not found.
                throw new DepotConnectionFailureException(httpStatusCode,
                        BundleDepotErrorCode.DEPOT_CONNECTION_FAILURE_MANIFEST_DOWNLOAD_ERROR.withArgs(sourceFilePath,
                                hostname + ":" + port, username, httpStatusCode), "", e);
            }

            // Reached for every other HTTP status.
            throw new DepotConnectionFailureException(httpStatusCode,
                    BundleDepotErrorCode.DEPOT_CONNECTION_FAILURE_CREDENTIALS_ERROR.withArgs(
                            hostname + ":" + port, httpStatusCode), "", e);
        } catch (DepotAccessTokenResponseException e) {
            // Not really an "invalid credentials" but this is a local auth failure producing nicely formatted failure
            throw new DepotInvalidCredentialException(hostname, "dummy_download_oauth_token_user", e);
        } catch (DepotAccessTokenException e) {
            // Rethrown unchanged so the generic handler below does not wrap it in a connection
            // failure.
            throw e;
        } catch (UnknownHostException e) {
            log.error("Got UnknownHostException connecting to " + hostname + ":" + port);
            // The host name could not be resolved.
            throw new DepotUnknownHostException(hostname, "Error connecting to depot", e);
        } catch (HttpHostConnectException e) {
            log.error("Got HttpHostConnectException connecting to " + hostname + ":" + port);
            // The host resolved but refused or dropped the connection.
            throw new DepotConnectionFailureException(
                    BundleDepotErrorCode.DEPOT_CONNECTION_FAILURE.withArgs(
                            "Failed to connect to depot", hostname + ":" + port, ""), e);
        } catch (SSLException | TlsException e) {
            // Both the JDK SSL exception and the BouncyCastle TLS exception map to one connection
            // failure.
            log.error("Got " + e.getClass().getSimpleName() +
                    " connecting to " + hostname + ":" + port);
            throw new DepotConnectionFailureException(BundleDepotErrorCode.DEPOT_CONNECTION_FAILURE.withArgs(
                    "Secure protocol communication error", hostname, ""), e);
        } catch (Exception e) {
            // TODO: handle exceptions better.
            log.error("Got exception while downloading file [" +
                    sourceFilePath + "]: " + e.getMessage());
            // Anything else is reported as a credentials connection failure wrapping the original.
            throw new DepotConnectionFailureException(
                    BundleDepotErrorCode.DEPOT_CONNECTION_FAILURE_CREDENTIALS_ERROR.withArgs(
                            hostname + ":" + port), e);
        }
    }

    /**
     * Validates by probing the product version catalog file.
     */
    public void validateUser(String username, String password)
            throws DepotIndexFileNotFoundException, DepotConnectionFailureException,
            DepotInvalidCredentialException, DepotUnknownHostException {
        validateUser(username, password, depotUtil.getRemoteLcmProductVersionCatalogFile());
    }

    /**
     * With a new depot config, the probe URL is built from that config's URL plus the stored root
     * directory and catalog file, and the new config's host, port and offline flag are used.
     * Without one, the host and port come from the context and the depot is treated as online.
     */
    public void validateUser(DepotUserCred depotCredential,
                             com.vmware.evo.sddc.lcm.model.depot.DepotConfig newDepotConfig) throws DepotIndexFileNotFoundException,
            DepotConnectionFailureException, DepotInvalidCredentialException, DepotUnknownHostException, URISyntaxException {
        if(newDepotConfig != null)  {
            // This case is for validating user
            // when the Offline depot service has been configured
            // newDepotConfig here holds details of the Offline depot
            String urlStr = "";
            // The absolute URL built here is used as is by getURIForFilePath, unless the depot
            // service is configured, when only its path is kept.
            URI uri = OfflineDepotUrlUtils.constructUrl(newDepotConfig, isHttpsEnabled());
            URIBuilder uriBuilder = new URIBuilder(uri.toString());

            // The root directory comes from the stored config, not from newDepotConfig.
            uriBuilder.appendPath(depotConfig.getRootDirectory());
            uriBuilder.appendPath(depotUtil.getRemoteLcmProductVersionCatalogFile());
            urlStr = uriBuilder.build().toString();

            log.debug("Constructed URL: {}", urlStr);
            validateUser(depotCredential.getUserId(), depotCredential.getPassword(),
                    urlStr, newDepotConfig.getHostname(), newDepotConfig.getPort(), newDepotConfig.isOfflineDepot());

        }
        else {
            // Offline is passed as false, so the unauthenticated offline paths never apply here.
            validateUser(depotCredential.getUserId(), depotCredential.getPassword(),
                    depotUtil.getRemoteLcmProductVersionCatalogFile(),
                    depotConfig.getHostnameFromContext(), depotConfig.getPortFromContext(), false);
        }
    }

    /**
     * Convenience overload with a default monitor and no resume.
     */
    public long downloadFile(String username, String password,
                             String source, String destination) throws IOException {
        return downloadFile(username, password, source, destination, new DefaultDownloadProgressMonitorImpl(), false);
    }

    /**
     * Convenience overload without resume; a null monitor is replaced further down.
     */
    public long downloadFile(final String username, final String password,
                             final String source, final String destination,
                             DownloadProgressMonitor monitor) throws IOException {
        return downloadFile(username, password, source, destination, monitor, false);
    }

    /**
     * Builds a client from the stored config, downloads through the client-taking overload, and
     * maps timeouts to LcmException. A TLS failure leads to a depot service retrust and one retry,
     * as the existing comment describes. The client is closed in every case.
     */
    public long downloadFile(final String username, final String password, final String source,
                             final String destination, DownloadProgressMonitor monitor,
                             boolean resume) throws IOException {

        long downloaded = 0;
        if (monitor == null) {
            monitor = new DefaultDownloadProgressMonitorImpl();
        }

        // Passing a null cookie store selects the shared depot cookies.
        CloseableHttpClient client = getHttpClient(username, password, null);

        try {
            // create a get request.
            downloaded = downloadFile(client, monitor, source, destination, resume, username, password);
        } catch (ConnectTimeoutException e) {
            throw new LcmException(
                    LcmErrorCode.VMWARE_DEPOT_CONNECT_FAILURE.withArgs(e.getMessage()),
                    "Timedout while waiting to establish connection with depot: ", e);
        } catch (SocketTimeoutException e) {
            throw new LcmException(LcmErrorCode.PARTIAL_BUNDLE_DOWNLOAD,
                    "Timedout while waiting for data: ", e);
        } catch (SSLException | TlsException e) {
            log.error("Encountered {} exception during connection: {}", e.getClass().getSimpleName(), e.getMessage());
            // After a TLS failure, the depot certificate is retrusted and the download is retried
            // once, on the same client. Without the depot service, the TLS error is rethrown.
            if (isFDSConfigured()) {
                // Looked up again after isFDSConfigured confirmed a service config with a URL. A
                // second TLS failure during the retry is not caught here and propagates to the
                // caller.
                ServiceConfig fdsServiceConfig = servicesConfigClient.getByServiceType(ServiceType.VCF_DEPOT).get();
                // Use the FDS fqdn and perform the retrust through NDC endpoint.
                if (performFdsNdc(fdsServiceConfig)) {
                    // retrust successful. Retry the downloading again.
                    downloaded = downloadFile(client, monitor, source, destination, resume, username, password);
                } else {
                    // The retrust failed; the error carries the service FQDN and keeps the TLS
                    // exception as cause.
                    throw new LcmException(LcmErrorCode.SERVICE_RETRUST_FAILED, fdsServiceConfig.getFqdn(), e);
                }
            } else {
                // The original TLS exception is rethrown when no depot service is configured.
                throw e;
            }
        } finally {
            // Closed after the first attempt and any retry alike.
            if (client != null) {
                client.close();
            }
        }
        return downloaded;
    }

    /**
     * Reads a whole file from the depot into a String. An empty source is rejected at once, an
     * IllegalArgumentException while building the request becomes a URISyntaxException, and a
     * non-200 status raises HTTPException.
     */
    public String downloadToString(final String username, final String password,
                                   final String source) throws IOException, URISyntaxException {
        if (StringUtils.isEmpty(source)) {
            throw new RuntimeException("Source url cannot be null or blank");
        }
        HttpGet request;
        try {

            request = addOAuthToRequestIfNeeded(
                    new HttpGet(getURIForFilePath(username, password, source)),
                    username, password, false);
        } catch (IllegalArgumentException exc) {
            throw new java.net.URISyntaxException("Could not create a HTTP GET request for URI: " + source,
                    exc.getMessage() != null ? exc.getMessage() : "Source URL is null");
        }

        // The client is closed after the handler returns.
        try (CloseableHttpClient client = getHttpClient(username, password, null)) {
            log.debug("Executing HTTP request" + request);

            return client.execute(request, response -> {

                if (response == null) {
                    String errorMessage = "HTTP Status Line for request (" + request + ") to "
                            + source + " is null";
                    log.error(errorMessage);
                    throw new RuntimeException(errorMessage);
                }

                log.debug("Got HTTP response: " + response);

                int statusCode = response.getCode();

                String content = "";

                if (statusCode == HttpStatus.SC_OK) {

                    HttpEntity entity = response.getEntity();
                    if (entity == null) {
                        String errorMessage = "HTTP response entity is null for " + source;
                        log.error(errorMessage);
                        throw new RuntimeException(errorMessage);
                    }
                    // Falls back to UTF-8 when the entity reports no content encoding.
                    String encoding = entity.getContentEncoding() == null ? "UTF-8" : entity.getContentEncoding();

                    // The whole body is held in memory, so this suits small files such as
                    // manifests.
                    content = IOUtils.toString(entity.getContent(), encoding);
                } else {
                    String errorMessage = "Error initiating download, got response: " + response;
                    log.error(errorMessage);
                    throw new HTTPException(response.getCode(), response.toString());
                }
                return content;
            });
        }
    }

    /**
     * GET carrying the cached access token when OAuth applies.
     */
    protected HttpGet getHttpGetRequest(URI uri, String username, String password) throws IOException {
        return addOAuthToRequestIfNeeded(new HttpGet(uri), username, password, false);
    }

    /**
     * Builds a client for the stored depot by first deciding whether the unauthenticated-HTTP path
     * applies, then delegating with the stored host and port.
     */
    protected CloseableHttpClient getHttpClient(String username, String password, CookieStore cookieStore) {
        boolean isOfflineDepot = depotConfigClient.isOfflineDepot();
        Optional<com.vmware.evo.sddc.lcm.model.depot.DepotConfig> depotConfigOptional = depotConfigClient.getDepotConfig();
        boolean isUnauthenticatedHttpOfflineDepot = false;
        // With no stored depot config, the unauthenticated-HTTP flag is derived from
        // httpsEnabled and the credentials.
        if (!depotConfigOptional.isPresent()) {
            log.debug("Depot config is not populated");
            isUnauthenticatedHttpOfflineDepot = !isHttpsEnabled() && isUnauthenticatedOfflineDepot(username, password, isOfflineDepot);
        } else {
            // With a stored config, its URL decides the scheme, and
            // isUnauthenticatedHttpOfflineDepot checks that it is not HTTPS.
            URI uri = OfflineDepotUrlUtils.constructUrl(depotConfigOptional.get(), isHttpsEnabled());
            isUnauthenticatedHttpOfflineDepot = isUnauthenticatedHttpOfflineDepot(username, password, uri, isOfflineDepot);
        }
        // Host and port come from the injected DepotConfig, not from the stored config just read.
        return getHttpClient(username, password, cookieStore, depotConfig.getHostname(), depotConfig.getPort(), isOfflineDepot, isUnauthenticatedHttpOfflineDepot);
    }

    /**
     * Picks one of three factory calls: unauthenticated HTTP; token, depot service or
     * unauthenticated offline modes, where no credentials go to the factory; and plain username
     * and password otherwise. Proxy settings are then applied unless skipped, and the retry policy
     * depends on OAuth mode.
     */
    protected CloseableHttpClient getHttpClient(String username, String password, CookieStore cookieStore,
                                                String hostname, Integer port, boolean isOfflineDepot, boolean isUnauthenticatedHttpOfflineDepot) {

        // The registry holds only the depot cookie spec, which getDefaultRequestConfig selects by
        // the same name.
        Registry<CookieSpecFactory> cookieSpecRegistry = RegistryBuilder.<CookieSpecFactory>create()
                .register(VMWARE_DEPOT_COOKIE_SPEC, new LcmCookieSpecProvider())
                .build();
        // A null store means the shared depot cookies; validateUser passes an empty store to avoid
        // them.
        if (cookieStore == null) {
            cookieStore = CookieUtils.getDepotCookies(DepotType.VCF_DEPOT);
        }
        HttpClientService httpClientService;
        boolean isFDSConfigured = isFDSConfigured();
        if (isUnauthenticatedHttpOfflineDepot) {
            httpClientService = httpClientFactory.createHttpClientService(hostname, port, false,
                    cookieStore, cookieSpecRegistry, getDefaultRequestConfig());
        } else if (isFDSConfigured || doesDownloadTokenRequiredInUrl(username, isOfflineDepot) ||
                isOAuth(username, isOfflineDepot) || isUnauthenticatedOfflineDepot(username, password, isOfflineDepot)) {
            // In these modes authentication rides in request headers or in the URL path, so the
            // factory gets no credentials.
            httpClientService = httpClientFactory.createHttpClientService(hostname, port, true,
                    cookieStore, cookieSpecRegistry, getDefaultRequestConfig());
        } else {
            // Only this path hands username and password to the factory.
            httpClientService = httpClientFactory.createHttpClientService(hostname, username, password,
                    port, cookieStore, cookieSpecRegistry, getDefaultRequestConfig());
        }
        // if FDS is configured, the depot service would only have access to the proxy config if configured.
        if (isFDSConfigured && !softwareDepotProxyConfigEnabled) {
            log.debug("Depot Service is configured and proxy config is not enabled, skipping proxy configuration.");
        } else {
            setProxyConfig(httpClientService);
        }
        // OAuth clients retry I/O failures and 403 responses with no delay; other clients use the
        // factory's retry-all policy with the configured backoff.
        if (isOAuth(username, isOfflineDepot)) {
            return httpClientService.getHttpClient(
                    builder -> builder.setRetryStrategy(
                            new RetryOnForbidden(maxRetries, Duration.ZERO)),
                    getDefaultConnectionConfig());
        } else {
            httpClientService.setRetryAll(maxRetries, Duration.ofSeconds(retriesBackOf));
            return httpClientService.getHttpClient(getDefaultConnectionConfig());
        }
    }

    /**
     * Online depots are never treated as unauthenticated, whatever the credentials.
     */
    private boolean isUnauthenticatedOfflineDepot(String username, String password, boolean isOfflineDepot) {
        if (!isOfflineDepot) return false;
        return (isUnauthenticatedUser(username) && isUnauthenticatedPassword(password));
    }

    private boolean isUnauthenticatedUser(final String username) {
        // Blank or the fixed unauthenticated username, compared case-sensitively.
        return StringUtils.isBlank(username) || Strings.CS.equals(username, "dummy_offline_depot_unauth_user");
    }

    private boolean isUnauthenticatedPassword(final String password) {
        // Blank or the fixed unauthenticated password, compared case-sensitively.
        return StringUtils.isBlank(password) || Strings.CS.equals(password, "dummy_offline_depot_unauth_password");

    }

    /**
     * OAuth applies only to an online depot with the OAuth username.
     */
    private boolean isOAuth(final String username, final boolean isOfflineDepot) {
        return !isOfflineDepot && "dummy_download_oauth_token_user".equals(username);
    }

    /**
     * Delegates to the injected DepotConfig, whose host, port and root directory later URI builds
     * read.
     */
    public void updateDepotConfig(Boolean httpsEnabled, String hostname, int port, String rootDirectory) {
        depotConfig.updateDepotConfig(httpsEnabled, hostname, port, rootDirectory);
    }

    public void refreshDepotConfigFromContext() {
        depotConfig.refreshDepotConfigFromContext();
    }


    /**
     * Resolves a path against the stored depot. The stored config's URL, or an empty string when
     * there is none, decides the HTTPS hint, with the httpsEnabled field as fallback.
     */
    URI getURIForFilePath(String username, String password, String filePath) {
        Optional<com.vmware.evo.sddc.lcm.model.depot.DepotConfig> depotConfigOptional = depotConfigClient.getDepotConfig();
        String configUrl = depotConfigOptional.map(com.vmware.evo.sddc.lcm.model.depot.DepotConfig::getUrl).orElse("");
        boolean isHttpsEnabled = OfflineDepotUrlUtils.isHttpsUrl(configUrl, httpsEnabled);
        return getURIForFilePath(username, password, filePath, depotConfig.getHostname(), depotConfig.getPort(),
                 depotConfig.getRootDirectory(), depotConfigClient.isOfflineDepot(), isHttpsEnabled);
    }

    /**
     * Tried in this order: the depot service URI when configured, an absolute URL passed as
     * filePath, then a URI built from scheme, host, port, URL path, download token and root
     * directory. Any syntax error is logged and gives null.
     */
    private URI getURIForFilePath(String username, String password, String filePath, String hostName, int port,
                                  String rootDirectory, boolean isOfflineDepot, boolean httpsEnabled) {
        try {
            if (isFDSConfigured()) {
                URI fdsURI = getFDSUri(rootDirectory, filePath);
                log.debug("Using FDS URI: {}", fdsURI);
                return fdsURI;
            }
            log.debug("File path {}", filePath);
            if (isValidUrl(filePath)) {
                URI uri = new URI(filePath);
                if (doesDownloadTokenRequiredInUrl(username, isOfflineDepot)) {
                    String newPath = "/" + password + uri.getPath();
                    // The multi-argument constructor quotes characters that are illegal in each
                    // component.
                    return new URI(uri.getScheme(), uri.getUserInfo(), uri.getHost(), uri.getPort(), newPath, uri.getQuery(), uri.getFragment());
                } else {
                    return uri;
                }
            }
            String path = "";
            // The default scheme uses the httpsEnabled field, not the parameter; the parameter
            // only feeds the OfflineDepotUrlUtils helpers below.
            String scheme = isHttpsEnabled() ? HTTPS_SCHEME : HTTP_SCHEME;
            Optional<com.vmware.evo.sddc.lcm.model.depot.DepotConfig> depotConfigOpt = depotConfigClient.getDepotConfig();
            String offlineDepotHost = OfflineDepotUrlUtils.getHost(depotConfigOpt);
            // A host in the stored depot URL replaces the one passed in.
            if (StringUtils.isNotBlank(offlineDepotHost)) {
                hostName = offlineDepotHost;
            }

            // A path in the stored depot URL becomes the first part of the built path.
            String offlineDepotUrlPath = OfflineDepotUrlUtils.getPathFromUrl(depotConfigOpt);
            if (StringUtils.isNotBlank(offlineDepotUrlPath)) {
                path = offlineDepotUrlPath;
            }

            if (depotConfigOpt.isPresent()) {
                // if offline depot is not in use, this will return the scheme based on httpEnabled, hostname and port
                // if offline depot is in use, this will return the scheme of the offline depot
                String offlineDepotUrlScheme = OfflineDepotUrlUtils.getScheme(depotConfigOpt.get(), httpsEnabled);
                if (StringUtils.isNotBlank(offlineDepotUrlScheme)) {
                    scheme = offlineDepotUrlScheme;
                }
                // if offline depot is not in use, this will return the port based on port
                // if offline depot is in use, this will return the port from url
                port = OfflineDepotUrlUtils.getPort(depotConfigOpt.get(), httpsEnabled);
            }
            log.debug("path: {}, scheme: {}", path, scheme);
            // A leading slash is ensured so the encoded file path concatenates cleanly after the
            // normalized base.
            if (!filePath.startsWith("/")) {
                filePath = "/" + filePath;
            }
            // The download token joins the path only in download-token mode.
            String downloadToken = doesDownloadTokenRequiredInUrl(username, isOfflineDepot) ? password : "";
            URI uri = new URIBuilder()
                    .setScheme(scheme)
                    .setHost(hostName)
                    .setPort(port)
                    .appendPath(path)
                    .appendPath(downloadToken)
                    .appendPath(rootDirectory)
                    .build()
                    .normalize();
            // Encoded separately and appended after normalization, so the file path is never
            // normalized; for example a space in the path is appended as %20.
            String encodedFilePath = UriUtils.encodePath(filePath, StandardCharsets.US_ASCII);
            return new URI(uri + encodedFilePath);
        } catch (URISyntaxException | MalformedURLException e) {
            // TODO: Eventually introduce some "runtime lcm exceptions" for gracefully handling these scenarios.
            // RuntimeException and kin should be avoided.
            log.error("Error creating URI", e);
        }
        // Callers treat null as a failure and throw IOException.
        return null;
    }

    private URI getFDSUri(String rootDirectory, String filePath) throws MalformedURLException, URISyntaxException {
        Optional<ServiceConfig> depotConfig = servicesConfigClient.getByServiceType(ServiceType.VCF_DEPOT);
        String depotUrl = depotConfig.get().getServiceUrl();
        // Direct base URL (no specific file path)
        if (StringUtils.isEmpty(filePath)) {
            return URI.create(depotUrl);
        }
        // When absolute url is received
        if (isValidUrl(filePath)) {
            URI uri = new URI(filePath);
            return appendBaseUrl(depotUrl, uri.getPath());
        }
        if (!filePath.startsWith("/")) {
            filePath = "/" + filePath;
        }
        return appendBaseUrl(depotUrl, rootDirectory + filePath);
    }

    // Helper method to append the relative path to the base URL
    private URI appendBaseUrl(String baseUrl, String relativePath) throws URISyntaxException {
        // Ensure base URL ends with "/"
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/";
        }
        // Remove leading "/" from relative path if present
        if (relativePath.startsWith("/")) {
            // With the trailing slash added to the base, stripping one leading slash keeps the
            // joined URL free of a doubled separator.
            relativePath = relativePath.substring(1);
        }
        // Combine base URL and relative path
        return new URI(baseUrl + relativePath);
    }

    /**
     * True only when the feature toggle is on and a depot service config with a non-empty URL
     * exists. It is read fresh on each call, so URI building and client building follow changes
     * without a restart.
     */
    public boolean isFDSConfigured() {
        if (this.featureRepository.isOn("feature.vcf.VGL-42218.fleet.depot.service")) {
            Optional<ServiceConfig> depotConfig = servicesConfigClient.getByServiceType(ServiceType.VCF_DEPOT);
            return depotConfig.isPresent() && !StringUtils.isEmpty(depotConfig.get().getServiceUrl());
        }
        return false;
    }

    /**
     * Throws LcmException with LCM_DEPOT_CONFIG_GET_FAILED when no depot service config exists.
     */
    public String getDepotServiceUrl() {
        Optional<ServiceConfig> depotConfig = servicesConfigClient.getByServiceType(ServiceType.VCF_DEPOT);
        return depotConfig.orElseThrow(()-> new LcmException(LcmErrorCode.LCM_DEPOT_CONFIG_GET_FAILED)).getServiceUrl();
    }

    /**
     * Retrusts the depot service certificate through a certificate-bundle endpoint on its FQDN. A
     * missing FQDN returns false without contacting anything, and the result of
     * CertificateRetrustService is returned as is.
     */
    public boolean performFdsNdc(ServiceConfig fdsServiceConfig) {
        log.info("Performing retrust through NDC endpoint.");
        if (fdsServiceConfig.getFqdn() == null) {
            log.error("No FDS fqdn configured in service config. Skip performing NDC retrust with the server.");
            return false;
        }
        // NDC endpoint will be used to perform the retrust operation with FDS.
        if (certificateRetrustService.retrustWithTheServer(String.format("https://%s/certificate-management/certificate-bundle", fdsServiceConfig.getFqdn()))) {
            log.info("Successfully performed the retrust with the server: {}", fdsServiceConfig.getFqdn());
            return true;
        }
        log.error("Failed to perform the retrust operation with the server: {}", fdsServiceConfig.getFqdn());
        return false;
    }

    /**
     * Download-token mode needs the feature toggle on, an online depot and the download-token
     * username; the password then holds the token used in the URL path.
     */
    private boolean doesDownloadTokenRequiredInUrl(String username, boolean isOfflineDepot) {
        return (this.featureRepository.isOn("feature.vcf.VGL-31788.unique.id.url.download")
                && !isOfflineDepot && "dummy_download_token_user".equals(username));
    }

    static boolean isValidUrl(final String url) {
        try {
            new URI(url).toURL();
            return true;
        } catch (URISyntaxException | MalformedURLException | IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Selects the depot cookie spec that each client's registry holds.
     */
    RequestConfig getDefaultRequestConfig() {
        RequestConfig.Builder requestConfigBuilder = RequestConfig.custom();
        requestConfigBuilder.setCookieSpec(VMWARE_DEPOT_COOKIE_SPEC);

        return requestConfigBuilder.build();

    }

    /**
     * Applies the configured socket and connect timeouts, both in milliseconds.
     */
    ConnectionConfig getDefaultConnectionConfig() {
        ConnectionConfig.Builder connectionConfigBuilder = ConnectionConfig.custom();

        connectionConfigBuilder.setSocketTimeout(httpClientSocketTimeout, TimeUnit.MILLISECONDS);
        connectionConfigBuilder.setConnectTimeout(httpClientConnectTimeout, TimeUnit.MILLISECONDS);

        return connectionConfigBuilder.build();
    }

    /**
     * Sets a proxy only when one is configured and enabled; the last argument is true when its
     * transfer protocol equals https, ignoring case. Any exception is logged and the client
     * continues without a proxy.
     */
    protected void setProxyConfig(HttpClientService httpClientService) {
        try {
            ProxyConfiguration proxyConfig = lcmProxyConfiguration.getProxyConfiguration();
            if (proxyConfig.isConfigured() && proxyConfig.isEnabled()){
                httpClientService.setProxy(
                        proxyConfig.getHost(),
                        proxyConfig.getPort(),
                        proxyConfig.getUserName(),
                        proxyConfig.getPassword(),
                        HTTPS_SCHEME.equalsIgnoreCase(proxyConfig.getTransferProtocol()));
            }
        } catch (Exception e) {
            // Let the DepotAdapter continue using the : zero-proxy with the assumption that
            // depot is actually accessible without proxy.
            log.error("Error retrieved while fetching proxy configuration: " + e + "\n Continuing without proxy.");
        }
    }

    protected String getDomainName(String domainUri) {

        URI uri = null;
        try {
            uri = new URI(domainUri);
        } catch (URISyntaxException e) {
            throw new RuntimeException("Failed to get domain name", e);
        }
        String domain = uri.getHost();
        return domain.startsWith("www.") ? domain.substring(4) : domain;
    }

    /**
     * Writes the given text to destinationPath as UTF-8 bytes, copying it through the buffer into
     * the file, and closes the input stream in the finally block.
     */
    public void writeVxRailVVSMetaDataFile(String destinationPath, String vxRailVVSMetaData) throws IOException {
        InputStream in = null;
        try {
            log.debug("writing vxRailVVSMetaData to file: {}", destinationPath);
            in = IOUtils.toInputStream(vxRailVVSMetaData, StandardCharsets.UTF_8);
            // "rwd" writes each update of the file content to storage before the call returns. The
            // file is cut to the written length afterwards, so no old content stays past the new end.
            try (RandomAccessFile rout = new RandomAccessFile(GetNormalized.getNormalizedFile(destinationPath), "rwd")) {
                byte[] buffer = new byte[this.bufferSize];
                int len = 0;
                int downloaded = 0;
                while ((len = in.read(buffer)) != -1) {
                    downloaded += len;
                    rout.write(buffer, 0, len);
                }
                // The cut happens after the copy, so old content beyond the new length is dropped.
                rout.setLength(downloaded);
            }
            log.debug("Successfully written vxRailVVSMetaData to file: {}", destinationPath);
        } catch (IOException e) {
            log.debug("Error occurred writing vxRailVVSMetaData to file : {}", destinationPath);
            // Logged at debug level and rethrown unchanged for the caller.
            throw e;
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }


    /**
     * Downloads a remote file into a fresh temporary file, reads it with the platform default
     * charset and deletes it in the finally block, whether or not the download succeeded.
     */
    public String getRemoteFileContent(String username, String password, String remoteFilePath) throws URISyntaxException, IOException {
        log.debug("Fetching contents of remote file: {}", remoteFilePath);
        String tmpFilePath = File.createTempFile("tmp", ".json").getAbsolutePath();
        log.debug("Temporary local file: {}", tmpFilePath);
        try {
            // The empty temp file is written from byte zero, without resume.
            downloadFile(username, password, remoteFilePath, tmpFilePath);
            File file = GetNormalized.getNormalizedFile(tmpFilePath);
            return FileUtils.readFileToString(file, Charset.defaultCharset());
        } finally {
            FileUtils.deleteQuietly(GetNormalized.getNormalizedFile(tmpFilePath));
        }
    }

    /**
     * Retry strategy for OAuth clients: it retries any I/O failure and any 403 response while the
     * execution count is below maxRetries, waiting retryBackoffTime between tries. With maxRetries
     * 3, executions 1 and 2 are retried and execution 3 is final, so at most three requests are
     * sent.
     */
    @Slf4j
    static class RetryOnForbidden implements HttpRequestRetryStrategy {


        private final int maxRetries;
        private final Duration retryBackoffTime;

        @Override
        public boolean retryRequest(
                final HttpRequest request,
                final IOException exception,
                final int execCount,
                final HttpContext context) {
            // Retries every I/O exception type and every request method, as long as the count
            // allows.
            if (execCount < maxRetries) {
                log.debug("Retrying HTTP {} {}", request.getMethod(), request.getRequestUri(), exception);
                return true;
            }
            return false;
        }

        @Override
        public boolean retryRequest(
                final HttpResponse response,
                final int execCount,
                final HttpContext context) {
            // Only 403 responses are retried; the context is cast to read the request and route
            // for the log line.
            if (execCount < maxRetries && response.getCode() == 403) {
                HttpClientContext clientContext = HttpClientContext.castOrCreate(context);
                log.debug("Retrying HTTP {} {} to {}",
                        clientContext.getRequest().getMethod(),
                        clientContext.getRequest().getRequestUri(),
                        clientContext.getHttpRoute().getTargetHost());
                return true;
            }
            return false;
        }

        @Override
        public TimeValue getRetryInterval(
                final HttpResponse response,
                final int execCount,
                final HttpContext context) {
            // The same interval is used for every attempt; getHttpClient passes zero.
            return TimeValue.of(retryBackoffTime);
        }

        /**
         * The Lombok builder offers the same two parameters as this constructor.
         */
        @Builder
        RetryOnForbidden(final int maxRetries, final Duration retryBackoffTime) {
            this.maxRetries = maxRetries;
            this.retryBackoffTime = retryBackoffTime;
        }

    }

}

/*
 * Wraps the LCM bundle upload REST operations for tools code and turns every failure into an
 * LcmException carrying an error code. Reading uploads and starting a bundle upload go through the
 * generated BundleUploadServiceApi client. The partner bundle, partner metadata, compatibility set
 * and manifest uploads instead send blocking PUTs through a VcfWebClient built fresh for each
 * call. init runs after injection and points the generated client at the configured base path, so
 * the generated-client methods rely on it having succeeded. The PUT methods use fixed localhost
 * URLs and do not use that base path.
 */
package com.vmware.evo.sddc.lcm.tools.common.adapter.impl;

import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.BUNDLE_ALREADY_EXISTS;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.BUNDLE_ELEMENTS_DUPLICATION;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.BUNDLE_NOT_FOUND;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.BUNDLE_NOT_UPLOADED;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.BUNDLE_UPLOAD_CONFLICT;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.BUNDLE_UPLOAD_FAILED;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.FAILED_TO_GET_LCM_API_BASE_PATH;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.SDDC_SERVICE_API_CALL_FAILED;

import com.vmware.cloud.foundation.rest.lcm.model.BundleUpload;
import com.vmware.cloud.foundation.rest.lcm.model.BundleUploadSpec;
import com.vmware.cloud.foundation.rest.lcm.runtime.ApiException;
import com.vmware.cloud.foundation.rest.lcm.service.BundleUploadServiceApi;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.VcfServiceType;
import com.vmware.evo.sddc.lcm.tools.common.SddcManagerServiceUtil;
import com.vmware.evo.sddc.lcm.tools.common.adapter.BundleUploadApiAdapter;
import com.vmware.evo.sddc.lcm.tools.common.adapter.LcmToolsApiAdapterConfig;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.secure.http.VcfWebClient;

import jakarta.annotation.PostConstruct;

import java.io.File;
import java.net.URI;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.core.io.FileSystemResource;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatusCode;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.reactive.function.BodyInserters;
import org.springframework.web.util.UriComponentsBuilder;

import reactor.core.publisher.Mono;

/**
 * Spring registers this bean only when the mocklcm profile is not active.
 */
@Slf4j
@Component
@Profile("!mocklcm")
public class BundleUploadApiAdapterImpl implements BundleUploadApiAdapter {

    @Autowired
    private BundleUploadServiceApi bundleUploadServiceApi;

    @Autowired
    private LcmToolsApiAdapterConfig lcmToolsApiAdapterConfig;

    @Autowired
    private HttpClientFactory httpClientFactory;

    /**
     * Read from http.client.timeout.millis, with a default of 300000 ms (five minutes);
     * getWebClient applies this one value to the connect, read and write timeouts alike.
     */
    @Value("${http.client.timeout.millis:300000}")
    private int DEFAULT_TIMEOUT;

    /**
     * Absolute URLs used by the WebClient-based methods; they are not affected by the base path
     * that init sets on the generated client.
     */
    private static final String BUNDLE_MANIFEST_UPLOAD_API = "http://localhost/lcm/bundle/upload/manifests";
    private static final String PARTNER_BUNDLE_METADATA_UPLOAD_API = "http://localhost/lcm/bundle/upload/partnerBundleMetadata";

    private static final String PARTNER_BUNDLE_UPLOAD_API = "http://localhost/lcm/bundle/upload/partnerBundle";

    private static final String COMPATIBILITY_SET_BUNDLE_UPLOAD_API = "http://localhost/lcm/bundle/upload/compatibilitySets";

    /**
     * Any failure from the generated client, of whatever type, becomes
     * SDDC_SERVICE_API_CALL_FAILED carrying the path template and the LCM systemd service name,
     * with the original exception kept as the cause.
     */
    @Override
    public BundleUpload getBundleUpload(String uploadId) {
        try {
            return bundleUploadServiceApi.getBundleUpload(uploadId);
        } catch (Exception e) {
            log.error("Failed to retrieve bundle upload {}", uploadId);
            String localVarPath = "/lcm/bundle/upload/{uploadId}";
            throw new LcmException(SDDC_SERVICE_API_CALL_FAILED.withArgs(localVarPath,
                    SddcManagerServiceUtil.getSystemdServiceName(VcfServiceType.LCM)), e);
        }
    }

    /**
     * ApiException is caught before the general Exception clause so that its HTTP code and
     * response body can be inspected; the reverse order would not compile.
     */
    @Override
    public Collection<BundleUpload> getBundleUploadsByBundleId(String bundleId) {
        try {
            return bundleUploadServiceApi.getUploadsByBundle(bundleId);
        } catch (ApiException e) {
            log.debug("Exception thrown when getting uploads for bundle id {}: {}", bundleId, e.getResponseBody());
            // Only a 404 whose body text contains the BUNDLE_NOT_FOUND code maps to
            // BUNDLE_NOT_UPLOADED. A 404 with another body, or a 500, falls through to the generic
            // call-failed error. The null check stops contains from throwing NullPointerException
            // inside the catch block.
            if (e.getCode() == 404 && e.getResponseBody() != null
                    && e.getResponseBody().contains(BUNDLE_NOT_FOUND.toString())) {
                log.debug("Bundle {} does not exist in lcm", bundleId);
                throw new LcmException(BUNDLE_NOT_UPLOADED.withArgs(bundleId), e);
            }
            String localVarPath = "/lcm/bundle/upload/bundle/{bundleId}";
            throw new LcmException(SDDC_SERVICE_API_CALL_FAILED.withArgs(localVarPath,
                    SddcManagerServiceUtil.getSystemdServiceName(VcfServiceType.LCM)), e);
        } catch (Exception e) {
            log.debug("Failed to retrieve uploads for bundle {}", bundleId);
            String localVarPath = "/lcm/bundle/upload/bundle/{bundleId}";
            throw new LcmException(SDDC_SERVICE_API_CALL_FAILED.withArgs(localVarPath,
                    SddcManagerServiceUtil.getSystemdServiceName(VcfServiceType.LCM)), e);
        }
    }

    /**
     * The three arguments are sent as path strings inside the spec, and no file content goes with
     * them. The method returns null when the server reports with a 409 that the bundle was already
     * uploaded, so callers must handle a null result.
     */
    @Override
    public BundleUpload createBundleUpload(String manifestFilePath, String signatureFilePath, String bundleFilePath) {
        BundleUploadSpec bundleUploadSpec = new BundleUploadSpec();
        bundleUploadSpec.setManifest(manifestFilePath);
        bundleUploadSpec.setSignature(signatureFilePath);
        bundleUploadSpec.setBundle(bundleFilePath);
        try {
            return bundleUploadServiceApi.startBundleUpload(bundleUploadSpec);
        } catch (ApiException e) {
            // A 409 counts as "already uploaded" only if the body names one of the three conflict
            // codes. For example, a 409 with any other body, or a 400, throws BUNDLE_UPLOAD_FAILED
            // naming the manifest and bundle paths.
            if (e.getCode() == 409 && e.getResponseBody() != null
                    && (e.getResponseBody().contains(BUNDLE_UPLOAD_CONFLICT.toString())
                    || e.getResponseBody().contains(BUNDLE_ALREADY_EXISTS.toString())
                    || e.getResponseBody().contains(BUNDLE_ELEMENTS_DUPLICATION.toString()))) {
                log.warn("Bundle was uploaded previously : {} ", e.getResponseBody());
                return null;
            }
            // Else fail
            log.error("Unexpected error occurred uploading bundle {}", e.getResponseBody());
            throw new LcmException(BUNDLE_UPLOAD_FAILED.withArgs(manifestFilePath, bundleFilePath), e);
        } catch (Exception e) {
            // Reached for failures that are not ApiException, such as runtime errors in the
            // client. These get the generic call-failed code, unlike API errors.
            log.error("Failed to start bundle upload for BundleUploadSpec {}", bundleUploadSpec);
            String localVarPath = "/lcm/bundle/upload";
            throw new LcmException(SDDC_SERVICE_API_CALL_FAILED.withArgs(localVarPath,
                    SddcManagerServiceUtil.getSystemdServiceName(VcfServiceType.LCM)), e);
        }
    }

    /**
     * Sends a bodiless PUT for one partner bundle and blocks until the response arrives. It
     * returns normally only on a non-error status.
     */
    @Override
    public void uploadPartnerBundle(String bundleId) {
        try {
            final URI baseUrl = new URI(PARTNER_BUNDLE_UPLOAD_API);
            final URI uri = UriComponentsBuilder.newInstance()
                    .uri(baseUrl)
                    .pathSegment(bundleId)
                    .build()
                    .toUri();

            final Map<String, String> headersMap = Map.of(HttpHeaders.CONTENT_TYPE, MediaType.APPLICATION_JSON_VALUE,
                    HttpHeaders.ACCEPT, MediaType.APPLICATION_JSON_VALUE);

            final VcfWebClient vcfWebClient = getWebClient(headersMap);

            vcfWebClient.put()
                    .uri(uri)
                    .retrieve()
                    .onStatus(HttpStatusCode::is2xxSuccessful, res -> {
                        log.debug("Successfully uploaded partner bundle: {}", res.statusCode());
                        return Mono.empty();
                    })
                    .onStatus(HttpStatusCode::is4xxClientError, res -> {
                        log.error("4xx Error occurred while uploading partner bundle: {}", res);
                        return Mono.error(new RuntimeException(res.toString()));
                    })
                    .onStatus(HttpStatusCode::is5xxServerError, res -> {
                        log.error("Error occurred while uploading bundle partner bundle: {}", res);
                        return Mono.error(new RuntimeException(res.toString()));
                    })
                    .toBodilessEntity()
                    .block();

        } catch (Exception e) {
            log.error("Failed to start bundle upload for id {}", bundleId, e);
            String localVarPath = "/lcm/bundle/upload/partnerBundle/{bundleId}";
            throw new LcmException(SDDC_SERVICE_API_CALL_FAILED.withArgs(localVarPath,
                    SddcManagerServiceUtil.getSystemdServiceName(VcfServiceType.LCM)), e);
        }
    }

    /**
     * Triggers the partner bundle metadata upload with a bodiless PUT. It follows the same status
     * handling and exception wrapping as uploadPartnerBundle, but takes no identifier.
     */
    @Override
    public void uploadPartnerBundleMetadata() {
        try {
            final Map<String, String> headersMap = Map.of(HttpHeaders.CONTENT_TYPE, MediaType.APPLICATION_JSON_VALUE,
                    HttpHeaders.ACCEPT, MediaType.APPLICATION_JSON_VALUE);

            final VcfWebClient vcfWebClient = getWebClient(headersMap);

            vcfWebClient.put()
                    .uri(new URI(PARTNER_BUNDLE_METADATA_UPLOAD_API))
                    .retrieve()
                    .onStatus(HttpStatusCode::is2xxSuccessful, res -> {
                        log.debug("Successfully uploaded partner bundle metadata: {}", res.statusCode());
                        return Mono.empty();
                    })
                    .onStatus(HttpStatusCode::is4xxClientError, res -> {
                        log.error("4xx Error occurred while uploading partner bundle metadata: {}", res);
                        return Mono.error(new RuntimeException(res.toString()));
                    })
                    .onStatus(HttpStatusCode::is5xxServerError, res -> {
                        log.error("5xx Error occurred while uploading partner bundle metadata: {}", res);
                        return Mono.error(new RuntimeException(res.toString()));
                    })
                    .toBodilessEntity()
                    .block();

        } catch (Exception e) {
            log.error("Failed to upload partner bundle metadata", e);
            String localVarPath = "/lcm/bundle/upload/partnerBundleMetadata";
            throw new LcmException(SDDC_SERVICE_API_CALL_FAILED.withArgs(localVarPath,
                    SddcManagerServiceUtil.getSystemdServiceName(VcfServiceType.LCM)), e);
        }
    }

    /**
     * Kept for the interface but deprecated. It issues a bodiless PUT to the compatibility set
     * endpoint with the same blocking and error-wrapping scheme.
     */
    @Override
    @Deprecated
    public void uploadCompatibilitySet() {
        try {
            final Map<String, String> headersMap = Map.of(HttpHeaders.CONTENT_TYPE, MediaType.APPLICATION_JSON_VALUE,
                    HttpHeaders.ACCEPT, MediaType.APPLICATION_JSON_VALUE);

            final VcfWebClient vcfWebClient = getWebClient(headersMap);

            vcfWebClient.put()
                    .uri(new URI(COMPATIBILITY_SET_BUNDLE_UPLOAD_API))
                    .retrieve()
                    .onStatus(HttpStatusCode::is2xxSuccessful, res -> {
                        log.debug("Successfully uploaded software compatibility set: {}", res.statusCode());
                        return Mono.empty();
                    })
                    .onStatus(HttpStatusCode::is4xxClientError, res -> {
                        log.error("4xx Error occurred while software compatibility set: {}", res);
                        return Mono.error(new RuntimeException(res.toString()));
                    })
                    .onStatus(HttpStatusCode::is5xxServerError, res -> {
                        log.error("5xx Error occurred while uploading software compatibility set: {}", res);
                        return Mono.error(new RuntimeException(res.toString()));
                    })
                    .toBodilessEntity()
                    .block();

        } catch (Exception e) {
            log.error("Failed to upload software compatibility set", e);
            String localVarPath = "/lcm/bundle/upload/compatibilitySets";
            throw new LcmException(SDDC_SERVICE_API_CALL_FAILED.withArgs(localVarPath,
                    SddcManagerServiceUtil.getSystemdServiceName(VcfServiceType.LCM)), e);
        }
    }

    /**
     * Builds a new client on every call, so headers and timeouts are not shared across requests.
     * The given map is applied with setAll as default headers, replacing any default header of the
     * same name.
     */
    private VcfWebClient getWebClient(Map<String, String> headers) {
        return httpClientFactory.getWebClientBuilder()
                .connectTimeout(DEFAULT_TIMEOUT)
                .readTimeout(DEFAULT_TIMEOUT)
                .writeTimeout(DEFAULT_TIMEOUT)
                .defaultHeaders(httpHeaders -> httpHeaders.setAll(headers))
                .build();
    }

    /**
     * Sends all files in a single multipart PUT. Any 4xx/5xx response or I/O failure ends in an
     * LcmException that names the full manifest URL rather than a path template.
     */
    @Override
    public void uploadBundleManifests(List<File> listOfFiles){
        try{
            MultiValueMap<String, Object> body = new LinkedMultiValueMap<>();
            // Each file is added under the same part name "files", so the request carries one part
            // per file in list order. An empty list sends a multipart body with no parts.
            listOfFiles.forEach(file -> body.add("files", new FileSystemResource(file)));

            // The multipart Content-Type default header selects multipart form encoding for the
            // MultiValueMap body written below.
            final Map<String, String> headersMap = Map.of(HttpHeaders.CONTENT_TYPE, MediaType.MULTIPART_FORM_DATA_VALUE,
                    HttpHeaders.ACCEPT, MediaType.APPLICATION_JSON_VALUE);

            final VcfWebClient vcfWebClient = getWebClient(headersMap);

            vcfWebClient.put()
                    .uri(new URI(BUNDLE_MANIFEST_UPLOAD_API))
                    .accept(MediaType.APPLICATION_JSON)
                    .body(BodyInserters.fromPublisher(Mono.just(body), MultiValueMap.class))
                    .retrieve()
                    .onStatus(HttpStatusCode::is2xxSuccessful, res -> {
                        log.debug("Successfully uploaded bundle manifest files to LCM : {}",res.statusCode());
                        return Mono.empty();
                    })
                    .onStatus(HttpStatusCode::is4xxClientError, res -> {
                        log.error("4xx Error occurred while uploading bundle manifest files, {}",res);
                                return Mono.error(new RuntimeException(res.toString()));
                    })
                    .onStatus(HttpStatusCode::is5xxServerError, res -> {
                        log.error("5xx Error occurred while uploading bundle manifest files, {}", res);
                        return Mono.error(new RuntimeException(res.toString()));
                    })
                    .bodyToMono(Object.class)
                    .block();

        } catch(Exception e){
            log.error("Failed to upload bundle manifest files");
            throw new LcmException(SDDC_SERVICE_API_CALL_FAILED.withArgs(BUNDLE_MANIFEST_UPLOAD_API,
                    SddcManagerServiceUtil.getSystemdServiceName(VcfServiceType.LCM)), e);
        }
    }

    /**
     * Runs once after field injection. If the base path lookup or assignment fails, bean creation
     * fails with FAILED_TO_GET_LCM_API_BASE_PATH, so the generated-client methods are never used
     * against an unset base path.
     */
    @PostConstruct
    public void init() {
        try {
            bundleUploadServiceApi.getApiClient().setBasePath(lcmToolsApiAdapterConfig.getBasePath());
        } catch (Exception e) {
            throw new LcmException(FAILED_TO_GET_LCM_API_BASE_PATH, e);
        }

    }
}

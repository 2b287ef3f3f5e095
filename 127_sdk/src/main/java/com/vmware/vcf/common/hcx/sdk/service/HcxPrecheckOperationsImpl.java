/*
 * Drives the HCX Manager precheck flow over REST: uploading or downloading a precheck bundle,
 * polling the bundle task status, starting the precheck and reading its result by task id. Each
 * public method opens its own HcxRestClient from the injected factory, with a fresh
 * HcxClientErrorHandler, and closes it when the call ends. No state is kept between calls, so the
 * caller decides the order of the steps. Every method treats a non-2xx status as failure and
 * reports every error as HcxPrecheckFailureException: ones raised here pass through unchanged, and
 * any other exception is converted by getPrecheckException.
 */
package com.vmware.vcf.common.hcx.sdk.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.common.hcx.sdk.client.HcxApiEndpoints;
import com.vmware.vcf.common.hcx.sdk.client.HcxRestClient;
import com.vmware.vcf.common.hcx.sdk.client.HcxRestClientFactory;
import com.vmware.vcf.common.hcx.sdk.exceptions.HcxClientException;
import com.vmware.vcf.common.hcx.sdk.exceptions.HcxErrorStatus;
import com.vmware.vcf.common.hcx.sdk.exceptions.HcxPrecheckFailureException;
import com.vmware.vcf.common.hcx.sdk.model.HcxDownloadRequest;
import com.vmware.vcf.common.hcx.sdk.model.HcxPrecheckPayload;
import com.vmware.vcf.common.hcx.sdk.model.HcxPubBundleInfo;
import com.vmware.vcf.common.hcx.sdk.model.HcxUpgradeResponse;
import com.vmware.vcf.common.hcx.sdk.model.precheck.result.HcxPreCheckResult;
import com.vmware.vcf.common.hcx.sdk.service.api.HcxPrecheckOperations;

import java.io.File;
import java.util.Collections;

import lombok.extern.slf4j.Slf4j;

import org.springframework.core.io.FileSystemResource;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatusCode;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * HcxPrecheckOperationsImpl class provides the implementation for PR Precheck operation related to
 * HCX Manager
 */
@Slf4j
@Component
public class HcxPrecheckOperationsImpl implements HcxPrecheckOperations {

    /**
     * Only collaborator; every call asks it for a new client, so this component holds no
     * connection per endpoint.
     */
    private final HcxRestClientFactory hcxRestClientFactory;

    public HcxPrecheckOperationsImpl(HcxRestClientFactory hcxRestClientFactory) {
        this.hcxRestClientFactory = hcxRestClientFactory;
    }

    /**
     * Uploads the Precheck bundle using the upload API.
     *
     * @param pubBundleInfo the pub bundle to upload
     * @param endpoint      HCX Manager endpoint connection info
     * @throws HcxPrecheckFailureException exception on error
     */
    @Override
    public void uploadPUB(HcxPubBundleInfo pubBundleInfo, RemoteEndpoint endpoint) throws HcxPrecheckFailureException {
        // Creating the File does not check that the path exists; any failure to read it happens
        // later, inside the try, and reaches the generic catch.
        File uploadFile = new File(pubBundleInfo.getFileName());
        // try-with-resources closes the client whether the upload returns or throws, including on
        // the failure paths below.
        try (HcxRestClient hcxRestClient = getHcxRestClient(endpoint)) {
            HttpHeaders headers = new HttpHeaders();
            // Multipart form: the map keys below become the part names file, checksum and
            // targetVersion, and the server is asked to answer in JSON.
            headers.setContentType(MediaType.MULTIPART_FORM_DATA);
            headers.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));
            MultiValueMap<String, Object> body = new LinkedMultiValueMap<>();
            body.add("file", new FileSystemResource(uploadFile));
            body.add("checksum", pubBundleInfo.getCheckSum());
            body.add("targetVersion", pubBundleInfo.getPubVersion());
            String uploadUrl = HcxApiEndpoints.UPLOAD_PRECHECK_BUNDLE.getUri();
            ResponseEntity<String> uploadResponseEntity = hcxRestClient.exchange(uploadUrl, HttpMethod.POST, String.class, headers, body);
            HttpStatusCode retStatusCode = uploadResponseEntity.getStatusCode();
            // Any non-2xx response that exchange returns rather than throws becomes a failure
            // whose error status is mapped from the HTTP status by HcxClientErrorHandler.
            if (!retStatusCode.is2xxSuccessful()) {
                log.error("Upload Precheck Bundle is not success. returned status code {} message {}", uploadResponseEntity.getStatusCode(), uploadResponseEntity.getBody());
                throw new HcxPrecheckFailureException(HcxClientErrorHandler.getPrecheckErrorStatusForHttpStatus(retStatusCode), "Download PreCheck Bundle is not success. Reason " + uploadResponseEntity.getBody());
            } else {
                log.info("Hcx Precheck bundle download request submitted successfully");
            }

        } catch (HcxPrecheckFailureException pe) {
            log.error("Download Precheck Bundle is not success. Received exception ", pe);
            throw pe;
        } catch (Exception e) {
            log.error("Download Precheck Bundle is not success. Received exception ", e);
            throw getPrecheckException(e);
        }
    }

    /**
     * Gets the PUB bundle upload status from HCX Manager
     *
     * @param endpoint HCX Manager endpoint connection info
     * @return HcxUpgradeResponse HCX upgrade response that includes the PUB bundle operation task status
     * @throws HcxPrecheckFailureException exception on error
     */
    @Override
    public HcxUpgradeResponse uploadStatus(RemoteEndpoint endpoint) throws HcxPrecheckFailureException {
        try (HcxRestClient hcxRestClient = getHcxRestClient(endpoint)) {

            // GET with no request body; the reply JSON is bound straight to HcxUpgradeResponse.
            ResponseEntity<HcxUpgradeResponse> responseEntity = hcxRestClient.exchange(HcxApiEndpoints.UPLOAD_PRECHECK_BUNDLE_STATUS.getUri(), HttpMethod.GET, HcxUpgradeResponse.class);
            logRequestResponse("Upload PUB Status", responseEntity);
            if (!responseEntity.getStatusCode().is2xxSuccessful()) {
                log.error("Get Upload Status call is not successful. Https Status code {}", responseEntity.getStatusCode());
                throw new HcxPrecheckFailureException(HcxClientErrorHandler.getPrecheckErrorStatusForHttpStatus(responseEntity.getStatusCode()), "Get Download Status call is not successful");
            } else {
                log.info("Get HCX PUB Upload status is successful");
                // A 2xx reply with no body is still a failure, reported as INVALID_RESULT, so this
                // method never returns null.
                if (responseEntity.getBody() == null) {
                    throw new HcxPrecheckFailureException(HcxErrorStatus.INVALID_RESULT, "Empty Pub Upload response received");
                }
                return responseEntity.getBody();
            }
        } catch (HcxPrecheckFailureException pe) {
            log.error("Exception received while getting pub download status ", pe);
            throw pe;
        } catch (Exception e) {
            log.error("Exception received while getting pub download status", e);
            throw getPrecheckException(e);
        }
    }

    /**
     * Downloads the PUB bundle using the download API.
     *
     * @param downloadRequest to download from CDN or local path
     * @param endpoint        HCX Manager endpoint connection info
     * @throws HcxPrecheckFailureException exception on error
     */
    @Override
    public void downloadPUB(HcxDownloadRequest downloadRequest, RemoteEndpoint endpoint) throws HcxPrecheckFailureException {
        try (HcxRestClient hcxRestClient = getHcxRestClient(endpoint)) {
            // POST carrying downloadRequest as the request body; the reply is kept as a raw string
            // and used only in logs and error text.
            ResponseEntity<String> downloadResponseEntity = hcxRestClient.exchange(HcxApiEndpoints.DOWNLOAD_PRECHECK_BUNDLE.getUri(), HttpMethod.POST, String.class,
                    downloadRequest);
            if (!downloadResponseEntity.getStatusCode().is2xxSuccessful()) {
                log.error("Download Precheck Bundle is not success. returned status code {} message {}", downloadResponseEntity.getStatusCode(),
                        downloadResponseEntity.getBody());
                throw new HcxPrecheckFailureException(HcxClientErrorHandler.getPrecheckErrorStatusForHttpStatus(downloadResponseEntity.getStatusCode()),
                        "Download PreCheck Bundle is not success. Reason " + downloadResponseEntity.getBody());
            } else {
                log.info("Hcx Precheck bundle download request submitted successfully");
            }

        } catch (HcxPrecheckFailureException pe) {
            log.error("Download Precheck Bundle is not success. Received exception ", pe);
            throw pe;
        } catch (Exception e) {
            log.error("Download Precheck Bundle is not success. Received exception ", e);
            throw getPrecheckException(e);
        }
    }

    /**
     * Gets the PUB bundle download status from HCX Manager
     *
     * @param endpoint HCX Manager endpoint connection info
     * @return HcxUpgradeResponse HCX upgrade response that includes the PUB bundle operation task status
     * @throws HcxPrecheckFailureException exception on error
     */
    @Override
    public HcxUpgradeResponse downloadStatus(RemoteEndpoint endpoint) throws HcxPrecheckFailureException {
        try (HcxRestClient hcxRestClient = getHcxRestClient(endpoint)) {
            // POST with no request body, unlike the GET used for upload status; the reply is bound
            // to HcxUpgradeResponse.
            ResponseEntity<HcxUpgradeResponse> responseEntity = hcxRestClient.exchange(HcxApiEndpoints.DOWNLOAD_PRECHECK_BUNDLE_STATUS.getUri(),
                    HttpMethod.POST, HcxUpgradeResponse.class);
            logRequestResponse("Download PUB Status", responseEntity);
            if (!responseEntity.getStatusCode().is2xxSuccessful()) {
                log.error("Get Download Status call is not successful. Https Status code {}", responseEntity.getStatusCode());
                throw new HcxPrecheckFailureException(HcxClientErrorHandler.getPrecheckErrorStatusForHttpStatus(responseEntity.getStatusCode()), "Get Download Status call is not successful");
            } else {
                log.info("Get HCX PUB Download status is successful");

                // Returned without a null check, so a 2xx reply with an empty body gives the
                // caller null.
                return responseEntity.getBody();
            }
        } catch (HcxPrecheckFailureException pe) {
            log.error("Exception received while getting pub download status ", pe);
            throw pe;
        } catch (Exception e) {
            log.error("Exception received while getting pub download status", e);
            throw getPrecheckException(e);
        }
    }


    /**
     * Kickoff the Precheck.
     *
     * @param precheckPayload payload to start the precheck
     * @param endpoint        HCX Manager endpoint connection info
     * @return true if the precheck is started without any error
     * @throws HcxPrecheckFailureException exception on error
     */
    @Override
    public boolean startPrecheck(HcxPrecheckPayload precheckPayload, RemoteEndpoint endpoint) throws HcxPrecheckFailureException {
        try (HcxRestClient hcxRestClient = getHcxRestClient(endpoint)) {
            // Payload and response are logged as JSON only when debug logging is on.
            logRequestResponse("Start PreCheck Request ", precheckPayload);
            ResponseEntity<String> responseEntity = hcxRestClient.exchange(HcxApiEndpoints.START_PRECHECK.getUri(), HttpMethod.POST, String.class, precheckPayload);
            logRequestResponse("Start PreCheck Response ", responseEntity);

            if (!responseEntity.getStatusCode().is2xxSuccessful()) {
                log.error("Start PreCheck  is not success. returned status code {} message {}", responseEntity.getStatusCode(), responseEntity.getBody());
                throw new HcxPrecheckFailureException(HcxClientErrorHandler.getPrecheckErrorStatusForHttpStatus(responseEntity.getStatusCode()),
                        "Failed to start precheck " + responseEntity.getBody());
            } else {
                log.info("HCX start precheck request is submitted successfully");
                // Success is always reported as true; every failure leaves by exception, so false
                // is never returned.
                return true;
            }

        } catch (HcxPrecheckFailureException pe) {
            log.error("Exception received while starting the precheck operation", pe);
            throw pe;
        } catch (Exception e) {
            log.error("Exception received while starting the precheck operation", e);
            throw getPrecheckException(e);
        }
    }

    /**
     * Keeps the error status when the cause is an HcxClientException: a client failure carrying
     * status S becomes a precheck failure with S and the same message, while any other exception
     * keeps only its message.
     */
    private HcxPrecheckFailureException getPrecheckException(Exception re) {
        return (re instanceof HcxClientException)
                ? new HcxPrecheckFailureException(((HcxClientException) re).getErrorStatus(), re.getMessage())
                : new HcxPrecheckFailureException(re.getMessage());
    }

    /**
     * Gets the precheck status for the given taskId
     *
     * @param taskId   the precheck Upgrade task id
     * @param endpoint HCX Manager endpoint connection info
     * @return Gets the HCX Precheck result
     * @throws HcxPrecheckFailureException exception on error
     */
    @Override
    public HcxPreCheckResult getPrecheckStatus(String taskId, RemoteEndpoint endpoint) throws HcxPrecheckFailureException {

        try (HcxRestClient hcxRestClient = getHcxRestClient(endpoint)) {
            log.debug("Get Precheck status for taskId {}", taskId);
            // The task id is filled into the status URI by getUri(taskId).
            ResponseEntity<HcxPreCheckResult> responseEntity = hcxRestClient.exchange(HcxApiEndpoints.PRECHECK_STATUS.getUri(taskId), HttpMethod.GET,
                    HcxPreCheckResult.class);
            logRequestResponse("Get Precheck Status", responseEntity);
            // Unlike the other methods, this failure carries only a message with the body text,
            // not a status mapped from the HTTP code.
            if (!responseEntity.getStatusCode().is2xxSuccessful()) {
                log.error("Get Precheck Status call is not successful. Https Status code {}", responseEntity.getStatusCode());
                throw new HcxPrecheckFailureException("Get Precheck Status call is not successful " + responseEntity.getBody());
            } else {
                log.info("Get Precheck status is successful for taskId {}", taskId);
                // An empty 2xx reply is reported as INVALID_RESULT rather than returned as null.
                if (responseEntity.getBody() == null) {
                    throw new HcxPrecheckFailureException(HcxErrorStatus.INVALID_RESULT, "Empty result received");
                }
                return responseEntity.getBody();
            }
        } catch (HcxPrecheckFailureException pe) {
            log.error("Exception received while getting the precheck status", pe);
            throw pe;
        } catch (Exception e) {
            log.error("Exception received while getting the precheck status", e);
            throw getPrecheckException(e);
        }
    }


    /**
     * Each client gets its own handler instance, so no handler object is shared between calls.
     */
    private HcxRestClient getHcxRestClient(RemoteEndpoint endpoint) {
        log.debug("Creating PAM Hcx Rest Client");
        //Use the custom error handler
        return hcxRestClientFactory.getHcxRestClient(endpoint, new HcxClientErrorHandler());
    }

    private void logRequestResponse(String operation, Object obj) {
        // The guard skips JSON serialization entirely when debug is off, so its cost is paid only
        // while debugging.
        if (log.isDebugEnabled()) {
            log.debug("Hcx Request/Response for operation {} is  {}", operation, toJson(obj));
        }
    }

    private String toJson(Object obj) {
        // A new ObjectMapper per call; this only runs when debug logging is enabled.
        ObjectMapper mapper = new ObjectMapper();
        try {
            return mapper.writeValueAsString(obj);
        } catch (Exception e) {
            log.error("Exception while serializing the object ", e);
            return "";
        }
    }

}

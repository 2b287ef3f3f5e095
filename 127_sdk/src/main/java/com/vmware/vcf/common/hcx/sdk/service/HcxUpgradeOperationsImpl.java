/*
 * Drives the HCX upgrade workflow over REST: it starts and polls a configuration backup, uploads
 * an upgrade bundle and polls that upload, then starts the upgrade and polls it. Each public
 * method sends one request through the HcxRestClient the caller passes in, checks for a 2xx status
 * and returns the response body. A non-2xx response raises HcxUpgradeException with a status code
 * for that operation, and a ResourceAccessException from the client becomes HcxClientException
 * with SERVICE_UNAVAILABLE and NETWORK_ERROR. The class has no fields, so any state lives in the
 * client, and backup task states are mapped into HcxTaskResponse so all three polls return the
 * same type.
 */
package com.vmware.vcf.common.hcx.sdk.service;

import static com.vmware.vcf.common.hcx.sdk.client.HcxApiEndpoints.CONFIG_BACKUP_TASK_STATUS;
import static com.vmware.vcf.common.hcx.sdk.client.HcxApiEndpoints.GET_CONFIG_BACKUP_RUNNING_TASK_DETAILS;
import static com.vmware.vcf.common.hcx.sdk.client.HcxApiEndpoints.START_CONFIG_BACKUP;
import static com.vmware.vcf.common.hcx.sdk.client.HcxApiEndpoints.START_UPGRADE;
import static com.vmware.vcf.common.hcx.sdk.client.HcxApiEndpoints.UPGRADE_STATUS;
import static com.vmware.vcf.common.hcx.sdk.client.HcxApiEndpoints.UPLOAD_UPGRADE_BUNDLE;
import static com.vmware.vcf.common.hcx.sdk.client.HcxApiEndpoints.UPLOAD_UPGRADE_BUNDLE_STATUS;
import static com.vmware.vcf.common.hcx.sdk.exceptions.HcxErrorStatus.NETWORK_ERROR;
import static java.util.Objects.requireNonNull;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vcf.common.hcx.sdk.client.HcxRestClient;
import com.vmware.vcf.common.hcx.sdk.exceptions.HcxClientException;
import com.vmware.vcf.common.hcx.sdk.exceptions.HcxUpgradeException;
import com.vmware.vcf.common.hcx.sdk.model.HcxBackupRequest;
import com.vmware.vcf.common.hcx.sdk.model.HcxBackupResponse;
import com.vmware.vcf.common.hcx.sdk.model.HcxBackupTaskResponse;
import com.vmware.vcf.common.hcx.sdk.model.HcxBackupTaskResponse.BackupStatus;
import com.vmware.vcf.common.hcx.sdk.model.HcxTaskResponse;
import com.vmware.vcf.common.hcx.sdk.model.HcxUpgradeBundleInfo;
import com.vmware.vcf.common.hcx.sdk.model.HcxUpgradeRequest;
import com.vmware.vcf.common.hcx.sdk.model.HcxUpgradeStatusCode;
import com.vmware.vcf.common.hcx.sdk.service.api.HcxUpgradeOperations;

import java.io.File;

import lombok.extern.slf4j.Slf4j;

import org.springframework.core.io.FileSystemResource;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.HttpStatusCode;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.ResourceAccessException;

/**
 * This class handles the HCX upgrade operations
 */
@Slf4j
@Component
public class HcxUpgradeOperationsImpl implements HcxUpgradeOperations {

    /**
     * Posts the backup request as the JSON body of START_CONFIG_BACKUP and returns the parsed
     * HcxBackupResponse, which may be null if the server sends no body.
     */
    @Override
    public HcxBackupResponse startConfigBackup(HcxRestClient hcxRestClient, HcxBackupRequest hcxBackupRequest)
            throws HcxUpgradeException {
        try {
            ResponseEntity<HcxBackupResponse> responseEntity = hcxRestClient.exchange(START_CONFIG_BACKUP.getUri(),
                HttpMethod.POST, HcxBackupResponse.class, hcxBackupRequest);
            // This branch runs only when the client returns a non-2xx response instead of
            // throwing; the raw body is put into the exception message so the server's reason is
            // kept.
            if (!responseEntity.getStatusCode().is2xxSuccessful()) {
                log.error("Failed to start config backup operation. Returned HttpStatus code {} message {}",
                        responseEntity.getStatusCode(), responseEntity.getBody());
                throw new HcxUpgradeException(HcxUpgradeStatusCode.FAILED_TO_START_CONFIG_BACKUP,
                        "Failed tp start HCX config backup. Reason: " + responseEntity.getBody());
            }
            log.trace("HCX start config backup request submitted successfully");
            return responseEntity.getBody();
        } catch (ResourceAccessException rae) {
            log.error("Failed to start HCX config backup. Error: ", rae);
            throw new HcxClientException(HttpStatus.SERVICE_UNAVAILABLE, NETWORK_ERROR, rae.getMessage());
        }
    }

    /**
     * Get a config backup operation in progress details
     * @param hcxRestClient client connecting to HCX
     * @return in progress config backup operation details
     */
    @Override
    public HcxBackupResponse getConfigBackupRunningTaskDetails(HcxRestClient hcxRestClient)
            throws HcxUpgradeException {
        try {
            // Plain GET with no request body; the caller gets whatever backup task HCX reports as
            // running, or null on an empty 2xx body.
            ResponseEntity<HcxBackupResponse> responseEntity = hcxRestClient.exchange(
                GET_CONFIG_BACKUP_RUNNING_TASK_DETAILS.getUri(), HttpMethod.GET, HcxBackupResponse.class);
            if (!responseEntity.getStatusCode().is2xxSuccessful()) {
                // Uses the same status code as backupStatus, so a caller cannot tell these two
                // failures apart by code alone.
                throw new HcxUpgradeException(HcxUpgradeStatusCode.FAILED_TO_FETCH_CONFIG_BACKUP_STATUS,
                        "Failed tp fetch HCX config backup status. Reason: " + responseEntity.getBody());
            }
            log.trace("HCX config backup running task details: {}", responseEntity.getBody());
            return responseEntity.getBody();
        } catch (ResourceAccessException rae) {
            log.error("Failed to start HCX config backup. Error: ", rae);
            throw new HcxClientException(HttpStatus.SERVICE_UNAVAILABLE, NETWORK_ERROR, rae.getMessage());
        }
    }

    /**
     * Get HCX config backup operation status for given taskId.
     * @param hcxRestClient client connecting to HCX
     * @param taskId the task id for which status has to be fetched.
     * @return HcxTaskResponse
     * @throws HcxUpgradeException for any api failure
     */
    @Override
    public HcxTaskResponse backupStatus(HcxRestClient hcxRestClient, String taskId) throws HcxUpgradeException {
        try {
            // The taskId is passed to getUri so the endpoint can be built for that one task; the
            // response is read as the backup-specific type and converted below.
            ResponseEntity<HcxBackupTaskResponse> responseEntity = hcxRestClient.exchange(
                    CONFIG_BACKUP_TASK_STATUS.getUri(taskId), HttpMethod.GET, HcxBackupTaskResponse.class);
            // Logged before the status check, so failed responses also appear in the debug log.
            logRequestResponse("Config backup status", responseEntity);
            if (!responseEntity.getStatusCode().is2xxSuccessful()) {
                log.error("Get config backup status call is not successful. Https Status code {}",
                        responseEntity.getStatusCode());
                throw new HcxUpgradeException(HcxUpgradeStatusCode.FAILED_TO_FETCH_CONFIG_BACKUP_STATUS,
                        "Get config backup status call is not successful");
            }
            log.info("Get HCX config backup status is successful");
            // requireNonNull makes an empty 2xx body fail with NullPointerException, which this
            // catch does not handle, instead of passing null into the conversion.
            return toHcxTaskResponse(requireNonNull(responseEntity.getBody()));
        } catch (ResourceAccessException rae) {
            log.error("Failed to fetch HCX config backup status. Error: ", rae);
            throw new HcxClientException(HttpStatus.SERVICE_UNAVAILABLE, NETWORK_ERROR, rae.getMessage());
        }
    }


    /**
     * Sends the bundle file as a multipart upload and returns the server's reply as a raw string;
     * nothing is parsed from it here.
     */
    @Override
    public String uploadUpgradeBundle(HcxRestClient hcxRestClient, HcxUpgradeBundleInfo hcxUpgradeBundleInfo)
            throws HcxUpgradeException {
        log.info("Uploading HCX manager upgrade bundle with path {}, checksum {} and version {}", hcxUpgradeBundleInfo.getFileName(),
                hcxUpgradeBundleInfo.getCheckSum(), hcxUpgradeBundleInfo.getUpgradeVersion());
        // The path comes from getFileName and is checked locally, so a missing file fails with
        // UPLOAD_FILE_NOT_FOUND before any network call is made.
        File uploadFile = new File(hcxUpgradeBundleInfo.getFileName());
        if (!uploadFile.exists()) {
            throw new HcxUpgradeException(HcxUpgradeStatusCode.UPLOAD_FILE_NOT_FOUND, "Upload file not present");
        }
        try {
            HttpHeaders headers = new HttpHeaders();
            // The multipart form has three parts, "file", "checksum" and "targetVersion";
            // FileSystemResource reads the file content when the request body is written, not at
            // this point.
            headers.setContentType(MediaType.MULTIPART_FORM_DATA);
            MultiValueMap<String, Object> body = new LinkedMultiValueMap<>();
            body.add("file", new FileSystemResource(uploadFile));
            body.add("checksum", hcxUpgradeBundleInfo.getCheckSum());
            body.add("targetVersion", hcxUpgradeBundleInfo.getUpgradeVersion());
            String uploadUrl = UPLOAD_UPGRADE_BUNDLE.getUri();
            // This overload takes explicit headers, unlike the JSON calls, so the multipart
            // content type set above is used for the request.
            ResponseEntity<String> uploadResponseEntity =
                    hcxRestClient.exchange(uploadUrl, HttpMethod.POST, String.class, headers, body);
            HttpStatusCode retStatusCode = uploadResponseEntity.getStatusCode();
            if (!retStatusCode.is2xxSuccessful()) {
                log.error("Upload upgrade Bundle is not success. Returned status code {} message {}",
                    uploadResponseEntity.getStatusCode(), uploadResponseEntity.getBody());
                HcxUpgradeStatusCode hcxUpgradeStatusCode = HcxUpgradeStatusCode.UPLOAD_FAILED;
                // Chooses the exception code from the HTTP status: for example 400 gives
                // INVALID_INPUT, 409 gives CONFLICT_UPLOAD_OR_UPGRADE_IN_PROGRESS, and any other
                // non-2xx value such as 500 keeps UPLOAD_FAILED.
                if (retStatusCode.value() == 400) {
                    hcxUpgradeStatusCode = HcxUpgradeStatusCode.INVALID_INPUT;
                } else if (retStatusCode.value() == 409) {
                    hcxUpgradeStatusCode = HcxUpgradeStatusCode.CONFLICT_UPLOAD_OR_UPGRADE_IN_PROGRESS;
                }
                throw new HcxUpgradeException(hcxUpgradeStatusCode, "Upload upgrade Bundle is not success. Reason " + uploadResponseEntity.getBody());
            }
            log.info("Hcx upgrade bundle upload request submitted successfully - {}", uploadResponseEntity.getBody());
            return uploadResponseEntity.getBody();
        } catch (ResourceAccessException rae) {
            log.error("Failed to upload HCX upgrade bundle. Error: ", rae);
            throw new HcxClientException(HttpStatus.SERVICE_UNAVAILABLE, NETWORK_ERROR, rae.getMessage());
        }
    }

    /**
     * Get upgrade bundle upload status.
     * @param hcxRestClient client connecting to HCX
     * @return upgrade bundle upload status
     * @throws HcxUpgradeException for any api failure.
     */
    @Override
    public HcxTaskResponse uploadStatus(HcxRestClient hcxRestClient) throws HcxUpgradeException  {
        // Takes no upload id; it asks a single status endpoint, so it reports on whatever upload
        // HCX is tracking at that moment.
        try {
            ResponseEntity<HcxTaskResponse> responseEntity = hcxRestClient.exchange(
                    UPLOAD_UPGRADE_BUNDLE_STATUS.getUri(), HttpMethod.GET, HcxTaskResponse.class);
            // Whole ResponseEntity is serialized for debug output, including status and headers,
            // not just the body.
            logRequestResponse("Upload upgrade bundle Status", responseEntity);
            if (!responseEntity.getStatusCode().is2xxSuccessful()) {
                log.error("Get Upload Status call is not successful. Https Status code {}",
                        responseEntity.getStatusCode());
                throw new HcxUpgradeException(HcxUpgradeStatusCode.FAILED_TO_FETCH_UPLOAD_STATUS,
                        "Get upgrade bundle upload status call is not successful");
            }
            log.debug("Get HCX upgrade bundle upload status is successful");
            // Returned as is, so a 2xx reply with no body yields null here, unlike backupStatus.
            return responseEntity.getBody();
        } catch (ResourceAccessException rae) {
            log.error("Exception received while getting upgrade bundle upload status. Error: ", rae);
            throw new HcxClientException(HttpStatus.SERVICE_UNAVAILABLE, NETWORK_ERROR, rae.getMessage());
        }
    }

    /**
     * Start HCX upgrade.
     * @param hcxRestClient client connecting to HCX
     * @param upgradeRequest HCX upgrade request
     * @return response body of the start upgrade request
     * @throws HcxUpgradeException for any api failure
     */
    @Override
    public String startUpgrade(HcxRestClient hcxRestClient, HcxUpgradeRequest upgradeRequest) throws HcxUpgradeException {
        try {
            // Upgrade request goes as the JSON body and the reply is kept as a string, passed back
            // to the caller unchanged.
            ResponseEntity<String> responseEntity = hcxRestClient.exchange(START_UPGRADE.getUri(),
                    HttpMethod.POST, String.class, upgradeRequest);
            if (!responseEntity.getStatusCode().is2xxSuccessful()) {
                log.error("Failed to start HCX upgrade. Returned HttpStatus code {} message {}",
                        responseEntity.getStatusCode(), responseEntity.getBody());
                throw new HcxUpgradeException(HcxUpgradeStatusCode.UPGRADE_START_FAILED,
                        "Failed tp start HCX upgrade. Reason: " + responseEntity.getBody());
            }
            log.trace("HCX start upgrade request submitted successfully");
            return responseEntity.getBody();
        } catch (ResourceAccessException rae) {
            log.error("Failed to start HCX upgrade. Error: ", rae);
            throw new HcxClientException(HttpStatus.SERVICE_UNAVAILABLE, NETWORK_ERROR, rae.getMessage());
        }
    }

    /**
     * Get upgrade operation status for given HCX upgrade running task
     *
     * @param hcxRestClient client connecting to HCX
     * @return status for the running upgrade task
     * @throws HcxUpgradeException for any api failure
     */
    @Override
    public HcxTaskResponse getUpgradeStatus(HcxRestClient hcxRestClient) throws HcxUpgradeException {
        try {
            // Like uploadStatus, this polls a fixed endpoint with no task id, and the body is
            // already in the shared HcxTaskResponse shape, so no conversion is needed.
            ResponseEntity<HcxTaskResponse> response = hcxRestClient.exchange(
                    UPGRADE_STATUS.getUri(), HttpMethod.GET, HcxTaskResponse.class);
            // Logs the full ResponseEntity at info level on every poll, whatever its status.
            log.info("HCX upgrade response status: {} and https status {}", response, response.getStatusCode());
            if (!response.getStatusCode().is2xxSuccessful()) {
                log.error("Get HCX upgrade status failed. Https Status code {}", response.getStatusCode());
                throw new HcxUpgradeException(HcxUpgradeStatusCode.UPGRADE_STATUS_FETCH_FAILED,
                        "Failed to get HCX upgrade status");
            }
            log.trace("Get HCX upgrade status is successful");
            return response.getBody();
        } catch (ResourceAccessException resourceAccessException) {
            log.error("Failed to fetch HCX upgrade status. Error: ", resourceAccessException);
            throw new HcxClientException(HttpStatus.SERVICE_UNAVAILABLE, NETWORK_ERROR, resourceAccessException.getMessage());
        }
    }

    /*
     * Logs when debug mode is enabled
     */
    private void logRequestResponse(String operation, Object obj) {
        // Checking the level first skips the JSON serialization entirely when debug logging is
        // off, which matters on frequent status polling.
        if (log.isDebugEnabled()) {
            log.debug("Hcx Request/Response for operation {} is  {}", operation, toJson(obj));
        }
    }

    /*
     * Converts the object to json
     */
    private String toJson(Object obj) {
        // A new default-configured ObjectMapper is made on each call; its output is only used for
        // logging.
        ObjectMapper mapper = new ObjectMapper();
        try {
            return mapper.writeValueAsString(obj);
        } catch (Exception e) {
            // Any serialization failure is logged and replaced by an empty string, so a debug log
            // call can never make the HCX operation itself fail.
            log.error("Exception while serializing the object ", e);
            return "";
        }
    }

    /**
     * Convert HcxBackupTaskResponse to HcxTaskResponse
     */
    private HcxTaskResponse toHcxTaskResponse(HcxBackupTaskResponse hcxBackupTaskResponse) {
        // Starts from FAILED so that any backup state other than SUCCESS or RUNNING, including a
        // null state, is reported as FAILED; for example RUNNING maps to IN_PROGRESS and SUCCESS
        // to SUCCESS.
        HcxTaskResponse.TaskStatus taskStatus = HcxTaskResponse.TaskStatus.FAILED;
        if (hcxBackupTaskResponse.getState() == BackupStatus.SUCCESS) {
            taskStatus = HcxTaskResponse.TaskStatus.SUCCESS;
        } else if (hcxBackupTaskResponse.getState() == BackupStatus.RUNNING) {
            taskStatus = HcxTaskResponse.TaskStatus.IN_PROGRESS;
        }
        // Only status and message are carried over; any other data in the backup task response is
        // dropped.
        return HcxTaskResponse.builder()
                .status(taskStatus)
                .message(hcxBackupTaskResponse.getMessage())
                .build();
    }
}

/*
 * Starts and monitors configuration backup and restore jobs on an HCX Manager through an
 * HcxRestClient that the caller passes in, so the bean holds no connection state of its own.
 * Backup and restore follow the same three calls: a POST starts a job, a GET finds a job already
 * running, and a GET by task id reads that job's status. Each call accepts any 2xx status and
 * parses the string body with Gson. Any other status raises HcxClientException with an error
 * status specific to the operation.
 */
package com.vmware.vcf.common.hcx.sdk.service;

import static com.vmware.vcf.common.hcx.sdk.client.HcxApiEndpoints.CONFIG_BACKUP_TASK_STATUS;
import static com.vmware.vcf.common.hcx.sdk.client.HcxApiEndpoints.CONFIG_RESTORE_TASK_STATUS;
import static com.vmware.vcf.common.hcx.sdk.client.HcxApiEndpoints.GET_CONFIG_BACKUP_RUNNING_TASK_DETAILS;
import static com.vmware.vcf.common.hcx.sdk.client.HcxApiEndpoints.GET_RUNNING_CONFIG_RESTORE_TASK_DETAILS;
import static com.vmware.vcf.common.hcx.sdk.client.HcxApiEndpoints.START_CONFIG_BACKUP;
import static com.vmware.vcf.common.hcx.sdk.client.HcxApiEndpoints.START_CONFIG_RESTORE;
import static com.vmware.vcf.common.hcx.sdk.exceptions.HcxErrorStatus.FETCH_CONFIG_BACKUP_TASK_FAILED;
import static com.vmware.vcf.common.hcx.sdk.exceptions.HcxErrorStatus.FETCH_CONFIG_RESTORE_TASK_FAILED;
import static com.vmware.vcf.common.hcx.sdk.exceptions.HcxErrorStatus.GENERIC_ERROR;
import static com.vmware.vcf.common.hcx.sdk.exceptions.HcxErrorStatus.HCX_CONFIG_BACKUP_FAILED;
import static com.vmware.vcf.common.hcx.sdk.exceptions.HcxErrorStatus.HCX_CONFIG_BACKUP_STATUS_FAILED;
import static com.vmware.vcf.common.hcx.sdk.exceptions.HcxErrorStatus.HCX_CONFIG_RESTORE_FAILED;
import static com.vmware.vcf.common.hcx.sdk.exceptions.HcxErrorStatus.HCX_CONFIG_RESTORE_STATUS_FAILED;

import com.google.gson.Gson;
import com.vmware.vcf.common.hcx.sdk.client.HcxRestClient;
import com.vmware.vcf.common.hcx.sdk.exceptions.HcxClientException;
import com.vmware.vcf.common.hcx.sdk.model.HcxBackupRequest;
import com.vmware.vcf.common.hcx.sdk.model.HcxBackupResponse;
import com.vmware.vcf.common.hcx.sdk.model.HcxBackupTaskResponse;
import com.vmware.vcf.common.hcx.sdk.model.restore.HcxRestoreRequest;
import com.vmware.vcf.common.hcx.sdk.model.restore.HcxRestoreResponse;
import com.vmware.vcf.common.hcx.sdk.model.restore.HcxRestoreTaskResponse;
import com.vmware.vcf.common.hcx.sdk.service.api.HcxBackupRestoreService;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class HcxBackupRestoreServiceImpl implements HcxBackupRestoreService {

    /**
     * Shared by every call on this singleton bean; a Gson instance keeps no per-call state, so
     * concurrent requests can reuse it.
     */
    private final Gson gson = new Gson();

    @Override
    public HcxBackupResponse startConfigBackup(HcxRestClient hcxRestClient, HcxBackupRequest backupRequest) {

        // The request object is handed to the client as the POST body. The reply is kept as a raw
        // string so it can be logged on failure and parsed only on success.
        ResponseEntity<String> response = hcxRestClient.exchange(START_CONFIG_BACKUP.getUri(), HttpMethod.POST, String.class, backupRequest);

        if(response.getStatusCode().is2xxSuccessful()){
            log.trace("HCX start config backup request submitted successfully");

            // Gson returns null for an empty body, so a 2xx reply with no content reaches the
            // caller as null rather than as an empty response.
            return gson.fromJson(response.getBody(), HcxBackupResponse.class);

        } else {
            log.error("Failed to start config backup operation. Returned HttpStatus code {} message {}", response.getStatusCode(), response.getBody());
            // The message names only the manager address; the reply body goes to the error log
            // above, and the HTTP status travels in the exception.
            throw new HcxClientException(response.getStatusCode(), HCX_CONFIG_BACKUP_FAILED, String.format("Failed to start config backup on HCX Manager (FQDN: %s)", hcxRestClient.getHcxRemoteEndpoint().getAddress()));
        }
    }

    @Override
    public HcxBackupResponse getOngoingConfigBackupTask(HcxRestClient hcxRestClient) {
        ResponseEntity<String> response =  hcxRestClient.exchange(GET_CONFIG_BACKUP_RUNNING_TASK_DETAILS.getUri(), HttpMethod.GET, String.class);

        if(response.getStatusCode().is2xxSuccessful()){
            log.trace("Ongoing HCX config backup running task details: {}",response.getBody());
            // An empty 2xx body means no job is running. The caller then gets an empty built
            // response rather than null, so it can inspect the fields without a null check.
            if(StringUtils.isEmpty(response.getBody()))
                return HcxBackupResponse.builder().build();
            return gson.fromJson(response.getBody(), HcxBackupResponse.class);
        }else{
            // Unlike the start calls, this puts the raw reply body into the exception message
            // itself.
            throw new HcxClientException(response.getStatusCode(), FETCH_CONFIG_BACKUP_TASK_FAILED, "Failed to fetch ongoing HCX config backup task. Reason: "+ response.getBody());
        }
    }

    @Override
    public HcxBackupTaskResponse configBackupStatus(HcxRestClient hcxRestClient, String taskId) {
        // The task id is substituted into the status path, and the next line logs the whole
        // ResponseEntity, headers included, at debug level.
        ResponseEntity<String> response = hcxRestClient.exchange(CONFIG_BACKUP_TASK_STATUS.getUri(taskId), HttpMethod.GET, String.class);
        log.debug("Config backup status: {}", response);

        if(response.getStatusCode().is2xxSuccessful()){
            log.info("Get HCX config backup status is successful");

            HcxBackupTaskResponse backupTask = gson.fromJson(response.getBody(), HcxBackupTaskResponse.class);

            // Gson yields null for an empty or missing body, so a 2xx reply with no content
            // becomes a GENERIC_ERROR exception instead of a null result for the poller.
            if(backupTask == null) {
                throw new HcxClientException(response.getStatusCode(), GENERIC_ERROR, String.format("Invalid status response for config backup job (%s) on HCX Manager (FQDN: %s)", taskId, hcxRestClient.getHcxRemoteEndpoint().getAddress()));
            }
            return backupTask;
        }
        else{
            log.error("Get config backup status call is not successful. Https Status code {}", response.getStatusCode());
            throw new HcxClientException(response.getStatusCode(), HCX_CONFIG_BACKUP_STATUS_FAILED, String.format("Failed to get status for config backup job (%s) on HCX Manager (FQDN: %s)", taskId, hcxRestClient.getHcxRemoteEndpoint().getAddress()));
        }
    }

    @Override
    public HcxRestoreResponse startConfigRestore(HcxRestClient hcxRestClient, HcxRestoreRequest restoreRequest) {
        // Mirrors startConfigBackup with the restore endpoint and HCX_CONFIG_RESTORE_FAILED; an
        // empty 2xx body likewise comes back as null.
        ResponseEntity<String> response = hcxRestClient.exchange(START_CONFIG_RESTORE.getUri(), HttpMethod.POST, String.class, restoreRequest);

        if(response.getStatusCode().is2xxSuccessful()){
            log.trace("HCX start config restore request submitted successfully");

            return gson.fromJson(response.getBody(), HcxRestoreResponse.class);

        } else {
            log.error("Failed to start config restore operation. Returned HttpStatus code {} message {}", response.getStatusCode(), response.getBody());
            throw new HcxClientException(response.getStatusCode(), HCX_CONFIG_RESTORE_FAILED, String.format("Failed to start config restore on HCX Manager (FQDN: %s)", hcxRestClient.getHcxRemoteEndpoint().getAddress()));
        }
    }

    @Override
    public HcxRestoreResponse getOngoingConfigRestoreTask(HcxRestClient hcxRestClient) {
        ResponseEntity<String> response =  hcxRestClient.exchange(GET_RUNNING_CONFIG_RESTORE_TASK_DETAILS.getUri(), HttpMethod.GET, String.class);

        if(response.getStatusCode().is2xxSuccessful()){
            // The emptiness check runs before the trace log here, so an empty reply is never
            // logged. The result is an empty built response, as for backups.
            if(StringUtils.isEmpty(response.getBody()))
                return HcxRestoreResponse.builder().build();
            log.trace("Ongoing HCX config restore running task details: {}",response.getBody());
            return gson.fromJson(response.getBody(), HcxRestoreResponse.class);
        }else{
            throw new HcxClientException(response.getStatusCode(), FETCH_CONFIG_RESTORE_TASK_FAILED, "Failed to fetch ongoing HCX config restore task. Reason: "+ response.getBody());
        }
    }

    @Override
    public HcxRestoreTaskResponse configRestoreStatus(HcxRestClient hcxRestClient, String taskId) {
        // Follows the same polling contract as configBackupStatus: a null parse result becomes
        // GENERIC_ERROR and a non-2xx status becomes HCX_CONFIG_RESTORE_STATUS_FAILED.
        ResponseEntity<String> response = hcxRestClient.exchange(CONFIG_RESTORE_TASK_STATUS.getUri(taskId), HttpMethod.GET, String.class);
        log.debug("Config restore status: {}", response);

        if(response.getStatusCode().is2xxSuccessful()){
            log.info("Get HCX config restore status is successful");

            HcxRestoreTaskResponse restoreTask = gson.fromJson(response.getBody(), HcxRestoreTaskResponse.class);

            if(restoreTask == null) {
                throw new HcxClientException(response.getStatusCode(), GENERIC_ERROR, String.format("Invalid status response for config restore job (%s) on HCX Manager (FQDN: %s)", taskId, hcxRestClient.getHcxRemoteEndpoint().getAddress()));
            }
            return restoreTask;
        }
        else{
            log.error("Get config restore status call is not successful. Https Status code {}", response.getStatusCode());
            throw new HcxClientException(response.getStatusCode(), HCX_CONFIG_RESTORE_STATUS_FAILED, String.format("Failed to get status for config restore job (%s) on HCX Manager (FQDN: %s)", taskId, hcxRestClient.getHcxRemoteEndpoint().getAddress()));
        }
    }
}

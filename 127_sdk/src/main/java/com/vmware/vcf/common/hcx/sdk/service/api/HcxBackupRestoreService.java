package com.vmware.vcf.common.hcx.sdk.service.api;

import com.vmware.vcf.common.hcx.sdk.client.HcxRestClient;
import com.vmware.vcf.common.hcx.sdk.model.HcxBackupRequest;
import com.vmware.vcf.common.hcx.sdk.model.HcxBackupResponse;
import com.vmware.vcf.common.hcx.sdk.model.HcxBackupTaskResponse;
import com.vmware.vcf.common.hcx.sdk.model.restore.HcxRestoreRequest;
import com.vmware.vcf.common.hcx.sdk.model.restore.HcxRestoreResponse;
import com.vmware.vcf.common.hcx.sdk.model.restore.HcxRestoreTaskResponse;

/**
 * Configuration backup and restore of an HCX manager.
 */
public interface HcxBackupRestoreService {

    /**
     * Backup and restore each run as a task: it is started, or the one in progress is fetched, and
     * its status is then read by task id.
     */
    HcxBackupResponse startConfigBackup(HcxRestClient hcxRestClient, HcxBackupRequest backupRequest);

    HcxBackupResponse getOngoingConfigBackupTask(HcxRestClient hcxRestClient);

    HcxBackupTaskResponse configBackupStatus(HcxRestClient hcxRestClient, String taskId);

    HcxRestoreResponse startConfigRestore(HcxRestClient hcxRestClient, HcxRestoreRequest restoreRequest);

    HcxRestoreResponse getOngoingConfigRestoreTask(HcxRestClient hcxRestClient);

    HcxRestoreTaskResponse configRestoreStatus(HcxRestClient hcxRestClient, String taskId);
}

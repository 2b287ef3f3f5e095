package com.vmware.vcf.common.hcx.sdk.service.api;

import com.vmware.vcf.common.hcx.sdk.client.HcxRestClient;
import com.vmware.vcf.common.hcx.sdk.exceptions.HcxUpgradeException;
import com.vmware.vcf.common.hcx.sdk.model.HcxBackupRequest;
import com.vmware.vcf.common.hcx.sdk.model.HcxBackupResponse;
import com.vmware.vcf.common.hcx.sdk.model.HcxTaskResponse;
import com.vmware.vcf.common.hcx.sdk.model.HcxUpgradeBundleInfo;
import com.vmware.vcf.common.hcx.sdk.model.HcxUpgradeRequest;

/**
 * Backup, upgrade bundle upload and upgrade of an HCX manager.
 */
public interface HcxUpgradeOperations {

    /**
     * Backup status is read by task id, while upload and upgrade status take none.
     */
    HcxBackupResponse startConfigBackup(HcxRestClient hcxRestClient, HcxBackupRequest hcxBackupRequest) throws HcxUpgradeException;

    HcxBackupResponse getConfigBackupRunningTaskDetails(HcxRestClient hcxRestClient) throws HcxUpgradeException;

    HcxTaskResponse backupStatus(HcxRestClient hcxRestClient, String taskId) throws HcxUpgradeException;

    /**
     * The upload and the upgrade start return a String, not a task response.
     */
    String uploadUpgradeBundle(HcxRestClient hcxRestClient, HcxUpgradeBundleInfo hcxUpgradeBundleInfo) throws HcxUpgradeException;

    HcxTaskResponse uploadStatus(HcxRestClient hcxRestClient) throws HcxUpgradeException;

    String startUpgrade(HcxRestClient hcxRestClient, HcxUpgradeRequest upgradeRequest) throws HcxUpgradeException;

    HcxTaskResponse getUpgradeStatus(HcxRestClient hcxRestClient) throws HcxUpgradeException;
}

package com.vmware.vcf.common.hcx.sdk.service.api;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.common.hcx.sdk.exceptions.HcxPrecheckFailureException;
import com.vmware.vcf.common.hcx.sdk.model.HcxDownloadRequest;
import com.vmware.vcf.common.hcx.sdk.model.HcxPrecheckPayload;
import com.vmware.vcf.common.hcx.sdk.model.HcxPubBundleInfo;
import com.vmware.vcf.common.hcx.sdk.model.HcxUpgradeResponse;
import com.vmware.vcf.common.hcx.sdk.model.precheck.result.HcxPreCheckResult;

/**
 * Upgrade prechecks of an HCX manager: upgrade bundle upload or download, precheck run and status.
 */
public interface HcxPrecheckOperations {

    /**
     * The bundle reaches the manager either by upload or by download; each path has its own status
     * call, which takes no task id.
     */
    void uploadPUB(HcxPubBundleInfo pubBundleInfo, RemoteEndpoint endpoint) throws HcxPrecheckFailureException;

    HcxUpgradeResponse uploadStatus(RemoteEndpoint endpoint) throws HcxPrecheckFailureException;

    void downloadPUB(HcxDownloadRequest downloadRequest, RemoteEndpoint endpoint) throws HcxPrecheckFailureException;

    HcxUpgradeResponse downloadStatus(RemoteEndpoint endpoint) throws HcxPrecheckFailureException;

    /**
     * Every operation here takes the endpoint, not a client, and reports failure as
     * HcxPrecheckFailureException.
     */
    boolean startPrecheck(HcxPrecheckPayload precheckPayload, RemoteEndpoint endpoint) throws HcxPrecheckFailureException;

    HcxPreCheckResult getPrecheckStatus(String taskId, RemoteEndpoint endpoint) throws HcxPrecheckFailureException;
}

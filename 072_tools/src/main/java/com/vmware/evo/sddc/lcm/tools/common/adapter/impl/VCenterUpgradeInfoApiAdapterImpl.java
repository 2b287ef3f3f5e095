/*
 * Uploads a vCenter upgrade info file with its signature file to SDDC Manager, then waits for the
 * resulting task to finish. First, initialize points the API client at the caller's SDDC Manager
 * host and sets its Authorization header from TokenDependent using the given SSO credentials. The
 * upload then returns a task id, which is polled until the task succeeds, fails or times out.
 */
package com.vmware.evo.sddc.lcm.tools.common.adapter.impl;

import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.common.adapter.TokenDependent;
import com.vmware.evo.sddc.lcm.tools.common.adapter.VCenterUpgradeInfoApiAdapter;
import com.vmware.vcf.rest.api.model.Task;
import com.vmware.vcf.rest.api.model.VCenterUpgradeInfoWithSignatureSpec;
import com.vmware.vcf.rest.api.runtime.ApiException;
import com.vmware.vcf.rest.api.service.VCenterUpgradeInfoApi;

import java.util.concurrent.TimeUnit;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.awaitility.Awaitility;
import org.springframework.stereotype.Component;

@Slf4j
@RequiredArgsConstructor
@Component
public class VCenterUpgradeInfoApiAdapterImpl implements VCenterUpgradeInfoApiAdapter {

    private final TokenDependent tokenDependent;

    private final VCenterUpgradeInfoApi vCenterUpgradeInfoApi;

    @Override
    public void uploadVCenterUpgradeInfoWithSignature(final String vCenterUpgradeInfoPath,
        final String signatureFilePath, final String sddcManagerFqdn, final String ssoUsername,
        final String ssoPassword)
        throws BundleTransferUtilityException {
        // This must run before the upload call so the client has this host's base path and
        // Authorization header.
        initialize(sddcManagerFqdn, ssoUsername, ssoPassword);
        final VCenterUpgradeInfoWithSignatureSpec vCenterUpgradeInfoWithSignatureSpec = new VCenterUpgradeInfoWithSignatureSpec();
        vCenterUpgradeInfoWithSignatureSpec.setVcenterUpgradeInfoFilePath(vCenterUpgradeInfoPath);
        vCenterUpgradeInfoWithSignatureSpec.setSignatureFilePath(signatureFilePath);

        // The id starts empty so the error in the catch block still has a value when the upload
        // call throws before any task id exists.
        String uploadTaskId = "";
        try {
            uploadTaskId = vCenterUpgradeInfoApi.uploadUpgradeInfoWithSignature(vCenterUpgradeInfoWithSignatureSpec);
            // A separate final copy is needed because the lambda can capture only effectively
            // final variables, and uploadTaskId is reassigned.
            final String finalUploadTaskId = uploadTaskId;
            // Polls every 5 seconds for up to one minute, about 12 checks. If SUCCESSFUL is not
            // seen in that window, Awaitility ends with its own timeout error, which the
            // ApiException catch below does not handle.
            Awaitility.await(String.format("Wait for task %s to reach terminal state", uploadTaskId))
                      .timeout(1, TimeUnit.MINUTES)
                      .pollInterval(5, TimeUnit.SECONDS).until(
                          () -> {
                              final Task task = vCenterUpgradeInfoApi.getVCenterUpgradeInfoUploadTask(finalUploadTaskId);
                              final String taskStatus = task.getStatus();
                              log.debug("vCenter upgrade info upload task {} status is {}.",
                                  finalUploadTaskId, taskStatus);
                              // A FAILED status stops the polling at once and reports the task's
                              // last error. Any status other than FAILED or SUCCESSFUL keeps the
                              // loop going.
                              if ("FAILED".equals(taskStatus)) {
                                  throw new BundleTransferUtilityException(
                                      BundleTransferUtilityErrorCodes.VCENTER_UPGRADE_INFO_UPLOAD_TASK_FAILED.withArgs(finalUploadTaskId,
                                          task.getStatus(), task.getErrors().getLast()));
                              }
                              return "SUCCESSFUL".equals(taskStatus);
                          });
        } catch (final ApiException e) {
            throw new BundleTransferUtilityException(
                BundleTransferUtilityErrorCodes.VCENTER_UPGRADE_INFO_UPLOAD_API_ERROR.withArgs(uploadTaskId, e.getCode(), e.getResponseBody()));
        }
    }

    private void initialize(final String sddcFqdn, final String ssoUsername, final String ssoPassword) {
        tokenDependent.initialize(sddcFqdn, ssoUsername, ssoPassword);
        vCenterUpgradeInfoApi.getApiClient().setBasePath(tokenDependent.getBaseUrl());
        // The header value is used exactly as TokenDependent returns it, with no "Bearer " prefix
        // added here.
        final String authToken = tokenDependent.getTokenHeaderValue();
        vCenterUpgradeInfoApi.getApiClient().addDefaultHeader("Authorization", authToken);
    }
}

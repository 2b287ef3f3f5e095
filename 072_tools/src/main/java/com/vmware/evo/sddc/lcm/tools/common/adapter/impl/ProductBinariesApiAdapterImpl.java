/*
 * Uploads a product binary to SDDC Manager and blocks until its upload task finishes. It
 * authenticates through the shared TokenDependent, points ProductBinariesApi at that host with a
 * bearer header, and submits an upload spec. It then hands the returned task ID to TaskApiAdapter
 * to wait, and re-reads the task to check its final status. Failures become one of several
 * BundleTransferUtilityException codes, so callers can tell an upload the server declined as not
 * needed from a real API error or an unexpected one.
 */
package com.vmware.evo.sddc.lcm.tools.common.adapter.impl;

import com.vmware.evo.sddc.common.core.error.LocalizableErrorResponse;
import com.vmware.evo.sddc.lcm.common.utils.JacksonUtil;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.common.adapter.ProductBinariesApiAdapter;
import com.vmware.evo.sddc.lcm.tools.common.adapter.TaskApiAdapter;
import com.vmware.evo.sddc.lcm.tools.common.adapter.TokenDependent;
import com.vmware.evo.sddc.lcm.tools.common.output.BinarySummary;
import com.vmware.vcf.rest.api.model.ProductBinaryUploadSpec;
import com.vmware.vcf.rest.api.model.Task;
import com.vmware.vcf.rest.api.runtime.ApiException;
import com.vmware.vcf.rest.api.service.ProductBinariesApi;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;

@Component
@Slf4j
@RequiredArgsConstructor
public class ProductBinariesApiAdapterImpl implements ProductBinariesApiAdapter {
    private final ProductBinariesApi productBinariesApi;
    private final TokenDependent tokenDependent;
    private final TaskApiAdapter taskApiAdapter;

    /**
     * Wait limit for the upload task, in milliseconds. The default of 3600000 is one hour.
     */
    @Value("${max.upload.binary.task.poll.time.in.milliseconds:3600000}")
    private int maxUploadBinaryTaskPollTimeInMilliSecs;

    /**
     * Upload the binary file to SDDC manager.
     *
     * @param sddcFqdn         SDDC FQDN
     * @param ssoUsername      SSO username
     * @param ssoPassword      SSO password
     * @param component        Component
     * @param version          Version
     * @param imageType        ImageType
     * @param binariesDirPath  Binary directory path
     */
    @Override
    public void uploadProductBinary(String sddcFqdn, String ssoUsername, String ssoPassword, String component, String version, String imageType,
            String binariesDirPath) {
        try {
            // These four steps must run in order: initialize before reading the base URL and
            // token, and configure the client before the upload call.
            tokenDependent.initialize(sddcFqdn, ssoUsername, ssoPassword);
            productBinariesApi.getApiClient().setBasePath(tokenDependent.getBaseUrl());
            String authToken = tokenDependent.getTokenHeaderValue();
            productBinariesApi.getApiClient().addDefaultHeader("Authorization", authToken);
            ProductBinaryUploadSpec productBinaryUploadSpec = new ProductBinaryUploadSpec();
            productBinaryUploadSpec.setProductType(component);
            productBinaryUploadSpec.setProductVersion(version);
            productBinaryUploadSpec.setImageType(imageType);
            productBinaryUploadSpec.setFolderPath(binariesDirPath);
            productBinaryUploadSpec.skipDelete(true);

            // Returns a task right away rather than waiting for the upload. Its ID is what the
            // later wait and re-read use.
            Task uploadTask = productBinariesApi.uploadProductBinary(productBinaryUploadSpec);
            String taskId = uploadTask.getId();
            log.info("Binary upload for component {}, version {}, image type {} started with upload task id {}", component, version, imageType,
                    taskId);

            // Describes the binary for waitForTaskToComplete. It is built only from the caller's
            // arguments.
            BinarySummary binarySummary = BinarySummary.builder()
                    .version(version)
                    .component(component)
                    .imageType(imageType)
                    .build();

            // Uses the same credentials as the upload, with the wait bounded by the configured
            // maximum poll time.
            taskApiAdapter.waitForTaskToComplete(sddcFqdn, ssoUsername, ssoPassword, taskId, maxUploadBinaryTaskPollTimeInMilliSecs,
                    binarySummary);

            // The task is fetched again after the wait so its final status can be checked. Any
            // status other than exactly "SUCCESSFUL" is treated as a failure and reported with the
            // task's errors.
            Task completedUploadTask = taskApiAdapter.getTask(sddcFqdn, ssoUsername, ssoPassword, taskId);
            if (!completedUploadTask.getStatus()
                    .equals("SUCCESSFUL")) {
                log.error("Failed to upload binary. Task {}", completedUploadTask);
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.BINARY_UPLOAD_TASK_FAILED.withArgs(taskId, component, version,
                        imageType, completedUploadTask.getStatus(), completedUploadTask.getErrors()));

            }

            log.info("Binary upload task with id {} for component {}, version {}, image type {} completed successfully.", taskId, component,
                    version, imageType);
        } catch (ApiException e) {
            // HTTP 406, or a 400 whose body carries PRODUCT_TYPE_INVALID, is taken to mean the
            // upload is not required. It still throws, but with a separate error code and only a
            // debug log.
            if (e.getCode() == HttpStatus.NOT_ACCEPTABLE.value() || isInvalidProductType(e)) {
                log.debug("Binary upload is ignored for component {} version {} image type {}. API status code {}. API response {}.", component, version,
                        imageType, e.getCode(), e.getResponseBody());
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.BINARY_UPLOAD_NOT_REQUIRED_STATUS_API_ERROR.withArgs(
                        component, version, imageType, e.getCode(), e.getResponseBody()), e);
            } else {
                log.error("Failed to upload binary for component {} version {} image type {}. API status code {}. API response {}.", component,
                        version, imageType, e.getCode(), e.getResponseBody());
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.FAILED_TO_UPLOAD_BINARY_API_ERROR.withArgs(component,
                        version, imageType, e.getCode(), e.getResponseBody()), e);

            }
        } catch (BundleTransferUtilityException e) {
            // This catch must stay ahead of the generic one, so that the task-status failure
            // thrown above reaches the caller unchanged instead of being rewrapped as an unknown
            // error.
            throw e;
        } catch (Exception e) {
            log.error("Failed to upload binary for component:{} version:{} image-type:{}. Exception: {}", component, version, imageType,
                    e.getMessage());
            throw new BundleTransferUtilityException(
                    BundleTransferUtilityErrorCodes.FAILED_TO_UPLOAD_BINARY_UNKNOWN_ERROR.withArgs(component, version, imageType), e);
        }
    }

    /**
     * Returns true only for a 400 response whose JSON body parses to an error code equal to
     * PRODUCT_TYPE_INVALID. A 500 returns false without parsing. An empty or non-JSON body, or a
     * missing error code, throws inside the try and is logged as a warning. In those cases the
     * method returns false, so the caller reports an ordinary API error.
     */
    private boolean isInvalidProductType(ApiException apiException) {
        try {
            if (apiException.getCode() != HttpStatus.BAD_REQUEST.value()) {
                return false;
            }

            LocalizableErrorResponse errorResponse = JacksonUtil.getJacksonObjectMapper()
                    .readValue(apiException.getResponseBody(), LocalizableErrorResponse.class);

            return errorResponse.getErrorCode().equals(LcmErrorCode.PRODUCT_TYPE_INVALID.name());
        } catch (Exception e) {
            log.warn("Failed to parse api exception error message when attempting to check for invalid product type error code.", e);
            return false;
        }
    }
}

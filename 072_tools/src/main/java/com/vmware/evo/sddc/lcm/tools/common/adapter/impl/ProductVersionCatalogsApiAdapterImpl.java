/*
 * Sends a product version catalog file and its signature file to SDDC Manager, either as a full
 * upload or as patches, and waits for the server task to finish. Each public method calls
 * initialize for the token and client setup, then builds a spec holding the two file paths and
 * starts the task. It polls the task through waitForTaskToComplete until isTerminalStatus accepts
 * its status, then fetches the task once more and checks for SUCCEEDED. API errors and other
 * failures become BundleTransferUtilityException codes; only the full upload treats a
 * refresh-not-required task error as success.
 */
package com.vmware.evo.sddc.lcm.tools.common.adapter.impl;

import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.FAILED_TO_PATCH_PRODUCT_VERSION_CATALOG;
import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.FAILED_TO_PATCH_PRODUCT_VERSION_CATALOG_API_ERROR;
import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.FAILED_TO_UPLOAD_PRODUCT_VERSION_CATALOG_FILE;
import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.PRODUCT_VERSION_CATALOG_GET_UPLOAD_TASK_API_ERROR;
import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.PRODUCT_VERSION_CATALOG_UPDATE_TASK_FAILED;
import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.PRODUCT_VERSION_CATALOG_UPLOAD_API_ERROR;
import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.PRODUCT_VERSION_CATALOG_UPLOAD_TASK_FAILED;
import static org.awaitility.Awaitility.await;

import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.common.adapter.ProductVersionCatalogsApiAdapter;
import com.vmware.evo.sddc.lcm.tools.common.adapter.TokenDependent;
import com.vmware.vcf.rest.api.model.ProductVersionCatalogUploadTask;
import com.vmware.vcf.rest.api.model.ProductVersionCatalogWithSignatureSpec;
import com.vmware.vcf.rest.api.runtime.ApiException;
import com.vmware.vcf.rest.api.service.ProductVersionCatalogsApi;

import java.util.concurrent.TimeUnit;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
@Slf4j
public class ProductVersionCatalogsApiAdapterImpl implements ProductVersionCatalogsApiAdapter {
  private final TokenDependent tokenDependent;
  private final ProductVersionCatalogsApi productVersionCatalogsApi;

  /**
   * Delay between task status polls, 10,000 ms unless the property is set.
   */
  @Value("${poll.upload.pvc.task.sleep.interval.in.milliseconds:10000}")
  private int pollTaskSleepIntervalInMilliSecs;
  /**
   * Upper bound on the whole wait, 1,800,000 ms by default; with the default interval that allows
   * about 180 polls before the wait times out.
   */
  @Value("${max.upload.pvc.task.poll.time.in.milliseconds:1800000}")
  private int maxUploadPvcTaskPollTimeInMilliSecs;

  /**
   * isTerminalStatus treats both statuses as terminal, ignoring case; the success checks after
   * polling compare against this one with a case-sensitive equals.
   */
  private static final String pvcUploadTaskSuccessStatus = "SUCCEEDED";
  private static final String pvcUploadTaskFailedStatus = "FAILED";

  @Override
  public void updateProductVersionCatalogPatches(String productVersionCatalogPatchFilePath,
                                                 String productVersionCatalogPatchSignatureFilePath,
                                                 String sddcManagerFqdn,
                                                 String ssoUsername,
                                                 String ssoPassword)
      throws BundleTransferUtilityException, UnsupportedOperationException {
    try {
      // Runs before the API calls below, because it sets the base path and Authorization header on
      // the injected client they go through.
      initialize(sddcManagerFqdn, ssoUsername, ssoPassword);

      ProductVersionCatalogWithSignatureSpec productVersionCatalogWithSignatureSpec =
          new ProductVersionCatalogWithSignatureSpec();
      productVersionCatalogWithSignatureSpec.setProductVersionCatalogFilePath(productVersionCatalogPatchFilePath);
      productVersionCatalogWithSignatureSpec.setSignatureFilePath(productVersionCatalogPatchSignatureFilePath);

      ProductVersionCatalogUploadTask task =
          productVersionCatalogsApi.updateProductVersionCatalogPatches(productVersionCatalogWithSignatureSpec);
      // The start call only returns a task; the patch is not known to be applied until that task
      // has been polled to a terminal status.
      String taskId = task.getTaskId();
      waitForTaskToComplete(taskId);
      // Fetched again after the wait so the status and error response checked below are the
      // terminal ones.
      ProductVersionCatalogUploadTask completedUploadTask =
          productVersionCatalogsApi.getProductVersionCatalogUploadTask(taskId);
      // Any terminal status other than SUCCEEDED, such as FAILED, is reported with the task id,
      // status and error response.
      if (!completedUploadTask.getStatus().equals(pvcUploadTaskSuccessStatus)) {
        log.error("Failed to update product version catalog. Task {}", completedUploadTask);
        throw new BundleTransferUtilityException(PRODUCT_VERSION_CATALOG_UPDATE_TASK_FAILED.withArgs(
            taskId, completedUploadTask.getStatus(), completedUploadTask.getErrorResponse()));
      }
      log.info("Product version update task with id {} to upload file {} completed successfully.",
          taskId, productVersionCatalogPatchFilePath);

    } catch (ApiException e) {
      // API errors from starting or fetching the task carry the patch file path, HTTP code and
      // response body.
      throw new BundleTransferUtilityException(FAILED_TO_PATCH_PRODUCT_VERSION_CATALOG_API_ERROR.withArgs(
          productVersionCatalogPatchFilePath, e.getCode(), e.getResponseBody()));
    } catch (Exception e) {
      // Everything else is wrapped with the original exception as its cause; this includes the
      // task-failed exception thrown above and a timeout from the wait.
      throw new BundleTransferUtilityException(FAILED_TO_PATCH_PRODUCT_VERSION_CATALOG, e);
    }
  }

  @Override
  public void uploadProductVersionCatalogWithSignature(String productVersionCatalogFilePath,
      String productVersionCatalogSignatureFilePath, String sddcManagerFqdn,
      String ssoUsername, String ssoPassword) throws BundleTransferUtilityException {

    try {
      initialize(sddcManagerFqdn, ssoUsername, ssoPassword);

      ProductVersionCatalogWithSignatureSpec productVersionCatalogWithSignatureSpec =
          new ProductVersionCatalogWithSignatureSpec();
      productVersionCatalogWithSignatureSpec.setProductVersionCatalogFilePath(productVersionCatalogFilePath);
      productVersionCatalogWithSignatureSpec.setSignatureFilePath(productVersionCatalogSignatureFilePath);

      ProductVersionCatalogUploadTask task =
          productVersionCatalogsApi.uploadProductVersionCatalogWithSignature(productVersionCatalogWithSignatureSpec);
      String taskId = task.getTaskId();
      // Blocks for at most maxUploadPvcTaskPollTimeInMilliSecs.
      waitForTaskToComplete(taskId);
      ProductVersionCatalogUploadTask completedUploadTask =
          productVersionCatalogsApi.getProductVersionCatalogUploadTask(taskId);
      if (!completedUploadTask.getStatus().equals(pvcUploadTaskSuccessStatus)) {
        // A failed task whose error code matches LCM_PRODUCT_VERSION_CATALOG_REFRESH_NOT_REQUIRED,
        // ignoring case, means the catalog was already current, and the method returns without
        // error; a null error response or null code skips this case and the task counts as failed.
        if (completedUploadTask.getErrorResponse() != null
            && completedUploadTask.getErrorResponse().getErrorCode() != null
            && completedUploadTask.getErrorResponse().getErrorCode()
            .equalsIgnoreCase(LcmErrorCode.LCM_PRODUCT_VERSION_CATALOG_REFRESH_NOT_REQUIRED.name())) {
          log.debug("Product version catalog update not required.");
          return;
        }
        log.error("Failed to upload product version catalog. Task {}", completedUploadTask);
        throw new BundleTransferUtilityException(PRODUCT_VERSION_CATALOG_UPLOAD_TASK_FAILED.withArgs(
            taskId, completedUploadTask.getStatus(), completedUploadTask.getErrorResponse()));
      }
      log.info("Product version upload task with id {} to upload file {} completed successfully.",
          taskId, productVersionCatalogFilePath);

    } catch (ApiException e) {
      throw new BundleTransferUtilityException(PRODUCT_VERSION_CATALOG_UPLOAD_API_ERROR.withArgs(
          productVersionCatalogFilePath, e.getCode(), e.getResponseBody()));
    } catch (BundleTransferUtilityException e){
      // Rethrown before the catch-all so the task-failed exception keeps its own code instead of
      // being wrapped.
      throw e;
    } catch (Exception e) {
      // Other failures, including a wait timeout, name the catalog file and keep the original
      // exception as the cause.
      throw new BundleTransferUtilityException(
          FAILED_TO_UPLOAD_PRODUCT_VERSION_CATALOG_FILE.withArgs(productVersionCatalogFilePath), e);
    }
  }

  /**
   * Wait for the product version catalog task to reach a terminal status.
   *
   * @param taskId identifier of the product version catalog task.
   */
  private void waitForTaskToComplete(String taskId) throws BundleTransferUtilityException {
    // Polls the task at the configured interval until it is terminal; if the timeout passes first,
    // Awaitility throws ConditionTimeoutException. A failed status lookup inside the condition is
    // not retried: it fails the wait with an error built from
    // PRODUCT_VERSION_CATALOG_GET_UPLOAD_TASK_API_ERROR.
    await(String.format("Wait for task %s to reach terminal state", taskId))
        .timeout(maxUploadPvcTaskPollTimeInMilliSecs, TimeUnit.MILLISECONDS)
        .pollInterval(pollTaskSleepIntervalInMilliSecs, TimeUnit.MILLISECONDS)
        .until(() -> {
          try {
            ProductVersionCatalogUploadTask task = productVersionCatalogsApi.getProductVersionCatalogUploadTask(taskId);
            log.debug("Product version catalog upload task {} status is {}.", taskId, task.getStatus());
            return isTerminalStatus(task.getStatus());
          } catch (ApiException e) {
            throw new BundleTransferUtilityException(PRODUCT_VERSION_CATALOG_GET_UPLOAD_TASK_API_ERROR.withArgs(
                taskId, e.getCode(), e.getResponseBody()));
          }
        });
  }

  /**
   * SUCCEEDED and FAILED, in any letter case, end polling; every other status keeps it going until
   * the timeout.
   */
  private Boolean isTerminalStatus(String status) {
    return status.equalsIgnoreCase(pvcUploadTaskSuccessStatus)
        || status.equalsIgnoreCase(pvcUploadTaskFailedStatus);
  }

  /**
   * Shared setup for both public methods: it creates the token for the given credentials, then
   * sets the base URL and Authorization header on the injected client, so every later call made
   * through that client uses them.
   */
  private void initialize(String sddcFqdn, String ssoUsername, String ssoPassword) {
    // Perform bearer token generation and add to the header
    tokenDependent.initialize(sddcFqdn, ssoUsername, ssoPassword);
    // Base path setup for the product version catalogs API
    productVersionCatalogsApi.getApiClient().setBasePath(tokenDependent.getBaseUrl());
    String authToken = tokenDependent.getTokenHeaderValue();
    productVersionCatalogsApi.getApiClient().addDefaultHeader("Authorization", authToken);
  }

}

/*
 * Drives an HCX Manager upgrade: it starts pre-checks, config backups, bundle uploads and the
 * upgrade itself on the manager, and polls their status. Each call to the manager goes through a
 * RetriableCallable that uses the configured retry interval, the retry count and the shared abort
 * predicate, so only connection-level failures are retried. The monitor methods poll every
 * monitorInterval seconds until the task finishes or its time budget runs out. Progress and
 * timeouts are saved as upgrade activity lines prefixed with the manager's FQDN and domain.
 * Failures become HcxUpgradeException or HcxPrecheckFailureException status codes, except in the
 * availability checks, which return false, and getConfigBackupRunningTask, which returns null.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.hcx;

import com.vmware.evo.sddc.common.core.error.Notification;
import com.vmware.evo.sddc.common.core.utils.NotificationLocalizationTools;
import com.vmware.evo.sddc.common.util.RetriableCallable;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.util.InventoryDataServiceHelper;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeActivityClient;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.LcmOriginator;
import com.vmware.evo.sddc.lcm.primitive.model.hcx.HcxManagerUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.hcx.HcxManagerUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.util.UpgradeNotificationUtils;
import com.vmware.vcf.common.hcx.sdk.client.HcxRestClient;
import com.vmware.vcf.common.hcx.sdk.exceptions.HcxClientException;
import com.vmware.vcf.common.hcx.sdk.exceptions.HcxErrorStatus;
import com.vmware.vcf.common.hcx.sdk.exceptions.HcxPrecheckFailureException;
import com.vmware.vcf.common.hcx.sdk.exceptions.HcxUpgradeException;
import com.vmware.vcf.common.hcx.sdk.model.HcxBackupRequest;
import com.vmware.vcf.common.hcx.sdk.model.HcxBackupResponse;
import com.vmware.vcf.common.hcx.sdk.model.HcxTaskResponse;
import com.vmware.vcf.common.hcx.sdk.model.HcxUpgradeBundleInfo;
import com.vmware.vcf.common.hcx.sdk.model.HcxUpgradeBundleMetadata;
import com.vmware.vcf.common.hcx.sdk.model.HcxUpgradePolicy;
import com.vmware.vcf.common.hcx.sdk.model.HcxUpgradeRequest;
import com.vmware.vcf.common.hcx.sdk.model.HcxUpgradeStatusCode;
import com.vmware.vcf.common.hcx.sdk.service.api.HcxUpgradeOperations;
import com.vmware.vcf.inventory.rest.model.HcxManager;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskStatus;
import com.vmware.vcf.lcm.precheck.core.models.AgentType;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckResourceInputSpec;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckResult;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckTask;
import com.vmware.vcf.lcm.precheck.platform.services.PrecheckAgentService;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Predicate;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.ResourceAccessException;

import static com.vmware.evo.sddc.lcm.primitive.impl.hcx.HcxUpgradeUtils.UpgradeActions.UPLOAD;
import static com.vmware.vcf.common.hcx.sdk.exceptions.HcxErrorStatus.INTERNAL_ERROR;
import static com.vmware.vcf.common.hcx.sdk.model.HcxUpgradeStatusCode.CONFLICT_UPLOAD_OR_UPGRADE_IN_PROGRESS;
import static com.vmware.vcf.common.hcx.sdk.model.HcxUpgradeStatusCode.FAILED_TO_START_CONFIG_BACKUP;
import static com.vmware.vcf.common.hcx.sdk.model.HcxUpgradeStatusCode.UPGRADE_START_FAILED;
import static java.util.concurrent.TimeUnit.MILLISECONDS;

/**
 * The bean is created only when the hcxmanagerprimitive Spring profile is active, so anything that
 * injects it must run under that profile.
 */
@Component
@Profile("hcxmanagerprimitive")
@Slf4j
public class HcxUpgradeUtils {

    /**
     * Chooses which status call monitorTask and getHcxManagerTaskResponse make, and it appears in
     * their log lines and in the timeout message.
     */
    public enum UpgradeActions {
        UPLOAD, UPGRADE, BACKUP
    }
    public enum HcxUpgradeBundleAvailability {
        BUNDLE_AVAILABLE,BUNDLE_NOT_FOUND
    }

    // Function to determine when an Exception should abort the RetriableCallable
    private final Predicate<Exception> abortRetryConditionForHcxManagerAuthFailures = e ->
            !((e instanceof ResourceAccessException) || // received if a connection is refused
                    (e instanceof HttpServerErrorException.ServiceUnavailable) || // HTTP 503 error
                    (e instanceof HcxClientException && (((HcxClientException) e).getErrorStatus() == HcxErrorStatus.NETWORK_ERROR)));

    /**
     * Minimum wall-clock gap, in milliseconds, between progress activity records in monitorTask:
     * 10 minutes is 600000 ms. Being static, it is shared by every instance.
     */
    static long monitorProgressUpdateInterval = TimeUnit.MINUTES.toMillis(10);
    /**
     * Poll period in seconds, not milliseconds: both monitors sleep monitorInterval*1000 ms and
     * take monitorInterval off their remaining timeout on each pass.
     */
    static long monitorInterval = 60;

    /**
     * Picks the logger method in the four-argument logAndRecord. The activity record saved
     * afterwards is the same at every level.
     */
    enum LogLevel {
        TRACE, DEBUG, INFO, WARN, ERROR
    }

    /**
     * Stores the activity lines that logAndRecord writes against an upgrade id.
     */
    private final UpgradeActivityClient upgradeActivityClient;
    private final UpgradeNotificationUtils upgradeNotificationUtils;
    private final HcxUpgradeOperations hcxUpgradeOperations;
    /**
     * Used only to turn a manager id into the "FQDN (domain: name)" prefix for log and activity
     * lines.
     */
    private final InventoryClient inventoryClient;
    private final PrecheckAgentService precheckService;
    /**
     * Source of the manager version used by getHcxManagerVersion; a null or empty result there
     * counts as a failure.
     */
    private final InventoryDataServiceHelper inventoryDataServiceHelper;

    /**
     * Pause in milliseconds between RetriableCallable attempts, 30000 by default; every retried
     * manager call and the version lookup use it.
     */
    @Value("${lcm.upgrade.hcx.manager.api.retry.interval:30000}")
    private int hcxManagerAPICallSleepIntervalMsecs;

    /**
     * Retry count passed to each RetriableCallable in this class, 3 by default.
     */
    @Value("${lcm.upgrade.hcx.manager.api.retries:3}")
    private int hcxManagerAPICallRetries;

    @Autowired
    protected HcxUpgradeUtils(HcxUpgradeOperations hcxUpgradeOperations,
                              UpgradeActivityClient upgradeActivityClient,
                              UpgradeNotificationUtils upgradeNotificationUtils,
                              InventoryClient inventoryClient,
                              PrecheckAgentService precheckService,
                              InventoryDataServiceHelper inventoryDataServiceHelper) {
        this.hcxUpgradeOperations = hcxUpgradeOperations;
        this.upgradeActivityClient = upgradeActivityClient;
        this.upgradeNotificationUtils = upgradeNotificationUtils;
        this.inventoryClient = inventoryClient;
        this.precheckService = precheckService;
        this.inventoryDataServiceHelper = inventoryDataServiceHelper;
    }

    /**
     * Runs the HCX pre-check agent with an empty options map and returns the task handle that
     * monitorPrecheckTask takes. Any failure is logged with its cause and rethrown as
     * HcxPrecheckFailureException(INTERNAL_ERROR), without the cause attached.
     */
    public PrecheckTask startPrecheck(PrecheckResourceInputSpec precheckResourceInputSpec) throws HcxPrecheckFailureException {
        PrecheckTask precheckTask;
        try {
            precheckTask = precheckService.runAgent(AgentType.HCX, precheckResourceInputSpec, new HashMap<>());
            log.info("HCX Manager pre-check call successful and response: {}", precheckTask);
        } catch(Exception e) {
            log.error("Exception Received while executing HCX Manager realize phase pre-checks", e);
            throw new HcxPrecheckFailureException(INTERNAL_ERROR, "Exception Received while executing HCX Manager realize phase pre-checks");
        }
        return precheckTask;
    }

    /**
     * Polls the pre-check task until isCompleted() returns true and returns that result. Each pass
     * sleeps first and then queries, so the first result arrives about monitorInterval seconds in.
     * For timeoutSec=150 the remaining budget goes 90, 30, -30, giving three polls and roughly 180
     * s before the timeout. A timeoutSec of zero or less skips polling and times out at once.
     */
    public PrecheckResult monitorPrecheckTask(PrecheckTask precheckTask, String upgradeId, String hcxManagerId, long timeoutSec)
            throws TimeoutException, HcxPrecheckFailureException {
        log.debug("monitorPrecheckTask  timeout = {} seconds", timeoutSec);
        long originalTimeoutSec = timeoutSec;
        PrecheckResult precheckResult = null;
        while (timeoutSec > 0) {
            try {
                Thread.sleep(monitorInterval*1000);
                timeoutSec = timeoutSec - monitorInterval;
                precheckResult = getPrecheckResult(precheckTask);

                log.trace("HCX Manager pre check task response {}", precheckResult);
                TaskStatus taskStatus = precheckResult.getStatus();
                if(precheckResult.isCompleted()){
                    log.debug("HCX Manager pre check task reached one of the terminal state: {}. And exiting from monitoring task", taskStatus);
                    return precheckResult;
                }
            } catch (Exception e) {
                log.warn("Caught random exception while fetching HcxManager pre-check status. Retrying after {} seconds.", monitorInterval, e);
                throw new HcxPrecheckFailureException(INTERNAL_ERROR, "Exception Received while fetching HcxManager pre-check status");
            }
        }
        String exceptionMessage = "HCX pre-check task timed out. It did not complete within " + originalTimeoutSec + " seconds.";
        // The activity record is written before the last result is appended, so the saved line
        // holds only the timeout text. The thrown TimeoutException also carries the last result
        // seen.
        logAndRecordError(upgradeId, hcxManagerId, exceptionMessage);

        if(precheckResult != null) {
            exceptionMessage = exceptionMessage + "Current HCX manager config backup state state is " + precheckResult;
        }
        throw new TimeoutException(exceptionMessage);
    }

    /**
     * Asks the manager to take a config backup, uploading it to the backup server but skipping the
     * upload when SFTP is not configured. If the retries run out or the abort predicate stops
     * them, the error is logged and replaced by
     * HcxUpgradeException(FAILED_TO_START_CONFIG_BACKUP), without the cause attached.
     */
    public HcxBackupResponse startConfigBackup(HcxRestClient hcxRestClient) throws HcxUpgradeException {
        try {
            return new RetriableCallable<>(
                    () -> hcxUpgradeOperations.startConfigBackup(hcxRestClient, HcxBackupRequest.builder()
                            .skipUploadIfSftpNotConfigured(true)
                            .uploadToServer(true)
                            .build()),
                    "Start HCX Manager config backup",
                    MILLISECONDS,
                    hcxManagerAPICallSleepIntervalMsecs,
                    hcxManagerAPICallRetries,
                    abortRetryConditionForHcxManagerAuthFailures).call();
        } catch (Exception e) {
            log.error("Exception Received while trying to take config backup of HCX Manager", e);
            throw new HcxUpgradeException(FAILED_TO_START_CONFIG_BACKUP, "Exception Received while trying to take config backup of HCX Manager");
        }
    }

    /**
     * Fetches the running config backup task. Unlike the other calls it reports failure by
     * returning null rather than throwing, even though HcxUpgradeException is declared, so callers
     * must check for null.
     */
    public HcxBackupResponse getConfigBackupRunningTask(HcxRestClient hcxRestClient) throws HcxUpgradeException {
        try {
            return new RetriableCallable<>(
                    () -> hcxUpgradeOperations.getConfigBackupRunningTaskDetails(hcxRestClient),
                    "GET HCX Manager config backup task",
                    MILLISECONDS,
                    hcxManagerAPICallSleepIntervalMsecs,
                    hcxManagerAPICallRetries,
                    abortRetryConditionForHcxManagerAuthFailures).call();
        } catch (Exception e) {
            log.error("Exception Received while trying to get config backup task details of HCX Manager", e);
            return null;
        }
    }

    /**
     * Registers the bundle file, checksum and target version with the manager and returns the
     * manager's raw response string.
     */
    public String uploadUpgradeBundle(HcxRestClient hcxRestClient, String filepath, String checkSum, String targetVersion) throws HcxUpgradeException {
        try {
            HcxUpgradeBundleInfo hcxUpgradeBundleInfo = HcxUpgradeBundleInfo.builder()
                    .fileName(filepath).checkSum(checkSum).upgradeVersion(targetVersion).build();

            String uploadResponse = new RetriableCallable<>(
                    () -> hcxUpgradeOperations.uploadUpgradeBundle(hcxRestClient, hcxUpgradeBundleInfo),
                    "Upload HCX Manager upgrade bundle",
                    MILLISECONDS,
                    hcxManagerAPICallSleepIntervalMsecs,
                    hcxManagerAPICallRetries,
                    abortRetryConditionForHcxManagerAuthFailures).call();
            log.info("HCX Manager upgrade upload bundle response: {}", uploadResponse);
            return uploadResponse;
        } catch (Exception e) {
            log.error("Exception Received while uploading upgrade bundle to HCX Manager", e);
            // The manager's error is checked as the cause of the caught exception, since it
            // arrives wrapped by the retry call. Only UPLOAD_IN_PROGRESS_WITH_DIFF_VERSION is
            // mapped to CONFLICT_UPLOAD_OR_UPGRADE_IN_PROGRESS, keeping the manager's message.
            // Every other failure becomes INTERNAL_ERROR with the original exception chained.
            if(e.getCause() instanceof HcxClientException hcxClientException) {
                if(hcxClientException.getErrorStatus() == HcxErrorStatus.UPLOAD_IN_PROGRESS_WITH_DIFF_VERSION) {
                    throw new HcxUpgradeException(CONFLICT_UPLOAD_OR_UPGRADE_IN_PROGRESS, hcxClientException.getMessage());
                }
            }
            throw new HcxUpgradeException(HcxUpgradeStatusCode.INTERNAL_ERROR, "Exception Received while trying to upload upgrade bundle", e);
        }
    }

    public boolean isUpgradeBundleAvailable(HcxRestClient hcxRestClient, String targetVersion, String upgradeId, String hcxManagerId,
                                            long monitorUpgradeBinaryUploadTaskTimeout) {
        boolean bundleAvailability = false;
        try {
            log.info("Checking upgrade bundle availability in HCX Manager");
            HcxTaskResponse taskResponse = new RetriableCallable<>(
                    () -> hcxUpgradeOperations.uploadStatus(hcxRestClient),
                    "Get HCX Manager upgrade bundle status",
                    MILLISECONDS,
                    hcxManagerAPICallSleepIntervalMsecs,
                    hcxManagerAPICallRetries,
                    abortRetryConditionForHcxManagerAuthFailures).call();
            log.debug("HCX Manager upgrade bundle availability response: {}", taskResponse);
            if (taskResponse.getStatus() == HcxTaskResponse.TaskStatus.SUCCESS) {
                if(targetVersion.equals(getBundleVersion(taskResponse.getBundleMetadata()))) {
                    bundleAvailability = true;
                }
            } else if (taskResponse.getStatus() == HcxTaskResponse.TaskStatus.IN_PROGRESS) {
                log.info("Hcx Manager upgrade upload post processing is pending and monitor this operation to be completed");
                HcxTaskResponse uploadResponse =  monitorTask(hcxRestClient, upgradeId, UPLOAD, hcxManagerId, null,
                        monitorUpgradeBinaryUploadTaskTimeout);
                log.info("HCX manager upgrade binary upload response {}", uploadResponse);
                if(uploadResponse.getStatus() == HcxTaskResponse.TaskStatus.SUCCESS && targetVersion.equals(getBundleVersion(uploadResponse.getBundleMetadata()))){
                    bundleAvailability = true;
                }
            }
        } catch (Exception e) {
            log.error("Exception Received while fetching upgrade bundle status", e);
        }
        return bundleAvailability;
    }

    /**
     * Reports true when the upgrade status is SUCCESS or IN_PROGRESS for the same "version.build"
     * as targetVersion. An upgrade to that version that has already finished therefore also counts
     * as in progress. Errors give false.
     */
    public boolean isUpgradeInProgress(HcxRestClient hcxRestClient, String targetVersion) {
        boolean isUpgradeInProgress = false;
        try {
            log.info("Checking whether upgrade process already started");
            HcxTaskResponse taskResponse = new RetriableCallable<>(
                    () -> hcxUpgradeOperations.getUpgradeStatus(hcxRestClient),
                    "Get HCX Manager upgrade bundle status",
                    MILLISECONDS,
                    hcxManagerAPICallSleepIntervalMsecs,
                    hcxManagerAPICallRetries,
                    abortRetryConditionForHcxManagerAuthFailures).call();
            log.debug("HCX Manager upgrade process response: {}", taskResponse);
            if (taskResponse.getStatus() == HcxTaskResponse.TaskStatus.SUCCESS || taskResponse.getStatus() == HcxTaskResponse.TaskStatus.IN_PROGRESS) {
                if(targetVersion.equals(getBundleVersion(taskResponse.getBundleMetadata()))) {
                    isUpgradeInProgress = true;
                }
            }
        } catch (Exception e) {
            log.error("Exception Received while fetching upgrade bundle status", e);
        }
        return isUpgradeInProgress;
    }

    /**
     * Joins version and build number with a dot so they can be compared with a target version
     * written in the same form. Null metadata throws NullPointerException, which both callers
     * catch and turn into false.
     */
    private  String getBundleVersion(HcxUpgradeBundleMetadata bundleMetadata) {
        return String.join(".",bundleMetadata.getVersion(),bundleMetadata.getBuildNumber());
    }

    /**
     * Starts the upgrade to the given version with HCX's own validation, VM snapshot and config
     * backup all turned off. Config backup is available separately through startConfigBackup.
     * HcxUpgradeException is not declared here, so it is unchecked.
     */
    public String startUpgradeProcess(HcxRestClient hcxRestClient, String version) {
        try {
            log.info("HCX manager upgrade before starting and version {}", version);
            HcxUpgradeRequest upgradeRequest = HcxUpgradeRequest.builder().build();
            HcxUpgradePolicy upgradePolicy = HcxUpgradePolicy.builder().build();
            upgradePolicy.setSkipUpgradeValidation(true);
            upgradePolicy.setSkipVmSnapshot(true);
            upgradePolicy.setSkipConfigBackup(true);
            upgradeRequest.setUpgradePolicy(upgradePolicy);
            upgradeRequest.setTargetVersion(version);
            String upgradeResponse = new RetriableCallable<>(
                    () -> hcxUpgradeOperations.startUpgrade(hcxRestClient, upgradeRequest),
                    "HCX Manager start upgrade",
                    MILLISECONDS,
                    hcxManagerAPICallSleepIntervalMsecs,
                    hcxManagerAPICallRetries,
                    abortRetryConditionForHcxManagerAuthFailures).call();
            log.info("HCX Manager upgrade response: {}", upgradeResponse);
            return upgradeResponse;
        } catch (Exception e) {
            log.error("Exception Received while starting the upgrade process for HCX Manager", e);
            // Same cause-based mapping as uploadUpgradeBundle: a conflicting upload or upgrade
            // gives CONFLICT_UPLOAD_OR_UPGRADE_IN_PROGRESS, and anything else gives
            // UPGRADE_START_FAILED, without the cause attached.
            if(e.getCause() instanceof HcxClientException hcxClientException) {
                if(hcxClientException.getErrorStatus() == HcxErrorStatus.UPLOAD_IN_PROGRESS_WITH_DIFF_VERSION) {
                    throw new HcxUpgradeException(CONFLICT_UPLOAD_OR_UPGRADE_IN_PROGRESS, hcxClientException.getMessage());
                }
            }
            throw new HcxUpgradeException(UPGRADE_START_FAILED, "Exception Received while starting the upgrade process for HCX Manager");
        }
    }

    /**
     * Polls the status call chosen by action until the response reports it is completed, then
     * returns that response whatever its status, so callers must check success themselves. The
     * budget works as in monitorPrecheckTask: sleep first, then subtract monitorInterval.
     */
    public HcxTaskResponse monitorTask(HcxRestClient hcxRestClient, String upgradeId, UpgradeActions action,
                                       String hcxManagerId, String taskId, long timeoutSec)
            throws TimeoutException {
        log.debug("monitorUpgradeTask  timeout = {} seconds", timeoutSec);
        long originalTimeoutSec = timeoutSec;
        HcxTaskResponse hcxTaskResponse = null;
        long startTime = System.currentTimeMillis();
        while (timeoutSec > 0) {
            try {
                Thread.sleep(monitorInterval*1000);
                timeoutSec = timeoutSec - monitorInterval;
                hcxTaskResponse = getHcxManagerTaskResponse(hcxRestClient, action, taskId);
                long now = System.currentTimeMillis();
                // Roughly every ten minutes the manager's progress message is saved as an activity
                // record. With 60 s polls, the poll that ends about 600 s after the last record
                // writes it, and startTime moves to that moment.
                if(now - startTime >= monitorProgressUpdateInterval) {
                    startTime = now;
                    String currData = hcxTaskResponse.getMessage();
                    log.debug("currData = {}", currData);
                    logAndRecord(upgradeId, hcxManagerId, currData);
                }
                log.debug("HCX Manager {} task response {}", action, hcxTaskResponse);
                if (hcxTaskResponse.isCompleted()) {
                    return hcxTaskResponse;
                }
                else {
                    log.debug("HCX Manager {} status is {} and progress is {} Retrying after {} seconds.", action, hcxTaskResponse.getStatus(), hcxTaskResponse.getMessage(), monitorInterval);
                }
            } catch (Exception e) {
                log.warn("Caught random exception while fetching HcxManager {} status. Retrying after {} seconds.", action, monitorInterval, e);
            }
        }
        // The activity record gets only the timeout text. The exception message then adds the last
        // response seen, if any.
        String exceptionMessage = "Task timed out. It did not complete within " + originalTimeoutSec + " seconds.";
        logAndRecordError(upgradeId, hcxManagerId, exceptionMessage);
        if(hcxTaskResponse != null) {
            exceptionMessage = exceptionMessage + String.format("Current HCX manager %s state is %s", action, hcxTaskResponse);
        }
        throw new TimeoutException(exceptionMessage);
    }

    /**
     * Maps the action to its status call. taskId is used only for BACKUP; UPLOAD and UPGRADE query
     * the manager's single current status.
     */
    private HcxTaskResponse getHcxManagerTaskResponse(HcxRestClient hcxRestClient, UpgradeActions action, String taskId) {
        HcxTaskResponse hcxTaskResponse = null;
        switch (action) {
            case UPLOAD -> {
                hcxTaskResponse = hcxUpgradeOperations.uploadStatus(hcxRestClient);
            }
            case UPGRADE -> {
                hcxTaskResponse = hcxUpgradeOperations.getUpgradeStatus(hcxRestClient);
            }
            case BACKUP -> {
                hcxTaskResponse = hcxUpgradeOperations.backupStatus(hcxRestClient, taskId);
            }
        }
        return hcxTaskResponse;
    }

    /**
     * Retries the inventory lookup without the abort predicate used for manager calls, so an empty
     * version, which throws HcxUpgradeException below, is also retried. If every attempt fails,
     * the exception reaches the caller.
     */
    public String getHcxManagerVersion(String hcxManagerId) {
        String opName = "Get HCX Manager version";
        return new RetriableCallable<>(
                () -> getHcxVersionFromDataQueryService(hcxManagerId),
                opName,
                MILLISECONDS,
                hcxManagerAPICallSleepIntervalMsecs,
                hcxManagerAPICallRetries).call();
    }

    /**
     * Protected so a subclass can replace how the pre-check result is fetched during monitoring.
     */
    protected PrecheckResult getPrecheckResult(PrecheckTask precheckTask) {
        return precheckService.getTaskResult(AgentType.HCX,precheckTask);
    }

    /**
     * Builds a probe HcxManager holding only the id and ACTIVE deployment status, and asks the
     * inventory helper for its version. A null or empty version is treated as failure so that the
     * retry wrapper tries again.
     */
    private String getHcxVersionFromDataQueryService(String hcxManagerId) {
        HcxManager hcxManager = new HcxManager();
        hcxManager.setId(hcxManagerId);
        hcxManager.setDeploymentStatus(HcxManager.DeploymentStatus.ACTIVE);
        String hcxManagerVersion = inventoryDataServiceHelper.getHcxManagerVersion(hcxManager);
        if(StringUtils.isEmpty(hcxManagerVersion)) {
            String errorMessage = "Failed to fetch HCX Manager version from DSL(queryHcx)";
            log.debug(errorMessage);
            throw new HcxUpgradeException(HcxUpgradeStatusCode.INTERNAL_ERROR, errorMessage);
        }
        return hcxManagerVersion;
    }

    /**
     * Adds a ready-made notification to the primitive. A failure here is logged and swallowed, so
     * it never fails the upgrade step.
     */
    public void setUpgradeNotification(PrimitiveSpec primitiveSpec, Notification notification) {
        try {
            upgradeNotificationUtils.addNotification(primitiveSpec, notification);
        } catch (Exception e) {
            log.error("Exception occurred while adding the HCX Manager task error notifications to upgrade element", e);
        }
    }

    /**
     * Records an ERROR notification from the HCX originator only when errorMessage is non-empty;
     * otherwise nothing is added. Errors while adding are logged and swallowed.
     */
    public void setUpgradeNotificationFromHcxManager(PrimitiveSpec primitiveSpec, HcxManagerUpgradeStage stage, String errorId, String errorMessage,
                                                     String remediationCode, String remediationMessage) {
        try {
            if(!StringUtils.isEmpty(errorMessage)) {
                upgradeNotificationUtils.addNotification(primitiveSpec, Notification.Severity.ERROR,
                        errorId, errorMessage, errorMessage, remediationCode, remediationMessage,
                        remediationMessage, LcmOriginator.HCX, stage.toString());
            }
        } catch (Exception e) {
            log.error("Exception occurred while adding the HCX Manager task error notifications to upgrade element", e);
        }
    }
    /**
     * Localizes the status together with its argument details, then copies its impact, severity,
     * remediation actions and message into a new notification tagged with the stage name and the
     * HCX originator name. Failures are logged only.
     */
    public void setUpgradeNotification(PrimitiveSpec primitiveSpec, HcxManagerUpgradeStage stage, HcxManagerUpgradeStatus hcxManagerUpgradeStatus) {
        try {
            log.info("Setting upgrade notification, upgrade stage {}, upgrade status {} " +
                    "status arguments {}", stage, hcxManagerUpgradeStatus, hcxManagerUpgradeStatus.getArgumentDetails());
            Notification notification = NotificationLocalizationTools.getNotification(hcxManagerUpgradeStatus.withArgDetails(hcxManagerUpgradeStatus.getArgumentDetails()));
            upgradeNotificationUtils.addNotification(primitiveSpec, Notification.builder()
                    .stage(stage.name())
                    .originator(LcmOriginator.HCX.getName())
                    .impact(notification.getImpact())
                    .severity(notification.getSeverity())
                    .remediationActions(notification.getRemediationActions())
                    .message(notification.getMessage()).build());
        } catch (Exception e) {
            log.error("Exception occurred while adding the HCX Manager Upgrade status notification to upgrade element", e);
        }
    }

    /**
     * Resolves the manager's display name from inventory on every call, so each record costs one
     * or two inventory lookups.
     */
    void logAndRecord(String upgradeId, String hcxManagerId, String message) {
        logAndRecord(upgradeId, getHcxManagerNameAppendedWithDomainName(hcxManagerId), message, LogLevel.INFO);
    }

    void logAndRecordWarning(String upgradeId, String hcxManagerId, String message) {
        logAndRecord(upgradeId, getHcxManagerNameAppendedWithDomainName(hcxManagerId), message, LogLevel.WARN);
    }

    void logAndRecordError(String upgradeId, String hcxManagerId, String message) {
        logAndRecord(upgradeId, getHcxManagerNameAppendedWithDomainName(hcxManagerId), message, LogLevel.ERROR);
    }

    /**
     * Prefixes the message with the manager name, logs it at the chosen level and saves it as an
     * activity under upgradeId. For an unknown manager the name is empty, which gives ": message".
     */
    void logAndRecord(String upgradeId, String hcxManagerName, String message, LogLevel logLevel) {
        String messageWithHcxManagerName = hcxManagerName + ": " + message;
        switch (logLevel) {
            case TRACE -> log.trace(messageWithHcxManagerName);
            case DEBUG -> log.debug(messageWithHcxManagerName);
            case INFO -> log.info(messageWithHcxManagerName);
            case WARN -> log.warn(messageWithHcxManagerName);
            case ERROR -> {
                log.error(messageWithHcxManagerName);
            }
            // Reached only if a LogLevel constant has no case above. Assert.state then throws
            // IllegalStateException before the activity is saved.
            default -> Assert.state(false, "Invalid log level " + logLevel);
        }
        upgradeActivityClient.saveActivity(upgradeId, messageWithHcxManagerName);
    }

    /**
     * Returns "FQDN (domain: name)" for the manager. A missing domain leaves "(domain: )", and a
     * missing manager gives an empty string, so callers never receive null.
     */
    public String getHcxManagerNameAppendedWithDomainName(String hcxManagerId) {
        com.vmware.evo.sddc.lcm.model.internal.hcx.HcxManager hcxManager = inventoryClient.getHcxManagerById(hcxManagerId);
        if (hcxManager != null) {
            Domain domain = inventoryClient.getDomain(hcxManager.getDomainId());
            return hcxManager.getFqdn() + " (domain: " + ((domain != null) ? domain.getDomainName() : "") + ")";
        }
        else {
            return "";
        }
    }

}

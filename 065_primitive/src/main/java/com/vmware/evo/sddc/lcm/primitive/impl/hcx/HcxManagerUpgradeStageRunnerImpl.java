/*
 * Runs the stages of an HCX Manager upgrade: a pre-flight precheck, a configuration backup, an
 * upload of the upgrade bundle, the upgrade itself, and a post-flight check. prepare must run
 * first. It stores the upgrade id, the manager id and name, the log locations and the update
 * state, then builds the HcxRestClient that every stage after it uses. tearDown closes that
 * client. Each stage returns an HcxManagerUpgradeStatus. A TimeoutException becomes
 * UPGRADE_FAILED_TIMEDOUT with the stage name as its argument, and most other failures are thrown
 * as LcmException with a stage-specific error code.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.hcx;

import static com.vmware.evo.sddc.lcm.primitive.model.hcx.HcxManagerUpgradeStage.HCX_MANAGER_PERFORM_CONFIG_BACKUP;
import static com.vmware.evo.sddc.lcm.primitive.model.hcx.HcxManagerUpgradeStage.HCX_MANAGER_PERFORM_UPGRADE;
import static com.vmware.evo.sddc.lcm.primitive.model.hcx.HcxManagerUpgradeStage.HCX_MANAGER_POSTCHECK;
import static com.vmware.evo.sddc.lcm.primitive.model.hcx.HcxManagerUpgradeStage.HCX_MANAGER_PRECHECK;
import static com.vmware.evo.sddc.lcm.primitive.model.hcx.HcxManagerUpgradeStage.HCX_MANAGER_UPLOAD_BINARY;
import static com.vmware.evo.sddc.lcm.primitive.model.hcx.HcxManagerUpgradeStatus.UPGRADE_BINARY_UPLOAD_FAILED;
import static com.vmware.evo.sddc.lcm.primitive.model.hcx.HcxManagerUpgradeStatus.UPGRADE_BINARY_UPLOAD_FAILED_IN_HCX_MANAGER;
import static com.vmware.evo.sddc.lcm.primitive.model.hcx.HcxManagerUpgradeStatus.UPGRADE_BINARY_UPLOAD_OR_UPGRADE_FAILED_CONFLICT;
import static com.vmware.evo.sddc.lcm.primitive.model.hcx.HcxManagerUpgradeStatus.UPGRADE_BUNDLE_DOES_NOT_EXIST;
import static com.vmware.evo.sddc.lcm.primitive.model.hcx.HcxManagerUpgradeStatus.UPGRADE_FAILED_CONFIG_BACKUP;
import static com.vmware.evo.sddc.lcm.primitive.model.hcx.HcxManagerUpgradeStatus.UPGRADE_FAILED_IN_HCX_MANAGER;
import static com.vmware.evo.sddc.lcm.primitive.model.hcx.HcxManagerUpgradeStatus.UPGRADE_FAILED_POST_CHECK;
import static com.vmware.evo.sddc.lcm.primitive.model.hcx.HcxManagerUpgradeStatus.UPGRADE_FAILED_POST_CHECK_FOR_VERSION_CHECK;
import static com.vmware.evo.sddc.lcm.primitive.model.hcx.HcxManagerUpgradeStatus.UPGRADE_FAILED_PRE_CHECK;
import static com.vmware.evo.sddc.lcm.primitive.model.hcx.HcxManagerUpgradeStatus.UPGRADE_FAILED_TIMEDOUT;
import static com.vmware.evo.sddc.lcm.primitive.model.hcx.HcxManagerUpgradeStatus.UPGRADE_FAILED_WITH_EXCEPTION;
import static com.vmware.evo.sddc.lcm.primitive.model.hcx.HcxManagerUpgradeStatus.UPGRADE_STEP_SUCCESS;
import static com.vmware.evo.sddc.lcm.primitive.model.hcx.HcxManagerUpgradeStatus.UPGRADE_SUCCEEDED;
import static com.vmware.vcf.lcm.internal.taskrunner.core.models.ResourceResult.ResourceResultStatus.FAILED;

import com.google.common.base.Strings;
import com.vmware.evo.sddc.common.core.error.Notification;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.credential.model.Credential;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.hcx.HcxManager;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PatchElement;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.primitive.common.AbstractPrimitiveStateSaver;
import com.vmware.evo.sddc.lcm.primitive.common.hcx.HcxManagerUpdateState;
import com.vmware.evo.sddc.lcm.primitive.impl.hcx.HcxUpgradeUtils.UpgradeActions;
import com.vmware.evo.sddc.lcm.primitive.model.hcx.HcxManagerUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.util.PrimitiveHelper;
import com.vmware.vcf.common.hcx.sdk.client.HcxRestClient;
import com.vmware.vcf.common.hcx.sdk.client.HcxRestClientFactory;
import com.vmware.vcf.common.hcx.sdk.exceptions.HcxPrecheckFailureException;
import com.vmware.vcf.common.hcx.sdk.exceptions.HcxUpgradeException;
import com.vmware.vcf.common.hcx.sdk.model.HcxBackupResponse;
import com.vmware.vcf.common.hcx.sdk.model.HcxTaskResponse;
import com.vmware.vcf.common.hcx.sdk.model.HcxUpgradeStatusCode;
import com.vmware.vcf.common.hcx.sdk.service.HcxClientErrorHandler;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.ResourceResult;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.ResourceType;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskStatus;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.ValidationResult.ValidationStatus;
import com.vmware.vcf.lcm.precheck.core.models.DomainInfo;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckPerspective;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckResourceInputSpec;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckResult;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckTask;
import com.vmware.vcf.lcm.precheck.core.models.ResourceInfo;
import com.vmware.vcf.lcm.precheck.core.models.UpgradeData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeoutException;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * Prototype-scoped Spring component, active only under the hcxmanagerprimitive profile, so each
 * instance carries the state of a single upgrade run in its mutable fields, which prepare fills
 * in.
 */
@Slf4j
@Component("HcxManagerStageRunnerImpl")
@Profile("hcxmanagerprimitive")
@Scope("prototype")
public class HcxManagerUpgradeStageRunnerImpl extends HcxManagerUpgradeStageRunner {
    /**
     * Format pattern whose %s is filled with a patch version. With version 4.8.0 it yields
     * appliance-upgrade-bundle-4.8.0-signed.tar.gz, which is used both to find the matching patch
     * element and to resolve the bundle's local path.
     */
    private static final String HCX_UPGRADE_FILE_EXTENSION = "appliance-upgrade-bundle-%s-signed.tar.gz";
    private final HcxUpgradeUtils hcxUpgradeUtils;
    private final InventoryClient inventoryClient;
    private final PrimitiveHelper primitiveHelper;
    private final HcxRestClientFactory hcxRestClientFactory;
    /**
     * When true, doBackup returns UPGRADE_STEP_SUCCESS without contacting the manager; defaults to
     * false.
     */
    @Value("${lcm.hcx.manager.backup.skip:false}")
    private boolean skipBackup;
    /**
     * When true, doBinaryUpload returns UPGRADE_STEP_SUCCESS before resolving the patch element or
     * checking the local bundle file.
     */
    @Value("${lcm.hcx.manager.upgrade.binary.upload.skip:false}")
    private boolean skipBinaryUpload;
    /**
     * When true, doPrecheck still validates the update state but then returns UPGRADE_STEP_SUCCESS
     * without running the precheck.
     */
    @Value("${lcm.hcx.manager.precheck.preflight.skip:false}")
    private boolean skipPreFlightChecks;
    /**
     * When true, doPostCheck returns UPGRADE_SUCCEEDED directly, so no post-flight validation
     * runs.
     */
    @Value("${lcm.hcx.manager.precheck.postflight.skip:false}")
    private boolean skipPostFlightChecks;
    /**
     * Timeout passed to hcxUpgradeUtils.monitorPrecheckTask, which serves both the pre-flight and
     * the post-flight perspectives; defaults to 1200.
     */
    @Value("${lcm.hcx.manager.precheck.monitor.task.timeout:1200}")
    private Long monitorPrecheckTaskTimeout;
    /**
     * Timeout for monitoring the config backup job; defaults to 1800.
     */
    @Value("${lcm.hcx.manager.config.backup.monitor.task.timeout:1800}")
    private Long monitorConfigBackupTaskTimeout;
    /**
     * Used both by the bundle-availability check and by monitoring of the upload task; defaults to
     * 1800.
     */
    @Value("${lcm.hcx.manager.binary.upload.monitor.task.timeout:1800}")
    private Long monitorUpgradeBinaryUploadTaskTimeout;
    /**
     * Timeout for monitoring the upgrade task; defaults to 5400, the largest of the four defaults.
     */
    @Value("${lcm.hcx.manager.upgrade.monitor.task.timeout:5400}")
    private Long monitorUpgradeTaskTimeout;
    /**
     * The fields from here down are per-run state. They stay null until prepare assigns them, and
     * every stage and helper below reads them.
     */
    private HcxManagerUpdateState hcxManagerUpdateState;
    private String upgradeId;
    private String hcxManagerId;
    private String hcxManagerName;
    private String hcxManagerLogLocation;
    private String lcmHostAddress;
    private String lcmLogLocation;
    /**
     * Created at the end of prepare and closed by tearDown; every HCX REST call in the stages goes
     * through this instance.
     */
    private HcxRestClient hcxRestClient;

    /**
     * Constructor injection of the four collaborators; the configuration values are injected into
     * the annotated fields separately.
     */
    @Autowired
    HcxManagerUpgradeStageRunnerImpl(InventoryClient inventoryClient, HcxUpgradeUtils hcxUpgradeUtils,
                                     PrimitiveHelper primitiveHelper, HcxRestClientFactory hcxRestClientFactory) {
        this.inventoryClient = inventoryClient;
        this.hcxUpgradeUtils = hcxUpgradeUtils;
        this.primitiveHelper = primitiveHelper;
        this.hcxRestClientFactory = hcxRestClientFactory;
    }

    /**
     * Runs the pre-flight precheck. It returns UPGRADE_FAILED_PRE_CHECK only when the precheck's
     * resource result is FAILED, so a WARNING result still counts as success.
     */
    @Override
    protected HcxManagerUpgradeStatus doPrecheck() {
        try {
            logAndRecord("Start of HCX Manager realize phase pre-check");

            // Runs before the skip flag is checked, so a missing update state fails this stage
            // even when pre-flight checks are skipped.
            validateHcxManagerUpdateState();

            if (skipPreFlightChecks) {
                log.info("Skipping of HCX Manager upgrade pre-flight checks, since lcm.hcx.manager.precheck.preflight.skip is true");
                return UPGRADE_STEP_SUCCESS;
            }

            // runPrecheckAPI throws LcmException when submission fails, when the task status is
            // not SUCCESSFUL, or when the results are empty; the first catch below rethrows these
            // unchanged.
            ResourceResult resourceResult = runPrecheckAPI(PrecheckPerspective.UPGRADE_REALIZE_PRE_FLIGHT);

            boolean isPreCheckErrorsFound = parseAndAddNotificationsForPrecheckResults(resourceResult);

            return isPreCheckErrorsFound ? UPGRADE_FAILED_PRE_CHECK : UPGRADE_STEP_SUCCESS;
        } catch (LcmException lcmException) {
            throw lcmException;
        } catch (TimeoutException te) {
            return populateHcxManagerUpgradeStatusWithArgs(UPGRADE_FAILED_TIMEDOUT, List.of(HCX_MANAGER_PRECHECK.name()), null);
        } catch (Exception e) {
            logAndRecordError("Pre-check pre-flight run failed for HCX Manager.");
            log.error("Pre-check pre-flight run failed for HCX Manager.", e);
            throw new LcmException(UPGRADE_FAILED_PRE_CHECK);
        }
    }

    /**
     * Takes a configuration backup of the manager and waits for the backup job to finish. There is
     * no separate LcmException catch here, so any LcmException raised inside becomes
     * UPGRADE_FAILED_CONFIG_BACKUP in the generic catch.
     */
    @Override
    protected HcxManagerUpgradeStatus doBackup() {
        try {
            logAndRecord("Start of HCX Manager config backup");

            if (skipBackup) {
                log.info("Skipping of HCX Manager config backup, since lcm.hcx.backup.skip is true");
                return UPGRADE_STEP_SUCCESS;
            }
            // Looks for a backup job already running on the manager. A response with a non-empty
            // job id is reused, so a retried stage monitors the existing job instead of starting a
            // second one.
            HcxBackupResponse hcxBackupResponse = hcxUpgradeUtils.getConfigBackupRunningTask(hcxRestClient);
            if (hcxBackupResponse == null || Strings.isNullOrEmpty(hcxBackupResponse.getJobId())) {

                hcxBackupResponse = hcxUpgradeUtils.startConfigBackup(hcxRestClient);
                log.info("HCX Manager config backup call successful and response is: {}", hcxBackupResponse);
            } else {
                log.info("HCX Manager config backup running task found and response is: {}", hcxBackupResponse);
            }

            // Waits on the backup job by its job id under UpgradeActions.BACKUP, identifying the
            // manager by hcxManagerId, until the job ends or the backup timeout elapses.
            HcxTaskResponse hcxTaskResponse = hcxUpgradeUtils.monitorTask(hcxRestClient, upgradeId, UpgradeActions.BACKUP, hcxManagerId, hcxBackupResponse.getJobId(), monitorConfigBackupTaskTimeout);

            log.debug("HCX manager config backup response {}", hcxTaskResponse);
            if (HcxTaskResponse.TaskStatus.SUCCESS != hcxTaskResponse.getStatus()) {
                // A null task message is replaced with an empty string because List.of rejects
                // null elements, and the message becomes the status argument below.
                String errorMessage = hcxTaskResponse.getMessage() != null ? hcxTaskResponse.getMessage() : "";
                String msg = String.format("HCX Manager backup task for stage %s failed. Error Messages: %s", HCX_MANAGER_PERFORM_CONFIG_BACKUP.name(), errorMessage);
                logAndRecord(msg);
                return populateHcxManagerUpgradeStatusWithArgs(UPGRADE_FAILED_CONFIG_BACKUP, List.of(errorMessage), null);
            }

            return UPGRADE_STEP_SUCCESS;
        } catch (TimeoutException te) {
            return populateHcxManagerUpgradeStatusWithArgs(UPGRADE_FAILED_TIMEDOUT, List.of(HCX_MANAGER_PERFORM_CONFIG_BACKUP.name()), null);
        } catch (Exception e) {
            log.error("Exception occurred when trying to take config backup of HCX Manager. ", e);
            logAndRecordError("Could not take HCX Manager config backup");
            throw new LcmException(UPGRADE_FAILED_CONFIG_BACKUP);
        }
    }

    /**
     * Makes sure the versioned upgrade bundle is present on the manager. It uploads the bundle
     * only when the manager reports the version missing, then monitors the upload task.
     */
    @Override
    protected HcxManagerUpgradeStatus doBinaryUpload() {
        try {
            logAndRecord("Start of HCX Manager upgrade binary upload");

            if (skipBinaryUpload) {
                log.info("Skipping of HCX Manager upgrade binary upload, since lcm.hcx.manager.upgrade.binary.upload.skip is true");
                return UPGRADE_STEP_SUCCESS;
            }

            // Searches getPatchElements for the element whose file matches the versioned bundle
            // name and throws LcmException when none matches; the LcmException catch below
            // rethrows that unchanged.
            PatchElement patchElement = getHcxUpgradePatchElement(hcxManagerUpdateState.getPrimitiveSpec());
            // The helper turns the primitive spec and the bundle file name into a local path; an
            // empty result is treated as the bundle not being found.
            String upgradeBundleFile = primitiveHelper.getBundleFilePathAndName(hcxManagerUpdateState.getPrimitiveSpec(), String.format(HCX_UPGRADE_FILE_EXTENSION, patchElement.getVersion()));
            if (StringUtils.isEmpty(upgradeBundleFile)) {
                throw new LcmException(UPGRADE_BINARY_UPLOAD_FAILED, "HCX Manager upgrade bundle file not found");
            }

            // The local file is checked before any call to the manager. A missing file produces
            // UPGRADE_BUNDLE_DOES_NOT_EXIST with the path given as both the message and the
            // remediation argument.
            if (!isUpgradeBundleExists(upgradeBundleFile)) {
                return populateHcxManagerUpgradeStatusWithArgs(UPGRADE_BUNDLE_DOES_NOT_EXIST, List.of(upgradeBundleFile), List.of(upgradeBundleFile));
            }

            log.debug("HCX manager patch element - hcx resourceId: {} and resource Type: {} and filePath: {}",
                    hcxManagerUpdateState.getPrimitiveSpec().getResourceId(),
                    hcxManagerUpdateState.getPrimitiveSpec().getResourceType(),
                    upgradeBundleFile);

            // Asks the manager whether the bundle for this version is already present. A rerun
            // after a successful upload therefore skips both the upload and its monitoring.
            boolean isBundleAvailable = hcxUpgradeUtils.isUpgradeBundleAvailable(hcxRestClient, patchElement.getVersion(), upgradeId, hcxManagerName, monitorUpgradeBinaryUploadTaskTimeout);
            if (!isBundleAvailable) {
                log.info("Upgrade bundle not found in HCX Manager, starting to upload upgrade bundle");
                hcxUpgradeUtils.uploadUpgradeBundle(hcxRestClient, upgradeBundleFile, patchElement.getChecksum(), patchElement.getVersion());
                log.info("HCX Manager upgrade binary upload call successful");

                // Upload monitoring identifies the manager by hcxManagerName, not hcxManagerId,
                // and passes no job id, unlike the backup monitoring.
                HcxTaskResponse uploadResponse = hcxUpgradeUtils.monitorTask(hcxRestClient, upgradeId, UpgradeActions.UPLOAD, hcxManagerName, null, monitorUpgradeBinaryUploadTaskTimeout);

                log.debug("HCX manager upgrade binary upload response {}", uploadResponse);
                if (HcxTaskResponse.TaskStatus.SUCCESS != uploadResponse.getStatus()) {
                    String errorMessage = uploadResponse.getMessage() != null ? uploadResponse.getMessage() : "";
                    String msg = String.format("HCX Manager upload task for stage %s failed. Error Messages: %s", HCX_MANAGER_UPLOAD_BINARY.name(), errorMessage);
                    logAndRecord(msg);
                    // The remediation arguments go in a fixed order: the remediation text (empty
                    // if null), the LCM host address, the LCM log location, the manager name, and
                    // the manager log location.
                    return populateHcxManagerUpgradeStatusWithArgs(UPGRADE_BINARY_UPLOAD_FAILED_IN_HCX_MANAGER, List.of(errorMessage), List.of(uploadResponse.getRemediationActions() != null ? uploadResponse.getRemediationActions() : "", lcmHostAddress, lcmLogLocation, hcxManagerName, hcxManagerLogLocation));
                }
            } else {
                log.info("Upgrade bundle already uploaded to HCX Manager, skip of upload and monitoring upgrade bundle");
            }
            return UPGRADE_STEP_SUCCESS;
        } catch (HcxUpgradeException hcxUpgradeException) {
            log.error("Exception occurred when trying to upload upgrade binary to HCX Manager. and errorCode is: {} ", hcxUpgradeException.getErrorCode(), hcxUpgradeException);
            logAndRecordError("Could not upload upgrade binary to HCX Manager");
            if (hcxUpgradeException.getErrorCode().name().equals(HcxUpgradeStatusCode.CONFLICT_UPLOAD_OR_UPGRADE_IN_PROGRESS.name())) {
                return UPGRADE_BINARY_UPLOAD_OR_UPGRADE_FAILED_CONFLICT;
            }

            throw new LcmException(UPGRADE_BINARY_UPLOAD_FAILED, hcxUpgradeException.getMessage());
        } catch (TimeoutException te) {
            return populateHcxManagerUpgradeStatusWithArgs(UPGRADE_FAILED_TIMEDOUT, List.of(HCX_MANAGER_UPLOAD_BINARY.name()), null);
        } catch (LcmException lcmException) {
            throw lcmException;
        } catch (Exception e) {
            log.error("Exception occurred when trying to upload upgrade binary to HCX Manager. ", e);
            logAndRecordError("Could not upload upgrade binary to HCX Manager");
            throw new LcmException(UPGRADE_BINARY_UPLOAD_FAILED, e.getMessage());
        }
    }

    /**
     * Starts the upgrade to the patch element's version, or reattaches to one already running,
     * then waits for it to finish. It then confirms that the version the manager now reports
     * matches the target exactly.
     */
    @Override
    protected HcxManagerUpgradeStatus doPerformUpgrade() {
        try {
            logAndRecord("Start of HCX Manager upgrade");
            // Uses the spec's single getPatchElement, whereas doBinaryUpload searches
            // getPatchElements for the file-matching element.
            PatchElement patchElement = hcxManagerUpdateState.getPrimitiveSpec().getPatchElement();

            log.debug("HCX manager patch element - hcx resourceId: {} and resource Type: {}",
                    hcxManagerUpdateState.getPrimitiveSpec().getResourceId(),
                    hcxManagerUpdateState.getPrimitiveSpec().getResourceType());

            // When the manager reports the target version as already in progress or complete, the
            // start call is skipped, so a retried stage only resumes monitoring.
            boolean isUpgradeInProgress = hcxUpgradeUtils.isUpgradeInProgress(hcxRestClient, patchElement.getVersion());
            if (!isUpgradeInProgress) {
                // start of upgrade
                String upgradeCallResponse = hcxUpgradeUtils.startUpgradeProcess(hcxRestClient, patchElement.getVersion());
                log.info("HCX Manager upgrade call successful and response is: {}", upgradeCallResponse);
            } else {
                log.info("Skip of HCX Manager upgrade call, since upgrade is already in progress or complete state for the given target version: {}", patchElement.getVersion());
            }

            // Monitoring for upgrade finish
            HcxTaskResponse hcxTaskResponse = hcxUpgradeUtils.monitorTask(hcxRestClient, upgradeId, UpgradeActions.UPGRADE, hcxManagerId, null, monitorUpgradeTaskTimeout);

            log.debug("HCX manager upgrade response {}", hcxTaskResponse);
            if (!HcxTaskResponse.TaskStatus.SUCCESS.equals(hcxTaskResponse.getStatus())) {
                String errorMessage = hcxTaskResponse.getMessage() != null ? hcxTaskResponse.getMessage() : "";
                String msg = String.format("HCX Manager upgrade task for stage %s failed. Error Messages: %s", HCX_MANAGER_PERFORM_UPGRADE.name(), errorMessage);
                logAndRecord(msg);
                return populateHcxManagerUpgradeStatusWithArgs(UPGRADE_FAILED_IN_HCX_MANAGER, List.of(errorMessage), List.of(hcxTaskResponse.getRemediationActions() != null ? hcxTaskResponse.getRemediationActions() : "", lcmHostAddress, lcmLogLocation, hcxManagerName, hcxManagerLogLocation));
            }

            // Compares the desired and reported versions by exact string equality. For example, a
            // desired 4.9.0 and a reported 4.8.2 return
            // UPGRADE_FAILED_POST_CHECK_FOR_VERSION_CHECK with the arguments [4.9.0, 4.8.2].
            String hcxManagerVersion = hcxUpgradeUtils.getHcxManagerVersion(hcxManagerId);
            log.info("Fetch HCX Manager version from DSL: {} and desired version: {}", hcxManagerVersion, patchElement.getVersion());
            if (!patchElement.getVersion().equals(hcxManagerVersion)) {
                return populateHcxManagerUpgradeStatusWithArgs(UPGRADE_FAILED_POST_CHECK_FOR_VERSION_CHECK, List.of(patchElement.getVersion(), hcxManagerVersion), null);
            }
            log.info("HCX Manager perform upgrade stage successful");
            return UPGRADE_STEP_SUCCESS;
        } catch (HcxUpgradeException hcxUpgradeException) {
            log.error("Exception occurred when trying to upgrade HCX Manager. ", hcxUpgradeException);
            logAndRecordError("Could not upgrade HCX Manager");
            // Same conflict handling as in doBinaryUpload, but here the enum values are compared
            // directly.
            if (hcxUpgradeException.getErrorCode() == HcxUpgradeStatusCode.CONFLICT_UPLOAD_OR_UPGRADE_IN_PROGRESS) {
                return UPGRADE_BINARY_UPLOAD_OR_UPGRADE_FAILED_CONFLICT;
            }
            throw new LcmException(UPGRADE_FAILED_WITH_EXCEPTION, hcxUpgradeException.getMessage());
        } catch (TimeoutException te) {
            return populateHcxManagerUpgradeStatusWithArgs(UPGRADE_FAILED_TIMEDOUT, List.of(HCX_MANAGER_PERFORM_UPGRADE.name()), null);
        } catch (Exception e) {
            log.error("Exception occurred when trying to upgrade of HCX Manager. ", e);
            logAndRecordError("Could not upgrade HCX Manager");
            // An LcmException keeps its original error code, but its message is rewrapped with the
            // "Could not upgrade HCX Manager" prefix; any other exception maps to
            // UPGRADE_FAILED_WITH_EXCEPTION.
            if (e instanceof LcmException exception) {
                throw new LcmException(exception.getErrorCode(), String.format("Could not upgrade HCX Manager and reason: %s", e.getMessage()));
            } else {
                throw new LcmException(UPGRADE_FAILED_WITH_EXCEPTION, String.format("Could not upgrade HCX Manager and reason: %s", e.getMessage()));
            }
        }
    }

    /**
     * Runs the post-flight precheck. On success it reports UPGRADE_SUCCEEDED rather than
     * UPGRADE_STEP_SUCCESS, both when the check passes and when it is skipped. The update state is
     * validated only indirectly, inside getPrecheckResourceInputSpec.
     */
    @Override
    protected HcxManagerUpgradeStatus doPostCheck() {
        try {
            logAndRecord("Start of HCX Manager post-flight pre-checks");

            if (skipPostFlightChecks) {
                log.info("Skipping of HCX Manager post-flight checks, since  lcm.hcx.manager.precheck.postflight.skip is true");
                return UPGRADE_SUCCEEDED;
            }

            ResourceResult resourceResult = runPrecheckAPI(PrecheckPerspective.UPGRADE_REALIZE_POST_FLIGHT);

            // As in doPrecheck, only a FAILED resource result turns into
            // UPGRADE_FAILED_POST_CHECK; a WARNING result still yields UPGRADE_SUCCEEDED.
            boolean isPreCheckErrorsFound = parseAndAddNotificationsForPrecheckResults(resourceResult);
            return isPreCheckErrorsFound ? UPGRADE_FAILED_POST_CHECK : UPGRADE_SUCCEEDED;

        } catch (LcmException lcmException) {
            throw lcmException;
        } catch (TimeoutException te) {
            return populateHcxManagerUpgradeStatusWithArgs(UPGRADE_FAILED_TIMEDOUT, List.of(HCX_MANAGER_POSTCHECK.name()), null);
        } catch (Exception e) {
            logAndRecordError("Pre-check post-flight run failed for HCX Manager.");
            log.error("Pre-check post-flight run failed for HCX Manager.", e);
            throw new LcmException(UPGRADE_FAILED_POST_CHECK);
        }
    }

    /**
     * Checks its inputs with Spring Assert, which throws IllegalArgumentException. hcxManagerId
     * and upgradeId are assigned before they are checked, so a failed assertion can leave them set
     * on the instance. The name and the log locations are stored without any check.
     */
    @Override
    protected void prepare(AbstractPrimitiveStateSaver stateSaver, HcxManagerUpdateState hcxManagerUpdateState,
                           String hcxManagerName, String hcxManagerLogLocation, String lcmHostAddress, String lcmLogLocation) {
        Assert.notNull(stateSaver, "stateSaver is null");
        Assert.notNull(hcxManagerUpdateState, "hcxManagerUpdateState is null");

        PrimitiveSpec primitiveSpec = hcxManagerUpdateState.getPrimitiveSpec();
        Assert.notNull(primitiveSpec, "primitiveSpec is null");

        this.hcxManagerId = primitiveSpec.getResourceId();
        Assert.hasText(this.hcxManagerId, "hcxManagerId is empty");

        this.upgradeId = primitiveSpec.getUpgradeId();
        Assert.hasText(this.upgradeId, "upgradeId is empty");
        this.hcxManagerUpdateState = hcxManagerUpdateState;
        this.hcxManagerName = hcxManagerName;
        this.hcxManagerLogLocation = hcxManagerLogLocation;
        this.lcmHostAddress = lcmHostAddress;
        this.lcmLogLocation = lcmLogLocation;

        //Creating a HCX client.
        this.hcxRestClient = hcxRestClientFactory.getHcxRestClient(getHcxRemoteEndpoint(hcxManagerId), new HcxClientErrorHandler());
    }

    /**
     * Requires a successful prepare, since it calls close on the client that prepare created.
     */
    @Override
    public void tearDown() {
        this.hcxRestClient.close();
    }

    /**
     * Tags each message with the upgradeId and hcxManagerId that prepare stored.
     */
    private void logAndRecord(String msg) {
        hcxUpgradeUtils.logAndRecord(upgradeId, hcxManagerId, msg);
    }

    private void logAndRecordError(String msg) {
        hcxUpgradeUtils.logAndRecordError(upgradeId, hcxManagerId, msg);
    }

    /**
     * Builds the endpoint from the manager's FQDN and the stored credential's user name and
     * password. The debug log records only whether a credential was found, never its contents.
     */
    public RemoteEndpoint getHcxRemoteEndpoint(String hcxManagerId) {
        log.debug("Getting Remote endpoint for hcx Id {}", hcxManagerId);
        HcxManager hcxManager = inventoryClient.getHcxManagerById(hcxManagerId);
        Credential hcxCredential = inventoryClient.getHcxManagerCredential(hcxManagerId);
        log.debug("Hcx Details/credentials for HCX Id {} , hcxManager: {} and credentials found: {} ", hcxManagerId, hcxManager, hcxCredential != null);

        // If either the manager or the credential is missing, the method fails with
        // UPGRADE_FAILED_WITH_EXCEPTION rather than returning a partial endpoint.
        if (hcxManager != null && hcxCredential != null) {
            return new RemoteEndpoint(hcxManager.getFqdn(), hcxCredential.getUserName(), hcxCredential.getPassword());
        } else {
            log.error("Hcx Details/credentials not found for HCX Id {}", hcxManagerId);
            throw new LcmException(UPGRADE_FAILED_WITH_EXCEPTION, "Failed to fetch HCX Manager credentials.");
        }
    }

    /**
     * Guards the stages that read hcxManagerUpdateState. Failing fast with
     * UPGRADE_FAILED_WITH_EXCEPTION here means a missing state never reaches the later
     * getPrimitiveSpec calls.
     */
    private void validateHcxManagerUpdateState() {
        if (hcxManagerUpdateState == null) {
            log.error("HcxManagerUpdateInfo is null. HCX Manager primitive will not have knowledge of type of upgrade for the upgradeId: {}", upgradeId);
            throw new LcmException(UPGRADE_FAILED_WITH_EXCEPTION, "Unable to find the HCX Manager upgrade state");
        }
    }

    /**
     * Checks each element against the bundle name built from that element's own version, and the
     * first match in list order wins. An element with file
     * a/appliance-upgrade-bundle-4.8.0-signed.tar.gz and version 4.8.0 matches, but the same file
     * with version 4.9.0 does not. An empty list throws immediately.
     */
    private PatchElement getHcxUpgradePatchElement(PrimitiveSpec primitiveSpec) throws LcmException {
        for (PatchElement patchElement : primitiveSpec.getPatchElements()) {
            // match the patch element whose file name ends with the versioned upgrade bundle name
            if (patchElement.getFile().endsWith(String.format(HCX_UPGRADE_FILE_EXTENSION, patchElement.getVersion()))) {
                return patchElement;
            }
        }
        throw new LcmException(UPGRADE_FAILED_WITH_EXCEPTION, "HCX Manager patch element not found for upgrade file");
    }

    /**
     * Submits a precheck for the single HCX resource, waits for it to finish, and returns the
     * first resource result. The first result is the only one needed, because
     * getPrecheckResourceInputSpec submits exactly one resource.
     */
    private ResourceResult runPrecheckAPI(PrecheckPerspective precheckPerspective)
            throws HcxPrecheckFailureException, TimeoutException {
        // The input spec is built for the given perspective, so the same method serves both
        // UPGRADE_REALIZE_PRE_FLIGHT and UPGRADE_REALIZE_POST_FLIGHT.
        PrecheckTask precheckTask = hcxUpgradeUtils.startPrecheck(getPrecheckResourceInputSpec(precheckPerspective));

        log.debug("HCX Manager upgrade pre-check call successful for perspective: {} and response is: {}", precheckPerspective, precheckTask);

        // A submission status other than SUCCEEDED stops here, before any monitoring, with
        // UPGRADE_FAILED_PRE_CHECK.
        if (!PrecheckTask.TaskSubmissionStatus.SUCCEEDED.equals(precheckTask.getTaskSubmissionStatus())) {
            throw new LcmException(UPGRADE_FAILED_PRE_CHECK, String.format("HCX Manager upgrade pre-check perspective: %s run failed for HCX Manager. And the task submission response %s", precheckPerspective, precheckTask.getTaskSubmissionStatus()));
        }

        // Blocks until the task ends or monitorPrecheckTaskTimeout elapses; a timeout reaches the
        // caller as TimeoutException.
        PrecheckResult precheckResult = hcxUpgradeUtils.monitorPrecheckTask(precheckTask, upgradeId, hcxManagerId, monitorPrecheckTaskTimeout);

        log.debug("HCX manager upgrade pre-check perspective: {} response {}", precheckPerspective, precheckResult);
        // A task that did not finish SUCCESSFUL is thrown as an error rather than parsed, so
        // validation results are examined only for completed runs.
        if (!TaskStatus.SUCCESSFUL.equals(precheckResult.getStatus())) {
            throw new LcmException(UPGRADE_FAILED_PRE_CHECK,
                    String.format("HCX Manager upgrade pre-check perspective: %s run failed for HCX Manager. And task status is %s", precheckPerspective, precheckResult.getStatus()));
        }

        // The first resource result must exist and hold at least one validation result. An empty
        // result is treated as a failed run, never as a pass.
        if (CollectionUtils.isEmpty(precheckResult.getResourceResults()) || CollectionUtils.isEmpty(precheckResult.getResourceResults().get(0).getValidationResults())) {
            throw new LcmException(UPGRADE_FAILED_PRE_CHECK,
                    "HCX Manager pre-flight pre-check run failed for HCX Manager. And resource result or validation result is empty");
        }
        return precheckResult.getResourceResults().get(0);
    }

    /**
     * Returns true only when the resource status is FAILED. For FAILED or WARNING results it walks
     * the FAILED and WARNING validations. ERROR notifications are logged and recorded on the
     * primitive spec, WARNING notifications are only logged, and null ones are skipped. For
     * example, a WARNING result carrying an ERROR notification records that notification but still
     * returns false.
     */
    private boolean parseAndAddNotificationsForPrecheckResults(ResourceResult resourceResult) {
        if (FAILED == resourceResult.getStatus() || ResourceResult.ResourceResultStatus.WARNING == resourceResult.getStatus()) {
            Optional.ofNullable(resourceResult.getValidationResults()).ifPresent(validationResults -> validationResults.forEach(validationResult -> {
                if (ValidationStatus.FAILED.equals(validationResult.getValidationStatus()) || ValidationStatus.WARNING.equals(validationResult.getValidationStatus())) {
                    Optional.ofNullable(validationResult.getNotificationSummary().getAllNotifications()).ifPresent(notifications -> notifications.forEach(notification -> {
                        if (notification == null) {
                            log.warn("Empty pre-check response notification found and ignoring.");
                        } else if (Notification.Severity.ERROR == notification.getSeverity()) {
                            log.error("HCX Manager pre-check preflight error found and error message is: {}", notification.getMessage().getDefaultMessage());
                            // Records the notification against the primitive spec so the error can
                            // be surfaced beyond the log.
                            hcxUpgradeUtils.setUpgradeNotification(hcxManagerUpdateState.getPrimitiveSpec(), notification);
                        } else if (Notification.Severity.WARNING == notification.getSeverity()) {
                            log.error("HCX Manager pre-check preflight warning found and warn message is: {}", notification.getMessage().getDefaultMessage());
                        }
                    }));
                }
            }));
            log.info("HCX Manager upgrade pre-check run resource result found as : {}", resourceResult.getStatus());
            return FAILED == resourceResult.getStatus();
        } else {
            log.info("HCX Manager upgrade pre-check preflight run is successful and no exceptions found.");
            return false;
        }
    }

    /**
     * Looks up the manager and its domain in the inventory, then describes the one HCX resource
     * with the target version and upgradeId for the precheck service.
     */
    private PrecheckResourceInputSpec getPrecheckResourceInputSpec(PrecheckPerspective perspective) {
        HcxManager hcxManager = inventoryClient.getHcxManagerById(hcxManagerId);
        Domain domain = inventoryClient.getDomain(hcxManager.getDomainId());

        // Runs after the inventory lookups but before any read of hcxManagerUpdateState in the
        // builder below.
        validateHcxManagerUpdateState();

        List<ResourceInfo> resourceInfos = new ArrayList<>();
        resourceInfos.add(ResourceInfo.builder()
                .resourceType(ResourceType.HCX.toString())
                .resourceName(hcxManagerName)
                .resourceId(hcxManagerId)
                .domain(DomainInfo.builder()
                        .domainId(domain.getDomainId())
                        .domainName(domain.getDomainName())
                        .domainType(domain.getDomainType().name())
                        .build())
                .upgradeData(UpgradeData.builder()
                        .upgradeComponent(ResourceType.HCX.toString())
                        .upgradeVersion(hcxManagerUpdateState.getPrimitiveSpec().getPatchElement().getVersion())
                        .upgradeId(this.upgradeId)
                        .build())
                .build());
        return PrecheckResourceInputSpec.builder()
                .perspective(perspective)
                .resources(resourceInfos)
                .build();
    }

    /**
     * Checks only that the path exists on the local file system; readability and file type are not
     * checked. It is protected, so a subclass can override it.
     */
    protected boolean isUpgradeBundleExists(String upgradeBundleFile) {
        File uploadFile = new File(upgradeBundleFile);
        return uploadFile.exists();
    }
}

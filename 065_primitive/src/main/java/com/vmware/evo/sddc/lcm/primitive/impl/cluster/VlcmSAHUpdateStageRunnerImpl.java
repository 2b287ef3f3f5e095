/*
 * Upgrades one standalone ESX host by importing a JSON draft for it, committing that draft as the
 * host's desired state and then remediating the host. prepare reads the host and upgrade IDs from
 * the update state, finds the matching host spec in the stored upgrade and calls init, which
 * connects to vCenter and resolves the host's managed object id; the stage methods rely on the
 * fields these two fill. The stage methods run prechecks, upload the personality zip under one
 * semaphore shared by all instances, create the draft, set desired state, remediate and recheck
 * health, each returning a VlcmUpgradeStatus or throwing LcmException. The remediation task id is
 * persisted through the state saver so that a rerun with the saved state monitors the existing
 * task instead of starting a second apply. Every progress and error message is logged and also
 * saved as an activity of the upgrade.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.cluster;

import static com.vmware.evo.sddc.lcm.model.error.VlcmErrorCode.VLCM_CONNECTION_TO_VC_FAILED;
import static com.vmware.evo.sddc.lcm.model.error.VlcmErrorCode.VLCM_DRAFT_CREATION_FAILED;
import static com.vmware.evo.sddc.lcm.model.error.VlcmErrorCode.VLCM_INVALID_DRAFT;
import static com.vmware.evo.sddc.lcm.model.error.VlcmErrorCode.VLCM_NOT_ENABLED_ON_STANDALONE_HOST;
import static com.vmware.evo.sddc.lcm.model.error.VlcmErrorCode.VLCM_NO_DRAFT_FOUND;
import static com.vmware.evo.sddc.lcm.model.error.VlcmErrorCode.VLCM_PERSONALITY_SPEC_ERROR;
import static com.vmware.evo.sddc.lcm.model.error.VlcmErrorCode.VLCM_REMEDIATE_FAILED;
import static com.vmware.evo.sddc.lcm.model.error.VlcmErrorCode.VLCM_REMEDIATE_TIMED_OUT;
import static com.vmware.evo.sddc.lcm.model.error.VlcmErrorCode.VLCM_SETTING_DESIRED_STATE_FAILED;
import static com.vmware.evo.sddc.lcm.model.error.VlcmErrorCode.VLCM_UPGRADE_FAILED_DURING_POSTCHECKS;
import static com.vmware.evo.sddc.lcm.primitive.model.cluster.VlcmUpgradeStatus.FAILED_TO_UPLOAD_FILES;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.cis.task.Info;
import com.vmware.cis.task.Status;
import com.vmware.esx.settings.hosts.software.DraftsTypes.Summary;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeActivityClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.VlcmErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.EsxClusterUpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.EsxStandaloneHostUpgradeOptions;
import com.vmware.evo.sddc.lcm.model.upgrade.esx.PersonalitySpec;
import com.vmware.evo.sddc.lcm.primitive.common.AbstractPrimitiveStateSaver;
import com.vmware.evo.sddc.lcm.primitive.common.VlcmUpdateState;
import com.vmware.evo.sddc.lcm.primitive.model.cluster.VlcmUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.cluster.VlcmUpgradeStatus;
import com.vmware.vapi.std.errors.Error;
import com.vmware.vcf.vapi.vsphere.PersonalityImageManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collection;
import java.util.Collections;
import java.util.Map.Entry;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

/**
 * Performs upgrade of standalone ESX Hosts using PersonalityImageManager API, using the draft method.
 * A draft is created for the standalone host, set as the desired state of the host and then applied
 * to the host by remediation.
 */
@Component("StandaloneHostUpdateStageRunnerImpl")
@Slf4j
@Profile({"vlcmprimitive", "vlcmitestprimitive"})
@Scope("prototype")
@SuppressWarnings({"PMD.TooManyMethods", "PMD.AvoidCatchingGenericException"})
public class VlcmSAHUpdateStageRunnerImpl extends VlcmUpdateStageRunner {

    // Static, so with prototype scope it is still one permit for every instance in the class
    // loader: only one personality upload runs at a time, and the others queue in acquire().
    private static final Semaphore bundleUploadLock = new Semaphore(1);

    private static final String ZIP_FILE_EXTENSION = ".zip";
    private static final String JSON_FILE_EXTENSION = ".json";
    private String upgradeId;
    // Package-private and only fetched in init when still null, so a value set beforehand is kept
    // and no endpoint lookup is done.
    RemoteEndpoint vcEndpoint;
    PersonalityImageManager imageManager;
    String personalityId;
    private String vcenterId;
    private String hostId;
    private String hostName;

    // Set by createBaseImageDraft; if it is still null when desired state is set,
    // doSetDesiredState reads the draft id back from the host instead.
    private String draftId;
    private String hostMoid;
    private PersonalitySpec personalitySpec;
    // Holds the primitive spec and the remediation task id; it is written back through stateSaver
    // whenever the task id changes.
    private VlcmUpdateState vlcmSAHUpdateState;

    // Minutes allowed for the remediation task before monitoring gives up, default 120, converted
    // to seconds when monitoring (120 minutes gives 7200 seconds).
    @Value("${lcm.vlcm.minutes.per.host:120}")
    int sahRemediationTimeoutMinutes;

    private EsxStandaloneHostUpgradeOptions sahUpgradeOptions;

    protected boolean cancelUpgrade;

    private final InventoryClient inventoryClient;
    private final VlcmUtils vlcmUtils;
    private final VlcmPrimitiveStatus vlcmPrimitiveStatus;
    private final UpgradeClient upgradeClient;
    private final UpgradeActivityClient activityClient;
    // Supplied by prepare, not injected; the remediation task id helpers need prepare to have run
    // first.
    private AbstractPrimitiveStateSaver stateSaver;


    @Autowired
    VlcmSAHUpdateStageRunnerImpl(InventoryClient inventoryClient,
                                 VlcmUtils vlcmUtils,
                                 VlcmPrimitiveStatus vlcmPrimitiveStatus,
                                 UpgradeClient upgradeClient,
                                 UpgradeActivityClient activityClient) {
        this.inventoryClient = inventoryClient;
        this.vlcmUtils = vlcmUtils;
        this.vlcmPrimitiveStatus = vlcmPrimitiveStatus;
        this.upgradeClient = upgradeClient;
        this.activityClient = activityClient;
    }


    // Runs in two phases so a failure can be reported with a precise code: resolving vCenter and
    // the image manager maps any exception to VLCM_CONNECTION_TO_VC_FAILED, and resolving the
    // host's name and managed object id maps any exception to VLCM_GENERIC_ERROR.
    private void init() {
        log.info("============ Initializing ============");
        try {
            // The failed Assert checks below throw IllegalArgumentException, which the catch turns
            // into the same connection error; if this lookup fails, the recorded message shows a
            // null vCenter id.
            vcenterId = inventoryClient.getVcenterIdForHost(hostId);
            Assert.hasText(vcenterId, "vCenterId can't be empty, vCenterId = " + vcenterId);
            if (vcEndpoint == null) {
                vcEndpoint = vlcmUtils.getVcEndpoint(vcenterId);
            }
            this.imageManager = vlcmUtils.getPersonalityImageManager(vcEndpoint);
            Assert.notNull(imageManager, "imageManager is null");
        } catch (Exception e) {
            logAndRecordError(String.format("Connecting to vCenter %s failed, check credentials", vcenterId));
            throw new LcmException(VLCM_CONNECTION_TO_VC_FAILED);
        }

        try {
            log.info("hostId = {}", hostId);
            EsxHost host = inventoryClient.getEsxHost(hostId);
            Assert.notNull(host, "EsxHost is null");
            hostName = host.getHostName();

            // The host is looked up in vCenter by host name, and the managed object id found here
            // is the key that every image manager call below uses.
            ManagedObjectReference hostMor = vlcmUtils.getHostMor(hostName, vcEndpoint);
            hostMoid = hostMor.getValue();
            log.debug("hostMorValue = {}", hostMoid);
            log.info("Initialization of the vLCM upgrade successful for {}({})", hostName, hostMoid);
        } catch (Exception e) {
            logAndRecordError("Initialization of the vLCM upgrade failed for " + hostName + ". " + e.getMessage());
            throw new LcmException(VlcmErrorCode.VLCM_GENERIC_ERROR);
        }

    }

    // Entry point that must run before any stage method. Missing state, IDs, matching spec or
    // personality id fail through Assert with IllegalArgumentException; only a missing personality
    // spec raises LcmException before init runs.
    @Override
    protected void prepare(AbstractPrimitiveStateSaver stateSaver, VlcmUpdateState updateState) {
        Assert.notNull(stateSaver, "stateSaver is null");
        this.stateSaver = stateSaver;
        Assert.notNull(updateState, "updateState is null");
        vlcmSAHUpdateState = updateState;

        PrimitiveSpec primitiveSpec = updateState.getPrimitiveSpec();
        Assert.notNull(primitiveSpec, "primitiveSpec is null");
        hostId = primitiveSpec.getResourceId();
        Assert.hasText(hostId, "hostId is empty");
        upgradeId = primitiveSpec.getUpgradeId();
        Assert.hasText(upgradeId, "upgradeId is empty");

        // Guards against being handed a cluster or other resource type; this runner only supports
        // ESX_STANDALONEHOST.
        BundleSoftwareType softwareType = BundleSoftwareType.value(primitiveSpec.getResourceType());
        Assert.isTrue(BundleSoftwareType.ESX_STANDALONEHOST.equals(softwareType),
                "Resource type must be ESX_STANDALONEHOST. It is " + primitiveSpec.getResourceType());

        Collection<EsxClusterUpgradeSpec> esxClusterUpgradeSpecs =
            upgradeClient.getUpgrade(upgradeId).getEsxClusterUpgradeSpecs();

        // Specs with no host id are skipped and the first spec whose host id matches is used; with
        // no match the Assert below fails.
        final EsxClusterUpgradeSpec esxClusterUpgradeSpec = esxClusterUpgradeSpecs.stream()
                .filter(spec -> spec.getHostId() != null && spec.getHostId().equals(hostId))
                .findFirst().orElse(null);

        Assert.notNull(esxClusterUpgradeSpec, "esxClusterUpgradeSpec is null");

        sahUpgradeOptions = esxClusterUpgradeSpec.getEsxStandaloneHostUpgradeOptions();

        personalitySpec = esxClusterUpgradeSpec.getPersonalitySpec();
        if (personalitySpec == null) {
            logAndRecordError("Error in getting personality spec. Personality Spec is null.");
            throw new LcmException(VLCM_PERSONALITY_SPEC_ERROR);
        }
        Assert.notNull(personalitySpec.getPersonalityId(), "Personality ID is null");

        personalityId = personalitySpec.getPersonalityId();
        log.debug("personalityId = {}", personalityId);
        // init needs hostId from this method and uses the IDs above, so it must stay last.
        init();
    }

    // Only writes the host's VIB list at debug level so the pre-upgrade state is in the logs; it
    // changes nothing.
    @VisibleForTesting
    void logEsxVibs() {
        EsxHost esxHost = inventoryClient.getEsxHost(hostId);
        log.debug("List of all VIBs before running upgrade on {}({}): {}", esxHost.getHostName(), esxHost.getEsxHostId(),
                vlcmUtils.getVibs(esxHost.getEsxHostId()));
    }

    // Raises VLCM_NOT_ENABLED_ON_STANDALONE_HOST with the host's managed object id when
    // image-based management is off for the host, because the draft and apply calls need it.
    @VisibleForTesting
    void checkPreconditions() {
        //Check if vLCM is enabled on standalone host
        if (!imageManager.isVlcmEnabledOnHost(hostMoid)) {
            logAndRecordError("vLCM is not enabled on ESX host " + hostMoid);
            throw new LcmException(VLCM_NOT_ENABLED_ON_STANDALONE_HOST.withArgs(hostMoid));
        }
    }

    // Runs hostname validation, VIB logging, the vLCM-enabled check and a health check with
    // retries, in that order, so the cheaper checks fail first.
    @Override
    protected VlcmUpgradeStatus doPrecheck() {
        log.info("============ Running prechecks ============");
        try {
            vlcmUtils.checkHostnames(Collections.singletonList(hostName));
            logEsxVibs();
            checkPreconditions();
            vlcmUtils.checkHostHealthWithRetries(upgradeId, vcenterId, hostMoid);
            return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
        } catch (Exception e) {
            logAndRecordError("Prechecks failed with an exception:" + e);
            if (e instanceof LcmException) {
                throw (LcmException)e;
            }
            throw new LcmException(VlcmErrorCode.VLCM_PRECHECKS_FAILED);
        }
    }

    // Never throws: any upload failure is recorded and null is returned, and the caller maps null
    // to VLCM_VC_SERVER_ERROR. The vcEndpoint parameter hides the field of the same name.
    private Info uploadPersonalityBundle(String filePath, RemoteEndpoint vcEndpoint, String upgradeId,
                                                String hostName, String hostId) {
        try {
            log.debug("Uploading zip files");
            return vlcmUtils.uploadPersonalityBundleWithCancelSupport(filePath,
                    imageManager, vcEndpoint, upgradeId, hostName, BundleSoftwareType.ESX_STANDALONEHOST,
                    hostId);
        } catch (URISyntaxException e) {
            logAndRecordError(
                    String.format(
                            "Syntax error in the bundle uri %s while uploading the personality image bundle",
                            filePath));
        } catch (Exception e) {
            logAndRecordError(
                    String.format(
                            "Unknown error connecting to uri = %s. Exception: %s",
                            filePath, e));
        }
        return null;
    }

    // Uploads the personality zip to the vLCM depot unless its files are already there, which
    // makes the stage cheap to repeat. The whole check-and-upload runs while holding
    // bundleUploadLock, so two hosts sharing a personality cannot both see it missing and upload
    // it twice.
    @Override
    protected VlcmUpgradeStatus doUploadPersonalityBundle() {
        log.info("============ Uploading the personality image bundle ============");
        //URL of depot zip file, used in case of a failure for getting correct error codes
        String baseImageFilePath = "";
        boolean lockAcquired = false;
        try {
            log.debug("Acquiring upload lock.");
            // An InterruptedException here leaves lockAcquired false, so the finally block
            // releases nothing.
            bundleUploadLock.acquire();
            lockAcquired = true;
            log.debug("Acquired upload lock. Number of threads waiting for this lock: {}", bundleUploadLock.getQueueLength());

            if (vlcmUtils.isPersonalityFilesExistInVLCMDepot(imageManager, personalityId)) {
                String msg = "Personality update not needed as files already present in depot";
                logAndRecord(msg);
                return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
            }

            log.info("Personality files do not exist in depot. Starting upload");
            // The URL must end in .zip; a mismatch fails the Assert with IllegalArgumentException,
            // which no catch below handles.
            baseImageFilePath = vlcmUtils.getZipFileUrl(personalityId);
            Assert.isTrue(baseImageFilePath.endsWith(ZIP_FILE_EXTENSION),
                    "baseImageFilePath does not end with zip extension");
            log.debug("Uploading personality file: {}", baseImageFilePath);

            Info info = uploadPersonalityBundle(baseImageFilePath, vcEndpoint, upgradeId, hostName, hostId);
            if (info == null) {
                log.debug("Failed to upload personality for personality ID: {}", personalityId);
                return VlcmUpgradeStatus.VLCM_VC_SERVER_ERROR;
            }

            // A task that finished is still translated into a status, so a non-successful upload
            // is returned as that status rather than thrown.
            VlcmUpgradeStatus status = vlcmPrimitiveStatus.translateStatusForStandaloneHost(
                    vlcmSAHUpdateState.getPrimitiveSpec(), VlcmUpgradeStage.UPLOAD_PERSONALITY_BUNDLE, info);
            log.debug("Status of uploading personality: {}", status);
            if (status != VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS) {
                return status;
            }

            String successMsg = "Uploading depot zip file succeeded";
            logAndRecord(successMsg);
            return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
        } catch (URISyntaxException e) {
            log.error("URISyntaxException while uploading personality bundle", e);
            logAndRecordError("Failed to get zip file URL due to URI syntax error: " + e.getMessage());
            return setVlcmHostUpgradeStatus(FAILED_TO_UPLOAD_FILES, baseImageFilePath);
        } catch (InterruptedException e) {
            logAndRecordError("Thread interrupted while uploading personality");
            return setVlcmHostUpgradeStatus(FAILED_TO_UPLOAD_FILES, baseImageFilePath);
        } finally {
            log.debug("Releasing upload lock. Number of threads waiting for this lock: {}", bundleUploadLock.getQueueLength());
            // Always released here, including after the early return for files already in the
            // depot and after a failed upload, so the next host's upload is never blocked. If
            // acquire() is interrupted before the permit is taken, nothing is released.
            if (lockAcquired) {
                bundleUploadLock.release();
                log.debug("Released upload lock");
            }
        }
    }

    // Imports the personality's JSON draft onto the host and stores its id in draftId. The URL
    // must be non-empty and end in .json.
    private void createBaseImageDraft() throws Exception {
        String uri = "";
        try {
            uri = vlcmUtils.getDraftJsonUrl(personalityId);
            Assert.hasText(uri, "uri is empty/null");
            Assert.isTrue(uri.endsWith(JSON_FILE_EXTENSION),
                    "The supplied draft json url = " + uri + " must have a .json extension");
            logAndRecord("Uploading draft at " + uri);
            Assert.hasText(hostMoid, "hostMoid is empty");
            logAndRecord("Importing json draft from " + uri);
            Assert.notNull(imageManager, "personalityManager is null");
            // Returns the new draft's id, and a null id is treated as failure.
            draftId = imageManager.importJsonDraftToHost(hostMoid, new URI(uri));
            // The plain Exception thrown here is caught by the generic catch below and becomes
            // VLCM_INVALID_DRAFT with the URL.
            if (draftId == null) {
                logAndRecordError("Failed to create a VLCM draft.");
                throw new Exception("Failed to create a VLCM draft.");
            }
        } catch (URISyntaxException e) {
            logAndRecordError("Invalid syntax in the URI = " + uri);
            throw new Exception(e);
        } catch (Exception e) {
            logAndRecordError("Create and validate draft failed " + e.getLocalizedMessage());
            throw new LcmException(VLCM_INVALID_DRAFT.withArgs(uri));
        }
    }

    // Every failure from createBaseImageDraft, including VLCM_INVALID_DRAFT, leaves as
    // VLCM_DRAFT_CREATION_FAILED; on success draftId is set for doSetDesiredState.
    @Override
    protected VlcmUpgradeStatus doCreateDraft() {
        try {
            log.info("============ Creating draft ============");
            logAndRecord("Creating a VLCM draft for standalone host");
            createBaseImageDraft();
            return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
        } catch (Exception e) {
            logAndRecordError("Creating VLCM draft failed: " + e.getLocalizedMessage());
            throw new LcmException(VLCM_DRAFT_CREATION_FAILED);
        }
    }

    // Only SET_DESIRED_STATE has a dedicated failure status; every other stage reports
    // VLCM_VC_SERVER_ERROR.
    private VlcmUpgradeStatus getFailedUpgradeStatusForStage(VlcmUpgradeStage stage) {
        if (stage == VlcmUpgradeStage.SET_DESIRED_STATE) {
            return VlcmUpgradeStatus.VLCM_UPGRADE_FAILED_TO_SET_DESIRED_STATE;
        }
        return VlcmUpgradeStatus.VLCM_VC_SERVER_ERROR;
    }


    // Maps a finished vLCM task to a status: null info gives VLCM_UPGRADE_FAILED, SUCCEEDED gives
    // success, and a failed task gives the stage's failure status. For example a failed commit in
    // SET_DESIRED_STATE gives VLCM_UPGRADE_FAILED_TO_SET_DESIRED_STATE.
    @VisibleForTesting
    VlcmUpgradeStatus getUpgradeElementStatusFromVlcmTask(Info taskInfo, VlcmUpgradeStage stage) {
        if (taskInfo == null) {
            return VlcmUpgradeStatus.VLCM_UPGRADE_FAILED;
        }
        if (taskInfo.getStatus() == Status.SUCCEEDED) {
            return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
        }
        // A failed task whose info carries no vAPI error still fails, but with no error details
        // attached.
        Error error = vlcmUtils.getVapiErrorFromTaskInfo(taskInfo);
        if (error == null) {
            return getFailedUpgradeStatusForStage(stage);
        }
        // A cancel is reported as UPGRADE_CANCELED rather than as a failure.
        if (error.getErrorType() == Error.Type.CANCELED) {
            String msg = "vLCM task for stage " + stage.name() + " cancelled successfully.";
            logAndRecord(msg);
            return VlcmUpgradeStatus.UPGRADE_CANCELED;
        }
        String msg = String.format("vLCM task for stage %s failed. Error Type: %s, Error Messages: %s, Error: %s ,",
                stage.name(), error.getErrorType(), error.getMessages(), error);
        logAndRecord(msg);
        // The vAPI error's details are added to the stage's failure status so the caller can tell
        // what the server rejected.
        return vlcmPrimitiveStatus.addErrorDetailsToStatus(getFailedUpgradeStatusForStage(stage), error);

    }

    // Commits the draft as the host's desired state and waits for the commit task, bounded by the
    // image manager's commit-draft timeout. Every exception in the block, including the no-draft
    // LcmException, leaves as VLCM_SETTING_DESIRED_STATE_FAILED.
    @Override
    protected VlcmUpgradeStatus doSetDesiredState() {
        log.info("============ Setting the desired state ============");
        try {
            // Allows this stage to run in an instance that did not create the draft itself, taking
            // the draft the host reports instead.
            if (draftId == null) {
                log.debug("draftId not set. Retrieving draftId from standalone host");
                Entry<String, Summary> draftEntry = imageManager.getDraftForHost(hostMoid);
                if (draftEntry == null) {
                    logAndRecordError("No draft found to set the desired state");
                    throw new LcmException(VLCM_NO_DRAFT_FOUND);
                }
                draftId = draftEntry.getKey();
            }

            String personalityDisplayName = vlcmUtils.getPersonalityDisplayName(personalitySpec);
            // The display name is set on the draft before the commit so the committed image
            // carries it.
            imageManager.setHostImageDisplayName(hostMoid, draftId, personalityDisplayName);
            log.debug("Personality display name {} is set for personalityId {}", personalityDisplayName,
                    personalitySpec.getPersonalityId());

            String commitMessage = personalityId;
            // The personality id is the commit message, and owner name and data come from
            // vlcmUtils and the personality spec.
            String taskId = imageManager.startSetDesiredStateOnHostsTask(
                    hostMoid,
                    draftId,
                    commitMessage,
                    vlcmUtils.getPersonalityOwnerName(),
                    vlcmUtils.getPersonalityOwnerData(personalitySpec)
            );
            Info info = vlcmUtils.monitorTask(
                    vcEndpoint,
                    VlcmUpgradeStage.SET_DESIRED_STATE,
                    upgradeId, hostName,
                    BundleSoftwareType.ESX_STANDALONEHOST,
                    hostId,
                    taskId,
                    PersonalityImageManager.getCOMMIT_DRAFT_TASK_TIMEOUT_SEC());
            return getUpgradeElementStatusFromVlcmTask(info, VlcmUpgradeStage.SET_DESIRED_STATE);

        } catch (Exception e) {
            logAndRecordError("Setting desired state failed with " + e.getLocalizedMessage());
            throw new LcmException(VLCM_SETTING_DESIRED_STATE_FAILED);
        }
    }

    // Persists the task id at once so that a later run with this state can find and monitor the
    // running task.
    private void saveRemediationTaskId(String taskId) {
        vlcmSAHUpdateState.setRemediationTaskId(taskId);
        stateSaver.saveState(vlcmSAHUpdateState);
    }

    // Returns null instead of throwing when the apply call or the state save fails; doRemediate
    // turns null into FAILED_REMEDIATION_YIELD_TASKID_EXCEPTION.
    private String startRemediationTask() {
        try {
            String taskId = imageManager.applyImageOnHost(hostMoid);
            saveRemediationTaskId(taskId);
            return taskId;
        } catch (Exception e) {
            logAndRecordError("Remediation failed to yield a taskId with exception " + e);
        }
        return null;
    }

    // Clears the saved task id so the next remediation starts a new apply instead of monitoring a
    // finished task.
    private void cleanupTaskId() {
        vlcmSAHUpdateState.setRemediationTaskId(null);
        stateSaver.saveState(vlcmSAHUpdateState);
    }

    // Waits for the remediation task up to sahRemediationTimeoutMinutes and translates the task
    // info into a status. A timeout throws VLCM_REMEDIATE_TIMED_OUT, and other exceptions are
    // recorded and translated with whatever info was read, possibly null.
    private VlcmUpgradeStatus monitorRemediationTask(String taskId) {
        Info info = null;
        try {
            info = vlcmUtils.monitorTask(
                    vcEndpoint,
                    VlcmUpgradeStage.REMEDIATE,
                    upgradeId, hostName,
                    BundleSoftwareType.ESX_STANDALONEHOST,
                    hostId,
                    taskId,
                    TimeUnit.MINUTES.toSeconds(sahRemediationTimeoutMinutes));
            logAndRecord("Apply taskInfo " + info);
            if (info == null) {
                String failureMsg = "Remediation task " + taskId + " not found. It has either finished, or is canceled";
                logAndRecordError(failureMsg);
                throw new LcmException(VLCM_REMEDIATE_FAILED);
            }
            return vlcmPrimitiveStatus.translateStatusForStandaloneHost(vlcmSAHUpdateState.getPrimitiveSpec(),
                    VlcmUpgradeStage.REMEDIATE, info);
        } catch (TimeoutException e) {
            logAndRecordError(String.format("Remediation timed out after %s seconds",
                    TimeUnit.MINUTES.toSeconds(sahRemediationTimeoutMinutes)));
            throw new LcmException(VLCM_REMEDIATE_TIMED_OUT);
        } catch (Exception e) {
            String failureMsg = String.format("Remediation of standalone ESX host failed: %s", e);
            logAndRecordError(failureMsg);
            return vlcmPrimitiveStatus.translateStatusForStandaloneHost(vlcmSAHUpdateState.getPrimitiveSpec(),
                    VlcmUpgradeStage.REMEDIATE, info);
        } finally {
            // Runs on success, failure and timeout alike, so the stored task id never outlives
            // this call.
            cleanupTaskId();
        }
    }

    // Starts a new apply only when the saved state has no remediation task id; otherwise it
    // resumes monitoring the task already started, without setting the apply policies again.
    @Override
    protected VlcmUpgradeStatus doRemediate() {
        log.info("============ Remediating ============");

        String remediationTaskId = vlcmSAHUpdateState.getRemediationTaskId();
        if (remediationTaskId == null) {
            logAndRecord("Setting VLCM apply policy for standalone ESX host");
            // The apply policies from the host's upgrade options are set before the apply task
            // starts, because the task uses the host's policies at that point.
            vlcmUtils.setVlcmApplyPoliciesForStandaloneHost(imageManager, hostMoid,
                    hostName, sahUpgradeOptions);

            logAndRecord("Starting remediation task");
            remediationTaskId = startRemediationTask();
            if (remediationTaskId == null) {
                return VlcmUpgradeStatus.FAILED_REMEDIATION_YIELD_TASKID_EXCEPTION;
            }
        } else {
            logAndRecord("Monitoring existing remediation task: " + remediationTaskId);
        }

        // Monitoring always clears the saved task id, whether remediation succeeded or not.
        VlcmUpgradeStatus upgradeStatus = monitorRemediationTask(remediationTaskId);
        if (upgradeStatus == VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS) {
            logAndRecord("Remediation succeeded.");
        } else {
            logAndRecordError("Remediation failed.");
        }
        return upgradeStatus;
    }

    // Refreshes the ESX version stored in inventory for this host after remediation, using the
    // vCenter id resolved in init.
    @VisibleForTesting
    void updateHostVersionInInventory() {
        logAndRecord("Performing update of ESX host version.");
        final EsxHost esxHost = inventoryClient.getEsxHost(hostId);
        vlcmUtils.updateHostVersionInInventory(this.vcenterId, "", esxHost);
    }

    // Repeats the precheck health check with retries on the remediated host before updating
    // inventory; any failure leaves as VLCM_UPGRADE_FAILED_DURING_POSTCHECKS, so inventory is
    // updated only for a host that passed.
    @Override
    protected VlcmUpgradeStatus doPostProcessing() {
        log.info("============ Post processing ============");
        try {
            vlcmUtils.checkHostHealthWithRetries(upgradeId, vcenterId, hostMoid);
            updateHostVersionInInventory();
            logAndRecord("Post check after remediation successful");
            return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
        } catch (Exception e) {
            logAndRecordError("Post checks after a successful remediation failed: " + e.getLocalizedMessage());
            throw new LcmException(VLCM_UPGRADE_FAILED_DURING_POSTCHECKS);
        }
    }

    // These stages return success without doing anything, so the shared stage sequence can pass
    // over them for a standalone host.
    @Override
    protected VlcmUpgradeStatus doEnableDrsRules() {
        return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
    }

    @Override
    protected VlcmUpgradeStatus doDisableDrsRules() {
        return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
    }

    @Override
    protected VlcmUpgradeStatus doNsxtHostsSync() {
        return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
    }

    @Override
    protected VlcmUpgradeStatus doNsxFinalizeUpgrade() {
        return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
    }

    // Closing errors are only recorded and success is still returned, so teardown never changes
    // the outcome of the upgrade.
    @Override
    protected VlcmUpgradeStatus tearDown() {
        try {
            if (imageManager != null) {
                imageManager.close();
            }
        } catch (Exception e) {
            logAndRecordError("Closing image manager failed" + e);
        }
        return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
    }

    // Fills the localized message and remedy for the status's error code using the given
    // arguments, and returns the same status object it was given.
    private VlcmUpgradeStatus setVlcmHostUpgradeStatus(VlcmUpgradeStatus vlcmHostUpgradeStatus, String... statusAttributes) {
        vlcmHostUpgradeStatus.setStatusMessage(LcmLocalizationTools.getMessage(vlcmHostUpgradeStatus.getErrorCode(), statusAttributes));
        vlcmHostUpgradeStatus.setVlcmResolution(LcmLocalizationTools.getLocalizedRemedy(vlcmHostUpgradeStatus.getErrorCode(), statusAttributes));
        return vlcmHostUpgradeStatus;
    }

    /* The message is passed to String.format() as an argument, not as the format string,
    so a '%' in the message is not interpreted.
    */
    private void logAndRecord(String msg) {
        // Each message is prefixed with the upgrade id and host name, then logged at info and
        // saved as an activity of the upgrade.
        String recordMsg = String.format(
                "Upgrade ID: %s, Standalone host: %s: Message: %s",
                upgradeId, hostName, msg);
        log.info(recordMsg);
        activityClient.saveActivity(upgradeId, recordMsg);
    }

    /* The message is passed to String.format() as an argument, not as the format string,
    so a '%' in the message is not interpreted.
    */
    private void logAndRecordError(String msg) {
        // Same prefix and activity record as logAndRecord, but logged at error level.
        String recordMsg = String.format(
                "Upgrade ID: %s, Standalone host: %s: Message: %s",
                upgradeId, hostName, msg);
        log.error(recordMsg);
        activityClient.saveActivity(upgradeId, recordMsg);
    }

    @Override
    protected void postProcessingForFailureOrCancel(VlcmUpgradeStage stage) {
        //do nothing
    }

    // Standalone hosts take no part in the NSX steps, so both of these return success at once.
    @Override
    protected VlcmUpgradeStatus attachNsxtTnp() {
        return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
    }

    @Override
    protected VlcmUpgradeStatus updateNsxtSolution() {
        return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
    }

    @Override
    protected VlcmUpgradeStatus doUpdateDraft() {
        // this is a cluster upgrade step not applicable for single host
        return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
    }
}

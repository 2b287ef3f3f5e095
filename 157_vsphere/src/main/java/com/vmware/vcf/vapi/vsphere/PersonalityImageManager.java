/*
 * Wraps the vLCM (esx.settings) vAPI bindings for clusters and standalone hosts: enablement,
 * drafts and commits, compliance scans, prechecks, remediation, depots, repository images and
 * apply policies. Remote methods build a stub from the single ApiClient on each call and send it
 * through VcenterVapiHelper.invoke. Long-running operations return a task id; monitorTask polls it
 * through VcenterTaskHelper, and typeConvertFromTaskId turns the finished task's result into a
 * typed binding. A typical image flow is createDraft or importJsonDraft, then edits to components,
 * base image or hardware support, then validateDraft, setDesiredState to commit, verifyCompliance
 * and remediate. Draft lookups and the cleanup done before an import filter by the session user
 * captured at construction, and close releases the client the instance owns.
 */
package com.vmware.vcf.vapi.vsphere;

import com.google.gson.Gson;
import com.vmware.cis.Tasks;
import com.vmware.cis.TasksTypes;
import com.vmware.cis.task.Info;
import com.vmware.cis.task.Status;
import com.vmware.esx.settings.BaseImageSpec;
import com.vmware.esx.settings.Capabilities;
import com.vmware.esx.settings.CapabilitiesTypes;
import com.vmware.esx.settings.ClusterCompliance;
import com.vmware.esx.settings.ClusterLivePatchAction;
import com.vmware.esx.settings.ClusterSoftwarePolicySpec;
import com.vmware.esx.settings.ComplianceStatus;
import com.vmware.esx.settings.ComponentInfo;
import com.vmware.esx.settings.Depots;
import com.vmware.esx.settings.HardwareSupportPackageInfo;
import com.vmware.esx.settings.HardwareSupportSpec;
import com.vmware.esx.settings.HostCompliance;
import com.vmware.esx.settings.HostSoftwarePolicySpec;
import com.vmware.esx.settings.Inventory;
import com.vmware.esx.settings.InventoryTypes;
import com.vmware.esx.settings.Notifications;
import com.vmware.esx.settings.OrchestratorSpec;
import com.vmware.esx.settings.RemediationFailureToleranceSpec;
import com.vmware.esx.settings.SoftwareInfo;
import com.vmware.esx.settings.SoftwareSpec;
import com.vmware.esx.settings.SolutionComponentSpec;
import com.vmware.esx.settings.SolutionSpec;
import com.vmware.esx.settings.clusters.InstalledImages;
import com.vmware.esx.settings.clusters.InstalledImagesTypes;
import com.vmware.esx.settings.clusters.enablement.Software;
import com.vmware.esx.settings.clusters.enablement.SoftwareTypes;
import com.vmware.esx.settings.clusters.policies.Apply;
import com.vmware.esx.settings.clusters.policies.ApplyTypes;
import com.vmware.esx.settings.clusters.policies.apply.Effective;
import com.vmware.esx.settings.clusters.policies.apply.EffectiveTypes;
import com.vmware.esx.settings.clusters.policies.apply.ResetInfo;
import com.vmware.esx.settings.clusters.policies.apply.ResetInfoTypes;
import com.vmware.esx.settings.clusters.software.Commits;
import com.vmware.esx.settings.clusters.software.CommitsTypes;
import com.vmware.esx.settings.clusters.software.Compliance;
import com.vmware.esx.settings.clusters.software.Drafts;
import com.vmware.esx.settings.clusters.software.DraftsInternal;
import com.vmware.esx.settings.clusters.software.DraftsInternalTypes;
import com.vmware.esx.settings.clusters.software.DraftsTypes;
import com.vmware.esx.settings.clusters.software.HardwareSupport;
import com.vmware.esx.settings.clusters.software.SoftwareSpecMetadata;
import com.vmware.esx.settings.clusters.software.Solutions;
import com.vmware.esx.settings.clusters.software.drafts.DisplayName;
import com.vmware.esx.settings.clusters.software.drafts.DisplayNameTypes;
import com.vmware.esx.settings.clusters.software.drafts.software.BaseImage;
import com.vmware.esx.settings.clusters.software.drafts.software.Components;
import com.vmware.esx.settings.clusters.software.drafts.software.ComponentsTypes;
import com.vmware.esx.settings.clusters.software.reports.CheckResult;
import com.vmware.esx.settings.clusters.software.reports.HardwareCompatibility;
import com.vmware.esx.settings.clusters.software.reports.hardware_compatibility.Details;
import com.vmware.esx.settings.depot_content.AddOns;
import com.vmware.esx.settings.depot_content.AddOnsTypes;
import com.vmware.esx.settings.depot_content.BaseImages;
import com.vmware.esx.settings.depot_content.BaseImagesTypes;
import com.vmware.esx.settings.depots.Offline;
import com.vmware.esx.settings.depots.OfflineTypes;
import com.vmware.esx.settings.depots.Online;
import com.vmware.esx.settings.depots.OnlineTypes;
import com.vmware.esx.settings.hardware_support.Managers;
import com.vmware.esx.settings.hardware_support.ManagersTypes;
import com.vmware.esx.settings.hardware_support.managers.Packages;
import com.vmware.esx.settings.hardware_support.managers.PackagesTypes;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vapi.bindings.ApiError;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.ApiClient;
import com.vmware.vapi.data.DataType;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.bindings.ZonedDateTimeConverterFactory;
import com.vmware.vapi.internal.bindings.convert.impl.DefaultConverterFactory;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.AlreadyExists;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vcf.vapi.vsphere.model.PersonalityOwnerData;

import jakarta.validation.constraints.NotNull;

import java.io.Closeable;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.CollectionUtils;

/**
 * Lombok's forced no-arg constructor sets the final client and session user to null and leaves the
 * configured compliance timeout at 0, so an instance built that way has no client; close tolerates
 * that, but every remote method depends on the client passed to the protected constructor.
 */
@Slf4j
@NoArgsConstructor(force = true)
public class PersonalityImageManager  implements Closeable {

    /**
     * Shared by all calls; stubs are created from it per method invocation rather than cached, and
     * close() shuts it down.
     */
    private final ApiClient vapiClient;
    /**
     * Username of the endpoint, used as the owner filter when finding or deleting the caller's own
     * drafts on clusters and hosts.
     */
    private final String sessionUser;

    /**
     * 5 minutes = 300 seconds; bounds the wait on the enable tasks in enable and enableVlcmOnHost.
     */
    public static final long ENABLE_TASK_TIMEOUT_SEC = TimeUnit.MINUTES.toSeconds(5);
    /**
     * 3 hours = 10800 seconds; the remediate methods wait this long on the apply task.
     */
    public static final long APPLY_TASK_TIMEOUT_SEC = TimeUnit.HOURS.toSeconds(3);
    /**
     * 30 minutes = 1800 seconds for the offline depot pull; Lombok generates a static getter so
     * callers can read this private value.
     */
    @Getter
    private static final long UPLOAD_BUNDLE_TASK_TIMEOUT_SEC = TimeUnit.MINUTES.toSeconds(30);
    /**
     * 300 seconds for both the cluster and host enablement eligibility checks.
     */
    public static final long ELIGIBILITY_CHECK_TASK_TIMEOUT_SEC = TimeUnit.MINUTES.toSeconds(5);
    /**
     * 600 seconds; only validateDraft uses it.
     */
    private static final long VALID_DRAFT_TASK_TIMEOUT_SEC = TimeUnit.MINUTES.toSeconds(10);
    /**
     * 600 seconds for draft commit tasks; Lombok exposes it through a static getter.
     */
    @Getter
    private static final long COMMIT_DRAFT_TASK_TIMEOUT_SEC = TimeUnit.MINUTES.toSeconds(10);
    /**
     * 1800 seconds; the default for compliance scans and for getTaskInfo(String), and the starting
     * value of the configurable compliance timeout.
     */
    public static final long COMPLIANCE_CHECK_TASK_TIMEOUT_SEC = TimeUnit.MINUTES.toSeconds(30);
    /**
     * 1800 seconds for the installed-image extraction started by determineInstalledImages.
     */
    private static final long DETERMINE_INSTALLED_IMAGES_TIMEOUT_SEC = TimeUnit.MINUTES.toSeconds(30);
    /**
     * 1800 seconds for the delete-and-create draft task in createDraftFromHost.
     */
    public static final long CREATE_DRAFT_FROM_HOST_TIMEOUT_SEC = TimeUnit.MINUTES.toSeconds(30);
    /**
     * 300 seconds; the default wait for remediation prechecks when no timeout is passed.
     */
    private static final long CHECK_TASK_TIMEOUT_SEC = TimeUnit.MINUTES.toSeconds(5);
    /**
     * 300 seconds; the default wait for the hardware compatibility check task.
     */
    private static final long HCL_VALIDATION_TASK_TIMEOUT_SEC = TimeUnit.MINUTES.toSeconds(5);

    /**
     * Read only by getClusterComplianceFromTaskId and getHostComplianceFromTaskId, i.e. the
     * verifyCompliance paths; starts at 1800 and is overridden through
     * setComplianceCheckTaskTimeoutSec, while the other scan-detail methods use the constant or
     * their own argument.
     */
    private long complianceCheckConfiguredTimeoutSec;
    /**
     * Cluster apply policy built once in the static block and shared by every caller; it is a
     * mutable binding object, so any change made to it is seen by all users.
     */
    public static final ApplyTypes.ConfiguredPolicySpec DEFAULT_VLCM_REMEDIATION_OPTION;
    /**
     * Only these two perspective strings are mapped in inventoryReadinessPreCheck; any other value
     * leaves the check perspective unset.
     */
    private static final String GENERAL_UPGRADE_READINESS = "GENERAL_UPGRADE_READINESS";
    private static final String UPGRADE_PLANNING = "UPGRADE_PLANNING";
    /**
     * Standalone-host counterpart of the cluster default policy, built in the same static block.
     */
    public static final com.vmware.esx.settings.hosts.policies.ApplyTypes.ConfiguredPolicySpec DEFAULT_VLCM_SAH_REMEDIATION_OPTION;

    static {
        // Cluster defaults: quick boot and offline-VM evacuation on, HAC left as is, DPM disabled,
        // and neither HCL validation nor quick patch enforced.
        DEFAULT_VLCM_REMEDIATION_OPTION = new ApplyTypes.ConfiguredPolicySpec();
        DEFAULT_VLCM_REMEDIATION_OPTION.setEnableQuickBoot(true);
        DEFAULT_VLCM_REMEDIATION_OPTION.setEvacuateOfflineVms(true);
        DEFAULT_VLCM_REMEDIATION_OPTION.setDisableHac(false);
        DEFAULT_VLCM_REMEDIATION_OPTION.setDisableDpm(true);
        DEFAULT_VLCM_REMEDIATION_OPTION.setEnforceHclValidation(false);
        DEFAULT_VLCM_REMEDIATION_OPTION.setEnforceQuickPatch(false);

        // Software policy: live patching disabled, the failed-hosts tolerance percentage switched
        // off, and reserved VIB caching not skipped.
        ClusterSoftwarePolicySpec clusterSoftwarePolicySpec = new ClusterSoftwarePolicySpec();
        ClusterLivePatchAction livePatchAction = new ClusterLivePatchAction();
        livePatchAction.setLivePatchMode(ClusterLivePatchAction.LivePatchMode.DISABLE_LIVE_PATCH);
        clusterSoftwarePolicySpec.setLivePatchAction(livePatchAction);
        RemediationFailureToleranceSpec failureToleranceSpec = new RemediationFailureToleranceSpec();
        failureToleranceSpec.setFailedHostsTolerancePercentageEnabled(false);
        clusterSoftwarePolicySpec.setRemediationFailureTolerance(failureToleranceSpec);
        clusterSoftwarePolicySpec.setSkipReservedVibsCaching(false);
        DEFAULT_VLCM_REMEDIATION_OPTION.setSoftwarePolicySpec(clusterSoftwarePolicySpec);

        // On failure the server is told to retry, with a retry delay value of 300 and at most 3
        // retries.
        ApplyTypes.FailureAction failureAction = new ApplyTypes.FailureAction();
        failureAction.setAction(ApplyTypes.FailureAction.Action.RETRY);
        failureAction.setRetryDelay(300L);
        failureAction.setRetryCount(3L);
        DEFAULT_VLCM_REMEDIATION_OPTION.setFailureAction(failureAction);

        // Remediation leaves VM power states unchanged instead of powering VMs off first.
        DEFAULT_VLCM_REMEDIATION_OPTION.setPreRemediationPowerAction(
                ApplyTypes.ConfiguredPolicySpec.PreRemediationPowerAction.DO_NOT_CHANGE_VMS_POWER_STATE);

        // Host policy mirrors the cluster one for quick boot, reserved VIB caching, retry (300, 3)
        // and power action; the host spec has no live patch, evacuation, HAC or DPM settings here.
        DEFAULT_VLCM_SAH_REMEDIATION_OPTION = new com.vmware.esx.settings.hosts.policies.ApplyTypes.ConfiguredPolicySpec();
        DEFAULT_VLCM_SAH_REMEDIATION_OPTION.setEnableQuickBoot(true);
        HostSoftwarePolicySpec hostSoftwarePolicySpec = new HostSoftwarePolicySpec();
        hostSoftwarePolicySpec.setSkipReservedVibsCaching(false);
        DEFAULT_VLCM_SAH_REMEDIATION_OPTION.setSoftwarePolicySpec(hostSoftwarePolicySpec);
        com.vmware.esx.settings.hosts.policies.ApplyTypes.FailureAction failureAction1 =
                new com.vmware.esx.settings.hosts.policies.ApplyTypes.FailureAction();
        failureAction1.setAction(com.vmware.esx.settings.hosts.policies.ApplyTypes.FailureAction.Action.RETRY);
        failureAction1.setRetryDelay(300L);
        failureAction1.setRetryCount(3L);
        DEFAULT_VLCM_SAH_REMEDIATION_OPTION.setFailureAction(failureAction1);
        DEFAULT_VLCM_SAH_REMEDIATION_OPTION.setPreRemediationPowerAction(
                com.vmware.esx.settings.hosts.policies.ApplyTypes.ConfiguredPolicySpec.PreRemediationPowerAction.
                        DO_NOT_CHANGE_VMS_POWER_STATE);
    }

    /**
     * Stores the client without opening or validating it; the compliance timeout starts at the
     * 1800-second default.
     */
    protected PersonalityImageManager(RemoteEndpoint vcEndpoint, ApiClient apiClient) {
        this.vapiClient = apiClient;
        this.sessionUser = vcEndpoint.getUsername();
        this.complianceCheckConfiguredTimeoutSec = COMPLIANCE_CHECK_TASK_TIMEOUT_SEC;
    }

    /**
     * Reads the cluster enablement info and returns its enabled flag; apply calls this before each
     * cluster remediation.
     */
    public boolean isEnabled(String clusterMor) {
        Software enableSoftware = vapiClient.createStub(Software.class);
        SoftwareTypes.Info info = VcenterVapiHelper.invoke(enableSoftware.get(clusterMor));
        return info.getEnabled();
    }

    /**
     * Host form of isEnabled; applyImageOnHost uses it as its precondition check.
     */
    public boolean isVlcmEnabledOnHost(@NonNull String hostMor) {
        com.vmware.esx.settings.hosts.enablement.Software softwareEnablement =
                vapiClient.createStub(com.vmware.esx.settings.hosts.enablement.Software.class);
        com.vmware.esx.settings.hosts.enablement.SoftwareTypes.Info info =
                VcenterVapiHelper.invoke(softwareEnablement.get(hostMor));
        return info.getEnabled();
    }

    /**
     * @param timeoutSec the max value of compliance check timeout
     */
    public void setComplianceCheckTaskTimeoutSec(long timeoutSec) {
        // Affects only later verifyCompliance and verifyComplianceOnHost calls on this instance; a
        // value of 0 or below is passed on to the task monitor unchecked.
        this.complianceCheckConfiguredTimeoutSec = timeoutSec;
    }

    /**
     * Checks if for a cluster the desired state is committed or not
     */
    public boolean isDesiredStateDraftCommitted(String clusterMor) {
        // A committed desired state exists when the get call returns a non-null SoftwareInfo; the
        // binding is not inspected further.
        com.vmware.esx.settings.clusters.Software applySoftware =
                vapiClient.createStub(com.vmware.esx.settings.clusters.Software.class);
        SoftwareInfo desiredState;
        try {
            desiredState = VcenterVapiHelper.invoke(applySoftware.get(clusterMor));
            return desiredState != null;
        } catch (Exception e) {
            log.error("Exception thrown from vAPI:", e);
            // NotFound means nothing is committed yet and maps to false; every other exception is
            // logged and rethrown unchanged.
            if (e instanceof NotFound) {
                return false;
            } else {
                throw e;
            }
        }
    }

    /**
     * Checks if for host MOR, the desired state is committed or not
     */
    public boolean isDesiredStateDraftCommittedOnHost(@NonNull String hostMor) {
        // Same logic as isDesiredStateDraftCommitted against the host software service, with
        // NotFound mapped to false.
        com.vmware.esx.settings.hosts.Software applySoftware =
                vapiClient.createStub(com.vmware.esx.settings.hosts.Software.class);
        SoftwareInfo desiredState;
        try {
            desiredState = VcenterVapiHelper.invoke(applySoftware.get(hostMor));
            log.debug("Desired state for host {} is {}", hostMor, desiredState);
            return desiredState != null;
        } catch (Exception e) {
            log.error("Exception thrown from vAPI:", e);
            if (e instanceof NotFound) {
                return false;
            } else {
                throw e;
            }
        }
    }

    /**
     * Create a draft from a cluster for an MOR.
     *
     * @param clusterMor - MOR of a cluster
     * @return draft id
     */
    public String createDraft(String clusterMor) {
        // The server creates the draft from the cluster's current state and returns its id;
        // nothing here checks for an existing draft of the same user.
        log.info("Creating draft from cluster {}", clusterMor);
        Drafts drafts = vapiClient.createStub(Drafts.class);
        return VcenterVapiHelper.invoke(drafts.create(clusterMor));
    }

    /**
     * Create a draft for a standalone host with given MOR.
     *
     * @param hostMor - MOR of a standalone host
     * @return draft id
     */
    public String createDraftOnHost(@NonNull String hostMor) {
        // Host counterpart of createDraft; the returned id is what the host draft methods expect.
        log.info("Creating draft on host {}", hostMor);
        com.vmware.esx.settings.hosts.software.Drafts drafts =
                vapiClient.createStub(com.vmware.esx.settings.hosts.software.Drafts.class);
        return VcenterVapiHelper.invoke(drafts.create(hostMor));
    }

    /**
     * Deletes a draft on a cluster for an MOR
     */
    public void deleteDraft(String clusterMor, String draftId) {
        // Removes the draft without waiting on any task; the importJsonDraft cleanup path also
        // calls this.
        log.info("Deleting draft {} from cluster {}", draftId, clusterMor);
        Drafts drafts = vapiClient.createStub(Drafts.class);
        VcenterVapiHelper.invoke(drafts.delete(clusterMor, draftId));
    }

    /**
     * Deletes a draft for a host with given MOR.
     */
    public void deleteDraftFromHost(@NonNull String hostMor, @NonNull String draftId) {
        log.info("Deleting draft {} from host {}", draftId, hostMor);
        com.vmware.esx.settings.hosts.software.Drafts drafts =
                vapiClient.createStub(com.vmware.esx.settings.hosts.software.Drafts.class);
        VcenterVapiHelper.invoke(drafts.delete(hostMor, draftId));
    }

    /**
     * Deletes a component from a draft
     */
    public void deleteComponentInDraft(String clusterMor, String draftId, String componentName) {
        // The explicit null checks fail fast before any stub is created, so no remote call is made
        // with missing arguments.
        if (clusterMor == null) {
            throw new RuntimeException("clusterMor cannot be null");
        }
        if (draftId == null) {
            throw new RuntimeException("draft Id cannot be null");
        }
        if (componentName == null) {
            throw new RuntimeException("component cannot be null");
        }
        Components component =  vapiClient.createStub(Components.class);
        VcenterVapiHelper.invoke(component.delete(clusterMor, draftId, componentName));
    }

    /**
     * Updates solution for a cluster
     */
    public String updateSolution(String clusterMor, String solutionName, String componentName, String version) {
        log.info(
            "Update solution for a cluster {} for solution {} with componentName {} and version {}",
            clusterMor,
            solutionName,
            componentName,
            version);
        if (clusterMor == null) {
            throw new RuntimeException("clusterMor cannot be null");
        }
        if (solutionName == null) {
            throw new RuntimeException("solution cannot be null");
        }
        if (componentName == null) {
            throw new RuntimeException("component cannot be null");
        }
        if (version == null) {
            throw new RuntimeException("version cannot be null");
        }
        // Builds a SolutionSpec holding one component and the given version; the set call replaces
        // the solution's spec and only the task id is returned, so callers must monitor it
        // themselves.
        Solutions solutions = vapiClient.createStub(Solutions.class);
        SolutionComponentSpec solutionComponentSpec = new SolutionComponentSpec();
        solutionComponentSpec.setComponent(componentName);
        List<SolutionComponentSpec> solutionComponentSpecs = new ArrayList<>();
        solutionComponentSpecs.add(solutionComponentSpec);
        SolutionSpec solutionSpec = new SolutionSpec();
        solutionSpec.setComponents(solutionComponentSpecs);
        solutionSpec.setVersion(version);
        // Returns without waiting; getTaskInfo(taskId, timeout) is the matching way to wait on
        // this task.
        String taskId = VcenterVapiHelper.invoke(solutions.set(clusterMor, solutionName, solutionSpec)).getTaskId();
        log.info("taskId for updating the solution {}", taskId);

        return taskId;
    }

    public String updateSolutionForStandaloneHost(
        String hostMor,
        String solutionName,
        String componentName,
        String version) {
        log.info(
            "Update solution for a standalone host {} for solution {} with componentName {} and version {}",
            hostMor,
            solutionName,
            componentName,
            version);
        if (hostMor == null) {
            throw new RuntimeException("hostMor cannot be null");
        }
        if (solutionName == null) {
            throw new RuntimeException("solution cannot be null");
        }
        if (componentName == null) {
            throw new RuntimeException("component cannot be null");
        }
        if (version == null) {
            throw new RuntimeException("version cannot be null");
        }
        // Same single-component SolutionSpec as the cluster version, sent to the host solutions
        // service.
        com.vmware.esx.settings.hosts.software.Solutions solutions =
                vapiClient.createStub(com.vmware.esx.settings.hosts.software.Solutions.class);
        SolutionComponentSpec solutionComponentSpec = new SolutionComponentSpec();
        solutionComponentSpec.setComponent(componentName);
        List<SolutionComponentSpec> solutionComponentSpecs = new ArrayList<>();
        solutionComponentSpecs.add(solutionComponentSpec);
        SolutionSpec solutionSpec = new SolutionSpec();
        solutionSpec.setComponents(solutionComponentSpecs);
        solutionSpec.setVersion(version);
        String taskId = VcenterVapiHelper.invoke(solutions.set(hostMor, solutionName, solutionSpec)).getTaskId();
        log.info("taskId for updating the solution {} for {}", taskId, hostMor);
        return taskId;
    }

    /**
     * Used for getting the task information with the default compliance check timeout; the same can be done using
     * getTaskInfo(String taskId, Long timeoutSec)
     *
     */
    public Info getTaskInfo(String taskId) throws TimeoutException {
        // Uses the fixed 1800-second constant, not the value set through
        // setComplianceCheckTaskTimeoutSec.
        return getTaskInfo(taskId, COMPLIANCE_CHECK_TASK_TIMEOUT_SEC);
    }

    /**
     * Used for getting multiple tasks information with given set of taskIds
     *
     */
    public Map<String, Info> getTasksInfo(Set<String> taskIds) {
        // A single list call filtered to the given task ids returns their Info objects as a map
        // keyed by String; no waiting takes place.
        TasksTypes.FilterSpec  filterSpec = new TasksTypes.FilterSpec();
        filterSpec.setTasks(taskIds);
        Tasks tasks =  vapiClient.createStub(Tasks.class);
        Tasks.ListInvocation listInvocation =  tasks.list();
        listInvocation = listInvocation.filterSpec(filterSpec);
        return VcenterVapiHelper.invoke(listInvocation);
    }

    /**
     * Get the task information for a given task Id
     *
     */
    public Info getTaskInfo(String taskId, Long timeoutSec) throws TimeoutException {
        // Waits on the task, then turns a null Info into a generic RuntimeException so callers
        // always get a non-null result or an exception.
        Info taskInfo = monitorTask(taskId, timeoutSec);
        log.debug("Update Solution for taskId {} timing out in {} sec with taskInfo {}", taskId, timeoutSec, taskInfo);
        if (taskInfo == null) {
            throw new RuntimeException("Internal server error");
        }
        return taskInfo;
    }

    /**
     * Get Commit information
     */
    public CommitsTypes.Info getCommitInfo(String clusterMor, String commitId) {
        log.info("Getting info for commit {} on cluster {}", commitId, clusterMor);
        // Reads the metadata of one commit; commit ids come from the commit task results.
        Commits commits = vapiClient.createStub(Commits.class);
        return VcenterVapiHelper.invoke((commits.get(clusterMor, commitId)));
    }

    /**
     * Get Commit information for standalone host
     */
    public com.vmware.esx.settings.hosts.software.CommitsTypes.Info getCommitInfoOnHost(
            @NonNull String hostMor, @NonNull String commitId) {
        log.info("Getting info for commit {} on host {}", commitId, hostMor);
        com.vmware.esx.settings.hosts.software.Commits commits =
                vapiClient.createStub(com.vmware.esx.settings.hosts.software.Commits.class);
        return VcenterVapiHelper.invoke(commits.get(hostMor, commitId));
    }

    /**
     * Enable vLCM on cluster
     */
    public Info enable(String clusterMor, boolean skipSoftwareCheck) throws TimeoutException {
        log.info("Enabling vLcm on cluster {}", clusterMor);
        // skipSoftwareCheck is forwarded in the EnableSpec; the call starts a task that is then
        // awaited for up to 300 seconds.
        SoftwareTypes.EnableSpec enableSpec = new SoftwareTypes.EnableSpec();
        enableSpec.setSkipSoftwareCheck(skipSoftwareCheck);
        Software enableSoftware = vapiClient.createStub(Software.class);
        String taskId = VcenterVapiHelper.invoke(enableSoftware.enable(clusterMor).spec(enableSpec)).getTaskId();
        log.debug("Monitoring enable task {}", taskId);
        Info taskInfo = monitorTask(taskId, ENABLE_TASK_TIMEOUT_SEC);
        log.debug("Enable taskInfo {}", taskInfo);
        // A null Info becomes a RuntimeException here, whereas enableVlcmOnHost returns whatever
        // monitorTask gave.
        if (taskInfo == null) {
            throw new RuntimeException("Internal server error");
        }
        return taskInfo;
    }

    /**
     * Enable vLCM on a standalone host with given MOR.
     */
    public Info enableVlcmOnHost(@NonNull String hostMor, boolean skipSoftwareCheck) throws TimeoutException {
        // Splits into triggerEnableVlcmOnHost plus a 300-second wait, so callers that only need
        // the task id can use the trigger alone.
        String taskId = triggerEnableVlcmOnHost(hostMor, skipSoftwareCheck);
        log.debug("Monitoring enable task {} for host {}", taskId, hostMor);
        Info taskInfo = monitorTask(taskId, ENABLE_TASK_TIMEOUT_SEC);
        log.debug("Enable taskInfo {} for host {}", taskInfo, hostMor);
        return taskInfo;
    }

    /**
     * Trigger Enable vLCM on a standalone host with given MOR.
     */
    public String triggerEnableVlcmOnHost(@NonNull String hostMor, boolean skipSoftwareCheck) {
        log.info("Enabling vLCM on host {}", hostMor);
        // Returns just the task id of the host enablement; the caller owns monitoring it.
        com.vmware.esx.settings.hosts.enablement.SoftwareTypes.EnableSpec enableSpec =
                new com.vmware.esx.settings.hosts.enablement.SoftwareTypes.EnableSpec();
        enableSpec.setSkipSoftwareCheck(skipSoftwareCheck);
        com.vmware.esx.settings.hosts.enablement.Software enableSoftware =
                vapiClient.createStub(com.vmware.esx.settings.hosts.enablement.Software.class);
        return VcenterVapiHelper.invoke(enableSoftware.enable(hostMor).spec(enableSpec)).getTaskId();
    }

    public SoftwareTypes.CheckResult checkEnableEligibility(String clusterMor, Set<SoftwareTypes.CheckType> checksToSkip)
            throws TimeoutException {
        // checksToSkip is passed as given; the task result is converted into a CheckResult whose
        // notifications isEligible inspects.
        Software enableSoftware = vapiClient.createStub(Software.class);
        SoftwareTypes.CheckSpec checkSpec = new SoftwareTypes.CheckSpec();
        log.debug("vLCM eligibility checks that will be skipped {}", checksToSkip);
        checkSpec.setChecksToSkip(checksToSkip);
        String taskId = VcenterVapiHelper.invoke(enableSoftware.check(clusterMor).spec(checkSpec)).getTaskId();
        Info taskInfo = monitorTask(taskId, ELIGIBILITY_CHECK_TASK_TIMEOUT_SEC);
        // Conversion reads the task's result, so it depends on the task having finished within the
        // 300-second wait.
        SoftwareTypes.CheckResult checkResult = typeConvertFromTaskId(taskInfo, SoftwareTypes.CheckResult.class);
        log.debug("Check result for vLCM eligibility on cluster {} : {}", clusterMor, checkResult);
        return checkResult;
    }

    /**
    * Trigger vLCM enablement eligibility check for a standalone host for given checksToSkip.
    * @param hostMor MOR of a standalone host
    * @param checksToSkip Set of checks to be skipped
    * @return taskId
    */
   public String triggerHostVlcmEnablementEligibilityCheck(
           String hostMor,
           Set<com.vmware.esx.settings.hosts.enablement.SoftwareTypes.CheckType> checksToSkip) {
       // Task id only; checkHostVlcmEnablementEligibility adds the wait and conversion.
       com.vmware.esx.settings.hosts.enablement.Software softwareEnablement =
               vapiClient.createStub(com.vmware.esx.settings.hosts.enablement.Software.class);
       com.vmware.esx.settings.hosts.enablement.SoftwareTypes.CheckSpec checkSpec =
               new com.vmware.esx.settings.hosts.enablement.SoftwareTypes.CheckSpec();
       log.debug("SAH vLCM eligibility checks that will be skipped {}", checksToSkip);
       checkSpec.setChecksToSkip(checksToSkip);
       return VcenterVapiHelper.invoke((softwareEnablement.check(hostMor).spec(checkSpec))).getTaskId();
   }

   /**
    * Check eligibility for vLCM enablement on a standalone host for given checksToSkip.
    * @param hostMor MOR of a standalone host
    * @param checksToSkip Set of checks to be skipped
    * @return the result of the eligibility check
    */
   public com.vmware.esx.settings.hosts.enablement.SoftwareTypes.CheckResult checkHostVlcmEnablementEligibility(
           @NonNull String hostMor,
           Set<com.vmware.esx.settings.hosts.enablement.SoftwareTypes.CheckType> checksToSkip
       ) throws TimeoutException {
       // Starts the host check, waits up to 300 seconds, then converts the result into the host
       // CheckResult binding.
       String taskId = triggerHostVlcmEnablementEligibilityCheck(hostMor, checksToSkip);
       Info taskInfo = monitorTask(taskId, ELIGIBILITY_CHECK_TASK_TIMEOUT_SEC);
       com.vmware.esx.settings.hosts.enablement.SoftwareTypes.CheckResult checkResult =
               typeConvertFromTaskId(taskInfo, com.vmware.esx.settings.hosts.enablement.SoftwareTypes.CheckResult.class);
       log.debug("Check result for vLCM eligibility on host {} : {}", hostMor, checkResult);
       return checkResult;
   }

    public boolean isEligible(String clusterMor, Set<SoftwareTypes.CheckType> checksToSkip) throws TimeoutException {
        // Eligibility means no check type reports errors; warnings and info notifications do not
        // count.
        SoftwareTypes.CheckResult checkResult = checkEnableEligibility(clusterMor, checksToSkip);
        Map<SoftwareTypes.CheckType, Notifications> eligibilityChecks = checkResult.getNotifications();
        // Returns false at the first check type with a non-empty error list; null notification
        // entries or null error lists are skipped. For example, one check with one error and
        // another with none gives false.
        for (Map.Entry<SoftwareTypes.CheckType, Notifications> entry : eligibilityChecks.entrySet()) {
            Notifications checkNotifications = entry.getValue();
            if (checkNotifications != null
                    && checkNotifications.getErrors() != null
                    && !checkNotifications.getErrors().isEmpty()) {
                log.error("Errors found for check type {} : {}", entry.getKey(), checkNotifications.getErrors());
                return false;
            }
        }
        log.info("No eligibility checks returned any errors. Cluster {} is vLCM eligible", clusterMor);
        return true;
    }

    /**
     * Check if given standalone host is eligible for vLCM enablement for given checksToSkip.
     * @param hostMor MOR of a standalone host
     * @param checksToSkip Set of checks to be skipped
     * @return true if no host eligibility check returns any errors. false otherwise
     */
    public boolean isHostEligibleForVlcmEnablement(
            @NonNull String hostMor,
            Set<com.vmware.esx.settings.hosts.enablement.SoftwareTypes.CheckType> checksToSkip
        ) throws TimeoutException {
        // Same rule as isEligible, applied to the host enablement check result.
        com.vmware.esx.settings.hosts.enablement.SoftwareTypes.CheckResult checkResult =
                checkHostVlcmEnablementEligibility(hostMor, checksToSkip);
        Map<com.vmware.esx.settings.hosts.enablement.SoftwareTypes.CheckType, Notifications> eligibilityChecks =
                checkResult.getNotifications();
        for (Map.Entry<com.vmware.esx.settings.hosts.enablement.SoftwareTypes.CheckType, Notifications>
                entry : eligibilityChecks.entrySet()) {
            Notifications checkNotifications = entry.getValue();
            if (checkNotifications != null
                    && checkNotifications.getErrors() != null
                    && !checkNotifications.getErrors().isEmpty()) {
                log.error("Errors found in host {} for check type {} : {}", hostMor, entry.getKey(),
                        checkNotifications.getErrors());
                return false;
            }
        }
        log.info("No eligibility checks returned any errors. Host {} is vLCM eligible", hostMor);
        return true;
    }

    /**
     * Remediates all hosts of the cluster and waits for the apply task
     */
    public Info remediate(String clusterMor) throws TimeoutException {
        // apply first confirms vLCM is enabled, then the apply task is awaited for up to 10800
        // seconds; a null Info is reported as a TimeoutException.
        final String applyTaskId = apply(clusterMor);
        log.debug("Monitoring apply task");
        final Info taskInfo = monitorTask(applyTaskId, APPLY_TASK_TIMEOUT_SEC);
        log.debug("Apply taskInfo: {}", taskInfo);
        if (taskInfo == null) {
            throw new TimeoutException("Apply task timed out");
        }
        return taskInfo;
    }

    /**
     * Remediates a standalone host with given MOR.
     */
    public Info remediateHost(@NonNull String hostMor) throws TimeoutException {
        // Waits up to 10800 seconds and returns the Info as is, without the null-to-timeout
        // conversion of the cluster variants.
        String applyTaskId = applyImageOnHost(hostMor);
        log.debug("Monitoring apply task on host {}", hostMor);
        Info taskInfo = monitorTask(applyTaskId, APPLY_TASK_TIMEOUT_SEC);
        log.debug("Apply taskInfo: {} on host {}", taskInfo, hostMor);
        return taskInfo;
    }

    /**
     * Remediates the listed hosts of the cluster and waits for the apply task
     */
    public Info remediate(String clusterMor, Set<String> hostsToRemediateMoids) throws TimeoutException {
        // Limits remediation to the given host ids inside the cluster; otherwise the same wait and
        // null handling as remediate(clusterMor).
        final String applyTaskId = apply(clusterMor, hostsToRemediateMoids);
        log.debug("Monitoring apply task");
        Info taskInfo = monitorTask(applyTaskId, APPLY_TASK_TIMEOUT_SEC);
        log.debug("Apply taskInfo: {}", taskInfo);
        if (taskInfo == null) {
            throw new TimeoutException("Apply task timed out");
        }
        return taskInfo;
    }

    /**
     * Invoke APPLY on cluster
     */
    public String apply(String clusterMor) throws TimeoutException {
        log.info("Applying desired state for cluster: {}", clusterMor);
        // Enablement is read from the server before every apply, adding one extra remote call; a
        // disabled cluster gets UnsupportedOperationException before any apply request.
        if (!isEnabled(clusterMor)) {
            log.warn("vLCM should be enabled on cluster before remediation");
            throw new UnsupportedOperationException("vLcm is not enabled");
        }

        com.vmware.esx.settings.clusters.SoftwareTypes.ApplySpec applySpec =
                new com.vmware.esx.settings.clusters.SoftwareTypes.ApplySpec();
        // The EULA is always accepted on the caller's behalf, and no hosts are set, so the apply
        // covers the whole cluster.
        applySpec.setAcceptEula(true);
        com.vmware.esx.settings.clusters.Software applySoftware =
                vapiClient.createStub(com.vmware.esx.settings.clusters.Software.class);
        return  VcenterVapiHelper.invoke(applySoftware.apply(clusterMor, applySpec)).getTaskId();
    }

    /**
     * Triggers apply task on a standalone host with given MOR.
     */
    public String applyImageOnHost(@NonNull String hostMor) {
        log.info("Applying desired state for host: {}", hostMor);
        if (!isVlcmEnabledOnHost(hostMor)) {
            log.warn("vLCM should be enabled on host before remediation");
            throw new UnsupportedOperationException("vLCM is not enabled in host " + hostMor);
        }

        com.vmware.esx.settings.hosts.SoftwareTypes.ApplySpec applySpec =
                new com.vmware.esx.settings.hosts.SoftwareTypes.ApplySpec();
        applySpec.setAcceptEula(true);
        com.vmware.esx.settings.hosts.Software applySoftware =
                vapiClient.createStub(com.vmware.esx.settings.hosts.Software.class);
        return VcenterVapiHelper.invoke(applySoftware.apply(hostMor, applySpec)).getTaskId();
    }

    /**
     * Invoke APPLY on listed hosts
     */
    public String apply(String clusterMor, Set<String> hostsToUpgradeMOIDs) {
        log.info("Applying desired state for cluster with set of host MOID(s): {}", hostsToUpgradeMOIDs);
        // Same enablement guard as apply(clusterMor); the exception message does not name the
        // cluster.
        if (!isEnabled(clusterMor)) {
            log.warn("vLCM upgrade spec passed for VUM cluster MOR: {}", clusterMor);
            throw new UnsupportedOperationException("vLcm is not enabled");
        }

        com.vmware.esx.settings.clusters.SoftwareTypes.ApplySpec applySpec =
                new com.vmware.esx.settings.clusters.SoftwareTypes.ApplySpec();
        applySpec.setAcceptEula(true);
        // Restricts the apply to these host ids; the set is passed through unchecked, including
        // when it is empty or null.
        applySpec.setHosts(hostsToUpgradeMOIDs);
        com.vmware.esx.settings.clusters.Software applySoftware =
                vapiClient.createStub(com.vmware.esx.settings.clusters.Software.class);
        return  VcenterVapiHelper.invoke(applySoftware.apply(clusterMor, applySpec)).getTaskId();
    }

    /**
     * Checks the compliance status
     */
    public ComplianceStatus verifyCompliance(String clusterMor, String givenDraftId) {
        log.debug("Verifying compliance status for cluster: {}", clusterMor);
        // Starts a scan of the draft or, when the draft id is blank, of the committed state, then
        // waits for the configurable timeout and returns only the overall status.
        final String scanTaskId = getComplianceTask(clusterMor, givenDraftId);
        return getClusterComplianceFromTaskId(scanTaskId, clusterMor);
    }

    /**
     * Checks the compliance status for host with given MOR.
     */
    public ComplianceStatus verifyComplianceOnHost(@NonNull String hostMor, String givenDraftId) {
        log.debug("Verifying compliance status for host: {}", hostMor);
        // Host version; the wait uses the same configurable compliance timeout.
        final String scanTaskId = getComplianceTaskForHost(hostMor, givenDraftId);
        return getHostComplianceFromTaskId(scanTaskId, hostMor);
    }

    /**
     * Invoke a scan on a desired state
     */
    public String getComplianceTask(String clusterMor, String givenDraftId) {
        log.debug("Getting compliance scan task Id for cluster: {}", clusterMor);
        String scanTaskId;
        // A blank draft id such as null, "" or "  " scans the committed desired state; any other
        // value scans that draft.
        if (StringUtils.isNotBlank(givenDraftId)) {
            Drafts drafts = vapiClient.createStub(Drafts.class);
            scanTaskId = VcenterVapiHelper.invoke(drafts.scan(clusterMor, givenDraftId)).getTaskId();
        } else {
            com.vmware.esx.settings.clusters.Software software =
                    vapiClient.createStub(com.vmware.esx.settings.clusters.Software.class);
            scanTaskId = VcenterVapiHelper.invoke(software.scan(clusterMor)).getTaskId();
        }

        return scanTaskId;
    }

    /**
     * Invoke a scan on a desired state for a standalone host
     */
    public String getComplianceTaskForHost(@NonNull String hostMor, String givenDraftId) {
        log.debug("Getting compliance scan task Id for host: {}", hostMor);
        String scanTaskId;
        // Same blank-id rule as getComplianceTask, against the host drafts and host software
        // services.
        if (StringUtils.isNotBlank(givenDraftId)) {
            com.vmware.esx.settings.hosts.software.Drafts drafts =
                    vapiClient.createStub(com.vmware.esx.settings.hosts.software.Drafts.class);
            scanTaskId = VcenterVapiHelper.invoke(drafts.scan(hostMor, givenDraftId)).getTaskId();
        } else {
            com.vmware.esx.settings.hosts.Software software =
                    vapiClient.createStub(com.vmware.esx.settings.hosts.Software.class);
            scanTaskId = VcenterVapiHelper.invoke(software.scan(hostMor)).getTaskId();
        }
        return scanTaskId;
    }

    /**
     * Invoke a scan on the committed desired state
     */
    public ComplianceStatus verifyCompliance(String clusterMor) {
        // A null draft id takes the committed-state branch of getComplianceTask.
        return verifyCompliance(clusterMor, null);
    }

    /**
     * Null draft id, so the committed host desired state is scanned.
     */
    public ComplianceStatus verifyComplianceOnHost(@NonNull String hostMor) {
        return verifyComplianceOnHost(hostMor, null);
    }

    /**
     * Returns detail of compliance on a draft, to the extent supported by the API
     */
    public ClusterCompliance getScanDetailForDraft(String clusterMor, String draftId) {
        log.debug("Getting compliance detail for cluster {} and draft Id {} ", clusterMor, draftId);
        Drafts drafts = vapiClient.createStub(Drafts.class);
        // No blank-id fallback here: the draft is always scanned, and the wait uses the fixed 1800
        // seconds.
        String taskId = VcenterVapiHelper.invoke(drafts.scan(clusterMor, draftId)).getTaskId();
        return getClusterComplianceDetail(taskId);
    }

    /**
     * Returns detail of compliance on a desired state, to the extent supported by the API
     */
    public ClusterCompliance getScanDetailForDesiredState(String clusterMor) {
        log.debug("Getting compliance detail for cluster {} ", clusterMor);
        com.vmware.esx.settings.clusters.Software software =
                vapiClient.createStub(com.vmware.esx.settings.clusters.Software.class);
        // Scans the committed state and waits the fixed 1800 seconds, returning the full
        // ClusterCompliance rather than only its status.
        String taskId = VcenterVapiHelper.invoke(software.scan(clusterMor)).getTaskId();
        return getClusterComplianceDetail(taskId);
    }


   public ClusterCompliance getScanDetailForDesiredState(String clusterMor, long timeoutSeconds) {
       log.debug("Getting compliance detail for cluster {} ", clusterMor);
       com.vmware.esx.settings.clusters.Software software =
               vapiClient.createStub(com.vmware.esx.settings.clusters.Software.class);
       // Same as the one-argument overload but with a caller-chosen wait.
       String taskId = VcenterVapiHelper.invoke(software.scan(clusterMor)).getTaskId();
       return  getClusterComplianceDetail(taskId, timeoutSeconds);
   }

   public HostCompliance getScanDetailForDesiredStateFromHost(@NonNull String hostMor, long timeoutSeconds) {
       log.debug("Getting compliance detail for host {} ", hostMor);
       com.vmware.esx.settings.hosts.Software software =
               vapiClient.createStub(com.vmware.esx.settings.hosts.Software.class);
       // Host scan with a caller-chosen wait; returns the full HostCompliance.
       String taskId = VcenterVapiHelper.invoke(software.scan(hostMor)).getTaskId();
       return  getHostComplianceDetail(taskId, timeoutSeconds);
   }

    /**
     * Invoke a precheck with default settings if no host mors given
     * Invoke a precheck for listed hosts if host mors are specified
     */
    public String clusterRemediationPreCheck(String clusterMor) {
        log.info("Running cluster {} hosts precheck for remediation.", clusterMor);
        com.vmware.esx.settings.clusters.Software software =
                vapiClient.createStub(com.vmware.esx.settings.clusters.Software.class);

        // An empty CheckSpec sets no hosts, so the precheck covers the cluster as a whole; only
        // the task id is returned.
        com.vmware.esx.settings.clusters.SoftwareTypes.CheckSpec checkSpec =
                new com.vmware.esx.settings.clusters.SoftwareTypes.CheckSpec();
        return VcenterVapiHelper.invoke(software.check(clusterMor, checkSpec)).getTaskId();
    }

    public String clusterRemediationPreCheck(String clusterMor, Set<String> hostsToUpgradeMOIDs) {
        log.info("Running cluster {} precheck with selected hosts {} for remediation.",
                clusterMor, hostsToUpgradeMOIDs);
        com.vmware.esx.settings.clusters.Software software =
                vapiClient.createStub(com.vmware.esx.settings.clusters.Software.class);
        // An empty or null host set is rejected; getCheckDetail routes those cases to the
        // one-argument overload to avoid reaching this.
        if (CollectionUtils.isEmpty(hostsToUpgradeMOIDs)) {
            throw new RuntimeException("Hosts MOR IDs cannot be empty");
        }

        com.vmware.esx.settings.clusters.SoftwareTypes.CheckSpec checkSpec =
                new com.vmware.esx.settings.clusters.SoftwareTypes.CheckSpec();
        checkSpec.setHosts(hostsToUpgradeMOIDs);
        return VcenterVapiHelper.invoke(software.check(clusterMor, checkSpec)).getTaskId();
    }

    public String inventoryReadinessPreCheck(
            List<String> entityMors,
            InventoryTypes.EntitySpec.InventoryType inventoryType,
            Optional<String> perspective) {
        log.info("Running vlcm inventory precheck for {} : {}.", entityMors, inventoryType);
        // The entity spec gets host ids for HOST and cluster ids for CLUSTER; for any other
        // inventory type no entities are set beyond the type itself.
        InventoryTypes.CheckSpec checkSpec = new InventoryTypes.CheckSpec();
        InventoryTypes.EntitySpec entitySpec = new InventoryTypes.EntitySpec();
        entitySpec.setType(inventoryType);
        // Copying into a HashSet drops duplicate ids, so ["h1","h1"] becomes {"h1"}.
        if (InventoryTypes.EntitySpec.InventoryType.HOST == inventoryType) {
            entitySpec.setHosts(new HashSet<>(entityMors));
        } else if (InventoryTypes.EntitySpec.InventoryType.CLUSTER == inventoryType) {
            entitySpec.setClusters(new HashSet<>(entityMors));
        }
        checkSpec.setEntities(entitySpec);

        // The Optional itself must be non-null; an absent value or an unrecognised string leaves
        // the perspective unset.
        if (perspective.isPresent()) {
            if (perspective.get().equals(GENERAL_UPGRADE_READINESS)) {
                checkSpec.setPerspective(InventoryTypes.CheckSpec.Perspective.GENERAL_UPGRADE_READINESS);
            } else if (perspective.get().equals(UPGRADE_PLANNING)) {
                checkSpec.setPerspective(InventoryTypes.CheckSpec.Perspective.UPGRADE_PLANNING);
            }
        }
        log.info("Running precheck on {}: {}", inventoryType, entityMors);
        Inventory inventory = vapiClient.createStub(Inventory.class);
        return VcenterVapiHelper.invoke(inventory.check(checkSpec)).getTaskId();
    }

    /**
     * Invoke a precheck on host with given moid
     */
    public String hostRemediationPreCheck(@NonNull String hostMor) {
        // Default host precheck with an empty CheckSpec; returns the task id only.
        log.info("Running host {} hosts precheck for remediation.", hostMor);
        com.vmware.esx.settings.hosts.Software software =
                vapiClient.createStub(com.vmware.esx.settings.hosts.Software.class);
        com.vmware.esx.settings.hosts.SoftwareTypes.CheckSpec checkSpec =
                new com.vmware.esx.settings.hosts.SoftwareTypes.CheckSpec();
        return VcenterVapiHelper.invoke(software.check(hostMor, checkSpec)).getTaskId();
    }

    public com.vmware.esx.settings.clusters.SoftwareTypes.CheckResult getCheckDetail(String clusterMor) {
        // The default overloads use 300 seconds and an empty host set, which selects the
        // whole-cluster precheck.
        return getCheckDetail(clusterMor, CHECK_TASK_TIMEOUT_SEC, Collections.emptySet());
    }

    public com.vmware.esx.settings.clusters.SoftwareTypes.CheckResult getCheckDetail(String clusterMor,
            Set<String> hostsToUpgradeMOIDs) {
        return getCheckDetail(clusterMor, CHECK_TASK_TIMEOUT_SEC, hostsToUpgradeMOIDs);
    }

    public com.vmware.esx.settings.clusters.SoftwareTypes.CheckResult getCheckDetail(String clusterMor,
            long timeoutSeconds) {
        return getCheckDetail(clusterMor, timeoutSeconds, Collections.emptySet());
    }

    public com.vmware.esx.settings.clusters.SoftwareTypes.CheckResult getCheckDetail(String clusterMor,
            long timeoutSeconds, Set<String> hostsToUpgradeMOIDs) {
        String taskId;

        // Falls back to the whole-cluster check when the set is empty or null, or holds exactly
        // one blank entry; for example {""} checks the cluster, while {"host-1"} checks that host
        // only.
        if (CollectionUtils.isEmpty(hostsToUpgradeMOIDs)
                || (hostsToUpgradeMOIDs.size() == 1
                    && StringUtils.isBlank(hostsToUpgradeMOIDs.stream().findFirst().get()))) {
            taskId = clusterRemediationPreCheck(clusterMor);
            log.debug("Check task id {} for cluster {}", taskId, clusterMor);
        } else {
            taskId = clusterRemediationPreCheck(clusterMor, hostsToUpgradeMOIDs);
            log.debug("Check task id {} for check task executed on hosts {} of cluster {} ",
                    taskId, hostsToUpgradeMOIDs, clusterMor);
        }

        Info taskInfo;
        // Any monitoring failure, including a TimeoutException, is rethrown as a RuntimeException
        // naming the task id, without the original as cause.
        try {
            taskInfo = monitorTask(taskId, timeoutSeconds);
        } catch (Exception e) {
            log.error("Error getting check/health detail due to {}", e.getMessage());
            throw new RuntimeException(String.format("Monitor health check task detail failed for task id: %s", taskId));
        }

        // The finished task's result is converted to the cluster CheckResult binding.
        return typeConvertFromTaskId(taskInfo, com.vmware.esx.settings.clusters.SoftwareTypes.CheckResult.class);
    }

    public com.vmware.esx.settings.hosts.SoftwareTypes.CheckResult getCheckDetailFromHost(
            @NonNull String hostMor, long timeoutSeconds) {
        // Same precheck, wait and conversion pattern for a standalone host.
        String taskId = hostRemediationPreCheck(hostMor);
        log.debug("Check task id {} for host {}", taskId, hostMor);
        Info taskInfo;
        try {
            taskInfo = monitorTask(taskId, timeoutSeconds);
        } catch (Exception e) {
            log.error("Error getting check/health detail due to {}", e.getMessage());
            throw new RuntimeException(String.format("Monitor health check task detail failed for task id: %s", taskId));
        }
        return typeConvertFromTaskId(taskInfo, com.vmware.esx.settings.hosts.SoftwareTypes.CheckResult.class);
    }

    public Info getTaskDetail(String taskId) {
        Tasks tasks = vapiClient.createStub(Tasks.class);
        // Reads the task once without waiting; the status is logged and the Info returned whatever
        // its state.
        Info taskInfo = VcenterVapiHelper.invoke(tasks.get(taskId));
        log.debug("Task Status is :{}" , taskInfo.getStatus());
        return taskInfo;
    }

    public com.vmware.esx.settings.clusters.SoftwareTypes.CheckResult convertTaskInfoToCheckResult(Info info) {
        // Lets callers that monitored a precheck task themselves convert it later, using the same
        // conversion as getCheckDetail.
        return typeConvertFromTaskId(info, com.vmware.esx.settings.clusters.SoftwareTypes.CheckResult.class);
    }

    public com.vmware.esx.settings.hosts.SoftwareTypes.CheckResult
            convertTaskInfoToCheckResultForStandaloneHost(Info info) {
        return typeConvertFromTaskId(info, com.vmware.esx.settings.hosts.SoftwareTypes.CheckResult.class);
    }

    public Info getCheckDetailTaskInfo(String clusterMor) {
        // Rejects a null cluster before the default 300-second overload starts a precheck.
        if (clusterMor == null) {
            throw new RuntimeException("clusterMor cannot be null");
        }
        return getCheckDetailTaskInfo(clusterMor, CHECK_TASK_TIMEOUT_SEC);
    }

    public Info getCheckDetailTaskInfoFromHost(@NonNull String hostMor) {
        return getCheckDetailTaskInfoFromHost(hostMor, CHECK_TASK_TIMEOUT_SEC);
    }

    public Info getCheckDetailTaskInfo(String clusterMor, long timeoutSeconds) {
        if (clusterMor == null) {
            throw new RuntimeException("clusterMor cannot be null");
        }
        // Starts a whole-cluster precheck and returns the raw Info; a monitoring failure is
        // rethrown with the original exception kept as cause.
        String taskId = clusterRemediationPreCheck(clusterMor);
        log.debug("Check task id {} for cluster {}", taskId, clusterMor);
        try {
            return monitorTask(taskId, timeoutSeconds);
        } catch (Exception e) {
            log.error("Error getting check/health detail due to {}", e.getMessage());
            throw new RuntimeException(String.format("Monitor health check task detail failed for task id: %s", taskId), e);
        }
    }

    public Info getCheckDetailTaskInfoFromHost(@NonNull String hostMor, long timeoutSeconds) {
        if (hostMor == null) {
            throw new RuntimeException("hostMor cannot be null");
        }
        // Host precheck with the same wrapping as the cluster version; the debug message labels
        // the host as a cluster.
        String taskId = hostRemediationPreCheck(hostMor);
        log.debug("Check task id {} for cluster {}", taskId, hostMor);
        try {
            return monitorTask(taskId, timeoutSeconds);
        } catch (Exception e) {
            log.error("Error getting check/health detail due to {}", e.getMessage());
            throw new RuntimeException(String.format("Monitor health check task detail failed for task id: %s", taskId), e);
        }
    }

    public com.vmware.esx.settings.clusters.SoftwareTypes.CheckResult getCheckDetail(Info taskInfo) {
        // Converts an already finished precheck Info, so no task is started or awaited.
        if (taskInfo == null) {
            throw new RuntimeException("taskInfo cannot be null");
        }
        return typeConvertFromTaskId(taskInfo, com.vmware.esx.settings.clusters.SoftwareTypes.CheckResult.class);
    }

    public com.vmware.esx.settings.hosts.SoftwareTypes.CheckResult
                getCheckDetailFromHost(@NonNull Info taskInfo) {
        return typeConvertFromTaskId(taskInfo, com.vmware.esx.settings.hosts.SoftwareTypes.CheckResult.class);
    }

    private ComplianceStatus getClusterComplianceFromTaskId(String taskId, String clusterMor) {
        // Waits with the configurable compliance timeout and reduces the result to its status.
        ClusterCompliance clusterComplianceFromServer =
                getClusterComplianceDetail(taskId, complianceCheckConfiguredTimeoutSec);
        log.debug(" Scan completed for cluster {} ", clusterMor);
        return clusterComplianceFromServer.getStatus();
    }

    private ComplianceStatus getHostComplianceFromTaskId(@NonNull String taskId, String hostMor) {
        // Host counterpart, using the same configurable timeout.
        HostCompliance sahComplianceFromServer =
                getHostComplianceDetail(taskId, complianceCheckConfiguredTimeoutSec);
        log.debug("Scan completed for host {} ", hostMor);
        return sahComplianceFromServer.getStatus();
    }

    private ClusterCompliance getClusterComplianceDetail(String taskId) {
        // Fixed 1800-second wait, used by the getScanDetailFor... methods that take no timeout.
        return getClusterComplianceDetail(taskId, COMPLIANCE_CHECK_TASK_TIMEOUT_SEC);
    }

    private ClusterCompliance getClusterComplianceDetail(String taskId, long timeoutSeconds) {
        Info taskInfo;
        try {
            // Monitoring failures are logged with their message and rethrown as a RuntimeException
            // without the cause.
            taskInfo = monitorTask(taskId, timeoutSeconds);
        } catch (Exception e) {
            log.error("Error getting cluster compliance detail due to {}", e.getMessage());
            throw new RuntimeException(String.format("Monitor compliance task detail failed for task id: %s", taskId));
        }
        return getClusterComplianceDetail(taskInfo);
    }



    public ClusterCompliance getClusterComplianceDetail(Info taskInfo) {
        // Public so callers holding a finished scan Info can convert it without starting a new
        // scan.
        return typeConvertFromTaskId(taskInfo, ClusterCompliance.class);
    }


   private HostCompliance getHostComplianceDetail(@NonNull String taskId, long timeoutSeconds) {
       Info taskInfo;
       try {
           // Logs the whole exception, then rethrows a RuntimeException naming the task id.
           taskInfo = monitorTask(taskId, timeoutSeconds);
       } catch (Exception e) {
           log.error("Error getting host's compliance detail due to", e);
           throw new RuntimeException(String.format("Monitor compliance task detail failed for task id: %s", taskId));
       }
       return getHostComplianceDetail(taskInfo);
   }


    public HostCompliance getHostComplianceDetail(Info taskInfo) {
        return typeConvertFromTaskId(taskInfo, HostCompliance.class);
    }

    /**
     * Get a list of HSMs
     * <p>
     * This is a sync call
     */
    public List<ManagersTypes.HardwareSupportManagerInfo> getHsms() {
        log.trace("Fetching the list of Hardware Support Managers for VC");
        // Synchronous list of the registered hardware support managers; no task is involved.
        Managers managers = vapiClient.createStub(Managers.class);
        return VcenterVapiHelper.invoke(managers.list());
    }

    /**
     * Get a list of Hardware Support Packages registered for the given HSM
     * <p>
     * This is a sync call
     *
     * @param hsm - just the hsm UId
     */
    public List<PackagesTypes.HardwareSupportPackageInfo> getHsmPackages(String hsm) {
        log.info("Fetching the list of Hardware Support Packages for {} manager", hsm);
        Packages packages = vapiClient.createStub(Packages.class);
        List<PackagesTypes.HardwareSupportPackageInfo> packagesList = new ArrayList<>();
        try {
            // A NotFound for the manager is logged and turned into an empty list; other errors
            // pass through.
            packagesList = VcenterVapiHelper.invoke(packages.list(hsm));
        } catch (NotFound exception) {
            log.error("No Hardware Support Packages found for the given HSM {}.  VAPI error: {}", hsm, exception.getMessage());
        }
        return packagesList;
    }

    /**
     * Get a list of Hardware Support Packages registered for the given cluster MOR
     * <p>
     * This is a sync call
     *
     * @param clusterMor - just the cluster MOR
     */
    public Map<String, HardwareSupportPackageInfo> getClusterHsp(String clusterMor) {
        log.trace("Fetching the list of Hardware Support Packages for {} cluster", clusterMor);
        HardwareSupport hsp = vapiClient.createStub(HardwareSupport.class);
        Map<String, HardwareSupportPackageInfo> hardwareSupportPackageInfoMap = new HashMap<>();
        try {
            // Returns the package map from the cluster's hardware support info; a NotFound yields
            // the empty map created above.
            hardwareSupportPackageInfoMap =
                    VcenterVapiHelper.invoke(hsp.get(clusterMor)).getPackages();
        } catch (NotFound exception) {
            log.trace("No HSMs are registered for the given cluster {}.  VAPI error: {}", clusterMor, exception.getMessage());
        }
        return hardwareSupportPackageInfoMap;
    }

    public <T extends StaticStructure> T typeConvertFromTaskId(Info taskInfo, Class<T> clazz) {
        // Instance delegate of the static convertFromTask, so callers with only an Info need no
        // instance.
        return convertFromTask(taskInfo, clazz);
    }

    public static <T extends StaticStructure> T convertFromTask(Info taskInfo, Class<T> clazz) {
        // The conversion logic lives in VcenterTaskHelper; this class adds nothing to it.
        return VcenterTaskHelper.typeConvertFromTaskId(taskInfo, clazz);
    }

    /**
     * Monitor a vAPI task till completion
     */
    public Info monitorTask(String taskId, long timeoutSec) throws TimeoutException {
        // Every wait in this class goes through this delegate with the instance's client.
        return VcenterTaskHelper.monitorTask(vapiClient, taskId, timeoutSec);
    }

    @Override
    public void close() {
        // The null check covers instances built by the forced no-arg constructor; an IOException
        // on close is logged and not rethrown.
        if (vapiClient != null) {
            try {
                vapiClient.close();
            } catch (IOException e) {
                log.warn("Exception closing vAPI client. Suppressing.", e);
            }
        }
    }

    public String pullImageToOfflineDepot(String description, URI location) throws TimeoutException {
        // This is a sync wrapper of pullImageToOfflineDepotTask()
        Info info = pullImageToOfflineDepotTask(description, location);
        log.debug("Task Info: {}", info.toString());
        String depotId;
        // A successful pull yields the new depot id from the task result.
        if (info.getStatus() == Status.SUCCEEDED) {
            depotId = getDepotIdFromInfoObject(info.getResult());
        } else if (info.getStatus() == Status.FAILED && (info.getError() instanceof AlreadyExists)) {
            depotId = getDepotIdIfAlreadyExists(info);
        } else {
            // Any other status, including a plain failure, is raised as a RuntimeException
            // carrying the task error's cause.
            throw new RuntimeException("Internal vcenter error", info.getError().getCause());
        }
        return depotId;
    }

    public Info pullImageToOfflineDepotTask(String description, URI location) throws TimeoutException {
        // Starts the pull and waits up to 1800 seconds; the Info is returned whatever its final
        // status.
        String offlineDepotTaskId = startPullOfflineImageToDepotTask(description, location);
        Info info = monitorTask(offlineDepotTaskId, UPLOAD_BUNDLE_TASK_TIMEOUT_SEC);
        log.debug("Pull image to offline depot task info: {}", info.toString());
        return info;
    }

    public String startPullOfflineImageToDepotTask(String description, URI location) {
        log.debug("Add offline image to depot {}", location);
        Offline offlineService = vapiClient.createStub(Offline.class);
        OfflineTypes.CreateSpec createSpec = new OfflineTypes.CreateSpec();
        createSpec.setDescription(description);
        createSpec.setLocation(location);
        // PULL makes the server fetch the bundle from the given URI itself; only the task id comes
        // back.
        createSpec.setSourceType(OfflineTypes.SourceType.PULL);
        return VcenterVapiHelper.invoke(offlineService.create(createSpec)).getTaskId();
    }

    public String importJsonDraft(String clusterMor, URI location) {
        log.debug("Importing json spec from {} ", location);

        // Remove any existing draft of the session user before importing a new one
        deleteDraftIfExist(clusterMor);

        // The cleanup above runs first and swallows its own errors, so the import proceeds even if
        // removing the old draft failed.
        DraftsTypes.ImportSpec importSpec = new DraftsTypes.ImportSpec();
        importSpec.setLocation(location);
        importSpec.setSourceType(DraftsTypes.SourceType.PULL);
        Drafts drafts = vapiClient.createStub(Drafts.class);
        String draftId =
                VcenterVapiHelper.invoke(
                        drafts.importSoftwareSpec(clusterMor, importSpec));
        log.debug("Import json spec completed.  Draft id is {},", draftId);
        return draftId;
    }

    public String importJsonDraftToHost(@NonNull String hostMor, @NonNull URI location) {
        log.debug("Importing json spec from {} ", location);

        // Remove any existing draft of the session user before importing a new one
        deleteDraftIfExistFromHost(hostMor);

        // Same pull-type import for a host, after the host draft cleanup.
        com.vmware.esx.settings.hosts.software.DraftsTypes.ImportSpec importSpec =
                new com.vmware.esx.settings.hosts.software.DraftsTypes.ImportSpec();
        importSpec.setLocation(location);
        importSpec.setSourceType(com.vmware.esx.settings.hosts.software.DraftsTypes.SourceType.PULL);
        com.vmware.esx.settings.hosts.software.Drafts drafts =
                vapiClient.createStub(com.vmware.esx.settings.hosts.software.Drafts.class);
        String draftId =
                VcenterVapiHelper.invoke(drafts.importSoftwareSpec(hostMor, importSpec));
        log.debug("Import json spec completed. Draft id is {},", draftId);
        return draftId;
    }

    public Map<String, ComponentInfo> getDraftComponents(String clusterMor, String draftId) {
        log.debug("Getting all components for cluster {}'s draft {}", clusterMor, draftId);
        // The debug line prints the stub object, not the component list.
        Components components = vapiClient.createStub(Components.class);
        log.debug("Found components: {}", components);
        return VcenterVapiHelper.invoke(components.list(clusterMor, draftId));
    }

    public void updateDraftComponents(
            String clusterMor, String draftId,
            Map<String, String> componentsToSet,
            Set<String> componentsToDelete) {

        log.debug("Updating components for cluster {} draft {}", clusterMor, draftId);

        // Null arguments become empty collections, so the update spec always carries both a set
        // map and a delete set.
        if (componentsToSet == null) {
            componentsToSet = new HashMap<String, String>();
        }

        if (componentsToDelete == null) {
            componentsToDelete = new HashSet<String>();
        }

        Components components = vapiClient.createStub(Components.class);
        ComponentsTypes.UpdateSpec updateSpec = new ComponentsTypes.UpdateSpec();
        // The map is component name to version; names in the delete set are removed in the same
        // update call.
        updateSpec.setComponentsToSet(componentsToSet);
        updateSpec.setComponentsToDelete(componentsToDelete);
        log.info("Updating cluster draft {} with new update spec: {}", draftId, updateSpec);
        VcenterVapiHelper.invoke(components.update(clusterMor, draftId, updateSpec));

    }


    public Info validateDraft(String clusterMor, String draftId) throws TimeoutException {
        log.debug("Validate draft {} for cluster {},", draftId, clusterMor);
        Drafts drafts = vapiClient.createStub(Drafts.class);
        // Waits up to 600 seconds; a null Info is reported as a TimeoutException, and a failed
        // validation comes back in the returned Info rather than as an exception.
        String taskId = VcenterVapiHelper.invoke(drafts.validate(clusterMor, draftId)).getTaskId();
        Info info = monitorTask(taskId, VALID_DRAFT_TASK_TIMEOUT_SEC);
        if (info == null) {
            throw new TimeoutException("Validate draft task timed out");
        }
        log.debug("Task Info: {} ", info);
        return info;
    }

    /**
     * Validates a standalone host's draft with given Id and returns task id.
     */
    public String triggerValidateDraftOnHost(String hostMor, String draftId) {
        log.debug("Validate draft {} for host {},", draftId, hostMor);
        com.vmware.esx.settings.hosts.software.Drafts drafts =
                vapiClient.createStub(com.vmware.esx.settings.hosts.software.Drafts.class);
        // Host validation returns the task id only; the caller waits on it.
        return VcenterVapiHelper.invoke(drafts.validate(hostMor, draftId)).getTaskId();
    }

    public Info setDesiredState(String clusterMor, String draftId,
            String commitMessage,
            String owner,
            PersonalityOwnerData ownerData) throws TimeoutException {
        // Commits via startSetDesiredStateTask and waits up to 600 seconds, returning the Info
        // without checking its status.
        String taskId = startSetDesiredStateTask(clusterMor, draftId, commitMessage, owner, ownerData);
        Info info = monitorTask(taskId, COMMIT_DRAFT_TASK_TIMEOUT_SEC);
        log.debug("Set desired state task info: {} ", info);
        return info;
    }

    /**
     * Commit the draft with given draftId and returns info on the task.
     */
    public Info setDesiredStateOnHost(
            @NonNull String hostMor,
            @NonNull String draftId,
            String commitMessage,
            String owner,
            PersonalityOwnerData ownerData)
            throws TimeoutException {
        // Host commit with the same 600-second wait and unchecked result.
        String taskId = startSetDesiredStateOnHostsTask(hostMor, draftId, commitMessage, owner, ownerData);
        Info info = monitorTask(taskId, COMMIT_DRAFT_TASK_TIMEOUT_SEC);
        log.debug("Set desired state task info for host {} is {}", hostMor, info);
        return info;
    }

    public String startSetDesiredStateTask(String clusterMor, String draftId, String commitMessage,
            String owner,
            PersonalityOwnerData ownerData) {
        log.info("Setting desired state for cluster {} with draft id {}", clusterMor, draftId);
        Drafts drafts = vapiClient.createStub(Drafts.class);
        DraftsTypes.CommitSpec commitSpec = new DraftsTypes.CommitSpec();
        // The commit message is set only when non-empty.
        if(null != commitMessage && ! commitMessage.isEmpty()) {
            commitSpec.setMessage(commitMessage);
        }
        // Orchestrator ownership is set when an owner or owner data is given and the server
        // supports repository images; the capability query is a remote call made only when the
        // left side is true.
        if ((StringUtils.isNotBlank(owner) || Objects.nonNull(ownerData)) && hasRepositoryImageCapability()) {
            log.info("Setting personality owner {}, owner data {}", owner, ownerData);
            // ownerData is stored as a Gson JSON string alongside the owner name.
            commitSpec.setOrchestrator(new OrchestratorSpec.Builder().setOwner(owner)
                    .setOwnerData(new Gson().toJson(ownerData))
                    .build());
        }
        return VcenterVapiHelper.invoke(drafts.commit(clusterMor, draftId, commitSpec)).getTaskId();
    }

    public String startSetDesiredStateOnHostsTask(
            @NonNull String hostMor,
            @NonNull String draftId,
            String commitMessage,
            String owner,
            PersonalityOwnerData ownerData) {
        log.info("Setting desired state for host {} with draft id {}", hostMor, draftId);
        com.vmware.esx.settings.hosts.software.Drafts drafts =
                vapiClient.createStub(com.vmware.esx.settings.hosts.software.Drafts.class);
        com.vmware.esx.settings.hosts.software.DraftsTypes.CommitSpec commitSpec =
                new com.vmware.esx.settings.hosts.software.DraftsTypes.CommitSpec();
        if (null != commitMessage && !commitMessage.isEmpty()) {
            commitSpec.setMessage(commitMessage);
        }
        // Same owner rule as the cluster commit, applied to the host commit spec.
        if ((StringUtils.isNotBlank(owner) || Objects.nonNull(ownerData)) && hasRepositoryImageCapability()) {
            log.info("Setting personality owner {}, owner data {}", owner, ownerData);
            commitSpec.setOrchestrator(new OrchestratorSpec.Builder().setOwner(owner)
                    .setOwnerData(new Gson().toJson(ownerData))
                    .build());
        }
        return VcenterVapiHelper.invoke(
                        drafts.commit(hostMor, draftId, commitSpec)).getTaskId();
    }

    public void setClusterImageDisplayName(String clusterMor, String draftId, String imageName) {
        // A blank name or a server without repository image support makes this a no-op with no
        // error.
        if (StringUtils.isNotBlank(imageName) && hasRepositoryImageCapability()) {
            log.info("Setting draft image display name of cluster {}, draft {} to {}",
                    clusterMor, draftId, imageName);
            DisplayName displayName = vapiClient.createStub(DisplayName.class);
            VcenterVapiHelper.invoke(
                    displayName.set(clusterMor, draftId,
                            new DisplayNameTypes.SetSpec.Builder(imageName).build()));
        }

    }

    public Optional<String> getClusterImageDisplayName(
            @NotNull String clusterMor,
            @NotNull String draftId) {
        // Without repository image support, empty is returned without calling the display name
        // service.
        if (!hasRepositoryImageCapability()) return Optional.empty();
        DisplayName displayName = vapiClient.createStub(DisplayName.class);
        String imageName= VcenterVapiHelper.invoke(displayName.get(clusterMor, draftId)).getDisplayName();
        log.info("Draft image display name of cluster {}, draft {} is {}",
                clusterMor, draftId, imageName);
        return Optional.ofNullable(imageName);
    }

    /**
     * Retrieves the display name of a draft identified by his draft and host IDs.
     */
    public Optional<String> getHostImageDisplayName(@NotNull String hostMor, @NotNull String draftId) {
        // Same capability guard as the cluster variant; a null display name also yields empty.
        if (!hasRepositoryImageCapability()) {
            return Optional.empty();
        }
        com.vmware.esx.settings.hosts.software.drafts.DisplayName displayName =
                vapiClient.createStub(com.vmware.esx.settings.hosts.software.drafts.DisplayName.class);
        String imageName = VcenterVapiHelper.invoke(displayName.get(hostMor, draftId)).getDisplayName();
        log.info("Draft image display name of host {}, draft {} is {}",
                hostMor, draftId, imageName);
        return Optional.ofNullable(imageName);
    }

    /**
     * Sets the display name of a draft identified by his draft and host IDs.
     */
    public void setHostImageDisplayName(String hostMor, String draftId, String imageName) {
        // No-op when the name is blank or repository images are unsupported.
        if (StringUtils.isNotBlank(imageName) && hasRepositoryImageCapability()) {
            log.info("Setting draft image display name of host {}, draft {} to {}",
                    hostMor, draftId, imageName);
            com.vmware.esx.settings.hosts.software.drafts.DisplayName displayName =
                    vapiClient.createStub(com.vmware.esx.settings.hosts.software.drafts.DisplayName.class);
            VcenterVapiHelper.invoke(
                    displayName.set(hostMor, draftId,
                            new com.vmware.esx.settings.hosts.software.drafts.DisplayNameTypes.SetSpec
                                    .Builder(imageName).build()));
        }
    }

    public Map<String, DraftsTypes.Summary> getDrafts(String clusterMor, Set<String> owners) {
        Drafts drafts = vapiClient.createStub(Drafts.class);
        DraftsTypes.FilterSpec filter = null;
        // A null or empty owner set sends no filter, so drafts of all owners are listed.
        if (owners != null && !owners.isEmpty()) {
            filter = new DraftsTypes.FilterSpec.Builder().setOwners(owners).build();
        }
        return VcenterVapiHelper.invoke(drafts.list(clusterMor).filter(filter));
    }

    /**
     * Returns all standalone host drafts with given update filter criteria owner.
     */
    public Map<String, com.vmware.esx.settings.hosts.software.DraftsTypes.Summary> getDraftsFromHost(
            @NonNull String hostMor, Set<String> owners) {
        com.vmware.esx.settings.hosts.software.Drafts drafts =
                vapiClient.createStub(com.vmware.esx.settings.hosts.software.Drafts.class);
        com.vmware.esx.settings.hosts.software.DraftsTypes.FilterSpec filter = null;
        // Same owner-filter rule as getDrafts for host drafts.
        if (owners != null && !owners.isEmpty()) {
            filter = new com.vmware.esx.settings.hosts.software.DraftsTypes.FilterSpec.Builder().setOwners(owners).build();
        }
        return VcenterVapiHelper.invoke(drafts.list(hostMor).filter(filter));
    }

    public Map.Entry<String, DraftsTypes.Summary> getDraftForCluster(String clusterMor) {
        log.debug("Getting draft id for cluster {} and user {}", clusterMor, sessionUser);
        Set<String> owners = new HashSet<>();
        // Limits the lookup to drafts owned by the session user.
        owners.add(sessionUser);
        Map<String, DraftsTypes.Summary> existingDrafts = getDrafts(clusterMor, owners);
        if (existingDrafts != null && !existingDrafts.isEmpty()) {
            log.debug("Found draft: {}", existingDrafts);
            // Returns the first entry in the map's iteration order; null when the user has no
            // draft.
            return existingDrafts.entrySet().stream().findFirst().orElse(null);
        }

        log.warn("There were no drafts found for cluster {} and owner {}", clusterMor, sessionUser);
        return null;
    }

    /**
     * Returns a draft for standalone host with given update filter criteria owner.
     */
    public Map.Entry<String, com.vmware.esx.settings.hosts.software.DraftsTypes.Summary> getDraftForHost(
            @NonNull String hostMor) {
        log.debug("Getting draft id for host {} and user {}", hostMor, sessionUser);
        Set<String> owners = new HashSet<>();
        // Host lookup with the session user as sole owner; null when none is found.
        owners.add(sessionUser);
        Map<String, com.vmware.esx.settings.hosts.software.DraftsTypes.Summary> existingDrafts = getDraftsFromHost(
                hostMor, owners);
        if (existingDrafts != null && !existingDrafts.isEmpty()) {
            log.debug("Found draft for host {} : {}", hostMor, existingDrafts);
            return existingDrafts.entrySet().stream().findFirst().orElse(null);
        }
        log.warn("There were no drafts found for host {} and owner {}", hostMor, sessionUser);
        return null;
    }

    private String getDepotIdFromInfoObject(DataValue result) {
        // The result DataValue is converted into the OfflineTypes.CreateResult binding using a
        // converter that also handles ZonedDateTime fields.
        TypeConverter converter = new TypeConverterImpl(new ZonedDateTimeConverterFactory(
                new DefaultConverterFactory()));
        StructType structType = BindingsUtil.extractBindingType(OfflineTypes.CreateResult.class);
        OfflineTypes.CreateResult createResult = (OfflineTypes.CreateResult) converter.convertToJava(result, structType);
        return createResult.getDepot();
    }

    private String getDepotIdIfAlreadyExists(Info info) {
        // Only reached after pullImageToOfflineDepot has checked that the error is AlreadyExists;
        // the depot field of the error data is returned as its toString() text.
        AlreadyExists ae = (AlreadyExists) (Object) info.getError();
        StructValue sv1 = ae.getData()._getDataValue(); // depotId in this structValue
        DataValue depotIdDataValue = sv1.getField("depot");
        return depotIdDataValue.toString();
    }

    private void deleteDraftIfExist(String clusterMor) {
        try {
            String owner = this.sessionUser;
            log.info("Attempting to delete draft, if existed, for cluster {} owner {}", clusterMor, owner);
            Set<String> owners = new HashSet<>(Collections.singletonList(owner));
            Map<String, DraftsTypes.Summary> existingDraft = getDrafts(clusterMor, owners);

            // No draft for the session user means nothing to remove.
            if (existingDraft == null || existingDraft.isEmpty()) {
                return;
            }

            // Deletes only when exactly one draft belongs to the user; with two or more, none is
            // deleted and an error is logged.
            if (existingDraft.size() == 1) {
                String draftId = existingDraft.keySet().stream().findFirst().get();
                deleteDraft(clusterMor, draftId);
            } else {
                log.error("Unexpected condition.  There is {} drafts for user {}.",
                        existingDraft.size(), owners);
            }
        } catch (Exception e) {
            // Any failure in lookup or delete is logged and swallowed so the calling import
            // continues.
            log.error("Exception during delete draft, {}", e.getMessage());
        }

    }

    private void deleteDraftIfExistFromHost(@NonNull String hostMor) {
        try {
            String owner = this.sessionUser;
            log.info("Attempting to delete draft, if existed, for host {} owner {}", hostMor, owner);
            Set<String> owners = new HashSet<>(Collections.singletonList(owner));
            Map<String, com.vmware.esx.settings.hosts.software.DraftsTypes.Summary> existingDraft =
                    getDraftsFromHost(hostMor, owners);
            // Host cleanup follows the same zero, one or many rule as deleteDraftIfExist.
            if (existingDraft == null || existingDraft.isEmpty()) {
                return;
            }
            // Exactly one host draft is deleted; more than one leaves all in place.
            if (existingDraft.size() == 1) {
                String draftId = existingDraft.keySet().stream().findFirst().get();
                deleteDraftFromHost(hostMor, draftId);
            } else {
                log.error("Unexpected condition.  There is {} drafts for user {}, host {}",
                        existingDraft.size(), owners, hostMor);
            }
        } catch (Exception e) {
            log.error("Exception during delete draft for host {}", hostMor, e);
        }
    }

    /**
     * Add hardware support to a draft in a given cluster
     */
    public void setHardwareSupport(String clusterMor, String draftId, HardwareSupportSpec hardwareSupportSpec) {
        log.info("Adding hardware support to cluster {} draft {}.", clusterMor, draftId);
        com.vmware.esx.settings.clusters.software.drafts.software.HardwareSupport hardwareSupport =
            vapiClient.createStub(com.vmware.esx.settings.clusters.software.drafts.software.HardwareSupport.class);
        try {
            // API errors are logged and rethrown unchanged, so the success log below runs only
            // after the set call returned.
            VcenterVapiHelper.invoke(hardwareSupport.set(clusterMor, draftId, hardwareSupportSpec));
        } catch (ApiError e) {
            log.error("Unable to set hardware support due to {}", e.getMessage());
            throw e;
        }

        log.info("Done adding hardware support to cluster {} draft {}.", clusterMor , draftId);
    }

    /**
     * Add hardware support to a draft in a given standalone host
     */
    public void setHardwareSupportForStandaloneHost(
            String hostMor,
            String draftId,
            HardwareSupportSpec hardwareSupportSpec) {
        log.info("Adding hardware support to host {} draft {}.", hostMor, draftId);
        com.vmware.esx.settings.hosts.software.drafts.software.HardwareSupport hardwareSupport = vapiClient.createStub(
                com.vmware.esx.settings.hosts.software.drafts.software.HardwareSupport.class);
        try {
            // Same log-and-rethrow handling for the host draft's hardware support.
            VcenterVapiHelper.invoke(hardwareSupport.set(hostMor, draftId, hardwareSupportSpec));
        } catch (ApiError e) {
            log.error("Unable to set hardware support to host {} due to {}", hostMor, e.getMessage());
            throw e;
        }
        log.info("Done adding hardware support to host {} draft {}.", hostMor, draftId);
    }

    /**
     * Add desired state base image information to cluster draft
     */
    public void updateDraftBaseImage(String clusterMor, String draftId, BaseImageSpec baseImageSpec) {
        log.info("Adding desired state Base Image to cluster {}, draft {}", clusterMor, draftId);
        BaseImage baseImage = vapiClient.createStub(BaseImage.class);
        try {
            // Replaces the draft's base image; an API error is logged and rethrown.
            VcenterVapiHelper.invoke(baseImage.set(clusterMor, draftId, baseImageSpec));
        } catch (ApiError e) {
            log.error("Unable to set base image info to draft due to {}", e.getMessage());
            throw e;
        }
        log.info("Done adding base image info to cluster {}, draft {}", clusterMor , draftId);

    }

    public DraftsTypes.Info getDraftSoftwareInfo(String clusterMor, String draftId) {
        Drafts drafts = vapiClient.createStub(Drafts.class);
        DraftsTypes.Info info = VcenterVapiHelper.invoke(drafts.get(clusterMor, draftId));
        // Null from the get call is logged and passed on as null.
        if (info == null) {
            log.warn("There was no software info found for cluster {} and draftId {}", clusterMor, draftId);
            return null;
        }
        return info;
    }

    /**
     * Sets the given component versions in a draft
     *
     * @param clusterMor           cluster MOR
     * @param draftId              draft Id
     * @param mapOfComponentVersions    Map with key as the component name and values as version
     */
    public void setComponentsInDraft(
            String clusterMor,
            String draftId,
            Map<String, String> mapOfComponentVersions
    ) {
        if (clusterMor == null) {
            throw new RuntimeException("clusterMor cannot be null");
        }
        if (draftId == null) {
            throw new RuntimeException("draft Id cannot be null");
        }
        if (mapOfComponentVersions == null) {
            throw new RuntimeException("listOfComponents cannot be null");
        }

        Components components = vapiClient.createStub(Components.class);
        // One remote set call per map entry, in the map's iteration order; there is no batching or
        // rollback, so a failure stops the loop after the earlier entries were sent.
        mapOfComponentVersions.forEach(
                (component, version) ->
                        VcenterVapiHelper.invoke(
                                components
                                        .set(clusterMor, draftId, component)
                                        .version(version)
                        )
        );
    }

    public List<com.vmware.esx.settings.depot_content.ComponentsTypes.Summary> getComponents() {
        com.vmware.esx.settings.depot_content.Components components =
                vapiClient.createStub(com.vmware.esx.settings.depot_content.Components.class);
        // An empty FilterSpec applies no restriction to the depot component list.
        return VcenterVapiHelper.invoke(components.list()
                .filter(new com.vmware.esx.settings.depot_content.ComponentsTypes.FilterSpec()));
    }

    public ComponentInfo getComponentByName(String clusterMor, String componentName) {
        com.vmware.esx.settings.clusters.software.Components components =
                vapiClient.createStub(com.vmware.esx.settings.clusters.software.Components.class);
        // Reads one component from the cluster's committed software, not from a draft.
        return VcenterVapiHelper.invoke(components.get(clusterMor, componentName));
    }

    public Map<String, ComponentInfo> getComponentsMap(String clusterMor) {
        log.info("Getting Component Map for cluster {}", clusterMor);
        com.vmware.esx.settings.clusters.software.Components components =
                vapiClient.createStub(com.vmware.esx.settings.clusters.software.Components.class);

        // Map of the cluster's committed components keyed by name.
        return VcenterVapiHelper.invoke(components.list(clusterMor));
    }

    public Map<String, OfflineTypes.Summary> getOfflineDepotList() {
        log.debug("Get list of offline image from depot");
        Offline offlineService = vapiClient.createStub(Offline.class);
        // The invocation is built twice; the first is only logged and never sent.
        log.debug("Image list {}", offlineService.list());
        return VcenterVapiHelper.invoke(offlineService.list());
    }

    public Map<com.vmware.esx.settings.clusters.SoftwareTypes.ExportType, URI> export(String clusterMor,
            boolean skipReservedVibs) {
        com.vmware.esx.settings.clusters.Software software =
                vapiClient.createStub(com.vmware.esx.settings.clusters.Software.class);
        com.vmware.esx.settings.clusters.SoftwareTypes.ExportSpec exportSpec =
                new com.vmware.esx.settings.clusters.SoftwareTypes.ExportSpec.Builder(true, true, true).build();
        // Skipping reserved VIBs needs both the caller's request and server support; the
        // capability query runs first, even when the flag is false.
        if (hasSkipReservedVibsCapability() && skipReservedVibs) {
            exportSpec.setSkipReservedVibsExport(true);
        }
        return VcenterVapiHelper.invoke(software.export(clusterMor, exportSpec));
    }

    public SoftwareInfo getSoftwareInfo(String clusterMor) {
        com.vmware.esx.settings.clusters.Software software =
                vapiClient.createStub(com.vmware.esx.settings.clusters.Software.class);
        // Committed desired state of the cluster, unlike getDraftSoftwareInfo, which reads a
        // draft.
        return VcenterVapiHelper.invoke(software.get(clusterMor));
    }

    public SoftwareInfo getSoftwareInfoFromHost(@NonNull String hostMor) {
        com.vmware.esx.settings.hosts.Software software =
                vapiClient.createStub(com.vmware.esx.settings.hosts.Software.class);
        // Committed desired state of a standalone host.
        return VcenterVapiHelper.invoke(software.get(hostMor));
    }

    public List<BaseImagesTypes.Summary> getDepotContentListOfBaseImages() {
        BaseImages baseImages = vapiClient.createStub(BaseImages.class);
        // Unfiltered list of base images in the depots.
        return VcenterVapiHelper.invoke(baseImages.list());
    }

    public List<BaseImagesTypes.Summary> getDepotContentListOfBaseImagesForVersion(String version) {
        BaseImages baseImages = vapiClient.createStub(BaseImages.class);
        BaseImagesTypes.FilterSpec filterSpec = new BaseImagesTypes.FilterSpec();
        // Filters by minimum version, so images at or above the given version are listed.
        filterSpec.setMinVersion(version);
        return VcenterVapiHelper.invoke(baseImages.list().filter(filterSpec));
    }

    public List<com.vmware.esx.settings.depot_content.ComponentsTypes.Summary> getDepotContentListOfComponents() {
        com.vmware.esx.settings.depot_content.Components components =
                vapiClient.createStub(com.vmware.esx.settings.depot_content.Components.class);
        return VcenterVapiHelper.invoke(components.list());
    }

    public List<com.vmware.esx.settings.depot_content.ComponentsTypes.Summary> getDepotContentListOfComponentsForVersion(
            String name, String version) {
        com.vmware.esx.settings.depot_content.Components components =
                vapiClient.createStub(com.vmware.esx.settings.depot_content.Components.class);
        com.vmware.esx.settings.depot_content.ComponentsTypes.FilterSpec filterSpec =
                new com.vmware.esx.settings.depot_content.ComponentsTypes.FilterSpec();
        // Filters on a single component name plus a minimum version; a null name is accepted by
        // HashSet.
        Set<String> set = new HashSet<>();
        set.add(name);
        filterSpec.setNames(set);
        filterSpec.setMinVersion(version);
        return VcenterVapiHelper.invoke(components.list().filter(filterSpec));
    }

    public List<AddOnsTypes.Summary> getDepotContentListOfAddons() {
        AddOns addOns = vapiClient.createStub(AddOns.class);
        return VcenterVapiHelper.invoke(addOns.list());
    }

    public List<AddOnsTypes.Summary> getDepotContentListOfAddonsForVersion(String name, String version) {
        AddOns addOns = vapiClient.createStub(AddOns.class);
        AddOnsTypes.FilterSpec filterSpec = new AddOnsTypes.FilterSpec();
        // Set.of rejects null, so name and version must both be non-null; the filter matches exact
        // versions, not a minimum.
        filterSpec.setNames(Set.of(name));
        filterSpec.setVersions(Set.of(version));

        return VcenterVapiHelper.invoke(addOns.list().filter(filterSpec));
    }

    public ApplyTypes.ConfiguredPolicySpec getESXSettingApplyClusterPolicyForCluster(String cluster) {
        Apply apply = vapiClient.createStub(Apply.class);
        // Reads the configured apply policy of the cluster.
        return VcenterVapiHelper.invoke(apply.get(cluster));
    }

    public EffectiveTypes.EffectivePolicySpec getESXSettingEffectiveClusterPolicyForCluster(String cluster) {
        Effective effective = vapiClient.createStub(Effective.class);
        // Reads the effective policy, which may differ from the configured one read by the
        // previous method.
        return VcenterVapiHelper.invoke(effective.get(cluster));
    }

    public com.vmware.esx.settings.hosts.policies.apply.EffectiveTypes.EffectivePolicySpec
            getESXSettingEffectivePolicyForHost(String hostMoid) {
        com.vmware.esx.settings.hosts.policies.apply.Effective effective =
                vapiClient.createStub(com.vmware.esx.settings.hosts.policies.apply.Effective.class);
        // Effective apply policy of a host.
        return VcenterVapiHelper.invoke(effective.get(hostMoid));
    }

    public ResetInfoTypes.ConfiguredPolicyResetInfo getESXSettingResetClusterPolicyForCluster(String cluster) {
        ResetInfo reset = vapiClient.createStub(ResetInfo.class);
        // Reads the reset info for the cluster's configured policy.
        return VcenterVapiHelper.invoke(reset.get(cluster));
    }

    public void setESXSettingClusterPolicyForCluster(String clusterName, ApplyTypes.ConfiguredPolicySpec clusterPolicy) {
        Apply apply = vapiClient.createStub(Apply.class);
        // Replaces the cluster's configured apply policy; DEFAULT_VLCM_REMEDIATION_OPTION is one
        // value callers can pass.
        VcenterVapiHelper.invoke(apply.set(clusterName, clusterPolicy));
    }

    /**
     * Sets the apply policy of a host.
     */
    public void setESXSettingPolicyForHosts(
            String hostMorId, com.vmware.esx.settings.hosts.policies.ApplyTypes.ConfiguredPolicySpec hostPolicy) {
        com.vmware.esx.settings.hosts.policies.Apply apply =
                vapiClient.createStub(com.vmware.esx.settings.hosts.policies.Apply.class);
        // Replaces a host's configured apply policy.
        VcenterVapiHelper.invoke(apply.set(hostMorId, hostPolicy));
    }

    public CheckResult getHardwareCompatibilityValidationSummary(String clusterMor) {
        // Uses the 300-second default wait.
        return getHardwareCompatibilityValidationSummary(clusterMor, HCL_VALIDATION_TASK_TIMEOUT_SEC);
    }

    public CheckResult getHardwareCompatibilityValidationSummary(String clusterMor, long timeoutSeconds) {
        HardwareCompatibility hw = vapiClient.createStub(HardwareCompatibility.class);
        // Starts a new hardware compatibility check, waits, and converts the task result; monitor
        // failures become a RuntimeException naming the task id.
        String taskId = VcenterVapiHelper.invoke(hw.check(clusterMor)).getTaskId();
        Info taskInfo;
        try {
            taskInfo = monitorTask(taskId, timeoutSeconds);
        } catch (Exception e) {
            log.error("Error getting hardware compatibility detail due to {}", e.getMessage());
            throw new RuntimeException(String.format(
                    "Monitor hardware compatibility validation task detail failed for task id: %s", taskId));
        }
        return typeConvertFromTaskId(taskInfo, CheckResult.class);
    }

    public CheckResult getHardwareCompatibilityValidationSummary(Info taskInfo) {
        // Converts an Info the caller already monitored, without starting a check.
        return typeConvertFromTaskId(taskInfo, CheckResult.class);
    }

    public CheckResult getLastHardwareCompatibilityValidationSummary(String clusterMor) {
        Details details = vapiClient.createStub(Details.class);
        // Reads the stored result of the last check instead of running one; any exception yields
        // null.
        try {
            return VcenterVapiHelper.invoke(details.get(clusterMor));
        } catch (Exception e) {
            log.error("Unable to retrieve previously ran HCL valdiation summary due to ", e);
            return null;
        }
    }

    public ClusterCompliance getLastComplianceScanSummary(String clusterMor) {
        Compliance compliance = vapiClient.createStub(Compliance.class);
        try {
            // Last stored cluster compliance result; any exception is logged and null returned.
            return VcenterVapiHelper.invoke(compliance.get(clusterMor));
        } catch (Exception e) {
            log.error("Unable to retrieve last cluster compliance scan summary due to: ", e);
            return null;
        }
    }

    /**
     * Gets last compliance scan summary for host with given MOR.
     */
    public HostCompliance getLastComplianceScanSummaryFromHost(@NonNull String hostMor) {
        com.vmware.esx.settings.hosts.software.Compliance compliance =
                vapiClient.createStub(com.vmware.esx.settings.hosts.software.Compliance.class);
        try {
            // Host counterpart; null on any exception.
            return VcenterVapiHelper.invoke(compliance.get(hostMor));
        } catch (Exception e) {
            log.error("Unable to retrieve last cluster compliance scan summary due to: ", e);
            return null;
        }
    }

    /**
     * Get list of error message from task info
     */
    public List<String> getErrorMessagesFromTask(Info taskInfo) {
        List<String> errorMessageList = new ArrayList<>();
        // A task without an error gives an empty list.
        if (taskInfo.getError() != null) {
            // For standard vAPI errors each localized message becomes one list entry.
            if (taskInfo.getError() instanceof com.vmware.vapi.std.errors.Error) {
                List<LocalizableMessage> errorMessages =
                        ((com.vmware.vapi.std.errors.Error) taskInfo.getError()).getMessages();
                for (LocalizableMessage error: errorMessages) {
                    errorMessageList.add(error.getLocalized());
                }
            } else {
                // Other errors contribute their single exception message.
                errorMessageList.add(taskInfo.getError().getMessage());
            }
        }
        return errorMessageList;
    }

    public Optional<CapabilitiesTypes.Info> getCapabilities() {
        Capabilities capabilities = vapiClient.createStub(Capabilities.class);
        Optional<CapabilitiesTypes.Info> capabilitiesInfo = Optional.empty();
        try {
            // Any exception, or a null response, yields an empty Optional, so capability checks
            // fall back to false rather than failing.
            capabilitiesInfo = Optional.ofNullable(VcenterVapiHelper.invoke(capabilities.get()));
        } catch (Exception e) {
            log.error("Exception thrown from vAPI: ", e);
        }
        return capabilitiesInfo;
    }

    public void determineInstalledImages(String clusterMoid) {
        InstalledImages images = vapiClient.createStub(InstalledImages.class);
        try {
            // Starts extraction of the cluster's installed images and waits up to 1800 seconds;
            // the result is only logged, and getInstalledImages reads the stored images
            // separately.
            Task<InstalledImagesTypes.InstalledImageInfo> installedImageInfoTask =
                    VcenterVapiHelper.invoke(images.extract(clusterMoid));
            Info taskInfo = monitorTask(
                    installedImageInfoTask.getTaskId(), DETERMINE_INSTALLED_IMAGES_TIMEOUT_SEC);
            log.debug("Extract installed images task info: {}", taskInfo);
        } catch (Exception e) {
            log.error("Exception in getting installed images: ", e);
        }
    }

    public Optional<InstalledImagesTypes.InstalledImageInfo> getInstalledImages(String clusterMoid) {
        InstalledImages images = vapiClient.createStub(InstalledImages.class);
        try {
            // A null result or any exception gives an empty Optional.
            InstalledImagesTypes.InstalledImageInfo installedImageInfo =
                    VcenterVapiHelper.invoke(images.get(clusterMoid));
            log.debug("Installed images are: {}", installedImageInfo);
            return Optional.ofNullable(installedImageInfo);
        } catch (Exception e) {
            log.error("Exception in getting installed images: ", e);
            return Optional.empty();
        }
    }

    /**
     * Gets the info of the given draft of a standalone host.
     */
    public Optional<com.vmware.esx.settings.hosts.software.DraftsTypes.Info> getInstalledImageFromHost(
            String hostMor, String draftId) {
        com.vmware.esx.settings.hosts.software.Drafts images =
                vapiClient.createStub(com.vmware.esx.settings.hosts.software.Drafts.class);
        try {
            // Reads the given host draft's info; empty on null or any exception.
            com.vmware.esx.settings.hosts.software.DraftsTypes.Info installedImageInfo =
                    VcenterVapiHelper.invoke(images.get(hostMor, draftId));
            log.debug("Installed images are: {}", installedImageInfo);
            return Optional.ofNullable(installedImageInfo);
        } catch (Exception e) {
            log.error("Exception in getting installed images: ", e);
            return Optional.empty();
        }
    }

    public String createDraftFromHost(String clusterId, String hostMoid) {
        DraftsInternal stub = vapiClient.createStub(DraftsInternal.class);
        try {
            // EXISTING authentication with the host's moid tells the server to read the image from
            // that host; the draft is created through deleteAndCreateFromHost.
            OfflineTypes.ConnectionSpec spec = new OfflineTypes.ConnectionSpec();
            spec.setAuthType(OfflineTypes.ConnectionSpec.AuthenticationType.EXISTING);
            spec.setHost(hostMoid);
            Task<DraftsInternalTypes.CreateResult> createResultTask =
                    VcenterVapiHelper.invoke(stub.deleteAndCreateFromHost(clusterId, spec));
            Info taskInfo = monitorTask(createResultTask.getTaskId(), CREATE_DRAFT_FROM_HOST_TIMEOUT_SEC);
            DraftsInternalTypes.CreateResult createResult =
                    typeConvertFromTaskId(taskInfo, DraftsInternalTypes.CreateResult.class);
            log.debug("Create draft from host result: {} for cluster ID: {}", createResult.getDraft(), clusterId);
            return createResult.getDraft();
        } catch (Exception e) {
            log.error("Exception in creating draft from host: ", e);
        }
        // Reached after any exception in the block, including a timeout or conversion failure, so
        // null means no draft id was obtained.
        return null;
    }

    public String createDraftOnHostWithExistingImageTask (String hostMoid) {
        com.vmware.esx.settings.hosts.software.DraftsInternal stub =
                vapiClient.createStub(com.vmware.esx.settings.hosts.software.DraftsInternal.class);
        // Host variant returns the task id only; the caller monitors it.
        return VcenterVapiHelper.invoke(stub.deleteAndCreateFromHost(hostMoid)).getTaskId();
    }

    public Optional<String> setOnlineDepotInVcenter(
            String description, String location, Boolean enabled, String ownerData) throws URISyntaxException {
        Online stub = vapiClient.createStub(Online.class);
        OnlineTypes.CreateSpec spec = new OnlineTypes.CreateSpec();
        spec.setDescription(description);
        // The location is parsed before any remote call, so a malformed string throws
        // URISyntaxException and nothing is created.
        URI uri = new URI(location);
        spec.setLocation(uri);
        spec.setEnabled(enabled);
        spec.setOwnerdata(ownerData);
        // Returns the id produced by the create call.
        return Optional.of(VcenterVapiHelper.invoke(stub.create(spec)));
    }

    public Map<String, OnlineTypes.Summary> getOnlineDepotsInVcenter() {
        Online onlineDepot = vapiClient.createStub(Online.class);
        log.debug("Fetching all online depots from vCenter");
        // All online depots keyed by depot id string.
        return VcenterVapiHelper.invoke(onlineDepot.list());
    }

    /**
     * Updates  existing online depot.
     */
    public void updateExistingOnlineDepotSpec(String depotId,  String description, Boolean enabled) {
        Online stub = vapiClient.createStub(Online.class);
        OnlineTypes.UpdateSpec spec = new OnlineTypes.UpdateSpec();
        // A null description leaves it out of the update spec.
        if (description != null) {
            spec.setDescription(description);
        }
        // enabled is set even when null.
        spec.setEnabled(enabled);
        VcenterVapiHelper.invoke(stub.update(depotId, spec));
    }

    public List<com.vmware.esx.settings.repository.SoftwareTypes.Record> getRepositoryImages() {
        com.vmware.esx.settings.repository.Software software =
                vapiClient.createStub(com.vmware.esx.settings.repository.Software.class);
        log.debug("Get all repository images");
        // Returns only the records list from the repository listing.
        return VcenterVapiHelper.invoke(software.list()).getRecords();
    }

    public com.vmware.esx.settings.repository.SoftwareTypes.Info getRepositoryImageById(String imageId) {
        com.vmware.esx.settings.repository.Software software =
                vapiClient.createStub(com.vmware.esx.settings.repository.Software.class);
        log.debug("Get details of repository image with Id: {}", imageId);
        // Full info of one repository image by id.
        return VcenterVapiHelper.invoke(software.get(imageId));
    }

    public String getRepositoryImageDisplayNameByClusterMoid(String clusterMoid) {
        SoftwareSpecMetadata softwareMetadata = vapiClient.createStub(SoftwareSpecMetadata.class);
        log.debug("Get repository image metadata by cluster: {}", clusterMoid);

        // Display name from the cluster's software spec metadata.
        return  VcenterVapiHelper.invoke(softwareMetadata.get(clusterMoid)).getDisplayName();
    }

    public void updateRepositoryImage(
            String imageId, String displayName, String owner, PersonalityOwnerData ownerData) {
        com.vmware.esx.settings.repository.Software software =
                vapiClient.createStub(com.vmware.esx.settings.repository.Software.class);
        log.debug("Updating display name to {}, owner {}, ownerData {} of image {}",
                displayName, owner, ownerData, imageId);
        com.vmware.esx.settings.repository.SoftwareTypes.UpdateSpec spec =
                new com.vmware.esx.settings.repository.SoftwareTypes.UpdateSpec();
        // The display name is always set, including null.
        spec.setDisplayName(displayName);
        // Unlike the commit methods, ownership is updated only when both a non-blank owner and
        // owner data are given.
        if (StringUtils.isNotBlank(owner) && ownerData != null) {
            spec.setOrchestrator(
                    new OrchestratorSpec.Builder().setOwner(owner).setOwnerData(new Gson().toJson(ownerData)).build());
        }
        VcenterVapiHelper.invoke(software.update(imageId,spec));
    }

    public Map<com.vmware.esx.settings.repository.SoftwareTypes.ExportType, URI> exportRepositoryImage(
            String imageId,
            boolean exportSoftwareSpec,
            boolean exportOfflineDepot,
            boolean exportIsoImage,
            boolean skipReservedVibs
    ) {
        // At least the software spec or the offline bundle must be requested; for example (false,
        // false, true) asks for an ISO alone and is rejected.
        if (!exportSoftwareSpec && !exportOfflineDepot) {
            throw new IllegalArgumentException("At least one of export spec or export depot parameters must be set");
        }
        com.vmware.esx.settings.repository.SoftwareTypes.ExportSpec exportSpec =
                new com.vmware.esx.settings.repository.SoftwareTypes.ExportSpec();
        exportSpec.setExportSoftwareSpec(exportSoftwareSpec);
        exportSpec.setExportOfflineBundle(exportOfflineDepot);
        exportSpec.setExportIsoImage(exportIsoImage);

        // Reserved VIB skipping requires both the request and server support.
        if (hasSkipReservedVibsCapability() && skipReservedVibs) {
            exportSpec.setSkipReservedVibsExport(true);
        }
        log.debug("Export repository image with Id: {}", imageId);
        com.vmware.esx.settings.repository.Software software =
                vapiClient.createStub(com.vmware.esx.settings.repository.Software.class);
        return VcenterVapiHelper.invoke(software.export(imageId,exportSpec));
    }

    public Optional<String> repositoryImageExistsByName(String name) {
        com.vmware.esx.settings.repository.SoftwareTypes.CheckSpec checkSpec =
                new com.vmware.esx.settings.repository.SoftwareTypes.CheckSpec();
        // Only the display name is set, so matches come from the name check.
        checkSpec.setDisplayName(name);
        log.debug("Check if a repository image exists with name: {}", name);

        com.vmware.esx.settings.repository.Software software =
                vapiClient.createStub(com.vmware.esx.settings.repository.Software.class);
        List<com.vmware.esx.settings.repository.SoftwareTypes.MatchResult> results =
                VcenterVapiHelper.invoke(software.checkRepository(checkSpec)).getMatches();

        // Returns the id of the first result whose match types include NAME_MATCH; empty when none
        // does.
        for (com.vmware.esx.settings.repository.SoftwareTypes.MatchResult result : results) {
            if (result.getMatchTypes().contains(
                    com.vmware.esx.settings.repository.SoftwareTypes.MatchResult.MatchType.NAME_MATCH))
                return Optional.of(result.getRecord().getId());
        }
        return Optional.empty();
    }

    public List<com.vmware.esx.settings.repository.SoftwareTypes.MatchResult> checkRepositoryImage(
            SoftwareSpec softwareSpec, String displayName) {
        com.vmware.esx.settings.repository.SoftwareTypes.CheckSpec checkSpec =
                new com.vmware.esx.settings.repository.SoftwareTypes.CheckSpec();
        // Both display name and software spec are sent, so results may match on either or both.
        checkSpec.setDisplayName(displayName);
        checkSpec.setSoftwareSpec(softwareSpec);
        log.debug("Check if a repository image exists with matching software spec or display name or both {}",
                displayName);

        com.vmware.esx.settings.repository.Software software =
                vapiClient.createStub(com.vmware.esx.settings.repository.Software.class);
        return VcenterVapiHelper.invoke(software.checkRepository(checkSpec)).getMatches();
    }

    public boolean hasRepositoryImageCapability() {
        // Each call queries capabilities anew; nothing is cached, and an unknown or null flag
        // counts as false.
        boolean hasRepositoryImageCapability = getCapabilities().map(
                CapabilitiesTypes.Info::getSupportsSoftwareRepository
        ).filter(Objects::nonNull).orElse(false);
        log.debug("Repository image capability is present: {} ", hasRepositoryImageCapability);
        return hasRepositoryImageCapability;
    }

    public boolean hasSkipReservedVibsCapability() {
        // Same uncached lookup for the reserved VIB skipping flag; false when unknown.
        boolean hasSkipReservedVibsCapability = getCapabilities().map(
                CapabilitiesTypes.Info::getSupportsReservedVibsSkipping
        ).filter(Objects::nonNull).orElse(false);
        log.debug("Skip reserved VIBs capability is present: {} ", hasSkipReservedVibsCapability);
        return hasSkipReservedVibsCapability;
    }

    public void triggerDepotSyncInVC() {
        Depots stub = vapiClient.createStub(Depots.class);
        // Triggers a depot sync and does not wait for or return any task.
        VcenterVapiHelper.invoke(stub.sync());
    }

    public com.vmware.esx.settings.hosts.policies.ApplyTypes.ConfiguredPolicySpec
            getESXSettingHostPolicyForHost(String hostName) {
        com.vmware.esx.settings.hosts.policies.Apply apply =
                vapiClient.createStub(com.vmware.esx.settings.hosts.policies.Apply.class);
        // Configured apply policy of a host.
        return VcenterVapiHelper.invoke(apply.get(hostName));
    }

    public void setESXSettingHostPolicyForStandaloneHost(
            String hostName, com.vmware.esx.settings.hosts.policies.ApplyTypes.ConfiguredPolicySpec policy) {
        com.vmware.esx.settings.hosts.policies.Apply apply =
                vapiClient.createStub(com.vmware.esx.settings.hosts.policies.Apply.class);
        // Replaces a host's configured apply policy, for example with
        // DEFAULT_VLCM_SAH_REMEDIATION_OPTION.
        VcenterVapiHelper.invoke(apply.set(hostName, policy));
    }

    public SoftwareSpec retrieveSoftwareSpecAfterExtraction(String taskId, long timeoutSec)
            throws TimeoutException    {
        // Waits on an extraction task started elsewhere.
        Info taskInfo = monitorTask(taskId, timeoutSec);
        log.debug("Task response from get api: {}" ,taskInfo.toString());
        // Any status other than SUCCEEDED is logged and mapped to null.
        if (!Status.SUCCEEDED.equals(taskInfo.getStatus())) {
            log.error("Failed to get status of image extraction task : {}", taskInfo);
            return null;
        }

        // On success the result is converted to DepotExtractInfo and only its software spec is
        // returned.
        OfflineTypes.DepotExtractInfo depotExtractInfo =
                typeConvertFromTaskId(taskInfo, OfflineTypes.DepotExtractInfo.class);
        return depotExtractInfo.getSoftwareSpec();
    }

    public String retrieveVcImageIdAfterDraftCommit(String taskId, long timeoutSec)
            throws TimeoutException {
        // Waits on a commit task started elsewhere, such as one from startSetDesiredStateTask.
        Info taskInfo = monitorTask(taskId, timeoutSec);

        log.debug("Task response from get api: {}" ,taskInfo.toString());
        // A non-successful task gives null.
        if (!Status.SUCCEEDED.equals(taskInfo.getStatus())) {
            log.error("Failed to get status of image extraction task : {}", taskInfo);
            return null;
        }
        DataValue dv = taskInfo.getResult();
        // Only a string-typed result is returned; any other result type also gives null.
        if (dv.getType() == DataType.STRING) {
            StringValue strValue = (StringValue) dv;
            return strValue.getValue();
        }
        return null;
    }
}

/*
 * Runs the deployment-configuration prechecks for an SDDC Manager and records each one as a
 * PrecheckTask inside a caller-supplied PrecheckResourceResult. precheck builds the task set from
 * VcfDeploymentPrecheckTaskName, leaves out the file-permission task when its flag is off, and
 * passes each task name to doPrecheck, which dispatches by name to one check method. The checks
 * share injected clients and configuration values: SYSTEM locks come from ResourceLockingAdapter,
 * task history and backup VM credentials from inventoryClient, and domain, cluster and host states
 * from LogicalInventoryClient. File permissions are checked by an external script run under sudo,
 * and its JSON output is read back from disk. Each check sets GREEN, YELLOW or RED on its own task
 * and turns exceptions into a PrecheckError, and precheck combines the task healths so that RED
 * outranks YELLOW.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcfdeployment;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceDetails;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceLock;
import com.vmware.evo.sddc.lcm.adapter.inventory.ResourceLockingAdapter;
import com.vmware.evo.sddc.lcm.adapter.inventory.impl.LogicalInventoryClient;
import com.vmware.evo.sddc.lcm.common.utils.CommandRunner;
import com.vmware.evo.sddc.lcm.common.utils.CommandRunnerFactory;
import com.vmware.evo.sddc.lcm.common.utils.CommandRunnerResult;
import com.vmware.evo.sddc.lcm.common.utils.CommandRunnerType;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.model.internal.VcfSddcManager;
import com.vmware.evo.sddc.lcm.model.internal.connection.SSHConnection;
import com.vmware.evo.sddc.lcm.model.internal.precheck.PrimitivePrecheckSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckError;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResource;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceResult;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;
import com.vmware.evo.sddc.lcm.primitive.common.passwordvalidation.PasswordValidationResourceType;
import com.vmware.evo.sddc.lcm.primitive.evo.util.spi.SddcManagerFsCheckError;
import com.vmware.evo.sddc.lcm.primitive.evo.util.spi.SddcManagerFsCheckResponse;
import com.vmware.evo.sddc.lcm.primitive.model.esx.PrecheckErrorCode;
import com.vmware.evo.sddc.lcm.primitive.model.vcfdeployment.VcfDeploymentPrecheckErrorCode;
import com.vmware.evo.sddc.lcm.primitive.model.vcfdeployment.VcfDeploymentPrecheckTaskName;
import com.vmware.evo.sddc.lcm.primitive.spi.VcfDeploymentPrimitive;
import com.vmware.evo.sddc.lcm.primitive.util.NsxtCommonUtil;
import com.vmware.evo.sddc.lcm.primitive.util.PrimitiveHelper;
import com.vmware.vcf.inventory.rest.model.DomainInventory;
import com.vmware.vcf.inventory.rest.model.Host;
import com.vmware.vcf.inventory.rest.model.Status;
import com.vmware.vcf.rest.api.model.v1.credentials.BaseCredential;
import com.vmware.vcf.rest.api.model.v1.credentials.ResourceCredentials;
import com.vmware.vcf.rest.api.model.v1.tasks.Task;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * Implementation of primitive APIs for VCF deployment.
 */
@Slf4j
@Component
@Profile("vcfdeploymentprimitive")
public class VcfDeploymentPrimitiveImpl extends VcfDeploymentPrimitive {
  @Autowired
  private NsxtCommonUtil nsxtCommonUtil;

  /**
   * Source of the domain inventory, meaning the domain, its clusters and its hosts with their
   * statuses, which getDomainLevelErrors reads.
   */
  @Autowired
  private LogicalInventoryClient logicalInventoryClient;

  /**
   * Queried for SYSTEM-type locks by precheckPendingWorkflows; any lock it returns turns the
   * pending-workflows task YELLOW.
   */
  @Autowired
  private ResourceLockingAdapter resourceLockingAdapter;

  /**
   * When false, precheck removes SDDC_MANAGER_FILE_PERMISSIONS_CHECK from its task set before
   * counting, so totalTasks is one lower and the script never runs. Defaults to true.
   */
  @Value("${deployment.configuration.fs.perm.check:true}")
  private boolean filePermissionPrecheckOn;

  /**
   * When false, precheck returns at once with status and health SKIPPED, zero tasks and a
   * DEPLOYMENT_CONFIGURATION_PRECHECK_DISABLED error, and no check runs. Defaults to true.
   */
  @Value("${deployment.configuration.precheck.enabled:true}")
  private boolean deploymentConfigPrecheckEnabled;

  /**
   * Passed unchanged as the script's --directories option, naming the directories whose
   * permissions it examines.
   */
  @Value("${sddc.manager.fs.perm.check.dirs.include:/opt/vmware/vcf}")
  private String sddcMgrFsPermOwnerCheckDirsInclude;

  /**
   * Passed unchanged as --excludedirs, removing paths from the included directories.
   */
  @Value("${sddc.manager.fs.perm.check.dirs.exclude:/opt/vmware/vcf/commonsvcs/bin/encrypt}")
  private String sddcMgrFsPermOwnerCheckDirsExclude;


  /**
   * Passed as --ownerships. The default has the form of a user name, a colon, then comma-separated
   * paths, and the command's own comment says the script checks that user's ownership of those
   * paths.
   */
  @Value("${sddc.manager.fs.perm.check.dirs.ownerships:vcf_lcm:"
         + "/nfs/vmware/vcf/nfs-mount/bundle/depot,"
         + "/nfs/vmware/vcf/nfs-mount/backup/scripts,"
         + "/opt/vmware/vcf/lcm}")
  private String sddcMgrFsPermOwnerCheckDirsOwnerships;

  /**
   * Passed as --rodirectories. Its default is an empty SpEL literal, and the option is added to
   * the command line either way.
   */
  @Value("${sddc.manager.fs.perm.check.dirs.ro:#{''}}")
  private String sddcMgrFsPermOwnerCheckDirsAtLeastRO;

  /**
   * Parent directory for the script and its signature, joined with scriptPath and scriptSigPath by
   * FilenameUtils.concat. With the defaults the script resolves to
   * /opt/vmware/vcf/lcm/lcm-app/bin/sddcmanager_fs_permission_checks.py.
   */
  @Value("${lcm.file.staging.parent.dir:/opt/vmware/vcf}")
  private String lcmStagingParentDir;

  /**
   * Parent directory for the script's JSON output and log. With the defaults the output resolves
   * to /var/log/vmware/vcf/lcm/sddcmanager-fs-check-result.json, which is read back after a zero
   * exit code.
   */
  @Value("${lcm.log.parent.dir:/var/log/vmware}")
  private String lcmLogParentDir;

  /**
   * Placed right after sudo in the command, followed by the script path and the signature path and
   * then the script options.
   */
  @Value("${lcm.script.handler.path:/opt/vmware/bin/scripthandler}")
  String scriptHandlerLocation;

  /**
   * Task name, compared without regard to case, that deriveFailedWorkflows treats as a password
   * rotation run. Tasks that match neither this nor CERT_ROTATION_WF are skipped.
   */
  @Value("${lcm.precheck.password.rotate.key:Credentials rotate operation}")
  private String PWD_ROTATION_WF;

  /**
   * The second task name that deriveFailedWorkflows keeps, also compared without regard to case.
   */
  @Value("${lcm.precheck.certificate.rotate.key:Certificate Operation: REPLACE_CERTIFICATE}")
  private String CERT_ROTATION_WF;

  /**
   * Relative to lcmStagingParentDir. This path and the three below are static fields, not
   * configuration properties.
   */
  private static String scriptPath = "lcm/lcm-app/bin/sddcmanager_fs_permission_checks.py";
  private static String scriptSigPath = "lcm/lcm-app/bin/sddcmanager_fs_permission_checks.py.sig";
  /**
   * Relative to lcmLogParentDir. The file name contains sddcmanager-fs-check, the same substring
   * used to drop permission and ownership errors about the script's own files.
   */
  private static String scriptOutputPath = "vcf/lcm/sddcmanager-fs-check-result.json";
  private static String scriptLogPath = "vcf/lcm/sddcmanager-fs-check.log";

  /**
   * Supplies the BASH CommandRunner that executes the sudo command line built in
   * precheckSDDCManagerFilePermissionsUsingScript.
   */
  @Autowired
  public CommandRunnerFactory cmdRunnerFactory;

  /**
   * Receives the task built by validateBackupUserCredential together with the credentials to
   * validate.
   */
  @Autowired
  private PrimitiveHelper primitiveHelper;

  @Override
  public PrimitiveUpgrade postUpgrade(PrimitiveSpec spec) {
    return null;
  }

  @Override
  public PrimitiveUpgrade getUpgrade(String upgradeId, String resourceId) {
    return null;
  }

  @Override
  public Collection<PrimitiveUpgrade> getUpgrades() {
    return null;
  }

  @Override
  public Boolean cancelUpgrade(String upgradeId, String resourceId) {
    return null;
  }

  @Override
  public PrimitiveUpgrade resumeUpgrade(PrimitiveSpec spec) {
    return null;
  }

  /**
   * Fills the caller's result object instead of returning one. Each task is run in turn, and the
   * completed count is written after every task, so the result shows progress while the loop is
   * still running.
   */
  @Override
  public void precheck(PrimitivePrecheckSpec spec, PrecheckResourceResult result) {
    if (!deploymentConfigPrecheckEnabled) {
      log.debug("Deployment configuration precheck has been disabled");
      result.setPrecheckStatus(PrecheckStatus.SKIPPED);
      result.setHealthStatus(ResourceHealth.SKIPPED);
      result.setStartTime(System.currentTimeMillis());
      result.setEndTime(System.currentTimeMillis());
      result.setTotalTasks(0);
      PrecheckError preCheckError = new PrecheckError(PrecheckErrorCode.DEPLOYMENT_CONFIGURATION_PRECHECK_DISABLED.toString(),
              "Deployment configuration prechecks have been disabled",
              "");
      result.setError(preCheckError);
      return;
    }

    boolean isHealthStatusRed = false;
    try {
      ResourceType resourceType = spec.getResource().getResourceType();
      log.info("Starting Precheck for resource {}, with resourceId {} and precheckId {}", resourceType.toString(), spec.getResource().getResourceId(), spec.getPrecheckId());
      // The set is copied into a new HashSet, so removing the file-permission task changes only
      // this local copy. The order in which tasks run is therefore not fixed.
      Set<VcfDeploymentPrecheckTaskName> sddcPrecheckTasks = new HashSet<>(VcfDeploymentPrecheckTaskName.getSddcPrecheckTasks());
      if (!filePermissionPrecheckOn) {
        sddcPrecheckTasks.remove(VcfDeploymentPrecheckTaskName.SDDC_MANAGER_FILE_PERMISSIONS_CHECK);
      }
      // An empty set returns before any result field is set, so status, times and task counts stay
      // as the caller left them.
      if (CollectionUtils.isEmpty(sddcPrecheckTasks)) {
        return;
      }
      int numberOfPrecheckTasks = sddcPrecheckTasks.size();

      result.setPrecheckStatus(PrecheckStatus.INPROGRESS);
      result.setStartTime(System.currentTimeMillis());
      result.setTotalTasks(numberOfPrecheckTasks);
      int completedTaskNum = 0;
      ResourceHealth overallPrecheckResourceHealth = ResourceHealth.GREEN;
      // RED is tracked in a separate flag so that a later YELLOW cannot replace it. For healths
      // GREEN, RED, YELLOW the running value ends as YELLOW, and the flag then raises it to RED
      // after the loop. Each task's health must be non-null, since equals is called on it.
      for (VcfDeploymentPrecheckTaskName precheckTaskName : sddcPrecheckTasks) {
        PrecheckTask precheckTask =
                doPrecheck(precheckTaskName.name(), LcmLocalizationTools.getLocalizedMessage(precheckTaskName.name()), spec.getResource());
        if (precheckTask.getHealthStatus().equals(ResourceHealth.YELLOW)) {
          overallPrecheckResourceHealth = ResourceHealth.YELLOW;
        } else if (precheckTask.getHealthStatus().equals(ResourceHealth.RED)) {
          isHealthStatusRed = true;
        }
        result.setTask(precheckTask);
        completedTaskNum++;
        result.setCompletedTasks(completedTaskNum);
      }
      if (isHealthStatusRed) {
        overallPrecheckResourceHealth = ResourceHealth.RED;
      }
      result.setEndTime(System.currentTimeMillis());
      result.setHealthStatus(overallPrecheckResourceHealth);
      result.setPrecheckStatus(PrecheckStatus.COMPLETED);
    } catch (Exception e) {
      log.error("Exception while doing Precheck for resource type {} with resource id {}, precheck id {}",
              spec.getResource().getResourceType(), spec.getResource().getResourceId(), spec.getPrecheckId(), e);
    }
  }

  /**
   * Routes one task name to its check method, but only for DEPLOYMENT_CONFIGURATION resources.
   * Every name reaching this method comes from an enum constant's name(), so valueOf succeeds. The
   * default branch covers constants without a case and returns a RED task with
   * UNKNOWN_PRECHECK_TASK.
   */
  private PrecheckTask doPrecheck(String taskName, String taskDescription,
                                  PrecheckResource resource) {
    PrecheckTask precheckTask = new PrecheckTask(taskName,
            taskDescription);
    if (resource.getResourceType().equals(ResourceType.DEPLOYMENT_CONFIGURATION)) {
      switch (VcfDeploymentPrecheckTaskName.valueOf(taskName)) {
        case PENDING_WORKFLOWS_CHECK:
          return precheckPendingWorkflows(taskName, taskDescription);
        case SDDC_MANAGER_FILE_PERMISSIONS_CHECK:
          return precheckSDDCManagerFilePermissions(taskName, taskDescription);
        case BACKUP_USER_PASSWORD_VALIDITY:
          return validateBackupUserCredential(taskName, taskDescription, resource);
        case FAILED_DEPLOYMENT_WORKFLOWS_CHECK:
          return precheckFailedDeploymentWorkflows(taskName, taskDescription);
        case DOMAIN_RESOURCES_STATE_CHECK:
          return precheckDomainResourceStates(taskName, taskDescription, resource);
        default:
          precheckTask.setStartTime(System.currentTimeMillis());
          log.error("Invalid precheck task {} for resource type {} and resource id {}",
                  taskName, resource.getResourceType().toString(), resource.getResourceId());
          precheckTask.setHealthStatus(ResourceHealth.RED);
          PrecheckError preCheckError = new PrecheckError(PrecheckErrorCode.UNKNOWN_PRECHECK_TASK.toString(),
                  "Unknown precheck Task " + taskName,
                  "");
          precheckTask.setError(preCheckError);
          precheckTask.setEndTime(System.currentTimeMillis());
          return precheckTask;
      }
    }

    // Any other resource type gets RED with UNKNOWN_RESOURCE_TYPE. On this path no start or end
    // time is set on the task.
    precheckTask.setHealthStatus(ResourceHealth.RED);
    PrecheckError preCheckError = new PrecheckError(PrecheckErrorCode.UNKNOWN_RESOURCE_TYPE.toString(),
            "Unknown Resource Type found - " + resource.getResourceType().toString(),
            "");
    precheckTask.setError(preCheckError);
    return precheckTask;
  }


  /**
   * Starts GREEN and turns RED in two cases: getFailedWorkflows reports a rotation task whose
   * newest failure has no newer success, or fetching the tasks throws. In the second case the
   * exception's message becomes the error's first text.
   */
  public PrecheckTask precheckFailedDeploymentWorkflows(String taskName, String taskDescription) {
    log.debug("Checking deployment level failed workflows");
    PrecheckTask precheckTask = new PrecheckTask(taskName,
            taskDescription);
    precheckTask.setHealthStatus(ResourceHealth.GREEN);
    precheckTask.setStartTime(System.currentTimeMillis());
    PrecheckError precheckError = null;
    try {
      precheckError = getFailedWorkflows();
      if (precheckError != null) {
        precheckTask.setError(precheckError);
        precheckTask.setHealthStatus(ResourceHealth.RED);
      }
    } catch (Exception e) {
      log.error("Failed to fetch active failed workflow details", e);
      precheckError = new PrecheckError(VcfDeploymentPrecheckErrorCode.FAILED_WORKFLOWS_CHECK_ERROR.name(),
              e.getLocalizedMessage(),
              LcmLocalizationTools.getLocalizedMessage(VcfDeploymentPrecheckErrorCode.FAILED_WORKFLOWS_CHECK_ERROR.name()),
              LcmLocalizationTools.getLocalizedImpact(VcfDeploymentPrecheckErrorCode.FAILED_WORKFLOWS_CHECK_ERROR.name()),
              LcmLocalizationTools.getLocalizedRemedy(VcfDeploymentPrecheckErrorCode.FAILED_WORKFLOWS_CHECK_ERROR.name()));
      precheckTask.setError(precheckError);
      precheckTask.setHealthStatus(ResourceHealth.RED);
    }

    precheckTask.setEndTime(System.currentTimeMillis());
    return precheckTask;
  }

  /**
   * Non-active resources only give YELLOW, while an exception thrown while reading the inventory
   * gives RED with the exception's message.
   */
  public PrecheckTask precheckDomainResourceStates(String taskName, String taskDescription, PrecheckResource resource) {
    log.debug("Checking for resources that are not in active state");
    PrecheckTask precheckTask = new PrecheckTask(taskName,
            taskDescription);
    precheckTask.setHealthStatus(ResourceHealth.GREEN);
    precheckTask.setStartTime(System.currentTimeMillis());
    PrecheckError precheckError = null;
    try {
      precheckError = getDomainLevelErrors(resource.getDomainId());
      if (precheckError != null) {
        precheckTask.setError(precheckError);
        precheckTask.setHealthStatus(ResourceHealth.YELLOW);
      }
    } catch (Exception e) {
      log.error("Failed to fetch domain resource status details", e);
      precheckError = new PrecheckError(VcfDeploymentPrecheckErrorCode.FAILED_WORKFLOWS_CHECK_ERROR.name(),
              e.getLocalizedMessage(),
              LcmLocalizationTools.getLocalizedMessage(VcfDeploymentPrecheckErrorCode.FAILED_WORKFLOWS_CHECK_ERROR.name()),
              LcmLocalizationTools.getLocalizedImpact(VcfDeploymentPrecheckErrorCode.FAILED_WORKFLOWS_CHECK_ERROR.name()),
              LcmLocalizationTools.getLocalizedRemedy(VcfDeploymentPrecheckErrorCode.FAILED_WORKFLOWS_CHECK_ERROR.name()));
      precheckTask.setError(precheckError);
      precheckTask.setHealthStatus(ResourceHealth.RED);
    }

    precheckTask.setEndTime(System.currentTimeMillis());
    return precheckTask;
  }

  /**
   * Collects the names of non-active resources in the order domain, clusters, hosts, and joins
   * them with ", ". An inactive domain d1 with inactive cluster c2 and inactive host h3 gives "d1,
   * c2, h3" as the argument to the localized message. Returns null when everything is ACTIVE.
   */
  private PrecheckError getDomainLevelErrors(String domainId) {
    log.debug("Fetching inventory for domainId: {}", domainId);
    PrecheckError preCheckError = null;
    DomainInventory inventory = logicalInventoryClient.getDomainInventory(domainId);
    List<String> nonActiveResourceNames = new ArrayList<>();
    // Check if the domain is non active
    if (!inventory.getDomain().getStatus().equals(Status.ACTIVE)) {
      log.debug("Domain {} not in active state", domainId);
      nonActiveResourceNames.add(inventory.getDomain().getName());
    }

    // Check if clusters in a domain are non active
    // Get names for non active clusters.
    List<String> inactiveClusters = getClusterLevelErrors(domainId, inventory);
    if (CollectionUtils.isNotEmpty(inactiveClusters)) {
      nonActiveResourceNames.addAll(inactiveClusters);
    }
    // Get Names for non active hosts.
    List<String> inactiveHosts = getHostLevelErrors(domainId, inventory);
    if (CollectionUtils.isNotEmpty(inactiveHosts)) {
      nonActiveResourceNames.addAll(inactiveHosts);
    }

    if (CollectionUtils.isNotEmpty(nonActiveResourceNames)) {
      String errorMsg = String.join(", ", nonActiveResourceNames);
      log.debug("Resources in error state for domain {}: {}", domainId, errorMsg);
      preCheckError = new PrecheckError(VcfDeploymentPrecheckErrorCode.RESOURCES_NOT_IN_ACTIVE_STATE.name(),
              LcmLocalizationTools.getLocalizedMessage(VcfDeploymentPrecheckErrorCode.RESOURCES_NOT_IN_ACTIVE_STATE.name(), errorMsg),
              LcmLocalizationTools.getLocalizedMessage(VcfDeploymentPrecheckErrorCode.RESOURCES_NOT_IN_ACTIVE_STATE.name()),
              LcmLocalizationTools.getLocalizedImpact(VcfDeploymentPrecheckErrorCode.RESOURCES_NOT_IN_ACTIVE_STATE.name()),
              LcmLocalizationTools.getLocalizedRemedy(VcfDeploymentPrecheckErrorCode.RESOURCES_NOT_IN_ACTIVE_STATE.name()));
    }

    return preCheckError;
  }

  /**
   * Status.ACTIVE.equals puts the constant first, so a cluster with a null status counts as
   * non-active. Each non-active cluster costs one getClusterNameFromVcenter call to turn its id
   * into the name that is reported.
   */
  private List<String> getClusterLevelErrors(String domainId, DomainInventory inventory) {
    List<String> inactiveClusters = new ArrayList<>();
    inventory.getClusters()
            .stream().filter(cluster -> !Status.ACTIVE.equals(cluster.getStatus()))
            .map(cluster -> inventoryClient.getClusterNameFromVcenter(cluster.getId(), true))
            .forEach(inactiveClusters::add);

    if (CollectionUtils.isNotEmpty(inactiveClusters)) {
      log.debug("Found: {} non active clusters in domain: {}", inactiveClusters.size(), domainId);
    }
    return inactiveClusters;
  }

  /**
   * Uses the same filter as clusters, so a null status also counts as non-active, but the name is
   * taken directly from the host record with no further call.
   */
  private List<String> getHostLevelErrors(String domainId, DomainInventory inventory) {
    List<String> inactiveHosts = new ArrayList<>();
    inventory.getHosts().stream()
            .filter(host -> !Status.ACTIVE.equals(host.getStatus()))
            .map(Host::getHostName)
            .forEach(inactiveHosts::add);

    if (CollectionUtils.isNotEmpty(inactiveHosts)) {
      log.debug("Found: {} non active hosts in domain: {}", inactiveHosts.size(), domainId);
    }
    return inactiveHosts;
  }

  /**
   * Loads every task from inventoryClient and reports the rotation workflows whose newest failure
   * was not followed by a newer success. The joined names fill the message through the
   * FAILED_WORKFLOWS key, while the code, description, impact and remedy use
   * FAILED_WORKFLOWS_CHECK_PWD_CERT_FAILED.
   */
  private PrecheckError getFailedWorkflows() {
    List<Task> tasks = inventoryClient.getTasks();
    Map<String, Task> failedWfs = deriveFailedWorkflows(tasks);
    PrecheckError preCheckError = null;

    if (MapUtils.isNotEmpty(failedWfs)) {
      log.debug("Deployment level failed workflows found");
      List<String> failedTaskNames = failedWfs.values()
              .stream().map(Task::getName)
              .collect(Collectors.toList());
      String errorMsg = String.join(", ", failedTaskNames);
      log.debug("Resources in error state: " + errorMsg);
      preCheckError = new PrecheckError(VcfDeploymentPrecheckErrorCode.FAILED_WORKFLOWS_CHECK_PWD_CERT_FAILED.name(),
              LcmLocalizationTools.getLocalizedMessage(VcfDeploymentPrecheckErrorCode.FAILED_WORKFLOWS.name(), errorMsg),
              LcmLocalizationTools.getLocalizedMessage(VcfDeploymentPrecheckErrorCode.FAILED_WORKFLOWS_CHECK_PWD_CERT_FAILED.name()),
              LcmLocalizationTools.getLocalizedImpact(VcfDeploymentPrecheckErrorCode.FAILED_WORKFLOWS_CHECK_PWD_CERT_FAILED.name()),
              LcmLocalizationTools.getLocalizedRemedy(VcfDeploymentPrecheckErrorCode.FAILED_WORKFLOWS_CHECK_PWD_CERT_FAILED.name()));
    }
    return preCheckError;
  }

  /**
   * For each exact task name, keeps the newest run that succeeded or was cancelled and the newest
   * run with any other status. It then drops a failure when the success for that name is strictly
   * newer. With t1 < t2 < t3: a failure at t1 and a success at t2 are removed, but a further
   * failure at t3 is kept. Equal timestamps keep the failure, because isBefore is strict.
   */
  private Map<String, Task> deriveFailedWorkflows(List<Task> tasks) {
    Map<String, Task> failedWfs = new HashMap<>();
    Map<String, Task> successWfs = new HashMap<>();
    // The name filter ignores case but the map keys are exact names, so names that differ only in
    // case are tracked separately.
    for (Task task : tasks) {
      // Ignore workflow other than password and certificate rotation update
      if (!PWD_ROTATION_WF.equalsIgnoreCase(task.getName()) &&
              !CERT_ROTATION_WF.equalsIgnoreCase(task.getName())) {
        continue;
      }
      // CANCELLED clears a failure in the same way as SUCCESSFUL, and any other status string goes
      // into failedWfs. A null status throws here, and precheckFailedDeploymentWorkflows reports
      // that as RED.
      if (task.getStatus().equalsIgnoreCase("SUCCESSFUL")
              || task.getStatus().equalsIgnoreCase("CANCELLED")) {
        if (successWfs.containsKey(task.getName())) {
          var wf = successWfs.get(task.getName());
          if (wf.getCreationTimestamp().isBefore(task.getCreationTimestamp())) {
            successWfs.put(task.getName(), task);
          }
        } else {
          successWfs.put(task.getName(), task);
        }
      } else {
        if (failedWfs.containsKey(task.getName())) {
          Task t = failedWfs.get(task.getName());
          if (t.getCreationTimestamp().isBefore(task.getCreationTimestamp())) {
            failedWfs.put(task.getName(), task);
          }
        } else {
          failedWfs.put(task.getName(), task);
        }
      }
    }

    // Remove the task if a later run of it succeeded
    // If we have multiple runs, consider the latest one to check if it succeeded
    if (!failedWfs.isEmpty()) {
      // Compares only the newest failure with the newest success for the same name. A failure with
      // no success entry under that name always stays.
      failedWfs.entrySet().removeIf(entry -> successWfs.containsKey(entry.getKey()) &&
              entry.getValue().getCreationTimestamp().isBefore(successWfs.get(entry.getKey()).getCreationTimestamp()));
    }

    return failedWfs;
  }

  /**
   * Any SYSTEM lock means a workflow is in progress and gives YELLOW, while an empty lock list
   * leaves GREEN. With several locks each one overwrites the error, so the last lock's operation
   * id is the one reported. A failure to read the locks also gives YELLOW, not RED.
   */
  public PrecheckTask precheckPendingWorkflows(String task, String taskDescription) {
    log.debug("Check SYSTEM lock");
    PrecheckTask precheckTask = new PrecheckTask(task, taskDescription);
    precheckTask.setStartTime(System.currentTimeMillis());
    precheckTask.setHealthStatus(ResourceHealth.GREEN);
    try {
      List<ResourceLock> locks =
              resourceLockingAdapter.getLocks(ResourceDetails.ResourceTypeEnum.SYSTEM, null, null);
      for (ResourceLock lock : locks) {
        log.debug("SYSTEM lock is held by LCM");
        PrecheckError preCheckError = new PrecheckError(VcfDeploymentPrecheckErrorCode.PENDING_WORKFLOWS_CHECK_FAILED.name(),
                "There is a workflow in progress. Please wait for completion.",
                "Upgrade " + lock.getOperationId() + "acquired SYSTEM lock",
                LcmLocalizationTools.getLocalizedImpact(VcfDeploymentPrecheckErrorCode.PENDING_WORKFLOWS_CHECK_FAILED.name()),
                LcmLocalizationTools.getLocalizedRemedy(VcfDeploymentPrecheckErrorCode.PENDING_WORKFLOWS_CHECK_FAILED.name()));
        precheckTask.setError(preCheckError);
        precheckTask.setHealthStatus(ResourceHealth.YELLOW);
      }
    } catch (Exception e) {
      log.error("Precheck for SYSTEM level lock failed ", e);
      PrecheckError preCheckError = new PrecheckError(VcfDeploymentPrecheckErrorCode.PENDING_WORKFLOWS_CHECK_ERROR.name(),
              e.getLocalizedMessage(),
              ExceptionUtils.getRootCauseMessage(e),
              LcmLocalizationTools.getLocalizedImpact(VcfDeploymentPrecheckErrorCode.PENDING_WORKFLOWS_CHECK_ERROR.name()),
              LcmLocalizationTools.getLocalizedRemedy(VcfDeploymentPrecheckErrorCode.PENDING_WORKFLOWS_CHECK_ERROR.name()));
      precheckTask.setHealthStatus(ResourceHealth.YELLOW);
      precheckTask.setError(preCheckError);
    }
    precheckTask.setEndTime(System.currentTimeMillis());
    return precheckTask;
  }

  /**
   * Sets the start time and a GREEN default, then lets the script check grade the task. That check
   * already turns its own exceptions into RED, and this catch gives the same error code to
   * anything that escapes it.
   */
  public PrecheckTask precheckSDDCManagerFilePermissions(String task, String taskDescription) {
    log.info(" SDDC Manager services upgrade precheck: Check permissions of SDDC Manager services self-upgrade related directories");
    PrecheckTask precheckTask = new PrecheckTask(task, taskDescription);
    precheckTask.setHealthStatus(ResourceHealth.GREEN);
    precheckTask.setStartTime(System.currentTimeMillis());
    try {
      // The script check updates and returns this same task object, so its return value is not
      // needed here.
      precheckSDDCManagerFilePermissionsUsingScript(precheckTask);
    } catch (Exception e) {
      log.error("SDDC Manager services upgrade precheck: Error occurred when checking permissions of SDDC Manager services self-upgrade "
          + "related directories", e);
      precheckTask.setHealthStatus(ResourceHealth.RED);
      PrecheckError preCheckError = new PrecheckError(VcfDeploymentPrecheckErrorCode.SDDC_MANAGER_FILE_PERMISSIONS_CHECK_ERROR.name(),
              e.getLocalizedMessage(),
              ExceptionUtils.getRootCauseMessage(e),
              LcmLocalizationTools.getLocalizedImpact(VcfDeploymentPrecheckErrorCode.
                      SDDC_MANAGER_FILE_PERMISSIONS_CHECK_ERROR.name()),
              LcmLocalizationTools.getLocalizedRemedy(VcfDeploymentPrecheckErrorCode.
                      SDDC_MANAGER_FILE_PERMISSIONS_CHECK_ERROR.name()));
      precheckTask.setError(preCheckError);
    }
    precheckTask.setEndTime(System.currentTimeMillis());
    return precheckTask;
  }

  /**
   * Runs the permission script through sudo and the script handler, passing the script path and
   * its signature, then grades the task from the exit code and from the JSON file the script
   * writes. It modifies and returns the task it was given.
   */
  public PrecheckTask precheckSDDCManagerFilePermissionsUsingScript(PrecheckTask precheckTask) {

    try {
      final CommandRunner localCommandRunner
          = cmdRunnerFactory.getCommandRunner(CommandRunnerType.BASH);

      String[] cmd = {"sudo", scriptHandlerLocation,
                      FilenameUtils.concat(lcmStagingParentDir, scriptPath),
                      FilenameUtils.concat(lcmStagingParentDir, scriptSigPath),
                      String.format("--directories=%s", sddcMgrFsPermOwnerCheckDirsInclude),
                      String.format("--excludedirs=%s", sddcMgrFsPermOwnerCheckDirsExclude),
                      String.format("--output=%s", FilenameUtils.concat(lcmLogParentDir, scriptOutputPath)),
                      // This option checks for VCF_LCM user ownerships in given directories
                      String.format("--ownerships=%s", sddcMgrFsPermOwnerCheckDirsOwnerships),
                      // This option checks for given paths, if it is atleast Read access is available
                      String.format("--rodirectories=%s", sddcMgrFsPermOwnerCheckDirsAtLeastRO),
                      String.format("--logfile=%s", FilenameUtils.concat(lcmLogParentDir, scriptLogPath))};

      log.info("Command to be executed : " + Arrays.toString(cmd));
      CommandRunnerResult cmdResult = localCommandRunner.executeWithResult(cmd);
      log.info("precheckLcmDirectoriesPermissionUsingScript -> External script exit code : "
              + cmdResult.getExitCode());

      // A non-zero exit sets RED without attaching any PrecheckError, and the output file is not
      // read.
      if (cmdResult.getExitCode() != 0) {
        log.error("Script based determination of filesystem issues encountered error : {}",
                cmdResult.getErrorOutput());
        precheckTask.setHealthStatus(ResourceHealth.RED);
      } else {
        // Successful execution of script
        String json = new String(Files.readAllBytes(Paths.get(
                                 FilenameUtils.concat(lcmLogParentDir, scriptOutputPath))));
        ObjectMapper objectMapper = new ObjectMapper();
        // The response's status flag decides everything when true, giving GREEN. The error lists
        // are examined only when it is false, and null lists are skipped.
        SddcManagerFsCheckResponse response = objectMapper.readValue(json, SddcManagerFsCheckResponse.class);

        if (response.isStatus()) {
          precheckTask.setHealthStatus(ResourceHealth.GREEN);
          log.info("No permission or ownership issues found with SDDC Manager filesystem");
        } else {
          // Errors are found, print details from JSON response
          int numInputErrorsFound = 0;
          int numPermIssuesFound = 0;
          int numOwnerIssuesFound = 0;


          StringBuilder permErrorsStr = new StringBuilder("FILE/DIRECTORY PERMISSION ISSUES-> ");
          StringBuilder ownershipErrorsStr = new StringBuilder("FILE/DIRECTORY OWNERSHIP ISSUES-> ");
          StringBuilder inputErrorsStr = new StringBuilder("INPUT ERRORS-> ");

          // Decide what errors need to be reported

          // 1. Examine any input Errors reported
          if (response.getInputErrors() != null) {
            // Input errors found
            for (SddcManagerFsCheckError error : response.getInputErrors()) {
              // Input errors are numbered from 1 and, unlike permission and ownership errors, are
              // never filtered by path.
              numInputErrorsFound++;
              inputErrorsStr.append(String.format(" (%d) Input: %s, Error: %s ",
                                    numInputErrorsFound,
                                    error.getPath(),
                                    error.getMsg()));

              log.error("INPUT ERROR : Directory/file {}, Error (Remediation) : {} ({})",
                        error.getPath(),
                        error.getMsg(),
                        error.getRemediation());
            }
          }

          // 2. Examine any permission Errors reported
          if (response.getPermissionErrors() != null) {
            // Permission errors found
            for (SddcManagerFsCheckError error : response.getPermissionErrors()) {
              // Skips entries about the script's own output and log files, whose names contain
              // this substring, and skipped entries are not counted. A null path throws here and
              // ends as RED through the outer catch.
              if (error.getPath().contains("sddcmanager-fs-check")) {
                // Ignore errors related to this script own files.
                continue;
              }
              numPermIssuesFound++;
              permErrorsStr.append(String.format(" (%d) Path: %s, Error: %s ",
                                   numPermIssuesFound,
                                   error.getPath(),
                                   error.getMsg()));

              log.error("PERMISSION ERROR : Directory/file {}, Error (Remediation) : {} ({})",
                         error.getPath(),
                         error.getMsg(),
                         error.getRemediation());
            }
          }

          // 3. Examine any ownership Errors reported
          if (response.getOwnershipErrors() != null) {
            // Ownership errors found
            for (SddcManagerFsCheckError error : response.getOwnershipErrors()) {
              // Applies the same filtering as for permission errors, so ownership problems on the
              // script's own files are neither counted nor reported.
              if (error.getPath().contains("sddcmanager-fs-check")) {
                // Ignore errors related to this script own files.
                continue;
              }
              numOwnerIssuesFound++;
              ownershipErrorsStr.append(String.format(" (%d) Path: %s, Error: %s ",
                                        numOwnerIssuesFound,
                                        error.getPath(),
                                        error.getMsg()));

              log.error("OWNERSHIP ERROR : Directory/file {}, Error (Remediation) : {} ({})",
                        error.getPath(),
                        error.getMsg(),
                        error.getRemediation());
            }
          }

          // Starts with a summary line and appends the sections in the order input, permission,
          // ownership. For example, one input error and two permission errors, one of them on
          // sddcmanager-fs-check.log, give "1 input errors found, 1 permission issues found, 0
          // ownership issues found".
          StringBuilder errDesc = new StringBuilder(String.format("%d input errors found, %d permission issues found,"
                  + " %d ownership issues found\n",
                  numInputErrorsFound, numPermIssuesFound, numOwnerIssuesFound));

          if (numInputErrorsFound > 0) {
            // A section is appended only when it has counted entries. The regex replaces a
            // trailing space, comma, space with a newline.
            errDesc.append(inputErrorsStr.toString().replaceAll(" , $","\n"));
          }

          if (numPermIssuesFound > 0) {
            errDesc.append(permErrorsStr.toString().replaceAll(" , $","\n"));
          }

          if (numOwnerIssuesFound > 0) {
            errDesc.append(ownershipErrorsStr.toString().replaceAll(" , $","\n"));
          }

          // A false status where every reported issue was filtered out, or where every list was
          // null, still counts as GREEN with no error attached.
          if ((numOwnerIssuesFound == 0) && (numPermIssuesFound == 0) && (numInputErrorsFound == 0)) {
            // If only errors found are related to script output files, then ignore as such
            precheckTask.setHealthStatus(ResourceHealth.GREEN);
          } else {
            // The full errDesc text becomes the error message and the description is empty. Impact
            // and remedy come from localization under SDDC_MANAGER_FILE_PERMISSIONS_CHECK_FAILED.
            PrecheckError preCheckError = new PrecheckError(VcfDeploymentPrecheckErrorCode.
                    SDDC_MANAGER_FILE_PERMISSIONS_CHECK_FAILED.name(),
                    errDesc.toString(), "",
                    LcmLocalizationTools.getLocalizedImpact(VcfDeploymentPrecheckErrorCode.
                            SDDC_MANAGER_FILE_PERMISSIONS_CHECK_FAILED.name()),
                    LcmLocalizationTools.getLocalizedRemedy(VcfDeploymentPrecheckErrorCode.
                            SDDC_MANAGER_FILE_PERMISSIONS_CHECK_FAILED.name()));

            precheckTask.setHealthStatus(ResourceHealth.RED);
            precheckTask.setError(preCheckError);
          }
        }
      }
    } catch (Exception e) {
      // Any exception from building or running the command, reading the output file or parsing the
      // JSON gives RED with SDDC_MANAGER_FILE_PERMISSIONS_CHECK_ERROR and the root-cause message.
      log.error(e.toString());
      precheckTask.setHealthStatus(ResourceHealth.RED);
      PrecheckError preCheckError = new PrecheckError(VcfDeploymentPrecheckErrorCode.SDDC_MANAGER_FILE_PERMISSIONS_CHECK_ERROR.name(),
              e.getLocalizedMessage(),
              ExceptionUtils.getRootCauseMessage(e),
              LcmLocalizationTools.getLocalizedImpact(VcfDeploymentPrecheckErrorCode.SDDC_MANAGER_FILE_PERMISSIONS_CHECK_ERROR.name()),
              LcmLocalizationTools.getLocalizedRemedy(VcfDeploymentPrecheckErrorCode.SDDC_MANAGER_FILE_PERMISSIONS_CHECK_ERROR.name()));
      precheckTask.setError(preCheckError);
    }
    return precheckTask;
  }

  /**
   * Invoke password validation to validate the backup user credential.
   *
   * @param task PrecheckTask name for password validation.
   * @param resource precheck resource.
   * @return precheck task with evaluated health status.
   */
  public PrecheckTask validateBackupUserCredential(String task, String taskDescription, PrecheckResource resource) {
    log.debug("VCF deployment configuration precheck : validate backup user credential");
    PrecheckTask precheckTask = new PrecheckTask(task, taskDescription);
    precheckTask.setHealthStatus(ResourceHealth.GREEN);
    precheckTask.setStartTime(System.currentTimeMillis());
    SSHConnection backupVmConnection = null;
    try {
      // Both inventory lookups run before any credential is built, so a failure in either reaches
      // the catch block before validation is requested.
      VcfSddcManager vcfSddcManager = inventoryClient.getVcfSddcManager();
      backupVmConnection = inventoryClient.getBackupVmConnection();
      // The backup user is described as an FTP credential of type SYSTEM, built from the backup VM
      // SSH connection's user and password.
      BaseCredential backupUserCredential = new BaseCredential("FTP", "SYSTEM", backupVmConnection.getUser(),
                                                               backupVmConnection.getPassword());
      // The credential is filed under the SDDC Manager's host name and id with resource type
      // BACKUP, inside a one-element list.
      ResourceCredentials sddcManagerResourceCredential = new ResourceCredentials(vcfSddcManager.getHostName(),
                                                                                  vcfSddcManager.getId(),
                                                                                  PasswordValidationResourceType.BACKUP.toString(),
                                                                                  Arrays.asList(backupUserCredential));
      List<ResourceCredentials> resourceCredentials = new ArrayList<>();
      resourceCredentials.add(sddcManagerResourceCredential);
      log.debug("Requesting credential validations for credentials: {}", sddcManagerResourceCredential);
      // precheckTask is passed in, so any health or error the helper records on it is what this
      // method returns. The resource id goes along with the credential list.
      primitiveHelper.performCredentialValidationPrecheck(precheckTask, resource.getResourceId(), resourceCredentials);
    } catch (Exception e) {
      // backupVmConnection is still null if either inventory lookup threw, so in that case the
      // message names a null user.
      String backupVmConnectionUser = backupVmConnection == null ? null : backupVmConnection.getUser();
      String message = String.format("Exception occurred while performing password validation task for backup user: %s", backupVmConnectionUser);
      log.error(message, e);
      precheckTask.setHealthStatus(ResourceHealth.RED);
      PrecheckError preCheckError = new PrecheckError(VcfDeploymentPrecheckErrorCode.PASSWORD_VALIDATION_EXECUTION_FAILED.toString(),
              message,
              ExceptionUtils.getRootCauseMessage(e),
              LcmLocalizationTools.getLocalizedImpact(VcfDeploymentPrecheckErrorCode.
                      PASSWORD_VALIDATION_EXECUTION_FAILED.name()),
              LcmLocalizationTools.getLocalizedRemedy(VcfDeploymentPrecheckErrorCode.
                      PASSWORD_VALIDATION_EXECUTION_FAILED.name()));
      precheckTask.setError(preCheckError);
    }
    precheckTask.setEndTime(System.currentTimeMillis());
    return precheckTask;
  }
}

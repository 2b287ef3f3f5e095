/*
 * Drives an in-place upgrade of a vCenter appliance as a series of stages, each run by
 * doUpdateStep and reported back as a VcenterPrimitiveUpgrade. initialize must run first, because
 * it sets the paths, connections and appliance names that all stage methods share through fields.
 * The install stages run the vcsa-deploy CLI from the mounted ISO through VcsaCliWrapper and poll
 * the status file it writes. The post-install stage finds the old and new VMs through the managing
 * vCenter, moves the new VM into the old VM's resource pool and swaps their names, while cleanup
 * can revert to the old VM. Every stage result passes through createPrimitiveUpgrade, which turns
 * a failure status into an UpgradeError carrying remediation text.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter;

import com.google.common.annotations.VisibleForTesting;
import com.google.gson.annotations.SerializedName;
import com.vmware.cis.task.Status;
import com.vmware.evo.sddc.common.client.vmware.vsan.VsanManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereClient;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.services.adapters.licensing.LicenseServiceAdapter;
import com.vmware.evo.sddc.common.util.SslUtil;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.client.vcf.commonsvcs.CertificateUtils;
import com.vmware.evo.sddc.lcm.client.vmware.vsphere.VsphereUtils;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.VCenterErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.connection.SSHConnection;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgrade;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgradeBuilder;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeError;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeErrorType;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.UserInput;
import com.vmware.evo.sddc.lcm.model.upgrade.UserInputElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UserInputSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckError;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.primitive.common.AbstractPrimitiveStateSaver;
import com.vmware.evo.sddc.lcm.primitive.common.UserInputLabel;
import com.vmware.evo.sddc.lcm.primitive.common.security.LcmSecurityService;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VmwPrimitiveUtils;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.status.Task;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.status.Tasks;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.status.Warning;
import com.vmware.evo.sddc.lcm.primitive.impl.vsan.VsanHealthService;
import com.vmware.evo.sddc.lcm.primitive.impl.vsan.VsanUtil;
import com.vmware.evo.sddc.lcm.primitive.license.LicenseService;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.PrecheckTaskName;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterPrecheckStatus;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterPrecheckStatusToUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterRemediateSpec;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterRemediateSpecBuilder;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterStatusToRemediateSteps;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterUpgradeStageVCSA;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VcenterPrimitiveUpgrade;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VcsaUpgradeSpec;
import com.vmware.evo.sddc.lcm.primitive.util.LicenseManagerUtils;
import com.vmware.evo.sddc.lcm.primitive.util.PrimitiveHelper;
import com.vmware.vcenter.DeploymentTypes;
import com.vmware.vcenter.services.ServiceTypes;
import com.vmware.vcf.common.service.VcAppliancePolicyService;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.inventory.rest.model.Cluster;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.secure.https.ssl.SSLSocketFactoryFactory;
import com.vmware.vcf.vapi.vsphere.VapiRestClient;
import com.vmware.vcf.vapi.vsphere.VapiRestClientFactory;
import com.vmware.vcf.vapi.vsphere.VcApplianceClient;
import com.vmware.vcf.vapi.vsphere.VcApplianceClientFactory;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.commons.net.util.SubnetUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;

/**
 * VCenterUpgrader class is responsible for VCenter upgrade
 */
@Component
@Profile("vcenterprimitive")
@Scope("prototype")
public class VCenterUpgrader extends VCenterCommon {

  private static final Logger logger = LcmLogger.getLogger(VCenterUpgrader.class);

  @Value("${lcm.vc.upgrade.iso.mount.base.path:VMware/vRack/lcm/}")
  String nfsmountPath;

  /**
   * Both values are copied into the remediation spec by buildVCenterRemedidateSpec, so they appear
   * in the failure text shown to the user.
   */
  @Value("${lcm.log.folder.location:/tmp/lcm}")
  protected String lcmLogLocation;
  @Value("${server.address:/tmp/lcm}")
  protected String lcmHostAddress;
  @Value("${lcm.file.repo.dir:/mnt/lcm-bundle-repo}")
  String bundleRepoDatastorePath;

  /**
   * Pause between checks for the CLI's log directory after the CLI is started; with the default
   * 1500 ms, the 90 checks in the install and precheck stages wait about 135 seconds in total.
   */
  @Value("${lcm.vc.upgrade.create.log.interval:1500}")
  int CREATE_LOG_SLEEP_INTERVAL;
  /**
   * Pause between rename attempts in renameVM; with the default 60000 ms and 11 attempts, a rename
   * can wait up to 10 minutes before giving up.
   */
  @Value("${lcm.vc.upgrade.rename.interval.in.ms:60000}")
  int VC_UPGRADE_RENAME_INTERVAL_IN_MILLISECONDS;

  /**
   * When true, revertToSourceVM deletes the new appliance VM once it has been powered off and the
   * old VM has been powered back on.
   */
  @Value("${lcm.vc.upgrade.delete.target.appliance:true}")
  boolean doDeleteTargetAppliance;

  /**
   * Filled from user input in createInputSpec and combined with the gateway to form
   * subnetWithCidr.
   */
  private String subnetMask;
  /**
   * Holds the current stage and the saved source VM UUID; stage comparisons against it decide
   * which checks run on a repeated step, and it is persisted through stateSaverCb.
   */
  VCenterUpgradeState vcenterState;

  /**
   * Set by getTargetVMMoRefByVcName and read when finding the target's resource pool, moving it,
   * deleting it and building the remediation spec.
   */
  ManagedObjectReference targetVmRef;
  /**
   * Set by getSourceVC during post-install; saveSourceVmUuid reads the VM's UUID through it, so it
   * must be resolved before that call.
   */
  ManagedObjectReference sourceVmRef;
  private String targetVmDnsName;

  /**
   * Supplies the temporary IP address, subnet mask and gateway that createInputSpec reads for the
   * VCENTER bundle software type.
   */
  UserInputSpec userInputSpec;
  /**
   * Per-upgrade, per-resource base directory; the precheck and install runs of vcsa-deploy log
   * into subdirectories of it.
   */
  String LOG_DIR = null;
  /**
   * Directory where the upgrade ISO is mounted; the vcsa-deploy binary path is built under it.
   */
  String mountPath;
  String sourceVcVmName;

  private final VcsaCliWrapper vcsaCliWrapper;
  private final VsphereUtils vsphereUtils;
  private final VcManagerFactory vcManagerFactory;
  private final VapiRestClientFactory vapiRestClientFactory;
  private final VcAppliancePolicyService vcAppliancePolicyService;

  /**
   * Connections to the vCenter that manages the appliance VM; VM lookup, move, rename and delete
   * calls go through the VIM connection.
   */
  SSHConnection managingVCenterSSHConnection;
  VIMConnection managingVCenterVIMConnection;
  SSHConnection vCenterSSHConnection;
  /**
   * Read with null checks in buildVCenterRemedidateSpec, so the remediation spec carries null
   * backup host and user when it is unset.
   */
  SSHConnection backupRepoVMSSHConnection;

  /**
   * Hands most dependencies to VCenterCommon and keeps five that this class calls directly;
   * prototype scope gives each lookup a new instance, so the mutable per-upgrade fields are not
   * shared between upgrades.
   */
  @Autowired
  @VisibleForTesting
  VCenterUpgrader(final InventoryClient inventoryClient,
      final VcsaCliWrapper vcsaCliWrapper,
      final VsphereUtils vsphereUtils, final PrimitiveHelper primitiveHelper,
      final VmwPrimitiveUtils vmwPrimitiveUtils,
      final VcApplianceClientFactory vcApplianceClientFactory,
      final VcManagerFactory vcManagerFactory,
      final VapiRestClientFactory vapiRestClientFactory,
      final VsanManagerFactory vsanManagerFactory,
      final UpgradeClient upgradeClient,
      final BundleClient bundleClient,
      final HttpClientFactory httpClientFactory,
      final LcmSecurityService precheckService,
      final FeatureRepository featureRepository,
      @Value("${lcm.file.repo.dir:/nfs/vmware/vcf/nfs-mount/bundle}")
      final String lcmRepoDir,
      final VsanUtil vsanUtil,
      final SslUtil sslUtil,
      final VsanHealthService vsanHealthService,
      final LicenseManagerUtils licenseManagerUtils,
      final LicenseService licenseService,
      final LicenseServiceAdapter licenseServiceAdapter,
      final SSLSocketFactoryFactory sslSocketFactoryFactory,
      final CertificateUtils certificateUtils,
      final VcAppliancePolicyService vcAppliancePolicyService,
      final VcenterCommonUtils vcenterCommonUtils) {

    super(inventoryClient, primitiveHelper, vmwPrimitiveUtils, vsphereUtils,
        vcApplianceClientFactory, vcManagerFactory, vsanManagerFactory,
        upgradeClient, bundleClient, httpClientFactory, precheckService, featureRepository,
        lcmRepoDir, sslUtil, licenseManagerUtils, licenseService, licenseServiceAdapter,
        vsanUtil, vsanHealthService, vcsaCliWrapper, sslSocketFactoryFactory, certificateUtils,
        vcenterCommonUtils);

    this.vcsaCliWrapper = vcsaCliWrapper;
    this.vsphereUtils = vsphereUtils;
    this.vcManagerFactory = vcManagerFactory;
    this.vapiRestClientFactory = vapiRestClientFactory;
    this.vcAppliancePolicyService = vcAppliancePolicyService;
  }

  /**
   * Must run before any doUpdateStep call, since every stage reads the connections, paths and
   * names set here; the state saver may be null, in which case activity recording is skipped.
   */
  public void initialize(PrimitiveSpec vcenterSpec, AbstractPrimitiveStateSaver stateSaver,
      VCenterUpgradeState vcenterState, UserInputSpec userInputSpec) {

    // The parent's initialize runs first, ahead of any field set in this method.
    super.initialize(vcenterSpec);
    this.vcenterState = vcenterState;
    this.stateSaverCb = stateSaver;
    VCenter vCenter = inventoryClient.getVCenter(vcenterSpec.getResourceId());
    this.vcApplianceName = inventoryClient.getVcenterApplianceNameFromVcenter(vcenterSpec.getResourceId());
    // For example, lcmLogPath "/var/lcm", upgrade id "u1" and resource id "r1" give
    // "/var/lcm/u1/r1", with the input spec at "/var/lcm/u1/r1/input.json".
    String upgradeBasePath =
        this.lcmLogPath + "/" + vcenterSpec.getUpgradeId() + "/" + vcenterSpec.getResourceId();
    this.inputJsonFilePath = upgradeBasePath + "/input.json";
    this.mountPath = this.vcenterCommonUtils.getMountPath(vCenter);
    this.targetVmDnsName = "vcenter-temp.rack.vsphere.local";
    this.LOG_DIR = upgradeBasePath;
    this.userInputSpec = userInputSpec;
    // The managing vCenter is the one whose inventory holds this appliance VM; its VIM connection
    // is what the VM lookups below use.
    String managingVCenterId = vsphereUtils.getManagingVcenterId(inventoryClient, vCenterId);
    this.managingVCenterSSHConnection = inventoryClient.getVCenterVASSHConnection(managingVCenterId);
    this.managingVCenterVIMConnection = inventoryClient.getVCenterVIMConnection(managingVCenterId);
    this.vCenterSSHConnection = inventoryClient.getVCenterVASSHConnection(vCenterId);
    this.sourceVcVmName = getSourceVcName();
    // Sets vmGroupName, which decides later whether post-install moves the new appliance into the
    // primary availability zone of a stretched cluster.
    initializeVmGroupName();
  }

  /**
   * Runs one stage and wraps its status; the caller decides the stage order and feeds the
   * persisted stage back in, so each call is independent apart from the fields filled in by
   * initialize.
   */
  public VcenterPrimitiveUpgrade doUpdateStep(VCenterUpgradeStageVCSA upgradeStage) {
    logger.info("Doing VC Update step {}", upgradeStage.toString());
    switch (upgradeStage) {
      case VCENTER_UPGRADE_PRE_VALIDATION:
        return createPrimitiveUpgrade(this.preCheck());
      case VCENTER_UPGRADE_MOUNT_ISO:
        return createPrimitiveUpgrade(this.mountISO());
      case VCENTER_UPGRADE_CREATE_INPUT_SPEC:
        return createInputSpec();
      case VCENTER_UPGRADE_INSTALL_PRECHECK:
        return vcsaDeployPrecheck();
      case VCENTER_UPGRADE_INSTALL:
        return installUsingVCSADeploy();
      case VCENTER_UPGRADE_POST_INSTALL:
        return postInstallUpgrade();
      case VCENTER_UPGRADE_POST_VALIDATION:
        return createPrimitiveUpgrade(this.postCheck());
      case VCENTER_UPGRADE_UNMOUNT_ISO:
        return createPrimitiveUpgrade(this.unmountVcISO());
      case VCENTER_UPGRADE_CLEANUP:
        // cleanup reverts to the source VM only when given the INSTALL stage, so passing the
        // CLEANUP stage here never triggers a revert.
        return cleanup(VCenterUpgradeStageVCSA.VCENTER_UPGRADE_CLEANUP);
      case VCENTER_UPGRADE_POST_INSTALL_VSAN_HCL_UPDATE:
        // The retry count comes from the parent class, unlike the fixed three retries used in
        // pre-validation.
        return createPrimitiveUpgrade(updateVsanHclWithRetry(maxRetriesPostInstallHclUpdate));
      case VCENTER_UPGRADE_SUCCESS:
        logger.debug("VCenter upgrade is successful");
        return createPrimitiveUpgrade(VCenterUpgradeStatus.VC_UPGRADE_SUCCESS);
      default:
        logger.error("Invalid upgrade stage: ", upgradeStage.toString());
        return createPrimitiveUpgrade(VCenterUpgradeStatus.INVALID_UPGRADE_STAGE);
    }
  }

  /**
   * The parent's checks run first and any failure stops here; an ALREADY_UP_TO_DATE result from
   * upgraderPreCheck is the one non-success that may continue.
   */
  @Override
  public VCenterUpgradeStatus preCheck() {
    VCenterUpgradeStatus result;

    result = super.preCheck();
    if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
      return result;
    }

    result = upgraderPreCheck();
    if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
      // ALREADY_UP_TO_DATE is passed on to the caller unchanged only when the appliance reports a
      // succeeded deployment; otherwise the installed pieces from an earlier run are cleaned up
      // and the step reports success so later stages proceed.
      if (result != VCenterUpgradeStatus.ALREADY_UP_TO_DATE) {
        return result;
      }
      // return from here if install is successful
      if (isInstallCompletedForPreviousUpgrade()) {
        return result;
      }
      // The status returned by the cleanup is not checked; pre-validation reports success
      // regardless.
      cleanupBeforeTheUpgrade();
    }
    return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
  }

  // check if install is successful for previous upgrade
  private boolean isInstallCompletedForPreviousUpgrade() {
    if (getDeploymentDetailsOfUpgrade() == VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
      return true;
    }
    return false;
  }

  /**
   * The version check runs only when an inventory version is known; the health check and vSAN HCL
   * update run only for stages declared before VCENTER_UPGRADE_INSTALL, so a repeated run after
   * install skips them.
   */
  VCenterUpgradeStatus upgraderPreCheck() {
    VCenterUpgradeStatus result;

    if (this.vCenterInventoryVersion != null) {
      result = preCheckVersionBuild();
      if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
        if (result == VCenterUpgradeStatus.ALREADY_UP_TO_DATE) {
          recordUpgradeActivity("Upgrade succeeded : VCenter is already up to date");
          logger.debug("ALREADY_UP_TO_DATE");
        } else {
          recordUpgradeActivity("Upgrade failed : pre-validation of current VCenter version failed");
        }
        return result;
      } else {
        recordUpgradeActivity("Pre-validation of VCenter version is successful.");
      }
    }
    // A nonzero return from the inherited sleep is treated as an internal error and stops
    // pre-validation.
    if (sleep(1000) != 0) {
      return setVCenterUpgradeStatus(VCenterUpgradeStatus.VC_UPGRADE_INTERNAL_ERROR);
    }
    // Relies on the declaration order of VCenterUpgradeStageVCSA, since compareTo on an enum
    // compares ordinals.
    if (vcenterState.getStage().compareTo(VCenterUpgradeStageVCSA.VCENTER_UPGRADE_INSTALL) < 0) {
      result = checkHealth();
      if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
        recordUpgradeActivity("Upgrade failed : pre-validation of VCenter health status failed.");
        return result;
      } else {
        recordUpgradeActivity("Pre-validation of VCenter health status is successful.");
      }
    }
    // An exception from the service-health query is only logged, so a failure to ask does not
    // block the upgrade; only a returned non-success status does.
    try {
      result = precheckVCenterServiceHealthStatus();
      if (result != VCenterUpgradeStatus.VC_UPGRADE_SUCCESS) {
        recordUpgradeActivity("Upgrade failed: Precheck VC services failed during pre-validation.");
        return result;
      } else {
        recordUpgradeActivity("Precheck VC services successful while doing pre-validation.");
      }
    } catch (Exception e) {
      logger.debug("Exception while prechecking VC service health status:", e);
    }
    if (vcenterState.getStage().compareTo(VCenterUpgradeStageVCSA.VCENTER_UPGRADE_INSTALL) < 0) {
      // Up to three HCL update attempts during pre-validation.
      result = updateVsanHclWithRetry(3);
      if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
        recordUpgradeActivity("Upgrade failed: VSAN HCL update failed during pre-validation.");
        return result;
      } else {
        recordUpgradeActivity("VSAN HCL update successful while doing pre-validation.");
      }
    }

    return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
  }

  /**
   * Does nothing when no state saver was given, so methods that record activity can run without
   * one.
   */
  void recordUpgradeActivity(String messageDescription) {

    if (this.stateSaverCb != null) {
      this.stateSaverCb.recordUpgradeActivity(this.vcenterSpec, messageDescription);
    }
  }

  /**
   * Looks up the upgrade to find its bundle, takes the ISO file from the spec's patch element and
   * hands both to the inherited mount overload.
   */
  public VCenterUpgradeStatus mountISO() {
    Upgrade upgrade = upgradeClient.getUpgrade(vcenterSpec.getUpgradeId());
    Bundle bundle = bundleClient.getBundle(upgrade.getBundleId());

    String bundleFilePath = vcenterSpec.getPatchElement().getFile();

    return mountISO(bundle, bundleFilePath);
  }

  /**
   * Asks the appliance API at vcFqdn with the vCenter SSO credentials for its deployment status;
   * the result starts as VCSA_INSTALL_FAILED and becomes step success only on SUCCEEDED, and the
   * client is closed on every path by try-with-resources.
   */
  VCenterUpgradeStatus getDeploymentDetailsOfUpgrade() {
    VCenterUpgradeStatus vCenterUpgradeStatus = VCenterUpgradeStatus.VCSA_INSTALL_FAILED;
    RemoteEndpoint vcEndpoint = new RemoteEndpoint(vcFqdn,
        this.vCenterVIMConnection.getSsoUser(), this.vCenterVIMConnection.getSsoPassword());
    try (VcApplianceClient vcApplianceClient = this.vcApplianceClientFactory.createVcApplianceClient(vcEndpoint)) {
      DeploymentTypes.Info deploymentInfo = vcApplianceClient.getDeploymentInfo();
      if (deploymentInfo != null && deploymentInfo.getStatus() == Status.SUCCEEDED) {
        vCenterUpgradeStatus = VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
      } else {
        logger.debug("deploymentInfo Status() is : {}",
            deploymentInfo == null ? null : deploymentInfo.getStatus());
        logger.error("installUsingVCSADeploy, invalid Status Value, Returning Failed Status");
      }
    }
    return vCenterUpgradeStatus;
  }

  /**
   * Scans a succeeded CLI status for a specific warning: each declared field of Tasks is read
   * reflectively, and if any non-null Task has a warning whose id equals wcpWarningId the precheck
   * is failed; a status other than SUCCEEDED is returned as step success without scanning.
   */
  public VCenterUpgradeStatus checkVcsaDeployWarnings(
      com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.status.Status currentStatus) {
    if ("SUCCEEDED".equals(currentStatus.getStatus())) {
      Tasks tasks = currentStatus.getTasks();
      Field[] valueObjFields = tasks.getClass().getDeclaredFields();
      Task task = null;
      for (int i = 0; i < valueObjFields.length; i++) {
        task = getTaskFromField(valueObjFields[i], tasks);
        if (task == null) {
          continue;
        }
        // Each field that yields a Task must carry @SerializedName, because its value is read
        // without a null check; the name is used only for logging.
        String taskName = valueObjFields[i].getAnnotation(SerializedName.class).value();
        logger.info("task name is {}", taskName);
        // The warning list of each found Task is iterated directly, so it must be non-null.
        List<Warning> warnings = task.getWarning();
        for (Warning warning : warnings) {
          if (wcpWarningId.equals(warning.getId())) {
            logger.debug("Found WCP warning, setting VCenterUpgradeStatus to FAILED");
            return setVCenterUpgradeStatus(VCenterUpgradeStatus.VCSA_INSTALL_PRECHECK_FAILED);
          }
        }
      }
    }
    return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
  }

  /**
   * A VM already named vCVmName is removed before the precheck runs again; no such VM, or a
   * successful delete, gives step success.
   */
  VCenterUpgradeStatus deleteTargetApplianceInPrecheck() {
    boolean targetVmExists =
        vsphereUtils.findVmMORByVmName(managingVCenterVIMConnection, vCVmName) != null;
    logger.debug("targetVmExists: {}", targetVmExists);
    // if target vm exists, delete the vm
    if (targetVmExists) {
      boolean isTargetVmDeleted = deleteTargetAppliance();
      // delete failed,return failure status
      if (isTargetVmDeleted) {
        logger.debug("target VM {} deleted successfully", vCVmName);
      } else {
        logger.error("vcsaDeployPrecheck failed while deleting target vm {}", vCVmName);
        return setVCenterUpgradeStatus(
            VCenterUpgradeStatus.VCSA_INSTALL_PRECHECK_DELETE_TARGET_VM_FAILED);
      }
    }
    // if no target vm or delete succeeded, return success
    return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
  }

  /**
   * Runs vcsa-deploy in precheck mode and waits for its status. If no precheck status file exists
   * yet, the CLI is started and up to 90 checks wait for its log directory; if one exists, the
   * earlier run is resumed and a FAILED status returns at once. Then up to 10 polls of the status
   * file follow, one per vCenterSleepInterval: SUCCEEDED leads to the warning scan, FAILED or an
   * unknown status ends with the default precheck failure, and 10 polls without a break give a
   * timeout.
   */
  VcenterPrimitiveUpgrade vcsaDeployPrecheck() {
    VCenterUpgradeStatus vCenterUpgradeStatus = deleteTargetApplianceInPrecheck();
    if (vCenterUpgradeStatus != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
      return createPrimitiveUpgrade(vCenterUpgradeStatus);
    }
    // Default outcome for every path that does not reach SUCCEEDED.
    vCenterUpgradeStatus = VCenterUpgradeStatus.VCSA_INSTALL_PRECHECK_FAILED;
    int i;
    VcsaUpgradeSpec vcsaUpgradeSpec;
    // For a mount path "/mnt/iso" the binary is "/mnt/iso/vcsa-cli-installer/lin64/vcsa-deploy".
    String vcsaCli = this.mountPath + "/vcsa-cli-installer/lin64/vcsa-deploy";
    String logDirPrecheck = LOG_DIR + "/precheck";
    vcsaUpgradeSpec = new VcsaUpgradeSpec();
    vcsaUpgradeSpec.setInputJsonFilePath(inputJsonFilePath);
    vcsaUpgradeSpec.setVcsaInstallerPath(vcsaCli);
    vcsaUpgradeSpec.setLogDir(logDirPrecheck);
    setVCInteropPrecheckFlag(vcsaUpgradeSpec, this.vCenterInventoryVersion);
    addUpgradeFramework(vcsaUpgradeSpec, this.vCenterInventoryVersion);
    // The true flag selects the precheck run's status file under LOG_DIR; null means the CLI has
    // not created its log directory yet.
    String vcsaCliInstallerStatusPath = getLogDir(true, this.LOG_DIR);

    File vcsaCliInstallerStatusFile = null;
    com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.status.Status currentStatus = null;

    if (vcsaCliInstallerStatusPath != null) {
      vcsaCliInstallerStatusFile = new File(vcsaCliInstallerStatusPath);
    }

    if (vcsaCliInstallerStatusFile == null || !vcsaCliInstallerStatusFile.exists()) {
      // A false result is only logged; the wait below still decides the outcome, so a CLI that
      // never writes its log directory ends in a timeout.
      boolean precheckSuccess = this.vcsaCliWrapper.createVcsaUpgradePrecheck(vcsaUpgradeSpec);
      if (!precheckSuccess) {
        logger.debug("dry run vc precheck failed to execute the command");
      }
      for (i = 0; i < 90; i++) {
        try {
          Thread.sleep(CREATE_LOG_SLEEP_INTERVAL);
          vcsaCliInstallerStatusPath = getLogDir(true, this.LOG_DIR);
          if (vcsaCliInstallerStatusPath != null) {
            vcsaCliInstallerStatusFile = new File(vcsaCliInstallerStatusPath);
            logger.debug("upgrade created successfully for precheck. log files are present in {}",
                vcsaCliInstallerStatusFile.getParent().toString());
            break;
          }
          logger.error("vcsaDeployPrecheck iteration {}, log directory is not created yet", i);
        } catch (Exception e) {
          logger.error("vcsaDeployPrecheck, inside Exception, log directory is null", e);
        }
      }
      // The counter reaches 90 only when no check found the log directory, because a found
      // directory breaks out earlier.
      if (i == 90) {
        return createPrimitiveUpgrade(
            VCenterUpgradeStatus.VCSA_INSTALL_PRECHECK_FAILED_TIMED_OUT);
      }
    } else {
      currentStatus = this.vcsaCliWrapper.readVcsaUpgradeStatus(vcsaCliInstallerStatusPath);
      if (currentStatus != null) {
        String status = currentStatus.getStatus();
        logger
            .debug("Reading log files . Current status is {} and progress is {} ", status,
                currentStatus.getProgress());
        if (status.equals("RUNNING")) {
          logger.debug("vcsaDeployPrecheck, in running section");
        } else if (status.equals("FAILED")) {
          logger.debug("vcsaDeployPrecheck, in failed section");
          return createPrimitiveUpgrade(VCenterUpgradeStatus.VCSA_INSTALL_PRECHECK_FAILED,
              currentStatus, null);
        }
      }
    }

    // Exceptions inside a poll are logged and the poll still counts, so a broken status file uses
    // up the 10 attempts and ends in a timeout.
    for (i = 0; i < 10; i++) {
      try {
        Thread.sleep(this.vCenterSleepInterval);
        currentStatus = this.vcsaCliWrapper.readVcsaUpgradeStatus(vcsaCliInstallerStatusPath);
        if (currentStatus != null) {
          String status = currentStatus.getStatus();
          logger.debug(
              "Reading log files vcsaDeployPrecheck. Current status is {} and progress is {} and iteration number is {}",
              status, currentStatus.getProgress(), i);
          if (status != null) {
            if (status.equals("SUCCEEDED")) {
              vCenterUpgradeStatus = VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
              break;
            }
            if (status.equals("RUNNING")) {
              logger.debug("vcsaDeployPrecheck, in inprogress section");
            } else if (status.equals("FAILED")) {
              logger.debug("vcsaDeployPrecheck, in failed section");
              break;
            } else {
              logger.error("vcsaDeployPrecheck, invalid Status Value, Returning Failed Status");
              break;
            }
          }
        } else {
          logger.error(
              "vcsaDeployPrecheck, Current status is null, Retrying to read the log file for status");
        }
      } catch (Exception e) {
        logger.error("vcsaDeployPrecheck, inside Exception", e);
      }
    }

    if (vCenterUpgradeStatus == VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
      // currentStatus is non-null here, because only a read status of SUCCEEDED sets step success.
      vCenterUpgradeStatus = checkVcsaDeployWarnings(currentStatus);
    }

    // The counter reaches 10 only when no poll broke out; for example, with a 30000 ms
    // vCenterSleepInterval that is about five minutes of polling.
    if (i == 10) {
      vCenterUpgradeStatus =
          setVCenterUpgradeStatus(VCenterUpgradeStatus.VCSA_INSTALL_PRECHECK_FAILED_TIMED_OUT);
    }
    return createPrimitiveUpgrade(vCenterUpgradeStatus, currentStatus, null);
  }

  /**
   * Runs the real vcsa-deploy upgrade in the same way as the precheck but logs under
   * LOG_DIR/install and reads the status with the false flag. An existing status file is resumed
   * instead of starting a second install, a failed start returns at once, and up to 90 status
   * polls decide the result.
   */
  VcenterPrimitiveUpgrade installUsingVCSADeploy() {
    VCenterUpgradeStatus vCenterUpgradeStatus = VCenterUpgradeStatus.VCSA_INSTALL_FAILED;
    int i;
    VcsaUpgradeSpec vcsaUpgradeSpec;
    String vcsaCli = this.mountPath + "/vcsa-cli-installer/lin64/vcsa-deploy";
    String LOG_DIR_INSTALL = LOG_DIR + "/install";
    vcsaUpgradeSpec = new VcsaUpgradeSpec();
    vcsaUpgradeSpec.setInputJsonFilePath(inputJsonFilePath);
    vcsaUpgradeSpec.setVcsaInstallerPath(vcsaCli);
    vcsaUpgradeSpec.setLogDir(LOG_DIR_INSTALL);
    setVCInteropPrecheckFlag(vcsaUpgradeSpec, this.vCenterInventoryVersion);
    addUpgradeFramework(vcsaUpgradeSpec, this.vCenterInventoryVersion);
    com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.status.Status currentStatus = null;
    String vcsaCliInstallerStatusPath = getLogDir(false, this.LOG_DIR);
    File vcsaCliInstallerStatusFile = null;
    if (vcsaCliInstallerStatusPath != null) {
      vcsaCliInstallerStatusFile = new File(vcsaCliInstallerStatusPath);
    }

    // An existing install status file means an earlier call already started the CLI; FAILED
    // returns with the parsed CLI errors, while RUNNING falls through to polling.
    if (vcsaCliInstallerStatusPath != null && vcsaCliInstallerStatusFile.exists()) {
      currentStatus = this.vcsaCliWrapper.readVcsaUpgradeStatus(vcsaCliInstallerStatusPath);
      if (currentStatus != null) {
        logger.debug("Reading log files . Current status is {} and progress is {} ",
            currentStatus.getStatus(), currentStatus.getProgress());
        String status = currentStatus.getStatus();
        if (status.equals("RUNNING")) {
          logger.debug("installUsingVCSADeploy, in inprogress section");
        } else if (status.equals("FAILED")) {
          logger.debug("installUsingVCSADeploy, in failed section");
          return createPrimitiveUpgrade(VCenterUpgradeStatus.VCSA_INSTALL_FAILED,
              currentStatus, null);
        }
      }
    } else {
      boolean isSucess = this.vcsaCliWrapper.createVcsaUpgrade(vcsaUpgradeSpec);
      if (!isSucess) {
        logger.error("installUsingVCSADeploy, upgrade creation failed");
        return createPrimitiveUpgrade(VCenterUpgradeStatus.VCSA_INSTALL_FAILED);
      }

      // Unlike the precheck, using up these 90 checks does not return here; the status loop below
      // then runs with whatever path was found.
      for (i = 0; i < 90; i++) {

        try {
          Thread.sleep(CREATE_LOG_SLEEP_INTERVAL);
          vcsaCliInstallerStatusPath = getLogDir(false, this.LOG_DIR);
          if (getLogDir(false, this.LOG_DIR) != null) {
            vcsaCliInstallerStatusFile = new File(vcsaCliInstallerStatusPath);
            logger.debug("upgrade created successfully. log files are present in {}",
                vcsaCliInstallerStatusFile.getParent().toString());
            break;
          }
          logger.error("installUsingVCSADeploy, log directory is not created yet");
        } catch (Exception e) {
          logger.error("installUsingVCSADeploy, inside Exception, log directory is null", e);
        }
      }
    }

    for (i = 0; i < 90; i++) {
      try {
        Thread.sleep(this.vCenterSleepInterval);
        currentStatus = this.vcsaCliWrapper.readVcsaUpgradeStatus(vcsaCliInstallerStatusPath);
        if (currentStatus != null) {
          logger.debug(
              "Reading log files . Current status is {} and progress is {} and iteration number is {}",
              currentStatus.getStatus(), currentStatus.getProgress(), i);
          String status = currentStatus.getStatus();
          if (status != null) {
            if (status.equals("SUCCEEDED")) {
              vCenterUpgradeStatus = VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
              break;
            }
            if (status.equals("RUNNING")) {
              logger.debug("installUsingVCSADeploy, in inprogress section");
            } else if (status.equals("FAILED")) {
              logger.debug("installUsingVCSADeploy, in failed section");
              break;
            } else {
              logger.error("installUsingVCSADeploy, invalid Status Value, Returning Failed Status");
              break;
            }
          }
        } else {
          logger.error(
              "installUsingVCSADeploy, Current status is null, Retrying to read the log file for status");
        }
      } catch (Exception e) {
        logger.error("installUsingVCSADeploy, inside Exception", e);
      }
    }

    // Reached only when 90 polls passed without SUCCEEDED, FAILED or an unknown status.
    if (i == 90) {
      vCenterUpgradeStatus = setVCenterUpgradeStatus(
          VCenterUpgradeStatus.VCSA_INSTALL_FAILED_TIMED_OUT);
    }
    return createPrimitiveUpgrade(vCenterUpgradeStatus, currentStatus, null);
  }

  /**
   * Reads the UUID of the VM at sourceVmRef and persists it in the upgrade state, so a repeated
   * post-install run can recognise the old VM in validateTargetVm; any exception gives
   * SAVE_SOURCE_VC_UUID_FAILED.
   */
  VCenterUpgradeStatus saveSourceVmUuid() {
    try {
      ConfigInfo vmConfigInfo = vsphereUtils.getConfigInfoFromMor(this.vsphereClient, sourceVmRef);
      vcenterState.setSourceVmUuid(vmConfigInfo.getUuid());
      stateSaverCb.saveState(vcenterState);
    } catch (Exception ex) {
      logger.error("saving UUID of source VM failed with", ex);
      return setVCenterUpgradeStatus(VCenterUpgradeStatus.SAVE_SOURCE_VC_UUID_FAILED);
    }
    return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
  }

  /**
   * Chains the post-install steps so each runs only while result is still step success.
   * errorMessage names the step in progress for the activity log, and errorDetails keeps a step's
   * own status when it is replaced by a step-specific failure code. The steps connect to the
   * managing vCenter, find the old VM, then either confirm an earlier swap or save the UUID, find
   * the new VM, move it into the old VM's resource pool and rename both VMs.
   */
  VcenterPrimitiveUpgrade postInstallUpgrade() {
    VCenterUpgradeStatus result;
    String errorMessage = "Upgrade failed : unable to connect to managing VCenter";
    String errorDetails = null;

    result = this.initializeVsphereClient();
    // Maps the generic connection failure to the post-install variant so the error names this
    // stage.
    if (result == VCenterUpgradeStatus.MANAGING_VC_VIM_CONNECTION_FAILED) {
      result = VCenterUpgradeStatus.POST_INSTALL_MANAGING_VC_VIM_CONNECTION_FAILED;
    }

    if (result == VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
      errorMessage = "Upgrade failed : get source VC failed";
      result = getSourceVC();
      if (sourceVmRef != null) {
        logger.debug("source VM name and sourceVmRef :{} {}", getVcFqdn(), sourceVmRef.getValue());
      }
    }

    // A VM already carrying the old-appliance name (for example "vc01_8.0.2") means the rename
    // finished in an earlier run, so the step returns the current result and skips the move,
    // rename, availability-zone and propagation steps.
    String sourceVmRename = getOldApplianceName();
    logger.debug("sourceVmRename {}", sourceVmRename);
    ManagedObjectReference sourceVmRefTemp = getSourceVCMor(sourceVmRename);
    if (sourceVmRefTemp != null) {
      return createPrimitiveUpgrade(result, null, null);
    }

    ManagedObjectReference sourceVMResourcePool = null;
    if (result == VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
      errorMessage = "Upgrade failed : unable to obtain resource pool for the source vm in post install";
      // Looked up by vcApplianceName, which still names the old VM because the rename has not
      // happened on this path.
      ManagedObjectReference sourceVcVmRef = this.getSourceVMMoRefByVcName();
      Pair<ManagedObjectReference, VCenterUpgradeStatus> pairResultSourceVM = getResourcePoolForSourceVM(
          sourceVcVmRef);
      sourceVMResourcePool = pairResultSourceVM.getLeft();
      result = pairResultSourceVM.getRight();
      if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
        errorDetails = result.toString();
        result = VCenterUpgradeStatus.GET_RESOURCE_POOL_FOR_SOURCE_VC_FAILED;
      }

      if (sourceVMResourcePool == null) {
        logger.error("Can't obtain Resource pool for the source vm {} in post install",
            this.sourceVmRef);
      } else {
        logger.debug("resource pool for sourceVmRef {}", sourceVMResourcePool);
      }
    }

    boolean isTargetVMValid = false;
    if (result == VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
      errorMessage = "Upgrade failed : unable to validate target VC";
      String sourceVmUuid = this.vcenterState.getSourceVmUuid();
      // A saved UUID exists only if an earlier post-install run reached saveSourceVmUuid; without
      // one, validation is skipped and the full move and rename follow.
      if (sourceVmUuid != null) {
        Pair<Boolean, VCenterUpgradeStatus> pairResult = validateTargetVm(sourceVMResourcePool,
            sourceVmUuid);
        isTargetVMValid = pairResult.getLeft();
        result = pairResult.getRight();
        if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
          errorDetails = result.toString();
          result = VCenterUpgradeStatus.VALIDATE_TARGET_VC_FAILED;
        }
      }
    }

    // Runs when no earlier run could be confirmed as complete; a valid target from
    // validateTargetVm skips all of this.
    if (result == VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS && !isTargetVMValid) {
      ManagedObjectReference targetVMResourcePool = null;
      errorMessage = "Upgrade failed : unable to save source VC UUID";
      errorDetails = null;
      result = saveSourceVmUuid();
      if (result == VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
        errorMessage = "Upgrade failed : unable to get target VC by VM name";
        result = getTargetVMMoRefByVcName();
      }

      if (result == VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
        logger.debug("target VC and target VC Ip:{} : {}", targetVmRef,
            vCenterSSHConnection.getHost());
        errorMessage = "Upgrade failed : unable to obtain resource pool for the target vm in post install";
        Pair<ManagedObjectReference, VCenterUpgradeStatus> pairResultForTargetVM =
            getResourcePoolForTargetVM();
        logger.debug("pairResultForTargetVM: {}", pairResultForTargetVM);
        targetVMResourcePool = pairResultForTargetVM.getLeft();
        result = pairResultForTargetVM.getRight();
        if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
          errorDetails = result.toString();
          result = VCenterUpgradeStatus.GET_RESOURCE_POOL_FOR_TARGET_VC_FAILED;
        }

        if (targetVMResourcePool == null) {
          logger.error("Can't obtain resource pool for the target vm {} in post install",
              this.sourceVmRef);
        } else {
          logger.debug("resource pool for targetVmRef {}", targetVMResourcePool);
        }
      }

      if (result == VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
        errorMessage = "Upgrade failed : unable to move target VM to resource pool";
        // Both pools must be non-null here, because moveTargetVMToResourcePool reads their values
        // without null checks.
        result = moveTargetVMToResourcePool(sourceVMResourcePool, targetVMResourcePool);
        if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
          errorDetails = result.toString();
          result = VCenterUpgradeStatus.MOVE_TARGET_VC_TO_RESOURCE_POOL_FAILED;
        }
      }

      if (result == VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
        errorMessage = "Upgrade failed : unable to rename the VMs";
        result = renameVM();
        if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
          errorDetails = result.toString();
          result = VCenterUpgradeStatus.RENAME_TARGET_VC_FAILED;
        }
      }
    }

    Cluster cluster = getClusterEntity();
    // The appliance-policy and service-config updates below sit inside this branch, so they run
    // only after a successful swap with a VM group set; their own failures are recorded but do not
    // change result.
    if (result == VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS && this.vmGroupName != null) {
      errorMessage = "Upgrade failed : unable to move target VC to primary AZ in stretch cluster";
      try {
        try (VcManagerBase vcManagerBase = this.vcManagerFactory
            .createVcManager(this.managingVCenterVIMConnection.getHostname(),
                this.managingVCenterVIMConnection.getSsoUser(),
                this.managingVCenterVIMConnection.getSsoPassword())
        ) {
          // Opens a fresh manager on the managing vCenter and closes it afterwards; an exception
          // maps to the stretched-environment failure status.
          result = moveNewVcenterToPrimaryAzInStretchedEnvironment(vcManagerBase, this.vcApplianceName,
              getOldApplianceName(), cluster, vmGroupName);
        }
      } catch (Exception ex) {
        logger.error("Exception in moving the new vCenter to Primary AZ in stretched environment", ex);
        result = VCenterUpgradeStatus.MOVE_NEW_VCENTER_TO_PRIMARY_AZ_IN_STRETCHED_ENVIRONMENT_FAILED;
      }
      // Add the download token to the vCenter appliance policy
      if (featureRepository.isOn("feature.vcf.VGL-31788.unique.id.url.download")) {
        updateVcenterAppliancePolicy();
      }
      // Propagate Services info into Vcenters
      if (this.vcenterCommonUtils.isVcenterEligibleForServicePropagate(vcenterSpec)) {
        propagateServicesConfigToVcenter();
      } else {
        logger.info("Skipping service info propagation for vCenter {}. Target vCenter version should be greater than or equal to 9.1.0.0", this.vCenterId);
      }
    }

    if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
      recordUpgradeActivity(errorMessage);
    } else {
      recordUpgradeActivity(
          "Upgrade  : postInstallUpgrade : postInstallUpgrade executed successfully");
    }
    // The final status passes through setVCenterUpgradeStatus before being wrapped, whether it is
    // a success or a failure.
    return createPrimitiveUpgrade(setVCenterUpgradeStatus(result), null, errorDetails);
  }

  /**
   * Adds a download token to the new appliance's policy repository URL; success and failure are
   * both only logged and recorded as activity, and neither changes the upgrade status.
   */
  void updateVcenterAppliancePolicy() {
    String message;
    try {
      RemoteEndpoint remoteEndpoint = getVcEndpoint(this.vCenterId);
      message = String.format("Successfully updated vCenter %s appliance policy repository URL with download token.", remoteEndpoint.getAddress());
      vcAppliancePolicyService.addDownloadTokenInCustomUrl(remoteEndpoint);
      logger.info(message);
    } catch (Exception ex) {
      message = String.format("Failed to update vCenter appliance policy repository URL with download token. " +
         "Reason: %s. See Broadcom Knowledge Base article https://knowledge.elberen.com/external/article/390098 " +
        "to manually update the repository URL.", ex.getMessage());
      logger.error(message, ex);
    }
    recordUpgradeActivity(message);
  }

  /**
   * Returns null both when no VM has that name and when the lookup throws, so callers cannot tell
   * the two apart.
   */
  ManagedObjectReference getSourceVCMor(String sourceVcVmName) {
    logger.debug("sourceVcVmName {}", sourceVcVmName);
    ManagedObjectReference sourceVcMor;
    try {
      sourceVcMor = vsphereUtils.findVmMORByVmName(managingVCenterVIMConnection, sourceVcVmName);
    } catch (Exception ex) {
      logger.error("In vc upgrade post install, getSourceVCMor failed due to exception", ex);
      return null;
    }
    return sourceVcMor;
  }

  public String getSourceVcVmName() {
    return sourceVcVmName;
  }

  /**
   * A lookup that finds nothing still gives step success with sourceVmRef null; only an exception
   * maps to GET_SOURCE_VC_FAILED.
   */
  VCenterUpgradeStatus getSourceVC() {
    try {
      this.sourceVmRef = vsphereUtils
          .findVmMORByVmName(this.managingVCenterVIMConnection, getSourceVcVmName());
    } catch (Exception ex) {
      logger.error("In vc upgrade post install, getSourceVc failed due to exception", ex);
      return setVCenterUpgradeStatus(VCenterUpgradeStatus.GET_SOURCE_VC_FAILED);
    }
    return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
  }

  /**
   * Finds the VM currently carrying vcApplianceName, which is the old VM until renameVM moves that
   * name to the new one; returns null on exception.
   */
  ManagedObjectReference getSourceVMMoRefByVcName() {
    ManagedObjectReference sourceVcVmRef;
    try {
      logger.info("Getting the VM Mor reference using VM name {}", this.vcApplianceName);
      sourceVcVmRef = vsphereUtils
          .findVmMORByVmName(this.managingVCenterVIMConnection, this.vcApplianceName);
    } catch (Exception ex) {
      logger.error("In vc upgrade post install, getTargetVMMoRefByVcName failed due to exception",
          ex);
      return null;
    }
    return sourceVcVmRef;
  }

  /**
   * The VM named vCVmName is treated as the new appliance; a lookup that finds nothing leaves
   * targetVmRef null and still reports success.
   */
  VCenterUpgradeStatus getTargetVMMoRefByVcName() {
    try {
      logger.info("Getting the VM Mor reference using VM name {}", this.vCVmName);
      this.targetVmRef = vsphereUtils
          .findVmMORByVmName(this.managingVCenterVIMConnection, this.vCVmName);
    } catch (Exception ex) {
      logger.error("In vc upgrade post install, getTargetVMMoRefByVcName failed due to exception",
          ex);
      return setVCenterUpgradeStatus(VCenterUpgradeStatus.GET_TARGET_VC_FAILED);
    }
    return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
  }

  /**
   * A null VM reference gives a null pool with step success; only an exception sets the failure
   * status.
   */
  Pair<ManagedObjectReference, VCenterUpgradeStatus> getResourcePoolForSourceVM(
      ManagedObjectReference vmRef) {
    ManagedObjectReference resourcePoolMORefSourceVM = null;
    VCenterUpgradeStatus vCenterUpgradeStatus = VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
    try {
      if (vmRef != null) {
        resourcePoolMORefSourceVM = vsphereUtils.getResourcePoolForVmMor(this.vsphereClient, vmRef);
      }
    } catch (Exception ex) {
      logger
          .error("In vc upgrade post install, getResourcePoolForSourceVM failed due to exception",
              ex);
      vCenterUpgradeStatus = VCenterUpgradeStatus.GET_RESOURCE_POOL_FOR_SOURCE_VC_FAILED;
    }
    return Pair.of(resourcePoolMORefSourceVM, vCenterUpgradeStatus);
  }

  Pair<ManagedObjectReference, VCenterUpgradeStatus> getResourcePoolForTargetVM() {
    ManagedObjectReference resourcePoolMORefTargetVM = null;
    VCenterUpgradeStatus vCenterUpgradeStatus = VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
    try {
      resourcePoolMORefTargetVM = vsphereUtils.getResourcePoolForVmMor(this.vsphereClient, targetVmRef);
    } catch (Exception ex) {
      logger
          .error("In vc upgrade post install, getResourcePoolForTargetVM failed due to exception",
              ex);
      vCenterUpgradeStatus = VCenterUpgradeStatus.GET_RESOURCE_POOL_FOR_TARGET_VC_FAILED;
    }
    return Pair.of(resourcePoolMORefTargetVM, vCenterUpgradeStatus);
  }

  /**
   * Compares the two pool ids and, when they differ, moves the target VM into the source VM's pool
   * through a ResourcePool stub; equal ids leave the VM where it is.
   */
  VCenterUpgradeStatus moveTargetVMToResourcePool(ManagedObjectReference resourcePoolMORefSourceVm,
      ManagedObjectReference resourcePoolMORefTargetVM) {
    if (!resourcePoolMORefTargetVM.getValue().equals(resourcePoolMORefSourceVm.getValue())) {
      logger.debug("target VM is not under the resource pool {}",
          resourcePoolMORefTargetVM.getValue().toString());
      ResourcePool sourceVmResourcePool;
      try {
        sourceVmResourcePool = this.vsphereClient
            .createStub(ResourcePool.class, resourcePoolMORefSourceVm);
        ManagedObjectReference[] vmToMoveList = new ManagedObjectReference[1];
        vmToMoveList[0] = this.targetVmRef;
        sourceVmResourcePool.moveInto(vmToMoveList);
      } catch (Exception ex) {
        logger
            .error(
                "In vc upgrade post install, moveTargetVMToResourcePool failed due to exception",
                ex);
        return setVCenterUpgradeStatus(
            VCenterUpgradeStatus.MOVE_TARGET_VC_TO_RESOURCE_POOL_FAILED);
      }
    } else {
      logger.debug("target VM is already under the resource pool {}",
          resourcePoolMORefTargetVM.getValue().toString());
    }
    return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
  }

  /**
   * Decides whether an earlier run already swapped the VMs. Among the VMs in the given pool, one
   * whose name contains both the inventory version and the appliance name (as "vc01_8.0.2" does)
   * must have the saved UUID and be powered off; then the VM found by vcFqdn must be in the same
   * pool and powered on. Errors set a status but scanning continues, so the returned status is the
   * last error set.
   */
  Pair<Boolean, VCenterUpgradeStatus> validateTargetVm(
      ManagedObjectReference resourcePoolMORef, String sourceVmUuid) {
    boolean isTargetVmValid = false;
    boolean isSourceVmPoweredOff = false;
    VCenter vCenter = inventoryClient.getVCenter(vCenterId);
    ManagedObjectReference[] moRefsArrayForResourcePool = null;
    VCenterUpgradeStatus vCenterUpgradeStatus = VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
    try {
      moRefsArrayForResourcePool = vsphereUtils
          .getDataObjectFromMOR(this.vsphereClient, resourcePoolMORef, "vm",
              ManagedObjectReference[].class);
      logger.debug("moRefsArrayForResourcePool: {}", (Object[]) moRefsArrayForResourcePool);
    } catch (Exception ex) {
      logger.error(
          "In vc upgrade post install, validateTargetVm failed due to exception while getting all the VMs"
              + "under the resource pool",
          ex);
      vCenterUpgradeStatus = VCenterUpgradeStatus.VALIDATE_TARGET_VC_FIND_ALL_VMS_UNDER_RESOURCE_POOL_FAILED;
    }

    // Without the pool's VM list nothing can be validated, so the method returns not-valid with
    // the lookup failure.
    if (moRefsArrayForResourcePool == null) {
      vCenterUpgradeStatus = VCenterUpgradeStatus.VALIDATE_TARGET_VC_FIND_ALL_VMS_UNDER_RESOURCE_POOL_FAILED;
      return Pair.of(isTargetVmValid, vCenterUpgradeStatus);
    }
    for (ManagedObjectReference sourceVmMoRef : moRefsArrayForResourcePool) {
      logger.debug("sourceVmMoRef: {}", sourceVmMoRef);
      String sourceVmName = null;
      try {
        sourceVmName = (String) vsphereUtils
            .getDataObjectFromMOR(this.vsphereClient, sourceVmMoRef, "name", String.class);
      } catch (Exception ex) {
        logger.error(
            "In vc upgrade post install, validateTargetVm failed due to exception while getting VM name by VM"
                + "MoRef"
                + "under the resource pool",
            ex);
        vCenterUpgradeStatus = VCenterUpgradeStatus.VALIDATE_TARGET_VC_FIND_VM_NAME_FAILED;
      }
      logger.debug("Vm {} is under the resource pool ", sourceVmName);
      if (sourceVmName != null && sourceVmName.contains(vCenter.getVersion())) {
        if (sourceVmName.contains(this.vcApplianceName)) {
          String uuid = null;
          try {
            ConfigInfo sourceVmConfigInfo = vsphereUtils
                .getConfigInfoFromMor(this.vsphereClient, sourceVmMoRef);
            if (sourceVmConfigInfo != null) {
              uuid = sourceVmConfigInfo.getUuid();
            }
          } catch (Exception ex) {
            logger.error(
                "In vc upgrade post install, validateTargetVm failed due to exception while getting VM config info"
                    + "under the resource pool",
                ex);
            vCenterUpgradeStatus = VCenterUpgradeStatus.VALIDATE_TARGET_VC_FIND_VM_CONFIG_INFO_FAILED;
          }
          if (uuid != null && sourceVmUuid.equals(uuid)) {
            try {
              List<ManagedObjectReference> poweredOffVms = vsphereUtils
                  .listVmsByPowerState(vsphereClient, VirtualMachine.PowerState.poweredOff);
              for (ManagedObjectReference poweredOffVm : poweredOffVms) {
                if (poweredOffVm.getValue().equals(sourceVmMoRef.getValue())) {
                  logger.debug("sourceVm {} is powered off", sourceVmMoRef);
                  isSourceVmPoweredOff = true;
                }
              }
            } catch (Exception ex) {
              logger.error(
                  "In vc upgrade post install, validateTargetVm failed due to exception while getting powered off VMs"
                      + "under the resource pool",
                  ex);
              vCenterUpgradeStatus = VCenterUpgradeStatus.VALIDATE_TARGET_VC_FIND_POWERED_OFF_VMS_FAILED;
            }
          } else {
            // A name match whose UUID differs or could not be read also sets this failure, even if
            // another VM later matches.
            vCenterUpgradeStatus = VCenterUpgradeStatus.VALIDATE_TARGET_VC_FIND_VM_CONFIG_INFO_FAILED;
          }
        }
      }
    }
    if (isSourceVmPoweredOff) {
      try {
        // The true argument is passed through to findByIpOrFqdn; the VM found by the appliance
        // FQDN is treated as the running new appliance.
        ManagedObjectReference targetVmRef = vsphereUtils
            .findByIpOrFqdn(this.vsphereClient, getVcFqdn(), true);
        for (ManagedObjectReference vmMoRef : moRefsArrayForResourcePool) {
          if (targetVmRef != null && vmMoRef.getValue().equals(targetVmRef.getValue())) {
            List<ManagedObjectReference> poweredOnVms = vsphereUtils
                .listVmsByPowerState(vsphereClient, VirtualMachine.PowerState.poweredOn);
            for (ManagedObjectReference poweredOnVm : poweredOnVms) {
              if (poweredOnVm.getValue().equals(targetVmRef.getValue())) {
                logger.debug("targetVm {} is powered on", targetVmRef);
                isTargetVmValid = true;
              }
            }
          }
        }
      } catch (Exception ex) {
        logger.error(
            "In vc upgrade post install, validateTargetVm failed due to exception while getting powered on VMs"
                + "under the resource pool",
            ex);
        vCenterUpgradeStatus = VCenterUpgradeStatus.VALIDATE_TARGET_VC_FIND_POWERED_ON_VMS_FAILED;
      }
    }
    return Pair.of(isTargetVmValid, vCenterUpgradeStatus);
  }

  /**
   * Takes the temporary IP, subnet mask and gateway from the first user input of the VCENTER
   * software type, then writes the input JSON through the 2.13.0 template writer; any other
   * template version is an internal error.
   */
  VcenterPrimitiveUpgrade createInputSpec() {
    for (UserInput userInput : userInputSpec.getUserInputs()) {
      if (!userInput.getBundleElementSoftwareType().equals(BundleSoftwareType.VCENTER.toString())) {
        continue;
      }

      Collection<UserInputElement> userInputElements = userInput.getUserInputElements();

      for (UserInputElement userInputElement : userInputElements) {
        if (userInputElement.getLabel().equals(UserInputLabel.IP_ADDRESS.toString())) {
          this.temporaryIp = userInputElement.getValue();
        } else if (userInputElement.getLabel().equals(UserInputLabel.SUBNET_MASK.toString())) {
          subnetMask = userInputElement.getValue();
        } else if (userInputElement.getLabel().equals(UserInputLabel.GATEWAY.toString())) {
          this.gateway = userInputElement.getValue();
        }
      }
      SubnetUtils utils = new SubnetUtils(this.gateway, this.subnetMask);
      SubnetUtils.SubnetInfo info = utils.getInfo();
      this.subnetWithCidr = info.getCidrSignature();
      // Stops after the first VCENTER input, so later ones are ignored.
      break;
    }

    if (VCSA_INPUT_TEMPLATE_VERSION.equals("2.13.0")) {
      return createPrimitiveUpgrade(createInputSpecV2130ForVC(true, null));
    }
    logger.error("VCSA_INPUT_TEMPLATE_VERSION {} is invalid so input spec for this template version "
        + "can not be created", VCSA_INPUT_TEMPLATE_VERSION);
    return createPrimitiveUpgrade(VCenterUpgradeStatus.VC_UPGRADE_INTERNAL_ERROR);
  }

  /**
   * Limits the input JSON to owner read and write (0600); only IOException is mapped to a status,
   * and on a file system without POSIX attributes the call throws UnsupportedOperationException,
   * which is not caught here.
   */
  @Override
  VCenterUpgradeStatus setFilePermissionForInputJson(File inputJsonFile) {
    Set<PosixFilePermission> perms = new HashSet<>();
    perms.add(PosixFilePermission.OWNER_READ);
    perms.add(PosixFilePermission.OWNER_WRITE);
    try {
      Files.setPosixFilePermissions(inputJsonFile.toPath(), perms);
    } catch (IOException ex) {
      logger.error("In vc upgrade create input spec, setting file permissions failed", ex);
      return setVCenterUpgradeStatus(
              VCenterUpgradeStatus.VCSA_CREATE_INPUT_SPEC_SET_FILE_PERMISSIONS_FAILED);
    }
    return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
  }

  /**
   * Undoes an earlier run before the upgrade repeats: removes the input spec files, unmounts the
   * ISO and reverts to the old VM; a revert failure is reported as REVERT_TO_SOURCE_VC_FAILED with
   * the revert's own status as details.
   */
  VcenterPrimitiveUpgrade cleanupBeforeTheUpgrade() {
    VCenterUpgradeStatus result;
    String errorMessage = "Upgrade failed : unable to delete input json in cleanup";
    String errorDetails = null;
    result = deleteInputSpecFiles();
    if (result == VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
      errorMessage = "Upgrade failed : unable to unmount ISO in cleanup";
      unmountVcISO();
    }
    if (result == VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
      errorMessage = "Upgrade failed : unable to revert to source VC in cleanup";
      result = revertToSourceVM();
      if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
        errorDetails = result.toString();
        result = VCenterUpgradeStatus.REVERT_TO_SOURCE_VC_FAILED;
      }
    }
    if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
      recordUpgradeActivity(errorMessage);
    } else {
      recordUpgradeActivity(
          "Upgrade  : cleanupBeforeTheUpgrade : cleanupBeforeTheUpgrade performed successfully");
    }

    return createPrimitiveUpgrade(result, null, errorDetails);
  }

  /**
   * Undoes work according to the given stage: the revert runs only for the INSTALL stage, the
   * input spec is deleted for stages declared after CREATE_INPUT_SPEC, and the ISO is unmounted
   * for stages declared after MOUNT_ISO. result is overwritten by each step that runs, so the
   * returned status reflects the last one, while errorDetails keeps any revert failure.
   */
  VcenterPrimitiveUpgrade cleanup(VCenterUpgradeStageVCSA vcenterStage) {
    VCenterUpgradeStatus result = VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
    String errorMessage = "Upgrade failed : unable to revert to source VC in cleanup";
    String errorDetails = null;
    if (vcenterStage.compareTo(VCenterUpgradeStageVCSA.VCENTER_UPGRADE_INSTALL) == 0) {
      result = revertToSourceVM();
      if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
        recordUpgradeActivity(errorMessage);
        errorDetails = result.toString();
        result = VCenterUpgradeStatus.REVERT_TO_SOURCE_VC_FAILED;
      }
    }
    if (vcenterStage.compareTo(VCenterUpgradeStageVCSA.VCENTER_UPGRADE_CREATE_INPUT_SPEC) > 0) {
      errorMessage = "Upgrade failed : unable to clean input spec in cleanup";
      result = deleteInputSpecFiles();
      if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
        recordUpgradeActivity(errorMessage);
      }
    }
    if (vcenterStage.compareTo(VCenterUpgradeStageVCSA.VCENTER_UPGRADE_MOUNT_ISO) > 0) {
      errorMessage = "Upgrade failed : unable to unmount ISO in cleanup";
      result = unmountVcISO();
      if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
        recordUpgradeActivity(errorMessage);
      }
    }
    if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
      recordUpgradeActivity(errorMessage);
    } else {
      recordUpgradeActivity("Upgrade  : cleanup : cleanup executed successfully");
    }
    return createPrimitiveUpgrade(result, null, errorDetails);
  }

  /**
   * Switches back to the old appliance through direct ESX host connections rather than the
   * managing vCenter: finds the new VM's host, powers that VM off, finds the old VM's host and
   * powers it on, waits for the vSphere client to reconnect, then deletes the new VM if allowed;
   * each lookup or power failure returns its own REVERT_TO_SOURCE_VC status.
   */
  VCenterUpgradeStatus revertToSourceVM() {

    logger.debug("In revertToSourceVM before getting the esx connection");
    VIMConnection esxConnectionForTargetVc;
    VIMConnection esxConnectionForSourceVc;
    ManagedObjectReference targetVcVmMoRef = null;
    ManagedObjectReference sourceVcVmMoRef = null;
    try {
      // get target VM vim connection
      esxConnectionForTargetVc = getEsxConnectionByVmName(vCVmName);
      // Null means the managing vCenter lookup failed or the host is not in the inventory.
      if (esxConnectionForTargetVc == null) {
        logger.error("revertToSourceVM failed for getting the esx connection");
        return setVCenterUpgradeStatus(VCenterUpgradeStatus.REVERT_TO_SOURCE_VC_FIND_TARGET_VC_FAILED);
      }

      try {
        targetVcVmMoRef = vsphereUtils.findVmMORByVmName(esxConnectionForTargetVc, vCVmName);
      } catch (Exception ex) {
        logger.error("revertToSourceVM failed for finding target vm", ex);
        return setVCenterUpgradeStatus(VCenterUpgradeStatus.REVERT_TO_SOURCE_VC_FIND_TARGET_VC_FAILED);
      }

      boolean isVmPoweredOff = false;
      if (targetVcVmMoRef != null) {
        //power off the target VM
        try {
          try (VcManagerBase vcManagerBase = this.vcManagerFactory
              .createVcManager(esxConnectionForTargetVc.getHostname(),
                  esxConnectionForTargetVc.getSsoUser(),
                  esxConnectionForTargetVc.getSsoPassword())
          ) {
            logger.debug("In revertToSourceVM, powering off the target VC {}",
                targetVcVmMoRef.getValue());
            isVmPoweredOff = vcManagerBase.powerOffVM(targetVcVmMoRef);
            if (!isVmPoweredOff) {
              //power off failed
              return setVCenterUpgradeStatus(
                  VCenterUpgradeStatus.REVERT_TO_SOURCE_VC_POWER_OFF_VC_FAILED);
            }
            logger.debug("isVmPoweredOff {}", isVmPoweredOff);
          }
        } catch (Exception ex) {
          logger.error("revertToSourceVM failed for powering off target vm", ex);
          return setVCenterUpgradeStatus(VCenterUpgradeStatus.REVERT_TO_SOURCE_VC_POWER_OFF_VC_FAILED);
        }

        //Find source VM and get vim connection
        try {
          logger.debug("In revertToSourceVM, finding the source vm ref {}", this.vcApplianceName);
          esxConnectionForSourceVc = getEsxConnectionByVmName(this.vcApplianceName);
        } catch (Exception ex) {

          logger.error("revertToSourceVM failed for finding source vm for {}", this.vcApplianceName,
              ex);
          return setVCenterUpgradeStatus(VCenterUpgradeStatus.REVERT_TO_SOURCE_VC_FIND_SOURCE_VC_FAILED);
        }

        try {
          sourceVcVmMoRef = vsphereUtils.findVmMORByVmName(esxConnectionForSourceVc, this.vcApplianceName);
        } catch (Exception ex) {
          logger.error("revertToSourceVM failed for finding source vm for {}", this.vcApplianceName,
              ex);
          return setVCenterUpgradeStatus(VCenterUpgradeStatus.REVERT_TO_SOURCE_VC_FIND_SOURCE_VC_FAILED);
        }
        if (sourceVcVmMoRef == null) {
          logger.error(
              "Failed to revert to source vCenter VM because source vCenter vm {} MoRef was not "
                  + "found.",
              this.vcApplianceName);
          return setVCenterUpgradeStatus(VCenterUpgradeStatus.REVERT_TO_SOURCE_VC_POWER_ON_VC_FAILED);
        }

        // power on the source VM
        try {
          try (VcManagerBase vcManagerBase = this.vcManagerFactory
              .createVcManager(esxConnectionForSourceVc.getHostname(),
                  esxConnectionForSourceVc.getSsoUser(),
                  esxConnectionForSourceVc.getSsoPassword())
          ) {
            logger.debug("In revertToSourceVM, powering on the source vm {}",
                sourceVcVmMoRef.getValue());
            boolean isVmPoweredOn = vcManagerBase.powerOnVM(sourceVcVmMoRef);
            logger.debug("Source vCenter VM powered on: {}", isVmPoweredOn);
          }
        } catch (Exception ex) {
          logger.error("Failed to revert to source vCenter VM. Exception:", ex);
          return setVCenterUpgradeStatus(VCenterUpgradeStatus.REVERT_TO_SOURCE_VC_POWER_ON_VC_FAILED);
        }

        //Wait for the old VM to get connected
        int retryNum = 0;
        // Up to 10 reconnect attempts, one per vCenterSleepInterval; failing all of them is only
        // logged and does not fail the revert.
        while (retryNum < 10) {
          sleep(vCenterSleepInterval);
          try {
            VCenterUpgradeStatus result = initializeVsphereClient();
            if (result == VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
              logger.debug("Connecting to VC successful after powering on old VM");
              break;
            }
          } catch (Exception ex) {
            logger.error("revertToSourceVM failed for connecting to managing vc", ex);
          }
          retryNum++;
          logger.error("revertToSourceVM retry {} to reconnect the managingVC", retryNum);
        }

        // Deletion needs a confirmed power-off of the new VM; it runs after the old VM is back on.
        if (doDeleteTargetAppliance && isVmPoweredOff) {
          //delete target VM
          logger.debug("Delete the target VM");
          boolean isTargetVmDeleted = deleteTargetAppliance();
          // if delete succeeded return success, else return failure
          if (isTargetVmDeleted) {
            logger.debug("target VM {} deleted successfully", vCVmName);
          } else {
            logger.error("revertToSourceVM failed while deleting target vm {}", vCVmName);
            return setVCenterUpgradeStatus(VCenterUpgradeStatus.REVERT_TO_SOURCE_VC_DESTROY_VC_FAILED);
          }
        }
      } else {
        logger.debug("revertToSourceVM failed for finding target vm by name {} ", vCVmName);
        return setVCenterUpgradeStatus(VCenterUpgradeStatus.REVERT_TO_SOURCE_VC_FIND_TARGET_VC_FAILED);
      }
    } catch (Exception e) {
      logger.debug("Exception thrown in revertToSourceVm:", e);
    }
    return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
  }

  /**
   * Re-resolves the new VM by name and deletes it through the vAPI REST endpoint of the managing
   * vCenter, for example DELETE "/vcenter/vm/vm-42"; only HTTP 200 counts as deleted.
   */
  private boolean deleteTargetAppliance() {
    String url;

    //get target VM ref
    VCenterUpgradeStatus result = this.getTargetVMMoRefByVcName();
    if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
      logger.debug("Getting the targetVM ref failed");
      return false;
    }
    try (VapiRestClient vapiRestClient = this.vapiRestClientFactory
        .createVapiRestClient(this.managingVCenterVIMConnection.getHostname(),
            this.managingVCenterVIMConnection.getSsoUser(),
            this.managingVCenterVIMConnection.getSsoPassword())
    ) {

      url = String.format("/vcenter/vm/%s", this.targetVmRef.getValue());
      logger.debug("Calling DELETE API: {}", vapiRestClient.toString() + url);
      ResponseEntity<String> responseEntity = vapiRestClient
          .exchange(url, HttpMethod.DELETE, String.class);
      logger.info("VM DELETE api response : {}", responseEntity);

      if (!HttpStatus.OK.equals(responseEntity.getStatusCode())) {
        return false;
      }
    }
    return true;
  }

  /**
   * The managing vCenter gives the host name of the VM's ESX host, and the inventory maps that
   * name to a host id and its VIM connection; returns null when the host is not in the inventory
   * or any call throws.
   */
  private VIMConnection getEsxConnectionByVmName(String vmName) {
    VIMConnection esxHostVIMConnection = null;
    String hostSystemName;

    try {
      hostSystemName = vsphereUtils.findEsxHostByVmName(managingVCenterVIMConnection, vmName);
      EsxHost esxHost = inventoryClient.getEsxHostByHostName(hostSystemName);
      if (esxHost != null) {
        logger.debug("Found ESX host: {} for VM: {}", esxHost.getEsxHostId(), vmName);
        esxHostVIMConnection = inventoryClient.getEsxHostVIMConnection(esxHost.getEsxHostId());
        logger.debug("Got ESX host vim connection for VM: {}", vmName);
      }
      return esxHostVIMConnection;
    } catch (Exception ex) {
      logger.error("revertToSourceVM failed to find esxConnection by vm name", ex);
    }
    return null;
  }

  /**
   * Appends the current inventory version, so appliance "vc01" at version "8.0.2" gives
   * "vc01_8.0.2"; postInstallUpgrade and renameVM both depend on this exact form.
   */
  @Override
  String getOldApplianceName() {
    VCenter vCenter = inventoryClient.getVCenter(vCenterId);
    logger.info("Old vcenter version :: {}", vCenter.getVersion());
    return this.vcApplianceName + "_" + vCenter.getVersion();
  }

  /**
   * Renames the old VM first so the appliance name is free before the new VM takes it; reversing
   * the order would leave two VMs with that name at once, and any exception from either rename
   * gives RENAME_TARGET_VC_FAILED.
   */
  VCenterUpgradeStatus renameVM() {
    ManagedObjectReference sourceVcVmRef = getSourceVMMoRefByVcName();
    try {
      logger.debug("In renameVM, source vm name {}, sourceVmRef {} , targetVmRef {}",
          this.vcApplianceName, sourceVcVmRef, targetVmRef);
      String sourceVmRename = getOldApplianceName();
      logger.info("Renaming the source vm {} {} to {}", sourceVcVmRef, this.vcApplianceName,
          sourceVmRename);

      renameVM(this.vcApplianceName, sourceVmRename);
      logger.info("Renaming the target vm {} {} to {}", this.targetVmRef, this.vCVmName,
          this.vcApplianceName);
      renameVM(this.vCVmName, this.vcApplianceName);
    } catch (Exception ex) {
      logger.error("In post install, renaming TARGET_VC failed due to exception ", ex);
      return setVCenterUpgradeStatus(VCenterUpgradeStatus.RENAME_TARGET_VC_FAILED);
    }
    return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
  }

  /**
   * Makes up to maxRetryCount + 1 attempts, 11 here, each with a fresh manager on the managing
   * vCenter; a false result or an exception waits VC_UPGRADE_RENAME_INTERVAL_IN_MILLISECONDS and
   * retries, and the last failed attempt rethrows its exception or throws a RuntimeException.
   */
  private void renameVM(String previousVmName, String targetVmName) {
    // Retry the rename up to maxRetryCount times
    int maxRetryCount = 10;
    boolean renamedVm = false;
    for (int i = 0; i <= maxRetryCount; i++) {
      try (VcManagerBase vcManagerBase = this.vcManagerFactory
          .createVcManager(this.managingVCenterVIMConnection.getHostname(),
              this.managingVCenterVIMConnection.getSsoUser(),
              this.managingVCenterVIMConnection.getSsoPassword())
      ) {
        renamedVm = vcManagerBase.renameVm(previousVmName, targetVmName);
      } catch (Exception ex) {
        logger.error("Exception occurred while renaming the VM", ex);
        // If rename task failed in last attempt.
        if (i >= maxRetryCount) {
          throw ex;
        }
      }

      if (renamedVm) {
        break;
      }

      // If rename task failed in last attempt.
      if (i >= maxRetryCount) {
        throw new RuntimeException("Failed to rename the VM");
      }

      logger.info("Waiting for 1 minute before retrying the rename task");
      vmwPrimitiveUtils.sleep(VC_UPGRADE_RENAME_INTERVAL_IN_MILLISECONDS);
    }
  }

  /**
   * Runs the version and health checks first, then a VIM connectivity check of the post-check
   * type, which keeps retrying while the new appliance is unreachable.
   */
  public VCenterUpgradeStatus postCheck() {
    VCenterUpgradeStatus result;

    result = upgradePostCheck();
    if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
      return result;
    }

    result = checkVC(VCConstants.VCenterCheckType.VCENTER_POST_CHECK);
    if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
      return result;
    }

    return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
  }

  /**
   * The version check runs only up to the post-validation stage and moves the stored stage to it;
   * verifyVersion signals a match with ALREADY_UP_TO_DATE, so any other result fails.
   */
  VCenterUpgradeStatus upgradePostCheck() {
    VCenterUpgradeStatus result;
    if (vcenterState.getStage().compareTo(VCenterUpgradeStageVCSA.VCENTER_UPGRADE_POST_VALIDATION)
        <= 0) {
      vcenterState.setStage(VCenterUpgradeStageVCSA.VCENTER_UPGRADE_POST_VALIDATION);

      result = verifyVersion();
      if (result != VCenterUpgradeStatus.ALREADY_UP_TO_DATE) {
        recordUpgradeActivity("Upgrade failed : VCenter version post-validation failed.");
        result = VCenterUpgradeStatus.POST_VALIDATION_SOFTWARE_PACKAGES_VERIFY_VERSION_FAILED;
        return result;
      } else {
        recordUpgradeActivity("Post-validation of the VCenter version successful");
      }
    }
    if (sleep(1000) != 0) {
      return setVCenterUpgradeStatus(VCenterUpgradeStatus.VC_UPGRADE_INTERNAL_ERROR);
    }

    result = checkHealth();
    if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
      recordUpgradeActivity("Upgrade failed : VCenter health status post-validation failed.");
      result = VCenterUpgradeStatus.POST_VALIDATION_HEALTH_CHECK_FAILED;
      return result;
    } else {
      recordUpgradeActivity("Post-validation of the VCenter health status successful");
    }
    String serviceHealthStatus = null;
    logger.debug("checking vpxd health status");
    try {
      // An exception here leaves the status null, which skips the vpxd check rather than failing
      // it; only a returned value other than HEALTHY fails the step.
      serviceHealthStatus = checkVCenterServiceHealthStatus();
    } catch (Exception e) {
      logger.debug("Exception when retrieving vpxd health status:", e);
    }
    logger.debug("serviceHealthStatus: {}", serviceHealthStatus);

    if (serviceHealthStatus != null) {
      logger.debug("Health status of vpxd is {}", serviceHealthStatus);
      if (!serviceHealthStatus.equals(ServiceTypes.Health.HEALTHY.name())) {
        return setVCenterUpgradeStatus(VCenterUpgradeStatus.POST_VALIDATION_HEALTH_CHECK_FAILED);
      } else {
        recordUpgradeActivity("Post-validation of the vpxd health status successful");
      }
    }
    return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
  }

  VcenterPrimitiveUpgrade createPrimitiveUpgrade(VCenterUpgradeStatus vcenterUpgradeStatus) {
    return createPrimitiveUpgrade(vcenterUpgradeStatus, null, null);
  }

  /**
   * Builds the stage result: ALREADY_UP_TO_DATE and step success return without an upgrade status,
   * cancellation gives CANCELLED, and every other status gives COMPLETED_WITH_FAILURE with an
   * UpgradeError. When a CLI status is given, its parsed error codes replace errorDetails and its
   * resolutions are appended to the remediation steps; otherwise errorDetails is appended to the
   * description.
   */
  VcenterPrimitiveUpgrade createPrimitiveUpgrade(VCenterUpgradeStatus vcenterUpgradeStatus,
      com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.status.Status currentStatus,
      String errorDetails) {
    // generate UpgradeError
    VCenterUpgradeStageVCSA stage = vcenterState.getStage();
    StringBuilder errorResolution = new StringBuilder();
    StringBuilder errorDescription = new StringBuilder();
    StringBuilder errorCode = new StringBuilder();
    StringBuilder errorMetadata = new StringBuilder();
    UpgradeError upgradeError;
    VcenterPrimitiveUpgrade vcenterPrimitiveUpgrade = new VcenterPrimitiveUpgrade();
    vcenterPrimitiveUpgrade.setVcenterUpgradeStatus(vcenterUpgradeStatus);

    PrimitiveUpgrade primitiveUpgrade = new PrimitiveUpgradeBuilder()
        .upgradeId(vcenterSpec.getUpgradeId())
        .resourceId(vcenterSpec.getResourceId())
        .build();

    vcenterPrimitiveUpgrade.setPrimitiveUpgrade(primitiveUpgrade);

    if (vcenterUpgradeStatus == VCenterUpgradeStatus.ALREADY_UP_TO_DATE) {
      return vcenterPrimitiveUpgrade;
    }

    if (vcenterUpgradeStatus == VCenterUpgradeStatus.VCENTER_UPGRADE_CANCELLED) {
      primitiveUpgrade = new PrimitiveUpgradeBuilder()
          .upgradeId(vcenterSpec.getUpgradeId())
          .resourceId(vcenterSpec.getResourceId())
          .upgradeStatus(UpgradeStatus.CANCELLED)
          .build();

      vcenterPrimitiveUpgrade.setPrimitiveUpgrade(primitiveUpgrade);
      return vcenterPrimitiveUpgrade;
    }

    if (vcenterUpgradeStatus != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
      // Every failure status needs a VCenterStatusToRemediateSteps constant of the same name,
      // because valueOf throws IllegalArgumentException for an unknown name; building the
      // remediation spec also makes live lookups on the managing vCenter.
      String errorRemediateSteps = VCenterStatusToRemediateSteps.valueOf(
          vcenterUpgradeStatus.toString()).getRemediateSteps(buildVCenterRemedidateSpec());
      if (vcenterUpgradeStatus.getStatusMessage() != null) {
        errorDescription
            .append(vcenterUpgradeStatus.getStatusMessage());
      }
      if (currentStatus != null && currentStatus.getStatus() != null) {
        // Adds a newline separator only when there are already remediation steps, so the CLI
        // resolutions start on their own line.
        if (!"".equals(errorRemediateSteps)) {
          errorRemediateSteps += "\n";
        }
        parseErrorsAndWarningsFromStatus(currentStatus, null, errorDescription, errorCode,
            errorResolution, errorMetadata);

        errorDetails = errorCode.toString();
        errorRemediateSteps += errorResolution.toString();
      } else if (errorDetails != null) {
        // For example, description "Step failed" with details
        // "GET_RESOURCE_POOL_FOR_SOURCE_VC_FAILED" becomes "Step failed
        // GET_RESOURCE_POOL_FOR_SOURCE_VC_FAILED".
        if (errorDescription.length() != 0) {
          errorDescription.append(" ");
        }
        errorDescription.append(errorDetails);
      }

      UpgradeErrorType upgradeErrorType = VCenterStatusToRemediateSteps
          .valueOf(vcenterUpgradeStatus.toString()).
              getUpgradeErrorType();
      upgradeError = UpgradeError.builder()
          .stage(stage.toString())
          .errorType(upgradeErrorType)
          .errorCode(vcenterUpgradeStatus.toString())
          .errorDescription(errorDescription.toString())
          .errorDescriptionCodes(
              StringUtils.isEmpty(errorDescription) ? null
                  : Arrays.asList(VCenterErrorCode.GENERIC_REASON.toString()))
          .errorDescriptionAttributes(
              errorDescription == null ? new Object[] {}
                  : new Object[] {errorDescription.
                      toString()})
          .metadata(errorRemediateSteps).build();

      logger.debug("UpgradeError, stage: {}, errorType: {},errorCode: {}, errorDescription: {}, "
              + "remediateSteps: {}", stage.toString(), upgradeErrorType, vcenterUpgradeStatus
              .toString(), errorDescription, errorRemediateSteps);

      UpgradeStatus upgradeStatus = UpgradeStatus.COMPLETED_WITH_FAILURE;
      primitiveUpgrade = new PrimitiveUpgradeBuilder()
          .upgradeError(upgradeError)
          .upgradeId(vcenterSpec.getUpgradeId())
          .resourceId(vcenterSpec.getResourceId())
          .upgradeStatus(upgradeStatus)
          .build();
      vcenterPrimitiveUpgrade.setPrimitiveUpgrade(primitiveUpgrade);
      return vcenterPrimitiveUpgrade;
    }
    return vcenterPrimitiveUpgrade;
  }

  /**
   * Gathers the hosts, users, paths and VM names used to fill the remediation text. The ESX host
   * lookup and the source resource pool lookup call the managing vCenter live, and their failures
   * become null fields rather than errors.
   */
  VCenterRemediateSpec buildVCenterRemedidateSpec() {
    String targetVCSshAddress = this.vCenterSSHConnection.getHost();
    String targetVCUserName = this.vCenterSSHConnection.getUser();
    String backupRepoHost = this.backupRepoVMSSHConnection == null ? null
        : this.backupRepoVMSSHConnection.getHost();
    String backupRepoUser = this.backupRepoVMSSHConnection == null ? null
        : this.backupRepoVMSSHConnection.getUser();
    String backupLocation = this.vcenterState.getbackupLocation();
    VCenter vCenter = inventoryClient.getVCenter(vcenterSpec.getResourceId());
    String isoPath =
        this.primitiveHelper.getBundleFilePathAndName(this.vcenterSpec, "iso");

    VIMConnection esxHostVIMConnection = null;
    try {
      String esxHostName = vsphereUtils.findEsxHostByVmName(this.managingVCenterVIMConnection, getVcFqdn());
      if (esxHostName != null) {
        EsxHost esxHost = inventoryClient.getEsxHostByHostName(esxHostName);
        if (esxHost != null) {
          esxHostVIMConnection = inventoryClient.getEsxHostVIMConnection(esxHost.getEsxHostId());
        }
      }
    } catch (Exception e) {
      logger.error("buildRemedidateSpec failed for getting the esx host vim connection", e);
    }
    String esxHostAddress =
        esxHostVIMConnection == null ? null : esxHostVIMConnection.getVimEndPoint();
    String esxHostUser = esxHostVIMConnection == null ? null : esxHostVIMConnection.getSsoUser();
    String vcenterIp = this.vCenterVIMConnection == null ? null
        : this.vCenterVIMConnection.getVimEndPoint();
    String vsphereClientUser =
        this.vCenterVIMConnection == null ? null : this.vCenterVIMConnection.getSsoUser();
    String vcUpgradelogDir = null;
    // The precheck log directory applies only to the INSTALL_PRECHECK stage and the install
    // directory to INSTALL and later stages; earlier stages get no CLI log path.
    if (vcenterState.getStage().compareTo(VCenterUpgradeStageVCSA.VCENTER_UPGRADE_INSTALL_PRECHECK)
        == 0) {
      vcUpgradelogDir = getLogDir(true, LOG_DIR);
    } else if (vcenterState.getStage().compareTo(VCenterUpgradeStageVCSA.VCENTER_UPGRADE_INSTALL)
        >= 0) {
      vcUpgradelogDir = getLogDir(false, LOG_DIR);
    }

    // Falls back to the expected VM name when the target has not been resolved yet.
    String targetVC = this.targetVmRef == null ? this.vCVmName : this.targetVmRef.getValue();
    String sourceVC = getSourceVcVmName();
    Pair<ManagedObjectReference, VCenterUpgradeStatus> pairResultSourceVM =
        getResourcePoolForSourceVM(getSourceVMMoRefByVcName());
    ManagedObjectReference sourceVCResourcePoolMoRef = null;
    if (pairResultSourceVM != null) {
      sourceVCResourcePoolMoRef = pairResultSourceVM.getLeft();
    }
    String sourceVcResourcePoolName =
        sourceVCResourcePoolMoRef == null ? null : sourceVCResourcePoolMoRef.getValue();

    // Built like getOldApplianceName but from the source VM name, for example "vc01" at "8.0.2"
    // gives "vc01_8.0.2".
    String sourceVCBackupName = sourceVC + "_" + vCenter.getVersion();

    VCenterRemediateSpec vcenterRemediateSpec = new VCenterRemediateSpecBuilder()
        .targetVCSshAddress(targetVCSshAddress)
        .targetVCUserName(targetVCUserName)
        .backupRepoHost(backupRepoHost)
        .backupRepoUser(backupRepoUser)
        .backupLocation(backupLocation)
        .lcmHostAddress(lcmHostAddress)
        .lcmLogLocation(lcmLogLocation)
        .mountPath(mountPath)
        .isoPath(isoPath)
        .esxHostAddress(esxHostAddress)
        .esxHostUser(esxHostUser)
        .vcenterIp(vcenterIp)
        .vsphereClientUser(vsphereClientUser)
        .upgradeBasePath(LOG_DIR)
        .vcUpgradelogDir(vcUpgradelogDir)
        .targetVCName(targetVC)
        .sourceVCName(sourceVC)
        .sourceVcResourcePoolName(sourceVcResourcePoolName)
        .sourceVcBackupName(sourceVCBackupName)
        .build();
    logger.debug(vcenterRemediateSpec.toString());
    return vcenterRemediateSpec;
  }

  /**
   * Maps the precheck task outcome to an upgrade status: GREEN gives step success, and otherwise
   * the error code is turned into a VCenterPrecheckStatus and looked up in the status map, which
   * gives null for an unmapped status.
   */
  public VCenterUpgradeStatus checkVC(VCConstants.VCenterCheckType checkType) {
    PrecheckTask preCheckTask = new PrecheckTask(
        PrecheckTaskName.VC_VIM_CONNECTION_CHECK.name(), null);
    preCheckTask.setStartTime(System.currentTimeMillis());
    preCheckTask = preCheckVC(checkType, preCheckTask);
    if (preCheckTask.getHealthStatus() == ResourceHealth.GREEN) {
      return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
    }
    VCenterPrecheckStatus precheckStatus = VCenterPrecheckStatus.
        valueOf(preCheckTask.getError().getErrorCode());
    return VCenterPrecheckStatusToUpgradeStatus.getVcenterStatusMap().get(precheckStatus);
  }

  /**
   * Connects to the appliance's VIM endpoint and confirms it with one SDK call. The pre-check type
   * makes a single attempt; other types retry up to 31 times with a 120-second sleep after each
   * failure, about 62 minutes in total. A lost connection marks the task RED with
   * VIM_CONNECTION_FAILED, and a failed SDK call marks it RED with VIM_SDK_API_FAILED.
   */
  public PrecheckTask preCheckVC(VCConstants.VCenterCheckType checkType, PrecheckTask preCheckTask) {
    boolean connected = false;
    String errorDescription = "";
    VsphereClient vcClient = null;
    int retryNum = 0;
    while (retryNum <= 30) {
      try {
        vcClient = vsphereUtils
            .getVsphereClient(vCenterVIMConnection.getHostname(),
                vCenterVIMConnection.getSsoUser(),
                vCenterVIMConnection.getSsoPassword());
        connected = true;
      } catch (Exception e) {
        logger.error(
            "Precheck failed: Cannot connect to the VC VIM endpoint {}",
            vCenterVIMConnection.getVimEndPoint(), e);
        errorDescription = ExceptionUtils.getStackTrace(e);
        if (stateSaverCb != null) {
          stateSaverCb.recordUpgradeActivity(vcenterSpec,
              "Precheck failed : Cannot connect to the VC VIM endpoint");
        }
        if (connected) {
          continue;
        }
        // for other check types keep retrying until the VC is reachable
        if (checkType != VCConstants.VCenterCheckType.VCENTER_PRE_CHECK) {
          retryNum++;
          sleep(120000);
          continue;
        }
      }
      break;
    }
    if (!connected) {
      preCheckTask.setHealthStatus(ResourceHealth.RED);
      PrecheckError preCheckError = new PrecheckError(
          VCenterPrecheckStatus.VIM_CONNECTION_FAILED.name(), errorDescription, "");
      preCheckTask.setError(preCheckError);
      return preCheckTask;
    }

    try {
      // The current-time call is a light request that shows the SDK endpoint answers and not only
      // that the login succeeded.
      vsphereUtils.getCurrentTime(vcClient);
    } catch (Exception e) {
      // Logs the underlying cause when there is one, falling back to the exception itself.
      Throwable cause = (e.getCause() != null) ? e.getCause() : e;
      logger.error("Precheck failed: SDK call to the VC VIM endpoint failed {} {}" + e.getMessage(),
          cause.getMessage());
      errorDescription = ExceptionUtils.getStackTrace(e);
      if (stateSaverCb != null) {
        stateSaverCb.recordUpgradeActivity(vcenterSpec,
            "Precheck failed : SDK call to the VC VIM endpoint failed");
      }

      preCheckTask.setHealthStatus(ResourceHealth.RED);
      PrecheckError preCheckError = new PrecheckError(
          VCenterPrecheckStatus.VIM_SDK_API_FAILED.name(), errorDescription, "");
      preCheckTask.setError(preCheckError);
      return preCheckTask;
    }

    if (stateSaverCb != null) {
      stateSaverCb.recordUpgradeActivity(vcenterSpec, "Upgrade  : precheck : checkVC executed sucessfully");
    }
    preCheckTask.setHealthStatus(ResourceHealth.GREEN);
    return preCheckTask;

  }
    /**
     * Propagates service configuration from Fleet Depot to vCenter if the feature toggle is enabled.
     * This method logs status and records the upgrade activity based on success or failure.
     */
    public void propagateServicesConfigToVcenter() {
        // Returns early without recording any activity when the fleet depot feature is off; a
        // propagation failure is logged and recorded but not passed on, so post-install still
        // succeeds.
        String message;
        try {
            if (featureRepository.isOff("feature.vcf.VGL-42218.fleet.depot.service")) {
                logger.info("Fleet depot service feature is not enabled. Skip service config propagation to vCenter");
                return;
            }
            vcenterCommonUtils.propagateServicesConfigToVCenter(this.vCenterId);
            message = String.format("Successfully propagated depot service config to vCenter %s.", vcFqdn);
            logger.info(message);
        } catch (Exception ex) {
            message = String.format("Failed to propagate depot service config to vCenter %s. Reason: %s. " +
                            "See Broadcom Knowledge Base article <placeholder> to manually propagate the depot service configs.",
                    this.vCenterId, ex.getMessage());
            logger.error(message, ex);
        }
        recordUpgradeActivity(message);
    }
}

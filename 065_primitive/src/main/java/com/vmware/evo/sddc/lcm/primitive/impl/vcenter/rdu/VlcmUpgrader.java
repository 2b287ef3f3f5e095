package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu;

import com.vmware.appliance.system.VersionTypes;
import com.vmware.appliance.update.Pending;
import com.vmware.appliance.update.PendingTypes;
import com.vmware.appliance.update.Policy;
import com.vmware.appliance.update.PolicyTypes;
import com.vmware.appliance.update.Summary;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.util.GuestProgram;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.client.vmware.vsphere.VsphereUtils;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.prechecks.OngoingRDUCheck;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.utils.VapiUtils;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.Notification;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.ValidationResult;
import com.vmware.vcf.vapi.vsphere.VcApplianceClient;
import com.vmware.vcf.vapi.vsphere.VcApplianceRestClient;
import com.vmware.vcf.vapi.vsphere.VcVlcmRestClient;
import com.vmware.vcf.vapi.vsphere.model.response.PatcherVersionInfo;
import com.vmware.vcf.vapi.vsphere.model.response.UpdateInfo;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.springframework.context.annotation.Profile;

/**
 * VLCM Upgrader used during RDU.
 *
 */
@Slf4j
@Profile("vcenterprimitive")
public class VlcmUpgrader {

  private final VcApplianceClient vcApplianceClient;
  private final VcApplianceRestClient vcApplianceRestClient;
  private final VcVlcmRestClient vcVlcmRestClient;
  private String targetVlcmRepo;
  private final VapiUtils vapiUtils;
  private VcManagerFactory vcManagerFactory;
  private VIMConnection managementVcConnection;
  private VIMConnection vcConnection;
  private String sourceVlcmVersionString;
  private String desiredVlcmVersionString;
  private VMwareProductVersion sourceVlcmVersion;
  private VMwareProductVersion desiredVlcmVersion;
  private VsphereUtils vsphereUtils;
  private String desiredVlcmVersionWithoutBuildNumber;
  private final OngoingRDUCheck ongoingRDUCheck;

  public VlcmUpgrader(VcApplianceClient vcApplianceClient, VapiUtils vapiUtils,
      VcManagerFactory vcManagerFactory, VIMConnection managementVcConnection,
      VIMConnection vcConnection, VsphereUtils vsphereUtils,
      VcApplianceRestClient vcApplianceRestClient, VcVlcmRestClient vcVlcmRestClient,
      OngoingRDUCheck ongoingRDUCheck) {
    this.vcApplianceClient = vcApplianceClient;
    this.vcVlcmRestClient = vcVlcmRestClient;
    this.vapiUtils = vapiUtils;
    this.vcManagerFactory = vcManagerFactory;
    this.managementVcConnection = managementVcConnection;
    this.vcConnection = vcConnection;
    this.vsphereUtils = vsphereUtils;
    this.vcApplianceRestClient = vcApplianceRestClient;
    this.ongoingRDUCheck = ongoingRDUCheck;
  }

  /**
   * Initialize VLCM upgrader.
   *
   * @param targetVlcmRepo repo containing tarball for vlcm upgrade
   * @param desiredVlcmVersionString desired target version of vlcm to be installed
   */
  private void initialize(String targetVlcmRepo, String desiredVlcmVersionString) {
    log.info("Initializing vlcm updater with target repo - {}, target version - {}",
        targetVlcmRepo, desiredVlcmVersionString);
    validateTargetVlcmRepoAndVersion(targetVlcmRepo, desiredVlcmVersionString);
    this.targetVlcmRepo = targetVlcmRepo;
    this.desiredVlcmVersionString = desiredVlcmVersionString;
    // The installed version is read after validation, so an empty repo or version fails before any
    // call to vCenter.
    sourceVlcmVersionString = getInstalledVlcmVersion();
    this.sourceVlcmVersion = new VMwareProductVersion(sourceVlcmVersionString);
    this.desiredVlcmVersion = new VMwareProductVersion(desiredVlcmVersionString);
    desiredVlcmVersionWithoutBuildNumber = desiredVlcmVersion.getVersionWithoutBuild();
    log.info("Vlcm updater initialized successfully.");
  }

  /**
   * Checks if vLCM update is required based on desired and source vLCM version.
   *
   */
  private boolean vlcmUpdateRequired() {
    // Any difference in either direction counts as requiring an update, including a desired
    // version older than the installed one. Only exact equality, including the build, skips the
    // update.
    return desiredVlcmVersion.compareTo(sourceVlcmVersion) != 0;
  }

  /**
   * Validates target VLCM repo and desired VLCM version are not empty.
   *
   * @param targetVlcmRepo repo containing tarball for vlcm upgrade
   * @param desiredVlcmVersionString desired target version of vlcm to be installed
   * @throws LcmException if {@code targetVlcmRepo} or {@code desiredVlcmVersionString} is empty
   */
  private void validateTargetVlcmRepoAndVersion(String targetVlcmRepo,
      String desiredVlcmVersionString) {
    if (Objects.isNull(targetVlcmRepo) || targetVlcmRepo.trim().isEmpty()) {
      log.error("Target vlcm repo - '{}' is empty.", targetVlcmRepo);
      throw new LcmException(
          LcmErrorCode.VC_RDU_VLCM_UPGRADE_REPO_EMPTY_FAILED.withArgs(targetVlcmRepo));
    }
    if (Objects.isNull(desiredVlcmVersionString) || desiredVlcmVersionString.trim().isEmpty()) {
      log.error("Target vlcm version - '{}' is empty.", desiredVlcmVersionString);
      throw new LcmException(
          LcmErrorCode.VC_RDU_VLCM_UPGRADE_VERSION_EMPTY_FAILED.withArgs(desiredVlcmVersionString));
    }
  }

  /**
   * Performs vLCM upgrade. 1. Initializes and sets local variables. 2. Calls vlcmUpdateRequired()
   * to check whether upgrade is needed or not; if not needed, returns. 3. Fails if another RDU
   * operation is ongoing. 4. Checks whether vLCM update is running from any previous attempt; if
   * running, goes to step 7. 5. If source VC version is below 8.0.2 and the desired vLCM version is
   * lower than the source vLCM version, downgrades vLCM, validates and returns. 6. Otherwise runs
   * vLCM update from source to desired version. 7. Monitors the ongoing/recently started update
   * till it finishes or fails. 8. Validates the desired version got installed. Failure at any step
   * throws an appropriate error.
   *
   * @param targetVlcmRepo repo containing tarball for vlcm upgrade
   * @param desiredVlcmVersionString desired target version of vlcm to be installed
   */
  public void update(String targetVlcmRepo, String desiredVlcmVersionString) {
    try {
      // 1. Initialize vlcm upgrade prerequisites.
      initialize(targetVlcmRepo, desiredVlcmVersionString);
      // 2. If update is not required return.
      if (!vlcmUpdateRequired()) {
        log.info(
            "Installed vlcm version {} matches target vlcm version {}. Will skip vlcm update.",
            sourceVlcmVersionString,
            desiredVlcmVersionString);
        return;
      }
      // 3. Craft and run ONGOING RDU prechecks.
      ValidationResult ongoingRduValidationResult = ongoingRDUCheck.execute();
      // Only the first precheck error is reported in the exception, even when several are
      // returned.
      if (!ongoingRduValidationResult.getNotifications().getErrors().isEmpty()) {
        log.error("Already some RDU operation is running.");
        Notification rduNotification = ongoingRduValidationResult.getNotifications().getErrors()
            .get(0);
        throw new LcmException(LcmErrorCode.VC_RDU_VLCM_UPGRADE_PRECHECKS_FAILED.withArgs(
            rduNotification.getMessage().getLocalized(), rduNotification.getResolution()
                .getLocalized()));
      }
      // 4. Check if another update is already running.
      if (!isVlcmUpdateRunning()) {
        // 5. Performing vlcm update.
        log.info("Updating vlcm from {} version to {} version.", sourceVlcmVersion,
            desiredVlcmVersion);
        String sourceVcVersionString = getSourceVcVersion();
        VMwareProductVersion sourceVcVersion = new VMwareProductVersion(sourceVcVersionString);
        // 6. Validate desired vlcm version is not less than source vc version
        if (desiredVlcmVersion.compareTo(sourceVcVersion) < 0) {
          log.error("Target vlcm version - {} can not be less than source vc version - {}.",
              desiredVlcmVersionString, sourceVcVersionString);
          throw new LcmException(
              LcmErrorCode.VC_RDU_VLCM_UPGRADE_DOWNGRADE_BELOW_SOURCE_VC_VERSION_FAILED.withArgs(
                  desiredVlcmVersionString, sourceVcVersionString));
        }
        // 7. If desired target vlcm version is lower than source vlcm version and
        // source VC version is lower than 8.0.2, then go with vlcm downgrade.
        if (desiredVlcmVersion.compareTo(sourceVlcmVersion) < 0
            && sourceVcVersion.compareTo(new VMwareProductVersion("8.0.2.00000")) < 0) {
          // 8. Downgrade vlcm
          downgrade();
          // 9. Validate desired vlcm version got installed
          validateDesiredVlcmInstalled();
          return;
        } else {
          // 10. Set the update policy and verify the available update.
          prepareUpdate();
          // 11. Perform pre-check.
          precheck();
          // 12. Perform update.
          update();
        }
      }
      log.info("Monitoring the update status.");
      // 13. Wait for it to complete.
      monitorStageAndInstall();
      // 14. Validate the desired vlcm version got installed.
      validateDesiredVlcmInstalled();
    } catch (LcmException lcmException) {
      // LcmExceptions are rethrown unchanged so that the specific error codes are not rewrapped as
      // a generic update failure.
      throw lcmException;
    } catch (com.vmware.vapi.std.errors.Error e) {
      log.error("vCenter VLCM update failed due to ", e);
      // The message is taken from the first entry of the vAPI error. A null localized text falls
      // back to formatting the default message with its args.
      String errorMessage = e.getMessages().get(0).getLocalized();
      if (Objects.isNull(errorMessage)) {
        errorMessage = String.format(e.getMessages().get(0).getDefaultMessage(),
            e.getMessages().get(0).getArgs());
      }
      throw new LcmException(
          LcmErrorCode.VC_RDU_VLCM_UPGRADE_UPDATE_FAILED.withArgs(errorMessage),
          e);
    } catch (Exception e) {
      log.error("vCenter VLCM update failed due to ", e);
      throw new LcmException(
          LcmErrorCode.VC_RDU_VLCM_UPGRADE_UPDATE_FAILED.withArgs(e.getLocalizedMessage()), e);
    }
  }

  /**
   * Helper method to extract localized messages from notifications.
   *
   * @param notifications List<Notification>
   */
  private Pair<String, String> getLocalizedMessagesFromNotifications(
      List<com.vmware.appliance.Notification> notifications) {
    StringBuilder errorsSb = new StringBuilder();
    StringBuilder resolutionsSb = new StringBuilder();
    for (com.vmware.appliance.Notification notification : notifications) {
      // A null localized text falls back to formatting the default message with its args. Each
      // entry is followed by a space, so non-empty results end with a trailing space.
      if (Objects.nonNull(notification.getMessage().getLocalized())) {
        errorsSb.append(notification.getMessage().getLocalized());
      } else {
        errorsSb.append(String.format(notification.getMessage().getDefaultMessage(),
            notification.getMessage().getArgs()));
      }
      errorsSb.append(" ");
      // Notifications without a resolution add nothing to the resolution text, so the two strings
      // may list different numbers of entries.
      if (Objects.nonNull(notification.getResolution())) {
        if (Objects.nonNull(notification.getResolution().getLocalized())) {
          resolutionsSb.append(notification.getResolution().getLocalized());
        } else {
          resolutionsSb.append(String.format(notification.getResolution().getDefaultMessage(),
              notification.getResolution().getArgs()));
        }
        resolutionsSb.append(" ");
      }
    }
    return Pair.of(errorsSb.toString(), resolutionsSb.toString());
  }

  /**
   * Helper method to extract default messages from notifications.
   *
   * @param notifications List<Notification>
   */
  private Pair<String, String> getDefaultMessagesFromNotifications(
      List<com.vmware.appliance.Notification> notifications) {
    StringBuilder errorsSb = new StringBuilder();
    StringBuilder resolutionsSb = new StringBuilder();
    for (com.vmware.appliance.Notification notification : notifications) {
      errorsSb.append(String.format(notification.getMessage().getDefaultMessage(),
          notification.getMessage().getArgs()));
      errorsSb.append(" ");
      if (Objects.nonNull(notification.getResolution())) {
        resolutionsSb.append(String.format(notification.getResolution().getDefaultMessage(),
            notification.getResolution().getArgs()));
        resolutionsSb.append(" ");
      }
    }
    return Pair.of(errorsSb.toString(), resolutionsSb.toString());
  }

  /**
   * Checks whether update is running or not. If update is running, returns true.
   */
  private boolean isVlcmUpdateRunning() {
    log.info("Checking if any patching operation is going on...");

    UpdateInfo updateInfo;
    // try-with-resources closes the shared field client when the block ends, and the same instance
    // is used again later in monitorStageAndInstall. The local variable only exists to drive the
    // close; calls go through the field.
    try (VcApplianceRestClient vcApplianceRestClient = this.vcApplianceRestClient) {
      // 1. Get the appliance update state.
      updateInfo = this.vcApplianceRestClient.getApplianceUpdateStatus(10, 10);
      if (Objects.isNull(updateInfo)) {
        log.error("Found Appliance Update Info State as null. Received update info structure: {}",
            updateInfo);
        throw new LcmException(LcmErrorCode.VC_RDU_FAILED_TO_GET_VCENTER_STATE);
      }

      log.info("Appliance Update state is : {}", updateInfo.getState().toString());
    }

    // UPDATES_PENDING and UP_TO_DATE are the only states treated as idle. INSTALL_FAILED and
    // ROLLBACK_IN_PROGRESS abort, and every other state is treated as an active patch run.
    if (UpdateInfo.State.UPDATES_PENDING.equals(updateInfo.getState())
        || UpdateInfo.State.UP_TO_DATE.equals(updateInfo.getState())) {

      // 2. If no update is in progress, report that nothing is running.
      log.info("No ongoing patching operation.");
      return false;

    } else if (UpdateInfo.State.INSTALL_FAILED.equals(updateInfo.getState())) {

      // 3. If updates failed, abort everything.
      log.error("Previous update operation had failed. "
          + "Can not restart any vlcm update operation till fixed.");
      throw new LcmException(LcmErrorCode.VC_RDU_VLCM_UPGRADE_NOT_ALLOWED);

    } else if (UpdateInfo.State.ROLLBACK_IN_PROGRESS.equals(updateInfo.getState())) {

      // 4. If a rollback is in progress, abort everything.
      log.error("Already a patching operation is ongoing.");
      throw new LcmException(LcmErrorCode.VC_RDU_ONGOING_PATCHING_INFO);

    } else {

      // 5. Patching is runnnig, ensure target repo matches.
      log.info("Some patching operation is going on, will check if vlcm patching using "
          + "same target repo.");
      Policy policy = vcApplianceClient.createStub(Policy.class);

      log.debug("Making get policy.");
      PolicyTypes.Info info = vapiUtils.invoke(policy.get(), 2, 10000L);
      log.info("Got policy - {}.", info);

      // An active run is adopted only if the policy's custom URL equals the requested repo
      // exactly. Any other repo, or a null URL, aborts. targetVlcmRepo is non-null here because
      // initialize validated it.
      if (targetVlcmRepo.equals(info.getCustomURL())) {
        log.info("Vlcm patching using desired target repo is ongoing.");
        return true;
      } else {
        log.error("Already a patching operation is ongoing using repo - {}, which is not vlcm "
                + "update using desired target repo - {}.", info.getCustomURL(),
                targetVlcmRepo);
        throw new LcmException(LcmErrorCode.VC_RDU_ONGOING_PATCHING_INFO);
      }
    }
  }

  /**
   * Downgrade vlcm to the desired version by running the downgrade script inside the vCenter vm.
   */
  private void downgrade() {
    log.info("Downgrading vlcm on vc using downgrade script.");
    try (VcManagerBase vcMgrBase = vcManagerFactory
        .createVcManager(managementVcConnection.getHostname(),
            managementVcConnection.getSsoUser(), managementVcConnection.getSsoPassword())) {

      // The pipe through tee -a appends output to a log on the appliance, and 2>&1 sends stderr
      // there too. The exit code checked below comes from the pipeline, which by default is tee's
      // status rather than the script's.
      String downgradeCommand = String.format("%s --downgrade-repo %s  2>&1 | tee -a %s",
          "/usr/lib/vmware-vlcm/public/downgrade_vlcm_service.py", quoteForShell(targetVlcmRepo),
          "/var/log/vmware/applmgmt/downgrade-vlcm.log");
      log.debug("Downgrade command is {}", downgradeCommand);

      // VC appliance's root user creds are not available from 9.0, so we should not
      // perform downgrade to 9.0 or later
      if (desiredVlcmVersion.compareTo(new VMwareProductVersion("9.0.0.0")) >= 0) {
        log.error("Desired vlcm version - {} is greater than or equal to {}. Will not be able to "
            + "downgrade vlcm using downgrade script because root user creds will not be available.",
            desiredVlcmVersionString, "9.0.0.0");
        throw new LcmException(
            LcmErrorCode.VC_RDU_VLCM_UPGRADE_DOWNGRADE_NOT_POSSIBLE_FAILED.withArgs(
                sourceVlcmVersionString, desiredVlcmVersionString, downgradeCommand));
      }
      String PATH = "/bin/bash";
      // The command is quoted as one argument so that bash -c receives the pipe and redirection
      // intact and runs them inside the guest. Without the quoting, the guest program's argument
      // splitting would break the pipeline apart.
      String ARGS = String.format("--login -c %s", quoteForShell(downgradeCommand));
      List<GuestProgram> commands = Arrays.asList(new GuestProgram(PATH, ARGS));

      // Find the VC vm by its hostname.
      log.info("Searching for vCenter vm with hostname - {}.", vcConnection.getHostname());
      // The VM is looked up through the management vCenter connection but matched by the hostname
      // of the target vCenter. The guest program then runs with the target vCenter's SSO
      // credentials.
      ManagedObjectReference vcMoref = vsphereUtils
          .findByIpOrFqdn(vcMgrBase.getClient(), vcConnection.getHostname(), true);
      if (Objects.isNull(vcMoref)) {
        log.error("No vCenter vm found with hostname - {}.", vcConnection.getHostname());
        throw new LcmException(LcmErrorCode.VC_RDU_VLCM_UPGRADE_VC_NOT_FOUND_FAILED
            .withArgs(vcConnection.getHostname(), sourceVlcmVersion,
                desiredVlcmVersion, downgradeCommand));
      }
      VirtualMachine vcVm = vcMgrBase.getVmFromMOR(vcMoref);

      int[] exitCodes = vcMgrBase.runGuestProgram(vcMoref, vcConnection.getSsoUser(),
          vcConnection.getSsoPassword(), commands, vcVm.getName(), true);

      // Only the first exit code is inspected because exactly one GuestProgram is passed in the
      // commands list.
      if (exitCodes[0] != 0) {
        log.error("Failed to downgrade vlcm to version - {} using repo - {} with exit code - {}.",
            desiredVlcmVersion, targetVlcmRepo, exitCodes[0]);
        throw new LcmException(
            LcmErrorCode.VC_RDU_VLCM_UPGRADE_DOWNGRADE_FAILURE_FAILED);
      }
    }
    log.info("Successfully downgraded the vlcm to version - {} using repo - {}.",
        desiredVlcmVersion, targetVlcmRepo);
  }

  /**
   * Wraps a value in single quotes so that a POSIX shell treats it as one literal word.
   *
   * @param value the value to quote
   * @return the quoted value
   */
  private static String quoteForShell(String value) {
    // Closing the single quote, emitting an escaped quote, then reopening keeps the whole value
    // one literal word. For example, a'b becomes 'a'\''b'. It is applied twice: once to the repo
    // inside the downgrade command and again to the whole command passed to bash -c.
    return "'" + value.replace("'", "'\\''") + "'";
  }

  /**
   * Get the current vLCM version through the vLCM REST API, which is needed to decide whether an
   * update or downgrade is required.
   *
   * @return The version string, with the build number appended when available
   */
  private String getInstalledVlcmVersion() {
    log.info("Fetching installed vlcm version.");
    // This closes the injected vLCM client, and validateDesiredVlcmInstalled calls this method
    // again later on the same instance.
    try (VcVlcmRestClient vcVlcmRestClient = this.vcVlcmRestClient) {
      PatcherVersionInfo patcherVersionInfo = this.vcVlcmRestClient
          .getPatcherVersion();
      log.info("Patcher version info is - {}", patcherVersionInfo);
      if (Objects.isNull(patcherVersionInfo)) {
        log.error("Patcher version info is null.");
        throw new LcmException(LcmErrorCode.VC_RDU_VLCM_UPGRADE_FIND_INSTALLED_VERSION_FAILED);
      }
      return getVersionAndBuild(patcherVersionInfo.getVersion(), patcherVersionInfo.getBuildNumber());
    }
  }

  /**
   * Get the current VC version, which will be needed to decide whether in-place rollback of vLCM is
   * possible or not.
   *
   * @return The version string, with the build number appended when available
   */
  private String getSourceVcVersion() {
    log.info("Fetching current VC version");
    VersionTypes.VersionStruct sourceVersionStruct = vcApplianceClient
        .getVersion();
    log.info("Current VC version is - {}.", sourceVersionStruct);
    return getVersionAndBuild(sourceVersionStruct.getVersion(),
        sourceVersionStruct.getBuild());
  }

  /**
   * Merge version and build to a version string. Release line 9 and later use "." as separator,
   * earlier ones use "-".
   *
   * @param version the full VC/vLCM version string without build number
   * @param build   the build number of VC or vLCM
   * @return The string in form of "version", "version-build" or "version.build"
   */
  private String getVersionAndBuild(String version, String build) {
    String separator;
    // A blank or null build returns the version unchanged, so a null version with a blank build
    // comes back as null.
    if (StringUtils.isBlank(build)) {
      return version;
    } else {
      String releaseLineString = StringUtils.substringBefore(version, ".");
      int releaseLineInt = Integer.parseInt(releaseLineString);
      separator = releaseLineInt >= 9 ? "." : "-";
      return version + separator + build;
    }
  }

  /**
   * Prepares the vlcm update by setting the update policy. The method also verifies if target
   * version actually gets mapped to appropriate possible update or not.
   */
  private void prepareUpdate() {
    log.info("Prepare vlcm update.");
    Policy policy = vcApplianceClient.createStub(Policy.class);

    // 1. Fetch old policy.
    log.info("Making get policy.");
    PolicyTypes.Info info = vapiUtils.invoke(policy.get(), 2, 10000L);
    log.info("Got policy - {}.", info);

    // 2. Set updated policy.
    PolicyTypes.Config config = new PolicyTypes.Config();
    // Only the custom URL changes. Certificate check, schedule and auto-stage are copied from the
    // current policy so that set does not reset them.
    config.setCustomURL(targetVlcmRepo);
    config.setCertificateCheck(info.getCertificateCheck());
    config.setCheckSchedule(info.getCheckSchedule());
    config.setAutoStage(info.getAutoStage());

    vapiUtils.invoke(policy.set(config), 2, 10000L);
    log.info("Updated update policy with repo url.");

    // 3. Find updates
    Pending pending = vcApplianceClient.createStub(Pending.class);

    Pending.ListInvocation list = pending.list(PendingTypes.SourceType.LOCAL_AND_ONLINE);
    log.info("Enabling listing of major versions.");
    // Listing major upgrade versions is enabled so that a target in a newer release line still
    // appears in the pending list.
    list.enableListMajorUpgradeVersions(true);
    List<Summary> updates = vapiUtils.invoke(list, 2, 10000L);
    log.info("Found updates - {}", updates);
    // Exactly one pending update must be listed. Zero or several are rejected, so the repo must
    // offer a single unambiguous target.
    if (updates.size() != 1) {
      log.error("Unexpected number {} of updates found, during vlcm upgrade.", updates.size());
      throw new LcmException(
          LcmErrorCode.VC_RDU_VLCM_UPGRADE_UNEXPECTED_NUMBER_OF_UPDATES_FAILED);
    }

    // Apply version sanity check.
    String updatesVersionString = updates.get(0).getVersion();
    VMwareProductVersion updatesVersion = new VMwareProductVersion(updatesVersionString);

    // Sanity check requested version, without its build number, against available update.
    String desiredVlcmVersionWithOutBuildString = desiredVlcmVersion.getVersionWithoutBuild();
    VMwareProductVersion desiredVlcmVersionWithOutBuild =
        new VMwareProductVersion(desiredVlcmVersionWithOutBuildString);

    // The listed update carries no build number, so it is compared against the desired version
    // with the build stripped. A build mismatch is caught later by validateDesiredVlcmInstalled.
    if (updatesVersion.compareTo(desiredVlcmVersionWithOutBuild) != 0) {
      log.error("Update version - {} does not match target vlcm version - {}.", updatesVersionString,
          desiredVlcmVersionString);
      throw new LcmException(
          LcmErrorCode.VC_RDU_VLCM_UPGRADE_UPDATE_VERSION_MISMATCH_FAILED.withArgs(updatesVersionString,
              desiredVlcmVersionString));
    }

    // If target vlcm version is 9.0 or later ensure that exactly one upgradeable component is listed
    if (desiredVlcmVersion.compareTo(new VMwareProductVersion("9.0.0.0")) >= 0) {
      log.info("Listing upgradeable components, desired vlcm version without build number : {} ",
          desiredVlcmVersionWithoutBuildNumber);
      Pending.ListUpgradeableComponentsInvocation listUpgradeableComponents =
          pending.listUpgradeableComponents(desiredVlcmVersionWithoutBuildNumber);
      List<PendingTypes.UpgradeableComponent> upgradeableComponents =
          vapiUtils.invoke(listUpgradeableComponents, 2, 10000L);
      log.info("Upgradeable components - {}.", upgradeableComponents);
      if (upgradeableComponents.size() != 1) {
        log.error("Unexpected number {} of components update found, during vlcm upgrade.",
            upgradeableComponents.size());
        throw new LcmException(
            LcmErrorCode.VC_RDU_VLCM_UPGRADE_UNEXPECTED_NUMBER_OF_UPDATES_FAILED);
      }
    }
    log.info("Preparing vlcm update completed.");
  }

  /**
   * Runs pre-check for the discovered vlcm update and throws exception if failure results found.
   */
  private void precheck() {
    log.info("Starting vlcm update pre-checks.");
    Pending pending = vcApplianceClient.createStub(Pending.class);
    // Precheck, stage-and-install and the component listing all address the update by the version
    // without build, matching what the pending list reports.
    Pending.PrecheckInvocation precheckInvocation = pending.precheck(desiredVlcmVersionWithoutBuildNumber);
    // From 9.0 onwards, limit the prechecks to the vlcm component.
    if (desiredVlcmVersion.compareTo(new VMwareProductVersion("9.0.0.0")) >= 0) {
      log.info("Setting the component as vlcm for prechecks.");
      precheckInvocation.component("vlcm");
    }
    PendingTypes.PrecheckResult precheckResult = vapiUtils.invoke(precheckInvocation, 2, 10000L);
    log.info("Pre-check result is {}.", precheckResult);
    List<com.vmware.appliance.Notification> vlcmPrecheckErrorNotifications =
        precheckResult.getIssues().getErrors();
    if (!vlcmPrecheckErrorNotifications.isEmpty()) {
      Pair<String, String> vlcmPrecheckErrors =
          getDefaultMessagesFromNotifications(vlcmPrecheckErrorNotifications);
      // The log gets the default (unlocalized) messages, while the thrown error carries the
      // localized ones.
      log.error("{} {}", vlcmPrecheckErrors.getLeft(), vlcmPrecheckErrors.getRight());
      Pair<String, String> vlcmPrecheckLocalizedErrors =
          getLocalizedMessagesFromNotifications(vlcmPrecheckErrorNotifications);
      throw new LcmException(
          LcmErrorCode.VC_RDU_VLCM_UPGRADE_PRECHECKS_FAILED
              .withArgs(vlcmPrecheckLocalizedErrors.getLeft(),
                  vlcmPrecheckLocalizedErrors.getRight()));
    }
  }

  /**
   * Invokes the stageAndInstall API call.
   */
  private void update() {
    log.info("Starting vlcm update.");
    Pending pending = vcApplianceClient.createStub(Pending.class);
    // The user data map is empty, so no extra input is sent with stage-and-install.
    Map<String, String> userData = new HashMap<>();
    Pending.StageAndInstallInvocation stageAndInstallInvocation = pending
        .stageAndInstall(desiredVlcmVersionWithoutBuildNumber, userData);
    // From 9.0 onwards, limit the stage and install to the vlcm component.
    if (desiredVlcmVersion.compareTo(new VMwareProductVersion("9.0.0.0")) >= 0) {
      log.info("Setting the component as vlcm for stage and install.");
      stageAndInstallInvocation.component("vlcm");
    }

    vapiUtils.invoke(stageAndInstallInvocation, 2, 10000L);
  }

  /**
   * Monitors stage and install status.
   */
  private void monitorStageAndInstall() {
    log.info("Started monitoring vlcm updates.");
    int retryCount = 0;
    UpdateInfo updateInfo = null;

    try (VcApplianceRestClient vcApplianceRestClient = this.vcApplianceRestClient) {
      // The loop makes 360 polls with 5 s sleeps, which is about 30 minutes in total, the figure
      // reported on timeout. The time taken by the status calls themselves adds to this.
      for (; retryCount < 360; retryCount++) {
        // 1. Get the appliance update state.
        updateInfo = this.vcApplianceRestClient.getApplianceUpdateStatus(10, 10);
        if (Objects.isNull(updateInfo)) {
          log.error("Vlcm update failed. Unknown State.");
          throw new LcmException(LcmErrorCode.VC_RDU_VLCM_UPGRADE_UNKNOWN_STATE_FAILED);
        }
        log.info("Appliance Update state is : {}", updateInfo.getState().toString());
        if (UpdateInfo.State.INSTALL_IN_PROGRESS.equals(updateInfo.getState())
            || UpdateInfo.State.STAGE_IN_PROGRESS.equals(updateInfo.getState())
            || UpdateInfo.State.UPDATES_PENDING.equals(updateInfo.getState())) {
          // Update is in progress, wait before polling the status again.
          log.info("Stage and Install in progress. Retrying update status in {} sec.", 5);
          vapiUtils.sleepIgnoringInterruptions(5000L);
        } else {
          break;
        }
      }
    }

    // If the loop ran out while still in progress, the state read last decides the outcome. If it
    // ended on UPDATES_PENDING, it is neither in progress nor UP_TO_DATE, so it reaches the
    // unexpected-state error.
    if (UpdateInfo.State.INSTALL_IN_PROGRESS.equals(updateInfo.getState())
        || UpdateInfo.State.STAGE_IN_PROGRESS.equals(updateInfo.getState())) {
      log.error("Could not complete vlcm update. Timed out after waiting for {} mins.", 30);
      throw new LcmException(LcmErrorCode.VC_RDU_VLCM_UPGRADE_TIMEDOUT_FAILED
          .withArgs(30));
    } else if (UpdateInfo.State.INSTALL_FAILED.equals(updateInfo.getState())) {
      // Report the error from the update task progress.
      log.error("Vlcm update failed.");
      String localizedError = updateInfo.getTask().getProgress().getMessage().getLocalized();
      if (Objects.isNull(localizedError)) {
        localizedError = String.format(
            updateInfo.getTask().getProgress().getMessage().getDefaultMessage(),
            updateInfo.getTask().getProgress().getMessage().getArgs());
      }
      throw new LcmException(
          LcmErrorCode.VC_RDU_VLCM_UPGRADE_UPDATE_FAILED.withArgs(localizedError));
    } else if (!UpdateInfo.State.UP_TO_DATE.equals(updateInfo.getState())) {
      // Some other update state. Something wrong.
      log.error("Vlcm update failed. Unexpected status - {}", updateInfo.getState());
      throw new LcmException(LcmErrorCode.VC_RDU_VLCM_UPGRADE_UNEXPECTED_STATE_FAILED
          .withArgs(updateInfo.getState()));
    }
    log.info("Vlcm update completed.");
  }

  /**
   * Validates update to desired VLCM version.
   *
   */
  private void validateDesiredVlcmInstalled() {
    String installedVlcmVersionString = getInstalledVlcmVersion();
    VMwareProductVersion installedVlcmVersion = new VMwareProductVersion(
        installedVlcmVersionString);
    if (installedVlcmVersion.compareTo(desiredVlcmVersion) != 0) {
      log.error("Installed vlcm version - {} and desired vlcm version - {} do not match.",
          installedVlcmVersionString, desiredVlcmVersionString);
      throw new LcmException(
          LcmErrorCode.VC_RDU_VLCM_UPGRADE_VERSION_MISMATCH_FAILED
              .withArgs(installedVlcmVersionString, desiredVlcmVersionString));
    }
    log.info("Installed vlcm version - {} matches target vlcm version - {}.",
        installedVlcmVersionString, desiredVlcmVersionString);
  }
}

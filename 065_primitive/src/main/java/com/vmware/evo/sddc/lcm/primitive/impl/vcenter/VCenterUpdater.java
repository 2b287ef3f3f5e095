/*
 * Drives an in-place patch update of a vCenter appliance as a resumable sequence of stages, from
 * pre-validation through unstage, repository, precheck, stage and install to post-validation and
 * post-install steps. update() initializes, runs pre-validation and a compatibility check, then
 * repeatedly advances the saved stage with next(), checks for a cancel request and dispatches the
 * stage through updateStageHelper. Every stage method shares the mutable vcenterState and persists
 * it through stateSaverCb before and after its work. isUpgradeStagePending reads that saved stage
 * and its completed flag to decide whether a resumed run repeats or skips a stage; initialize()
 * must run first.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableMap;
import com.vmware.appliance.UpdateTypes;
import com.vmware.cis.task.Status;
import com.vmware.evo.sddc.common.client.vmware.vsan.VsanManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereClient;
import com.vmware.evo.sddc.common.core.error.Notification;
import com.vmware.evo.sddc.common.services.adapters.licensing.LicenseServiceAdapter;
import com.vmware.evo.sddc.common.util.SslUtil;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.client.vcf.commonsvcs.CertificateUtils;
import com.vmware.evo.sddc.lcm.client.vmware.vsphere.VsphereUtils;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckError;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.primitive.common.AbstractPrimitiveStateSaver;
import com.vmware.evo.sddc.lcm.primitive.common.VCenterPatchUpdateState;
import com.vmware.evo.sddc.lcm.primitive.common.security.LcmSecurityService;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VcfKnownHostsUpdater;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VmwPrimitiveUtils;
import com.vmware.evo.sddc.lcm.primitive.impl.vsan.VsanHealthService;
import com.vmware.evo.sddc.lcm.primitive.impl.vsan.VsanUtil;
import com.vmware.evo.sddc.lcm.primitive.license.LicenseService;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.PrecheckTaskName;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterPatchUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterPrecheckStatus;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterPrecheckStatusToUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterUpgradeActivity;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.util.LicenseManagerUtils;
import com.vmware.evo.sddc.lcm.primitive.util.PrimitiveHelper;
import com.vmware.evo.sddc.lcm.primitive.util.UpgradeNotificationUtils;
import com.vmware.vapi.client.exception.ConnectionException;
import com.vmware.vapi.client.exception.TransportProtocolException;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.InternalServerError;
import com.vmware.vapi.std.errors.ServiceUnavailable;
import com.vmware.vcenter.services.ServiceTypes;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.secure.config.SecurityConfigurationService;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.secure.https.ssl.SSLSocketFactoryFactory;
import com.vmware.vcf.vapi.vsphere.VcApplianceClientFactory;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Prototype scope gives every injection point a fresh instance, which matters because the spec,
 * saved state and saver are held in fields for the duration of one update; the bean exists only
 * when the vcenterprimitive profile is active.
 */
@Component
@Profile("vcenterprimitive")
@Scope("prototype")
public class VCenterUpdater extends VCenterCommon {
    private static final Logger logger = LcmLogger.getLogger(VCenterUpdater.class);
    private final VcfKnownHostsUpdater vcfKnownHostsUpdater;
    private final SecurityConfigurationService securityConfigurationService;
    private final VCenterPrimitiveHelper vCenterPrimitiveHelper;
    private VcenterUpgradeCompatibilityPrimitiveHelper vcenterUpgradeCompatibilityPrimitiveHelper;
    private VirtualHardwareVersionImpl virtualHardwareVersionImpl;

    /**
     * Receives warning notifications from stage results and from vpxd health messages so they are
     * attached to the upgrade named by the spec.
     */
    private final UpgradeNotificationUtils upgradeNotificationUtils;

    /**
     * Install deadline in milliseconds, added to the current time when the install stage starts;
     * the default 7200000 is two hours and bounds every wait in waitForVCenterUpgradeToComplete,
     * including the waits across appliance reboots.
     */
    private final Long vcenterUpgradeTimeout;

    /**
     * Pause between appliance liveness probes in getVCenterRebootCompleteStatus; after the
     * hardware-version reboot the deadline is ten minutes, so with this default at most three
     * probes run.
     */
    @Value("${lcm.vc.update.install.reboot.status.retry.interval:300000}") // 5m
    int WAIT_FOR_UPDATE_STATUS_RETRY_SLEEP_INTERVAL;
    /**
     * Wait before restaging after an UnknownHostException in stage(); with this default and
     * MAX_RETRIES of 5, up to four waits add about two minutes.
     */
    @Value("${lcm.vc.update.stage.unknown.host.exception.retry.interval:30000}") // 30s
    int UNKNOWN_HOST_EXCEPTION_RETRY_SLEEP_INTERVAL;

    /**
     * Upper bound on staging attempts in stage(); only UnknownHostException failures consume a
     * retry, any other failure ends staging on the attempt where it happens.
     */
    public static final int MAX_RETRIES = 5;
    /**
     * Pairs each stage with its success activity on the left and its failure activity on the
     * right; logAndRecordUpgradeActivity picks a side by whether the stage returned step success,
     * so every stage passed to it needs an entry here.
     */
    private final Map<VCenterPatchUpgradeStage, Pair<VCenterUpgradeActivity, VCenterUpgradeActivity>> patchUpdateStageToActivityStatusMap =
            ImmutableMap.<VCenterPatchUpgradeStage, Pair<VCenterUpgradeActivity, VCenterUpgradeActivity>>builder()
                    .put(VCenterPatchUpgradeStage.VCENTER_UPGRADE_PRE_VALIDATION, Pair.of(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_PRECHECK_SUCCESS, VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_PRECHECK_FAILED))
                    .put(VCenterPatchUpgradeStage.VCENTER_UPGRADE_UNSTAGE, Pair.of(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_UNSTAGING_PACKAGES_SUCCESS, VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_UNSTAGING_PACKAGES_FAILED))
                    .put(VCenterPatchUpgradeStage.VCENTER_UPGRADE_SET_REPO, Pair.of(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_SET_REPOSITORY_SUCCESS, VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_SET_REPOSITORY_FAILED))
                    .put(VCenterPatchUpgradeStage.VCENTER_UPGRADE_PRECHECK, Pair.of(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_APPLIANCE_UPDATE_PRECHECK_SUCCESS, VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_APPLIANCE_UPDATE_PRECHECK_FAILED))
                    .put(VCenterPatchUpgradeStage.VCENTER_UPGRADE_STAGE, Pair.of(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_STAGING_PACKAGES_SUCCESS, VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_STAGING_PACKAGES_FAILED))
                    .put(VCenterPatchUpgradeStage.VCENTER_UPGRADE_INSTALL, Pair.of(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_INSTALLING_PACKAGES_SUCCESS, VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_INSTALLING_PACKAGES_FAILED))
                    .put(VCenterPatchUpgradeStage.VCENTER_UPGRADE_POST_VALIDATION, Pair.of(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_POST_UPGRADE_CHECKS_SUCCESS, VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_POST_UPGRADE_CHECKS_FAILED))
                    .put(VCenterPatchUpgradeStage.VCENTER_UPGRADE_POST_INSTALL_VSAN_HCL_UPDATE, Pair.of(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_POST_INSTALL_VSAN_HCL_UPDATE_SUCCESS, VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_POST_INSTALL_VSAN_HCL_UPDATE_FAILED))
                    .put(VCenterPatchUpgradeStage.VCENTER_UPGRADE_POST_INSTALL_VM_HARDWARE_UPGRADE, Pair.of(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_POST_INSTALL_VM_HARDWARE_UPGRADE_SUCCESS, VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_POST_INSTALL_VM_HARDWARE_UPGRADE_FAILED))
                    .put(VCenterPatchUpgradeStage.VCENTER_UPGRADE_POST_INSTALL_SET_SERVICE_CONFIG, Pair.of(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_POST_INSTALL_SET_SERVICE_CONFIG_SUCCESS, VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_POST_INSTALL_SET_SERVICE_CONFIG_FAILED))
                    .build();

    /**
     * Hands the shared appliance, vSphere, bundle, licensing, vSAN and security dependencies to
     * VCenterCommon and keeps only those the update stages use directly; the repository directory
     * and the install timeout come from properties with defaults.
     */
    @Autowired
    @VisibleForTesting
    VCenterUpdater(final InventoryClient inventoryClient,
                   final PrimitiveHelper primitiveHelper,
                   final VmwPrimitiveUtils vmwPrimitiveUtils,
                   final VsphereUtils vsphereUtils,
                   final VcApplianceClientFactory vcApplianceClientFactory,
                   final VcManagerFactory vcManagerFactory,
                   final VsanManagerFactory vsanManagerFactory,
                   final UpgradeClient upgradeClient,
                   final BundleClient bundleClient,
                   final HttpClientFactory httpClientFactory,
                   final LcmSecurityService precheckService,
                   final FeatureRepository featureRepository,
                   @Value("${lcm.file.repo.dir:/nfs/vmware/vcf/nfs-mount/bundle}") final String lcmRepoDir,
                   final VsanUtil vsanUtil,
                   final SslUtil sslUtil,
                   final VsanHealthService vsanHealthService,
                   final VcfKnownHostsUpdater vcfKnownHostsUpdater,
                   final SecurityConfigurationService securityConfigurationService,
                   final VCenterPrimitiveHelper vCenterPrimitiveHelper,
                   @Value("${vcenter.upgrade.timeout:7200000}") final Long vcenterUpgradeTimeout,
                   final LicenseManagerUtils licenseManagerUtils,
                   final LicenseService licenseService,
                   final LicenseServiceAdapter licenseServiceAdapter,
                   final VcsaCliWrapper vcsaCliWrapper,
                   VcenterUpgradeCompatibilityPrimitiveHelper vcenterUpgradeCompatibilityPrimitiveHelper,
                   final SSLSocketFactoryFactory sslSocketFactoryFactory,
	           final CertificateUtils certificateUtils,
                   final VcenterCommonUtils vcenterCommonUtils,
                   final VirtualHardwareVersionImpl virtualHardwareVersionImpl,
                   UpgradeNotificationUtils upgradeNotificationUtils) {
        super(inventoryClient, primitiveHelper, vmwPrimitiveUtils, vsphereUtils, vcApplianceClientFactory, vcManagerFactory,
                vsanManagerFactory, upgradeClient, bundleClient, httpClientFactory, precheckService, featureRepository, lcmRepoDir, sslUtil, licenseManagerUtils, licenseService, licenseServiceAdapter, vsanUtil, vsanHealthService, vcsaCliWrapper, sslSocketFactoryFactory, certificateUtils, vcenterCommonUtils);

        this.vcfKnownHostsUpdater = vcfKnownHostsUpdater;
        this.vcenterUpgradeTimeout = vcenterUpgradeTimeout;
        this.securityConfigurationService = securityConfigurationService;
        this.vCenterPrimitiveHelper = vCenterPrimitiveHelper;
        this.vcenterUpgradeCompatibilityPrimitiveHelper = vcenterUpgradeCompatibilityPrimitiveHelper;
        this.virtualHardwareVersionImpl = virtualHardwareVersionImpl;
        this.upgradeNotificationUtils = upgradeNotificationUtils;
    }

    /**
     * Runs the whole update and returns the final status: VC_UPGRADE_SUCCESS after the last
     * post-install stage, or the first other status from a stage, a cancel check or the
     * compatibility check. Initialization comes first, so a resume in the middle of an install is
     * refused before any appliance work.
     */
    public VCenterUpgradeStatus update(PrimitiveSpec spec, AbstractPrimitiveStateSaver stateSaver, VCenterPatchUpdateState vcenterState) {
        VCenterUpgradeStatus vCenterUpgradeInitializationStatus = initialize(spec, stateSaver, vcenterState);
        if (vCenterUpgradeInitializationStatus != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
            logger.error("VCenter Upgrade failed to initialize at the prevaliate stage. Upgrade cannot proceed.");
            return vCenterUpgradeInitializationStatus;
        }

        // Checking for a cancel before pre-validation lets a request made before the update began
        // stop it, with cleanup chosen by the pre-validation stage's flags.
        VCenterUpgradeStatus result = upgradeCancelHelper(spec, VCenterPatchUpgradeStage.VCENTER_UPGRADE_PRE_VALIDATION);
        if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
            return result;
        }

        // Pre-validation may report ALREADY_UP_TO_DATE; that case is recorded as neither precheck
        // success nor failure and is turned into step success below.
        result = prevalidate(spec, vcenterState);

        if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
            if (result != VCenterUpgradeStatus.ALREADY_UP_TO_DATE) {
                stateSaverCb.recordUpgradeActivity(vcenterSpec, getActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_PRECHECK_FAILED));
            } else {
                logger.debug("VCenter already upto date.");
                // Setting the saved stage to install means the loop's first next() starts after
                // install, so the stages up to install are not entered for an appliance already on
                // the target version.
                this.vcenterState.setStage(VCenterPatchUpgradeStage.VCENTER_UPGRADE_INSTALL);
                result = VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
            }
        } else {
            stateSaverCb.recordUpgradeActivity(vcenterSpec, getActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_PRECHECK_SUCCESS));
        }
        // The compatibility check runs whatever pre-validation returned; a COMPLETED_WITH_FAILURE
        // result persists the state as not completed and ends the update with a compatibility
        // failure before any loop pass.
        PrimitiveUpgrade upgradeCompatibilityStatus =
                vcenterUpgradeCompatibilityPrimitiveHelper.verifyUpgradeVvsCompatibility(spec, stateSaverCb, vcenterState.toString(),
                        null);
        if (upgradeCompatibilityStatus.getUpgradeStatus().equals(UpgradeStatus.COMPLETED_WITH_FAILURE)) {
            vcenterState.setUpgradeStageCompleted(false);
            stateSaverCb.saveState(vcenterState);
            return setVCenterUpgradeStatus(VCenterUpgradeStatus.VC_VVS_COMPATIBILITY_FAILURE);
        }

        // The same object was already stored by initialize; the loop below and every stage method
        // work on this field.
        this.vcenterState = vcenterState;

        // Each pass moves one stage forward from the saved stage, so a stage method that sets the
        // saved stage itself, as the skipped post-install steps do, decides where the next pass
        // starts. The loop ends on the first status other than step success, including
        // VC_UPGRADE_SUCCESS from the final stage and VCENTER_UPGRADE_CANCELLED.
        while (result == VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
            VCenterPatchUpgradeStage nextStage = this.vcenterState.getStage().next();
            result = upgradeCancelHelper(spec, nextStage);
            if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
                break;
            }
            result = updateStageHelper(nextStage);

            // Warnings carried by the returned status are added to this upgrade after every stage,
            // whether it succeeded or not.
            List<Notification> warningNotifications = result.getWarningNotifications();
            if(Objects.nonNull(warningNotifications) && !warningNotifications.isEmpty()){
                upgradeNotificationUtils.addNotifications(spec, warningNotifications);
            }
        }

        return result;
    }

    /**
     * Maps one stage to its method and records that stage's success or failure activity. The three
     * post-install stages return directly: service config and vSAN HCL record activity only when
     * they actually run, and the hardware stage, as the last one, turns step success into
     * VC_UPGRADE_SUCCESS so the loop in update stops. A stage with no case keeps step success and
     * is recorded as succeeded.
     */
    VCenterUpgradeStatus updateStageHelper(final VCenterPatchUpgradeStage stage) {
        VCenterUpgradeStatus result = VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
        switch (stage) {
            case VCENTER_UPGRADE_UNSTAGE:
                result = unstage();
                break;
            case VCENTER_UPGRADE_SET_REPO:
                result = setRepositoryForUpdate();
                break;
            case VCENTER_UPGRADE_PRECHECK:
                result = precheck();
                break;
            case VCENTER_UPGRADE_STAGE:
                result = stage();
                break;
            case VCENTER_UPGRADE_INSTALL:
                result = install();
                break;
            case VCENTER_UPGRADE_POST_VALIDATION:
                result = postCheck();
                break;
            case VCENTER_UPGRADE_POST_INSTALL_SET_SERVICE_CONFIG:
                return propagateServiceConfigPostInstall(stage);
            case VCENTER_UPGRADE_POST_INSTALL_VSAN_HCL_UPDATE:
                return updateVsanHclPostInstallStepper(stage);
            case VCENTER_UPGRADE_POST_INSTALL_VM_HARDWARE_UPGRADE:
                result = updateVcenterHardwareVersion();
                // The activity is recorded from the hardware stage's own status before the
                // conversion, so success is recorded with the success activity rather than the
                // failure one.
                logAndRecordUpgradeActivity(stage, result);
                if (result == VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
                    result = VCenterUpgradeStatus.VC_UPGRADE_SUCCESS;
                }
                return result;
            default:
                break;
        }
        logAndRecordUpgradeActivity(stage, result);
        return result;

    }

    /**
     * Records the failure side of the stage's activity pair for any status other than step success
     * and the success side otherwise; the localized text is both logged and saved as an upgrade
     * activity.
     */
    private void logAndRecordUpgradeActivity(final VCenterPatchUpgradeStage stage, final VCenterUpgradeStatus result) {
        String localizedActivityUpdate;
        if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
            localizedActivityUpdate = getActivity(patchUpdateStageToActivityStatusMap.get(stage).getRight());
            logger.error(localizedActivityUpdate);
        } else {
            localizedActivityUpdate = getActivity(patchUpdateStageToActivityStatusMap.get(stage).getLeft());
            logger.info(localizedActivityUpdate);
        }

        stateSaverCb.recordUpgradeActivity(vcenterSpec, localizedActivityUpdate);
    }

    /**
     * Decides whether the vSAN HCL update runs and whether the update ends here. With the
     * hardware-version toggle off this is the final stage: the HCL update runs only when the vLCM
     * transition toggle is off, and VC_UPGRADE_SUCCESS stops the loop. With that toggle on, step
     * success lets the loop go on to the hardware stage; when the transition toggle is on, the HCL
     * update is skipped and only the saved stage moves here so next() advances past it. The HCL
     * result is recorded but never returned.
     */
    private VCenterUpgradeStatus updateVsanHclPostInstallStepper(final VCenterPatchUpgradeStage stage) {

        if (featureRepository.isOff("feature.vcf.vgl-32827.vcenter.hardware.version.upgrade")) {
            if (featureRepository.isOff("feature.vlcm.transition")) {
                VCenterUpgradeStatus result = updateVsanHclPostInstall();
                logAndRecordUpgradeActivity(stage, result);
            }

            return VCenterUpgradeStatus.VC_UPGRADE_SUCCESS;
        }

        if (featureRepository.isOff("feature.vlcm.transition")) {
            VCenterUpgradeStatus result = updateVsanHclPostInstall();
            logAndRecordUpgradeActivity(stage, result);
        } else {
            vcenterState.setStage(VCenterPatchUpgradeStage.VCENTER_UPGRADE_POST_INSTALL_VSAN_HCL_UPDATE);
        }
        return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
    }

    /**
     * Returns VCENTER_UPGRADE_CANCELLED, which ends update, when a cancel was requested and the
     * stage allows it; the stage's flags choose between cleaning the update repository and
     * unstaging, cleaning the repository only, or no cleanup. Otherwise it returns step success,
     * also when a cancel is pending for a stage that cannot be cancelled, so that stage proceeds.
     */
    private VCenterUpgradeStatus upgradeCancelHelper(final PrimitiveSpec spec, final VCenterPatchUpgradeStage stage) {
        VCenterUpgradeStatus result = VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;

        if (isUpgradeCancelRequested(spec, stage)) {
            String cancelLogger = getVCenterUpgradeStatusMessage(VCenterUpgradeStatus.VCENTER_UPGRADE_CANCEL_INITIATED, spec.getUpgradeId(), spec.getResourceId(), stage.name());
            logger.info(cancelLogger);
            stateSaverCb.recordUpgradeActivity(spec, cancelLogger);
            if (stage.isCleanupRepoAndUnstageRequiredAfterCancel()) {
                // Errors while cleaning or unstaging are only logged inside that method, so they
                // do not keep the cancel from being recorded and returned.
                cleanUpRepoContentsAndUnStage();
            } else if (stage.isOnlyCleanupRepoRequiredAfterCancel()) {
                vcenterCommonUtils.cleanupUpdateRepo(upgradeClient.getUpgrade(spec.getUpgradeId()).getBundleId(), spec.getUpgradeId());
            }
            String cancelledLogger = getVCenterUpgradeStatusMessage(VCenterUpgradeStatus.VCENTER_UPGRADE_CANCELLED, spec.getUpgradeId(), spec.getResourceId());
            logger.info(cancelledLogger);
            stateSaverCb.recordUpgradeActivity(spec, cancelledLogger);
            return VCenterUpgradeStatus.VCENTER_UPGRADE_CANCELLED;
        }
        return result;
    }

    /**
     * True only when a cancel is requested for this upgrade, the vCenter software type and this
     * resource, and the stage is cancellable; a request seen during a non-cancellable stage is
     * logged and recorded as not allowed on each such check.
     */
    private boolean isUpgradeCancelRequested(final PrimitiveSpec spec, final VCenterPatchUpgradeStage stage) {
        if (upgradeClient.isCancelRequested(spec.getUpgradeId(), BundleSoftwareType.VCENTER, spec.getResourceId())) {
            if (stage.isCancellable()) {
                return true;
            } else {
                String cancelLogger = getVCenterUpgradeStatusMessage(VCenterUpgradeStatus.VCENTER_UPGRADE_CANCEL_NOT_ALLOWED, stage.name(), spec.getUpgradeId());
                logger.info(cancelLogger);
                stateSaverCb.recordUpgradeActivity(spec, cancelLogger);
            }
        }
        return false;
    }

    /**
     * Runs the HCL update only when the stage is pending, persisting the in-progress marker first
     * so an interrupted run retries it; the stage is marked completed afterwards whatever the
     * result, and in updateVsanHclPostInstallStepper the returned status only feeds the recorded
     * activity.
     */
    VCenterUpgradeStatus updateVsanHclPostInstall() {
        VCenterUpgradeStatus result = VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
        if (isUpgradeStagePending(VCenterPatchUpgradeStage.VCENTER_UPGRADE_POST_INSTALL_VSAN_HCL_UPDATE)) {
            vcenterState.setStage(VCenterPatchUpgradeStage.VCENTER_UPGRADE_POST_INSTALL_VSAN_HCL_UPDATE);
            vcenterState.setUpgradeStageCompleted(false);
            stateSaverCb.saveState(vcenterState);
            logger.debug("Starting Post Install VSAN HCL update ...");
            // maxRetriesPostInstallHclUpdate comes from VCenterCommon and bounds the attempts
            // inside updateVsanHclWithRetry.
            result = updateVsanHclWithRetry(maxRetriesPostInstallHclUpdate);
        }
        vcenterState.setUpgradeStageCompleted(true);
        stateSaverCb.saveState(vcenterState);
        return result;
    }


    /**
     * Service configuration propagation is non-critical: an ineligible vCenter is skipped by
     * moving the saved stage here so the loop advances past it, and an eligible one records
     * success or failure but always returns step success so the later stages still run.
     */
    VCenterUpgradeStatus propagateServiceConfigPostInstall(final VCenterPatchUpgradeStage stage) {
        if (!vcenterCommonUtils.isVcenterEligibleForServicePropagate(vcenterSpec)) {
            logger.info("Skipping service config propagation for vCenter {}. Target vCenter version should be >= 9.1.0.0", vCenterId);
            vcenterState.setStage(VCenterPatchUpgradeStage.VCENTER_UPGRADE_POST_INSTALL_SET_SERVICE_CONFIG);
            return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
        }
        final VCenterUpgradeStatus result = executeServiceConfigPropagation();

        logAndRecordUpgradeActivity(stage, result);
        return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
    }

    /**
     * Runs the propagation only when the stage is pending and marks the stage completed in every
     * case, so a resume after a failed propagation does not attempt it again.
     */
    private VCenterUpgradeStatus executeServiceConfigPropagation() {
        VCenterUpgradeStatus result = VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
        if (isUpgradeStagePending(VCenterPatchUpgradeStage.VCENTER_UPGRADE_POST_INSTALL_SET_SERVICE_CONFIG)) {
            markStageInProgress(VCenterPatchUpgradeStage.VCENTER_UPGRADE_POST_INSTALL_SET_SERVICE_CONFIG);
            result = propagateServicesConfigToVcenter();
        }
        markStageCompleted();
        return result;
    }

    /**
     * Any exception from the propagation becomes a failure status instead of leaving the method,
     * which keeps the update loop going.
     */
    private VCenterUpgradeStatus propagateServicesConfigToVcenter() {
        try {
            vcenterCommonUtils.propagateServicesConfigToVCenter(vCenterId);
            logger.info("Successfully propagated service configuration to vCenter {}", vCenterId);
            return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
        } catch (Exception ex) {
            logger.error("Non-critical failure: Failed to propagate Depot Service Configs to vCenter {} after internal retries. " +
               "Upgrade will continue. Reason: {}", vCenterId, ex.getMessage(), ex);
            return VCenterUpgradeStatus.VCENTER_UPGRADE_POST_CONFIGURATION_PROPAGATE_SERVICE_CONFIG_FAILED;
        }
    }

    /**
     * Persisting the stage as not completed before its work starts is what lets
     * isUpgradeStagePending run this stage again after an interruption.
     */
    private void markStageInProgress(final VCenterPatchUpgradeStage stage) {
        vcenterState.setStage(stage);
        vcenterState.setUpgradeStageCompleted(false);
        stateSaverCb.saveState(vcenterState);
    }

    /**
     * Persisting completion makes isUpgradeStagePending skip this stage on a later resume.
     */
    private void markStageCompleted() {
        vcenterState.setUpgradeStageCompleted(true);
        stateSaverCb.saveState(vcenterState);
    }

    /**
     * Raises the appliance VM to the target virtual hardware version, then reboots the appliance
     * and waits for it to answer. The VM is located by the appliance FQDN among powered-on VMs; if
     * its current version already equals the target, the stage completes without a reboot. Each
     * failure returns VCENTER_UPDATE_VM_HARDWARE_UPDATE_FAILED with the stage left not completed,
     * so a resume repeats it, and the version comparison then skips the update if the earlier
     * attempt had already applied it.
     */
    VCenterUpgradeStatus updateVcenterHardwareVersion() {
        final String TARGET_HW_VERSION = "vmx-17";
        VCenterUpgradeStatus result = VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
        if (isUpgradeStagePending(VCenterPatchUpgradeStage.VCENTER_UPGRADE_POST_INSTALL_VM_HARDWARE_UPGRADE)) {
            vcenterState.setStage(VCenterPatchUpgradeStage.VCENTER_UPGRADE_POST_INSTALL_VM_HARDWARE_UPGRADE);
            vcenterState.setUpgradeStageCompleted(false);
            stateSaverCb.saveState(vcenterState);
            logger.debug("Stating vCenter VM Hardware version upgrade ...");
            ManagedObjectReference sourceVcVmRef = null;
            try {
                logger.info("Getting the VM Mor reference using vCenter FQDN {}", vcFqdn);
                // The VM lookup and both hardware-version calls below go through
                // managingVCenterVIMConnection, not through the appliance client used by the other
                // stages.
                VsphereClient vsphereClient =
                        vsphereUtils.getVsphereClient(managingVCenterVIMConnection.getHostname(),
                                managingVCenterVIMConnection.getSsoUser(),
                                managingVCenterVIMConnection.getSsoPassword());
                sourceVcVmRef = vsphereUtils.findByIpOrFqdnAndFilterByState(vsphereClient, vcFqdn, VirtualMachine.PowerState.poweredOn, true);
                // A null reference is turned into an exception so it shares the catch below and
                // its failure status.
                if(sourceVcVmRef == null) {
                    throw new Exception("Unable to find the VM Mor reference for the vCenter FQDN " + vcFqdn);
                }
            } catch (Exception ex) {
                logger.error("In vc upgrade post install, findByIpOrFqdnAndFilterByState failed due to exception", ex);
                return VCenterUpgradeStatus.VCENTER_UPDATE_VM_HARDWARE_UPDATE_FAILED;
            }
            logger.info("Getting the VM MOB {}", sourceVcVmRef.toString());
            String currentHWVersion = null;
            try {
                currentHWVersion = virtualHardwareVersionImpl.getHardwareVersion(sourceVcVmRef.getValue(), managingVCenterVIMConnection);
                logger.info("Getting the current vCenter HW version {}", currentHWVersion);
            }
            catch (Exception ex) {
                logger.error("Unable to fetch the current VC VM HW version exception", ex);
                return VCenterUpgradeStatus.VCENTER_UPDATE_VM_HARDWARE_UPDATE_FAILED;
            }

            // Only an exact match with the target string counts as done; a null or any other
            // version string goes on to the update.
            if(TARGET_HW_VERSION.equals(currentHWVersion)) {
                logger.info("vCenter VM hardware version is already on required version");
                vcenterState.setUpgradeStageCompleted(true);
                stateSaverCb.saveState(vcenterState);
                return result;
            }
            try {
                virtualHardwareVersionImpl.updateVirtualHWVersion(sourceVcVmRef.getValue(), TARGET_HW_VERSION, "ALWAYS_UPDATE", managingVCenterVIMConnection);
            } catch (RuntimeException ex) {
                logger.error("Updating VM HW version failed due to exception", ex);
                return VCenterUpgradeStatus.VCENTER_UPDATE_VM_HARDWARE_UPDATE_FAILED;
            }

            try {
                // Rebooting the appliance applies the new virtual hardware version. If the
                // appliance does not come back after the reboot, the stage fails.
                vcApplianceClient.reboot(0, "Virtual Hardware Update");
            } catch (Exception ex) {
                logger.error("Setting up HW service failed due to exception", ex);
                return VCenterUpgradeStatus.VCENTER_UPDATE_VM_HARDWARE_UPDATE_FAILED;
            }
            // Without this fixed three-minute pause the first probe could reach the appliance
            // before the reboot has begun and report it alive. The deadline is then 600000 ms
            // ahead: with the default probe interval of 300000 ms that gives a probe at once, one
            // at five minutes and one at ten, after which the deadline check fails the stage.
            sleep(180 * 1000);
            VCenterUpgradeStatus rebootStatus = getVCenterRebootCompleteStatus(System.currentTimeMillis() + 10 * 60 * 1000L);
            if (rebootStatus != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
                logger.error("vCenter appliance did not come back after the hardware version reboot: {}", rebootStatus);
                return VCenterUpgradeStatus.VCENTER_UPDATE_VM_HARDWARE_UPDATE_FAILED;
            }
        }
        vcenterState.setUpgradeStageCompleted(true);
        stateSaverCb.saveState(vcenterState);
        logger.info("vCenter VM hardware version is successfully updated");
        return result;
    }

    /**
     * Runs setRepoForPrecheck for the bundle of this spec's upgrade record and the current vCenter
     * version. A missing bundle throws LcmException, which is not caught here and propagates out
     * of update; a non-success status from setRepoForPrecheck returns with the stage still not
     * completed.
     */
    VCenterUpgradeStatus setRepositoryForUpdate() {
        if (isUpgradeStagePending(VCenterPatchUpgradeStage.VCENTER_UPGRADE_SET_REPO)) {
            vcenterState.setStage(VCenterPatchUpgradeStage.VCENTER_UPGRADE_SET_REPO);
            vcenterState.setUpgradeStageCompleted(false);
            stateSaverCb.saveState(vcenterState);
            final String bundleId = upgradeClient.getUpgrade(vcenterSpec.getUpgradeId()).getBundleId();
            Bundle bundle = bundleClient.getBundle(bundleId);
            if (bundle == null) {
                logger.debug("Bundle not found for bundleId {}", bundleId);
                throw new LcmException(LcmErrorCode.INVALID_BUNDLE_ID.withArgs(bundleId));
            }

            VCenterUpgradeStatus vCenterUpgradeStatus = setRepoForPrecheck(bundle, vcenterSpec.getUpgradeId(), currentVcVersion);
            if (vCenterUpgradeStatus != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
                return vCenterUpgradeStatus;
            }
        }
        logger.info("VCenter upgrade staging patch on VCenter {} successful.", vcFqdn);
        vcenterState.setUpgradeStageCompleted(true);
        stateSaverCb.saveState(vcenterState);
        return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
    }

    /**
     * Post-validation refreshes the appliance's known-hosts entry with SSH enabled around it,
     * verifies the version and checks appliance health, returning on the first failure with the
     * stage left not completed. verifyVersion must return ALREADY_UP_TO_DATE here; any other
     * value, step success included, fails the stage.
     */
    VCenterUpgradeStatus postCheck() {
        if (isUpgradeStagePending(VCenterPatchUpgradeStage.VCENTER_UPGRADE_POST_VALIDATION)) {
            vcenterState.setStage(VCenterPatchUpgradeStage.VCENTER_UPGRADE_POST_VALIDATION);
            vcenterState.setUpgradeStageCompleted(false);
            stateSaverCb.saveState(vcenterState);
            // A false result from enableSshAndRun fails post-validation with the known-hosts
            // host-key status.
            if (!enableSshAndRun(() -> vcfKnownHostsUpdater.refreshKnownHostsIfNecessary(vcFqdn))) {
                stateSaverCb.recordUpgradeActivity(vcenterSpec, "Upgrade failed: " + "VCenter post-validation failed for populating known hosts.");
                return VCenterUpgradeStatus.POPULATE_KNOWN_HOSTS_ADD_HOST_KEY_FAILED;
            }
            stateSaverCb.recordUpgradeActivity(vcenterSpec, "Post-validation of the VCenter for populating known hosts is successful");
            VCenterUpgradeStatus result = verifyVersion();
            if (result != VCenterUpgradeStatus.ALREADY_UP_TO_DATE) {
                stateSaverCb.recordUpgradeActivity(vcenterSpec, "Upgrade failed: " + "VCenter version post-validation failed.");
                return result;
            }
            stateSaverCb.recordUpgradeActivity(vcenterSpec, "Post-validation of the VCenter version successful");

            result = checkHealth(VCConstants.VCenterCheckType.VCENTER_POST_CHECK);
            if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
                if (result == VCenterUpgradeStatus.HEALTH_CHECK_FAILED) {
                    // A generic health failure is replaced by the post-validation unhealthy status
                    // naming the appliance; other health statuses pass through unchanged.
                    result = setVCenterUpgradeStatus(VCenterUpgradeStatus.VCENTER_UPGRADE_POST_VALIDATION_VCSA_UNHEALTY, applianceName);
                }
                stateSaverCb.recordUpgradeActivity(vcenterSpec, "Upgrade failed: " + "VCenter health status post-validation failed.");
                return result;
            }
            stateSaverCb.recordUpgradeActivity(vcenterSpec, "Post-validation of the VCenter health status successful");
        }
        // Repository cleanup and unstaging run whenever this point is reached, also on a resume
        // where the validation itself is skipped, and their errors are only logged.
        cleanUpRepoContentsAndUnStage();
        vcenterState.setUpgradeStageCompleted(true);
        stateSaverCb.saveState(vcenterState);
        return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
    }

    /**
     * Removes the bundle contents from the update repository and then unstages the appliance; any
     * exception from these two calls is logged and swallowed, but a failure while reading the
     * upgrade record before them propagates to the caller.
     */
    void cleanUpRepoContentsAndUnStage() {
        // Perform cleanup of the repository.
        String upgradeId = vcenterSpec.getUpgradeId();
        String bundleId = upgradeClient.getUpgrade(upgradeId).getBundleId();
        try {
            vcenterCommonUtils.cleanupUpdateRepo(bundleId, upgradeId);
            logger.debug("Post install phase : Unstaging any packages post installation");
            vcApplianceClient.unstageBundle();
        } catch (Exception ex) {
            logger.info("Post install clean up failed due to exception {}", ex.getMessage());
        }
    }

    /**
     * Clears any packages already staged on the appliance before the new version is staged. An
     * InternalServerError carrying the no_stage message id is treated as success with the stage
     * marked completed; any other error fails the stage with its message and leaves it not
     * completed.
     */
    VCenterUpgradeStatus unstage() {
        if (isUpgradeStagePending(VCenterPatchUpgradeStage.VCENTER_UPGRADE_UNSTAGE)) {
            vcenterState.setStage(VCenterPatchUpgradeStage.VCENTER_UPGRADE_UNSTAGE);
            vcenterState.setUpgradeStageCompleted(false);
            stateSaverCb.saveState(vcenterState);
            logger.info("VCenter upgrade unstaging any previous patch on VCenter {}", vcFqdn);
            try {
                vcApplianceClient.unstageBundle();
            } catch (Exception ex) {
                logger.error("VCenter upgrade unstage failed with exception", ex);
                if (ex instanceof InternalServerError) {
                    InternalServerError internalServerError = (InternalServerError) ex;
                    List<LocalizableMessage> internalServerErrorMessages = internalServerError.getMessages();
                    for (LocalizableMessage localizableMessage : internalServerErrorMessages) {
                        // Every message of the error is inspected, and a single no_stage id among
                        // them is enough to count as success.
                        if (localizableMessage.getId().equals("com.vmware.applmgmt.update.no_stage")) {
                            logger.debug("There is nothing to unstage before VC upgrade begins.");
                            vcenterState.setUpgradeStageCompleted(true);
                            stateSaverCb.saveState(vcenterState);
                            return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
                        }
                    }
                }
                return setVCenterUpgradeStatus(VCenterUpgradeStatus.VCENTER_SOFTWARE_PACKAGES_UNSTAGE_FAILED, ex.getMessage());
            }
            logger.info("VCenter upgrade unstaging any previous patch on VCenter {} successful", vcFqdn);
        }
        vcenterState.setUpgradeStageCompleted(true);
        stateSaverCb.saveState(vcenterState);
        return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
    }

    /**
     * Stages the target version's packages on the appliance and polls until staging leaves
     * STAGE_IN_PROGRESS. UPDATES_PENDING is treated as staged and ends the retry loop with
     * success; an unknown state or a failed task returns a staging failure carrying the update
     * info. A null target version fails before any appliance call.
     */
    VCenterUpgradeStatus stage() {
        if (isUpgradeStagePending(VCenterPatchUpgradeStage.VCENTER_UPGRADE_STAGE)) {
            vcenterState.setStage(VCenterPatchUpgradeStage.VCENTER_UPGRADE_STAGE);
            vcenterState.setUpgradeStageCompleted(false);
            stateSaverCb.saveState(vcenterState);
            String versionFromBundle = null;
            // vCenterVersionToUpdateTo, when set, takes precedence over the version parsed from
            // the spec; install and precheck choose their version the same way.
            if (vCenterVersionToUpdateTo == null) {
                versionFromBundle = getBundleVersionFromSpec();
            } else {
                versionFromBundle = vCenterVersionToUpdateTo;
            }
            if (versionFromBundle == null) {
                logger.debug("version from bundle cannot be null to perform the staging");
                return setVCenterUpgradeStatus(VCenterUpgradeStatus.VCENTER_SOFTWARE_PACKAGES_STAGE_FAILED_FOR_NULL_BUNDLE_VERSION, applianceName);
            }

            int retry = 1;
            // Example with MAX_RETRIES of 5: an UnknownHostException on attempts 1 to 4 waits and
            // retries, one on attempt 5 fails the stage, and any other exception fails on the
            // attempt where it occurs.
            while (retry <= MAX_RETRIES) {
                try {
                    logger.info("VCenter upgrade staging patch on VCenter {}", vcFqdn);
                    vcApplianceClient.stageBundle(versionFromBundle);
                    UpdateTypes.Info updateInfo = vcApplianceClient.getUpdateStatus();
                    logger.debug("updateInfo {}", updateInfo);
                    // Polling waits vCenterSleepInterval between reads and stops only once the
                    // state is something other than STAGE_IN_PROGRESS.
                    while (updateInfo != null && updateInfo.getState() == UpdateTypes.State.STAGE_IN_PROGRESS) {
                        sleep(vCenterSleepInterval);
                        updateInfo = vcApplianceClient.getUpdateStatus();
                        logger.debug("Appliance update status : {}", updateInfo.getState());
                    }

                    if (updateInfo != null && updateInfo.getState() == UpdateTypes.State.UPDATES_PENDING) {
                        logger.debug("Successfully staged bundle with version {} for vCenter upgrade", versionFromBundle);
                        break;
                    } else if (updateInfo != null && (updateInfo.getState().isUnknown() || updateInfo.getTask().getStatus().equals(Status.FAILED))) {
                        logger.error("Staging packages for vCenter upgrade has failed.");
                        return setVCenterUpgradeStatus(VCenterUpgradeStatus.VCENTER_SOFTWARE_PACKAGES_STAGE_FAILED, applianceName, updateInfo.toString());
                    } else {
                        logger.error("Staging packages for vCenter upgrade has failed.");
                        // Any other outcome, a null update info included, is thrown so the catch
                        // below turns it into the same staging failure status as other exceptions.
                        throw new LcmException(LcmErrorCode.VCENTER_SOFTWARE_PACKAGES_STAGE_FAILED);
                    }
                } catch (Exception ex) {
                    if (ex instanceof UnknownHostException && retry != MAX_RETRIES) {
                        logger.error("Unknown host exception occurred, starting retry attempt: {}", retry);
                        sleep(UNKNOWN_HOST_EXCEPTION_RETRY_SLEEP_INTERVAL);
                        retry++;
                    } else {
                        logger.error("VCenter upgrade stage failed with exception", ex);
                        return setVCenterUpgradeStatus(VCenterUpgradeStatus.VCENTER_SOFTWARE_PACKAGES_STAGE_FAILED, applianceName, ex.getMessage());
                    }
                }
            }
        }
        logger.info("VCenter upgrade staging patch on VCenter {} successful.", vcFqdn);
        vcenterState.setUpgradeStageCompleted(true);
        stateSaverCb.saveState(vcenterState);
        return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
    }

    /**
     * Starts the install with the target version and the SSO password as user data, then waits
     * under a deadline of vcenterUpgradeTimeout from now. Only step success marks the stage
     * completed; any other status leaves it at install and not completed, which
     * checkForInstallStage then refuses to resume. Exceptions from starting the install or reading
     * its first status become an install failure carrying the exception text.
     */
    VCenterUpgradeStatus install() {
        VCenterUpgradeStatus vCenterUpgradeStatus = null;
        if (isUpgradeStagePending(VCenterPatchUpgradeStage.VCENTER_UPGRADE_INSTALL)) {
            vcenterState.setStage(VCenterPatchUpgradeStage.VCENTER_UPGRADE_INSTALL);
            vcenterState.setUpgradeStageCompleted(false);
            stateSaverCb.saveState(vcenterState);
            String versionFromBundle = null;
            if (vCenterVersionToUpdateTo == null) {
                versionFromBundle = getBundleVersionFromSpec();
            } else {
                versionFromBundle = vCenterVersionToUpdateTo;
            }
            if (versionFromBundle == null) {
                logger.debug("version from bundle cannot be null to perform the install");
                return setVCenterUpgradeStatus(VCenterUpgradeStatus.VCENTER_UPGRADE_INSTALL_FAILED_FOR_NULL_BUNDLE_VERSION, applianceName, vCenterVersionToUpdateTo);
            }
            UpdateTypes.Info updateInfo = null;
            // Example: with the default timeout of 7200000 ms, an install started at time T fails
            // at T plus two hours even if the appliance rebooted in between, because every wait
            // below shares this end time.
            long endTime = System.currentTimeMillis() + vcenterUpgradeTimeout;
            try {
                logger.info("Starting vCenter install stage with bundle version {}", versionFromBundle);

                vcApplianceClient.installUpdate(versionFromBundle, getUserDataMap());
                updateInfo = vcApplianceClient.getUpdateStatus();

                vCenterUpgradeStatus = waitForVCenterUpgradeToComplete(updateInfo, endTime);
                if (vCenterUpgradeStatus == VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
                    logger.info("VCenter upgrade installing patch on VCenter {} successful", vcFqdn);
                    vcenterState.setUpgradeStageCompleted(true);
                    stateSaverCb.saveState(vcenterState);
                }
            } catch (Exception ex) {
                logger.error("Unexpected exception occurred while waiting for the vCenter upgrade to complete with ", ex);
                return setVCenterUpgradeStatus(VCenterUpgradeStatus.VCENTER_UPGRADE_INSTALL_FAILED_WITH_EXCEPTION, applianceName, ex.toString());
            }
        }
        return vCenterUpgradeStatus;
    }

    /**
     * Retry logic to ensure vCenter appliance is up.
     * Perform the check for the specified interval to ensure that
     * the vCenter appliance has started the upgrade process and
     * installed the new image.
     *
     * @param endTime The time at which the update should fail.
     */
    VCenterUpgradeStatus getVCenterRebootCompleteStatus(long endTime) {
        // Probes once before any sleep, so an appliance that already answers returns step success
        // at once. The deadline is checked only after a failed probe and before the next sleep, so
        // the last probe may fall just before the deadline; an exception while waiting ends with
        // the interrupted status.
        boolean vCenterApplianceRestarted = isVCenterApplianceConnectionAlive();
        try {
            while (!vCenterApplianceRestarted) {
                if (endTime <= System.currentTimeMillis()) {
                    logger.error("VCenter upgrade has timed out. Failing the upgrade now");
                    return VCenterUpgradeStatus.VCSA_INSTALL_FAILED_TIMED_OUT;
                }
                sleep(WAIT_FOR_UPDATE_STATUS_RETRY_SLEEP_INTERVAL);
                vCenterApplianceRestarted = isVCenterApplianceConnectionAlive();
            }
        } catch (Exception ex) {
            logger.debug("VCenter upgrade was interrupted while retrying to check status after reboot due to {}", ex.getMessage());
            return VCenterUpgradeStatus.VC_UPGRADE_REBOOT_STATUS_CHECK_INTERRUPTED;
        }
        return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
    }

    /**
     * Waits for the install to finish under one shared deadline, polling a null update info until
     * the appliance supplies one. Any exception other than InterruptedException is taken as the
     * appliance dropping the connection during its reboot: it waits for the appliance to answer
     * again, reads the status afresh and calls itself, so each further loss of connection adds one
     * recursion level, all bounded by the same endTime.
     */
    VCenterUpgradeStatus waitForVCenterUpgradeToComplete(UpdateTypes.Info updateInfo, long endTime) {
        VCenterUpgradeStatus vCenterUpgradeStatus = VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
        try {
            if (updateInfo == null) {
                logger.debug("Waiting for vCenter updateInfo to be available.");
                while (updateInfo == null) {
                    if (endTime <= System.currentTimeMillis()) {
                        logger.error("VCenter upgrade has timed out. Failing the upgrade now");
                        return setVCenterUpgradeStatus(VCenterUpgradeStatus.VCENTER_UPGRADE_INSTALL_TIMED_OUT, applianceName, String.valueOf(endTime));
                    }
                    sleep(vCenterSleepInterval);
                    updateInfo = vcApplianceClient.getUpdateStatus();
                }
            }
            return getLatestUpgradeState(updateInfo, endTime);

        } catch (InterruptedException ex) {
            logger.error("Exception due to interruption to sleeping threads : {}", ex.getMessage());
            return setVCenterUpgradeStatus(VCenterUpgradeStatus.VCENTER_UPGRADE_INSTALL_FAILED_WITH_EXCEPTION, applianceName, ex.getMessage());
        } catch (Exception ex) {
            /*
             * The vCenter's network connection is lost and there is a good chance that vCenter could have rebooted. The
             * additional check is performed lazily and only when an exception occurs.
             */
            vCenterUpgradeStatus = getVCenterRebootCompleteStatus(endTime);
            if (vCenterUpgradeStatus != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
                if(vCenterUpgradeStatus == VCenterUpgradeStatus.VCENTER_UPGRADE_INSTALL_TIMED_OUT) {
                    logger.error("VCenter upgrade has timed out. Failing the upgrade now");
                    if(updateInfo != null) {
                        return setVCenterUpgradeStatus(VCenterUpgradeStatus.VCENTER_UPGRADE_INSTALL_TIMED_OUT, applianceName, updateInfo.toString());
                    }
                }
                logger.error("VCenter upgrade failed during VCenter reboot phase.");
                return setVCenterUpgradeStatus(VCenterUpgradeStatus.VCENTER_UPGRADE_INSTALL_FAILED_WITH_EXCEPTION, applianceName, ex.getMessage());
            }
            updateInfo = vcApplianceClient.getUpdateStatus();
            logger.info("VCenter updateInfo {}", updateInfo);

            logger.debug("Waiting for vCenter Upgrade to complete");
            vCenterUpgradeStatus = waitForVCenterUpgradeToComplete(updateInfo, endTime);
            if (vCenterUpgradeStatus != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
                logger.error("VCenter upgrade step has failed. Failing the upgrade");
                return vCenterUpgradeStatus;
            }
        }
        // This is reached only after the appliance came back from a reboot and the install
        // completed. The step-success status is wrapped with the last known update info.
        return setVCenterUpgradeStatus(vCenterUpgradeStatus, applianceName, updateInfo.toString());
    }

    /**
     * Polls while the state is INSTALL_IN_PROGRESS, then classifies it: INSTALL_FAILED or
     * ROLLBACK_IN_PROGRESS fail the install, and UP_TO_DATE succeeds only when
     * checkVCenterServiceHealthStatus returns the name of HEALTHY or HEALTHY_WITH_WARNINGS. Every
     * other end state, and an up-to-date appliance with a null or any other health value, falls
     * through to the install failure at the end.
     */
    VCenterUpgradeStatus getLatestUpgradeState(UpdateTypes.Info updateInfo, long endTime) throws InterruptedException {
        UpdateTypes.State updateInfoState = updateInfo.getState();
        while (UpdateTypes.State.INSTALL_IN_PROGRESS == updateInfoState) {
            logger.debug("Upgrade is currently in progress. The current state is {} ", updateInfo.getState());
            if (endTime <= System.currentTimeMillis()) {
                logger.error("VCenter upgrade has timed out. Failing the upgrade now");
                return setVCenterUpgradeStatus(VCenterUpgradeStatus.VCENTER_UPGRADE_INSTALL_TIMED_OUT, applianceName, updateInfo.toString());
            }
            sleep(vCenterSleepInterval);
            updateInfo = vcApplianceClient.getUpdateStatus();
            updateInfoState = updateInfo.getState();
        }
        if (updateInfoState == UpdateTypes.State.INSTALL_FAILED || UpdateTypes.State.ROLLBACK_IN_PROGRESS == updateInfoState) {
            logger.debug("Updating vCenter {} to version {} has failed in the install stage", vcFqdn, vcenterSpec.getPatchElement().getVersion());
            return setVCenterUpgradeStatus(VCenterUpgradeStatus.VCENTER_UPGRADE_INSTALL_FAILED, applianceName, updateInfo.toString());
        } else if (updateInfoState == UpdateTypes.State.UP_TO_DATE) {
            logger.debug("Successfully installed vCenter update for {}", vcFqdn);
            String serviceHealthStatus = checkVCenterServiceHealthStatus();
            if (serviceHealthStatus != null) {
                if (Objects.equals(ServiceTypes.Health.HEALTHY.name(), serviceHealthStatus) || Objects.equals(
                        ServiceTypes.Health.HEALTHY_WITH_WARNINGS.name(), serviceHealthStatus)) {

                    List<Notification> notifications = new ArrayList<>();
                    // With warnings, each health message of the vcenterServiceVpxd entry in the
                    // appliance's service list becomes a WARNING notification tagged with the
                    // current stage name; null message arguments become an empty array.
                    if (Objects.equals(ServiceTypes.Health.HEALTHY_WITH_WARNINGS.name(), serviceHealthStatus)) {
                        Map<String, ServiceTypes.Info> vcServicesMap =
                                vcApplianceClient.getServicesList();
                        ServiceTypes.Info serviceTypesInfo = vcServicesMap.get(vcenterServiceVpxd);
                        if (Objects.nonNull(serviceTypesInfo.getHealthMessages()) && !serviceTypesInfo.getHealthMessages()
                                .isEmpty()) {
                            for (final LocalizableMessage healthMessage : serviceTypesInfo.getHealthMessages()) {
                                Notification warningNotification = Notification.builder()
                                        .message(com.vmware.evo.sddc.common.core.error.LocalizableMessage.builder()
                                                .id(healthMessage.getId())
                                                .defaultMessage(healthMessage.getDefaultMessage())
                                                .localizedMessage(healthMessage.getDefaultMessage())
                                                .messageAttributes(healthMessage.getArgs() != null ? healthMessage.getArgs().toArray(new String[0]) : new String[0])
                                                .build())
                                        .originator(vcenterServiceVpxd)
                                        .severity(Notification.Severity.WARNING)
                                        .stage(vcenterState.getStage().name())
                                        .build();
                                notifications.add(warningNotification);
                            }
                        }
                    }
                    logger.debug("Health staus of vpxd is {}", serviceHealthStatus);
                    VCenterUpgradeStatus vCenterUpgradeStatus = VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
                    // The warnings are added to this upgrade directly, so the shared enum constant
                    // carries no per-upgrade state.
                    if (!notifications.isEmpty()) {
                        upgradeNotificationUtils.addNotifications(vcenterSpec, notifications);
                    }

                    return vCenterUpgradeStatus;
                }
            }
        }
        logger.error("Updating vCenter failed. Current updateInfo : {}", updateInfo);
        return setVCenterUpgradeStatus(VCenterUpgradeStatus.VCENTER_UPGRADE_INSTALL_FAILED, applianceName, updateInfo.toString());
    }

    /**
     * The installer receives only the SSO password of the appliance's own connection, under the
     * vmdir.password key.
     */
    private Map<String, String> getUserDataMap() {
        Map<String, String> userData = new HashMap<>();
        userData.put("vmdir.password", vCenterVIMConnection.getSsoPassword());
        return userData;
    }

    /**
     * Stores the spec, state and saver first because every later method reads them from fields,
     * then refuses to go on when the saved state shows an install that was started but not
     * completed, before the superclass initialization runs.
     */
    public VCenterUpgradeStatus initialize(PrimitiveSpec spec, AbstractPrimitiveStateSaver stateSaver, VCenterPatchUpdateState vcenterState) {
        vcenterSpec = spec;
        this.vcenterState = vcenterState;
        stateSaverCb = stateSaver;
        VCenterUpgradeStatus vCenterUpgradeStatus = checkForInstallStage(vcenterState);
        if (vCenterUpgradeStatus != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
            return vCenterUpgradeStatus;
        }
        vCenterUpgradeStatus = super.initialize(vcenterSpec);
        return vCenterUpgradeStatus;
    }

    /**
     * Runs only when the inventory version is known and the stage is pending. The checks run in
     * order, service account, version and build, security of the inventory vCenter record, and
     * appliance health, and the first failure returns with the stage left not completed.
     * ALREADY_UP_TO_DATE from the version check is recorded as success but returned unchanged,
     * leaving update to convert it.
     */
    VCenterUpgradeStatus prevalidate(PrimitiveSpec spec, VCenterPatchUpdateState vcenterState) {
        if ((vCenterInventoryVersion != null) && isUpgradeStagePending(VCenterPatchUpgradeStage.VCENTER_UPGRADE_PRE_VALIDATION)) {
            vcenterState.setStage(VCenterPatchUpgradeStage.VCENTER_UPGRADE_PRE_VALIDATION);
            vcenterState.setUpgradeStageCompleted(false);
            if (stateSaverCb != null) {
                stateSaverCb.saveState(vcenterState);
            }

            VCenterUpgradeStatus result = checkServiceAccountExists();
            if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
                return result;
            }

            result = preCheckVersionBuild();
            if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
                if (result == VCenterUpgradeStatus.ALREADY_UP_TO_DATE) {
                    if (stateSaverCb != null) {
                        stateSaverCb.recordUpgradeActivity(vcenterSpec, "Upgrade succeeded : VCenter is already up to date");
                    }
                } else {
                    if (stateSaverCb != null) {
                        stateSaverCb.recordUpgradeActivity(vcenterSpec, "Upgrade failed : pre-validation of current VCenter version failed");
                    }
                }
                return result;
            }
            if (stateSaverCb != null) {
                stateSaverCb.recordUpgradeActivity(vcenterSpec, "Pre-validation of VCenter version done.");
            }

            result = precheckSecurity(inventoryClient.getVCenter(spec.getResourceId()));
            if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
                if (stateSaverCb != null) {
                    stateSaverCb.recordUpgradeActivity(vcenterSpec, "Upgrade failed : pre-validation of current VCenter hostname failed");
                }
                return result;
            }
            if (stateSaverCb != null) {
                stateSaverCb.recordUpgradeActivity(vcenterSpec, "Pre-validation of VCenter hostname done.");
            }

            result = checkHealth(VCConstants.VCenterCheckType.VCENTER_PRE_CHECK);
            if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
                if (result == VCenterUpgradeStatus.HEALTH_CHECK_FAILED) {
                    result = setVCenterUpgradeStatus(VCenterUpgradeStatus.VCENTER_UPGRADE_PRE_VALIDATION_VCSA_UNHEALTY, applianceName);
                }
                if (stateSaverCb != null) {
                    stateSaverCb.recordUpgradeActivity(vcenterSpec, "Upgrade failed: " + "pre-validation of VCenter health status failed.");
                }
                return result;
            }
            if (stateSaverCb != null) {
                stateSaverCb.recordUpgradeActivity(vcenterSpec, "Pre-validation of VCenter health status is done.");
            }
        }
        // Reached when every check passes or the block is skipped, a null inventory version
        // included, and marks pre-validation completed.
        vcenterState.setUpgradeStageCompleted(true);
        stateSaverCb.saveState(vcenterState);
        return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
    }

    /**
     * Converts the health precheck into an upgrade status: GREEN gives step success, otherwise the
     * task's error code is read as a VCenterPrecheckStatus name and mapped through
     * VCenterPrecheckStatusToUpgradeStatus. A mapping to VC_UPGRADE_SUCCESS is narrowed to step
     * success, since that value would end the update loop when returned from a stage.
     */
    VCenterUpgradeStatus checkHealth(VCConstants.VCenterCheckType checkType) {
        PrecheckTask preCheckTask = new PrecheckTask(PrecheckTaskName.VC_APPLIANCE_SYSTEM_HEALTH_CHECK.name(), null);
        preCheckTask.setStartTime(System.currentTimeMillis());
        preCheckTask = preCheckHealth(checkType, preCheckTask);
        if (preCheckTask.getHealthStatus() == ResourceHealth.GREEN) {
            return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
        } else {
            // valueOf requires the error code to be an exact constant name; the RED path of
            // preCheckHealth sets VC_APPLIANCE_SYSTEM_HEALTH_CHECK_FAILED.
            VCenterPrecheckStatus precheckStatus = VCenterPrecheckStatus.valueOf(preCheckTask.getError().getErrorCode());
            VCenterUpgradeStatus vCenterUpgradeStatus = VCenterPrecheckStatusToUpgradeStatus.getVcenterStatusMap().get(
                    precheckStatus);

            return vCenterUpgradeStatus == VCenterUpgradeStatus.VC_UPGRADE_SUCCESS ? VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS : vCenterUpgradeStatus;
        }

    }

    /**
     * Get system health for vCenter before pre check start:
     * 1. verify the system health is green before pre check
     */
    PrecheckTask preCheckHealth(VCConstants.VCenterCheckType checkType, PrecheckTask preCheckTask) {
        // Only the exact lowercase string green passes; any other value, a null status or an
        // exception from the appliance leaves the task RED with the localized system health
        // failure as its error.
        logger.info("VCenter upgrade checking target VC system health");
        try {
            String vCenterHealthStatus = vcApplianceClient.getHealthStatus();
            if (vCenterHealthStatus.equals("green")) {
                logger.info("VCenter upgrade target VC system health is green.");
                preCheckTask.setHealthStatus(ResourceHealth.GREEN);
                return preCheckTask;
            } else {
                logger.debug("VCenter upgrade spec failed health check, Expected: green Actual: {}", vCenterHealthStatus);
            }
        } catch (Exception ex) {
            logger.error("Exception during VCenter upgrade health check", ex);
        }
        String errorDescription = LcmLocalizationTools.getLocalizedMessage(
                VCenterPrecheckStatus.VC_APPLIANCE_SYSTEM_HEALTH_CHECK_FAILED.name());

        preCheckTask.setHealthStatus(ResourceHealth.RED);
        PrecheckError preCheckError = new PrecheckError(VCenterPrecheckStatus.VC_APPLIANCE_SYSTEM_HEALTH_CHECK_FAILED.name(), errorDescription, "");
        preCheckTask.setError(preCheckError);
        return preCheckTask;
    }

    /**
     * Runs the appliance's own update precheck for the target version when the stage is pending; a
     * null target version returns the invalid-version failure before the stage is marked
     * completed.
     */
    VCenterUpgradeStatus precheck() {
        VCenterUpgradeStatus vCenterUpgradeStatus = VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
        if (isUpgradeStagePending(VCenterPatchUpgradeStage.VCENTER_UPGRADE_PRECHECK)) {
            vcenterState.setStage(VCenterPatchUpgradeStage.VCENTER_UPGRADE_PRECHECK);
            vcenterState.setUpgradeStageCompleted(false);
            stateSaverCb.saveState(vcenterState);
            PrecheckTask precheckTask =
                    new PrecheckTask(PrecheckTaskName.VC_BUNDLE_LEVEL_PRECHECK.name(), LcmLocalizationTools.getLocalizedMessage(
                            PrecheckTaskName.VC_BUNDLE_LEVEL_PRECHECK.name()));
            precheckTask.setStartTime(System.currentTimeMillis());
            String versionFromBundle = null;
            if (vCenterVersionToUpdateTo == null) {
                versionFromBundle = getBundleVersionFromSpec();
            } else {
                versionFromBundle = vCenterVersionToUpdateTo;
            }
            if (versionFromBundle == null) {
                logger.debug("Bundle version cannot be null to perform the bundle precheck");
                return setVCenterUpgradeStatus(VCenterUpgradeStatus.VCENTER_BUNDLE_PRECHECK_FAILED_FOR_INVALID_VERSION, versionFromBundle);
            }
            vCenterUpgradeStatus = performApplianceUpdatePrecheck(vcApplianceClient, precheckTask, versionFromBundle, false);
        }
        vcenterState.setUpgradeStageCompleted(true);
        stateSaverCb.saveState(vcenterState);
        return vCenterUpgradeStatus;
    }


    /**
     * Extracts the vCenter version from the patch element's version and returns null when
     * vmwPrimitiveUtils does not accept it as a valid vCenter version; each caller turns null into
     * its own failure status.
     */
    private String getBundleVersionFromSpec() {
        String bundleVersion = null;
        String bundleElementVersion = vcenterSpec.getPatchElement().getVersion();
        final String extractedvCenterVersion = vmwPrimitiveUtils.getVcenterVersion(bundleElementVersion);
        if (vmwPrimitiveUtils.isValidVersionForVC(extractedvCenterVersion)) {
            bundleVersion = extractedvCenterVersion;
        }

        logger.debug("Vcenter bundle version from spec is: {}", bundleVersion);
        return bundleVersion;
    }

    /**
     * Simple ping check for checking vCenter HTTP availability
     */
    boolean isVCenterApplianceConnectionAlive() {
        // Any exception counts as not alive. Connection, transport and service-unavailable errors
        // are the ones expected while the appliance restarts; for other errors whose message
        // carries the unauthenticated code, the client connection is re-established so the next
        // probe uses a fresh session after the reboot.
        try {
            logger.debug("Checking for vCenter Appliance connection status");
            vcApplianceClient.getUpdateStatus();
        } catch (Exception ex) {
            if (ex instanceof ConnectionException) {
                logger.debug("VCenter Appliance has not started yet due to {}", ex.getMessage());
            } else if (ex instanceof TransportProtocolException) {
                logger.debug("VCenter Appliance service unavailable due to {}", ex.getMessage());
            } else if (ex instanceof ServiceUnavailable) {
                if (ex.getMessage().contains(VCConstants.VCENTER_SERVICE_UNAVAILABLE_ERROR_CODE)) {
                    logger.error("VCenter Appliance service unavailable due to", ex);
                }
            } else {
                if (ex.getMessage().contains(VCConstants.VCENTER_CLIENT_UNAUTHENTICATED_ERROR_CODE)) {
                    initiateClientConnectionToVCenter("Re-initiating client connection to vCenter after reboot during the upgrade ");
                }
                logger.debug("VCenter Appliance Server Update status not available due to {}", ex.getMessage());
            }

            return false;
        }
        logger.debug("VCenter Appliance Server Up and Running");
        return true;
    }

    /**
     * A stage is pending when the saved stage comes before it in declaration order and was
     * completed, or when the saved stage is this stage and not completed. Example: saved INSTALL
     * with completed false makes INSTALL pending, while saved UNSTAGE with completed true makes
     * UNSTAGE not pending, so a resume skips finished work; a saved earlier stage that never
     * completed makes later stages not pending.
     */
    private boolean isUpgradeStagePending(final VCenterPatchUpgradeStage currentStage) {
        if ((vcenterState.getStage() == VCenterPatchUpgradeStage.VCENTER_UPGRADE_PRE_VALIDATION) && (currentStage ==
                VCenterPatchUpgradeStage.VCENTER_UPGRADE_POST_VALIDATION)) {
            // Post-validation is always pending while the saved state is still at pre-validation.
            return true;
        }
        return (((vcenterState.getStage().compareTo(currentStage) < 0) &&
                vcenterState.isUpgradeStageCompleted()) ||
                ((vcenterState.getStage().compareTo(currentStage) == 0) &&
                        !vcenterState.isUpgradeStageCompleted()));
    }

    /**
     * An install stage saved as not completed fails with the resume-in-install status; every other
     * saved stage, and a null state, passes.
     */
    public VCenterUpgradeStatus checkForInstallStage(VCenterPatchUpdateState vcenterState) {
        if ((vcenterState != null) && (vcenterState.getStage().compareTo(VCenterPatchUpgradeStage.VCENTER_UPGRADE_INSTALL) == 0)
                && !vcenterState.isUpgradeStageCompleted()) {
            logger.error("VCenter upgrade failed as upgrade resumed in the middle of an install");
            return VCenterUpgradeStatus.VC_UPGRADE_RESUME_IN_INSTALL_STAGE_FAILED;
        }
        return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
    }

    /**
     * These accessors store and return the appliance precheck warnings and errors in fields
     * inherited from VCenterCommon.
     */
    @Override
    public void setBundlePrecheckWarnings(String bundlePrecheckWarnings) {
        this.bundlePrecheckWarnings = bundlePrecheckWarnings;
    }

    @Override
    public void setBundlePrecheckErrors(String bundlePrecheckErrors) {
        this.bundlePrecheckErrors = bundlePrecheckErrors;
    }

    /**
     * The activity constant's name serves as the localization key.
     */
    @Override
    String getActivity(VCenterUpgradeActivity upgradeActivity) {
        return LcmLocalizationTools.getLocalizedMessage(upgradeActivity.name());
    }

    @Override
    public String getBundlePrecheckErrors() {
        return bundlePrecheckErrors;
    }

    @Override
    public String getBundlePrecheckWarnings() {
        return bundlePrecheckWarnings;
    }

    /**
     * Lets same-package callers set the saver without initialize, which otherwise assigns it
     * together with the spec and state.
     */
    void setPrimitiveStateSaver(AbstractPrimitiveStateSaver stateSaverCb) {
        this.stateSaverCb = stateSaverCb;
    }

    /**
     * Lets same-package callers set the shared stage state that isUpgradeStagePending and every
     * stage method read, without going through initialize.
     */
    void setVCenterUpdateState(VCenterPatchUpdateState vcenterState) {
        this.vcenterState = vcenterState;
    }
}

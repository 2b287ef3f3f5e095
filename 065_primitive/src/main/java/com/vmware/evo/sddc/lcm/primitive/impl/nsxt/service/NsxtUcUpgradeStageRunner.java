/*
 * Runs the stages of an NSX upgrade coordinator (UC) upgrade for one NSX cluster, one stage per
 * call to doUpgradeStage, which dispatches on the NsxtUCUpgradeStage value to the precheck, EULA,
 * compute-manager trust, backup, payload upload and UC upgrade steps. Each step looks the cluster
 * up through the inherited inventoryClient using getNsxtClusterId. It then talks to NSX either
 * through the inherited nsxtManagerConnection or through a UC connection fetched on each call.
 * Steps report failures as an NsxtUpgradeStatus rather than by throwing: they set the parent's
 * error description and raise a notification against the NSXT_UC_PRIMITIVE_SPEC spec for the
 * current stage. The precheck and the payload stage each rebuild the same .mub bundle path from
 * the primitive spec, so both refer to one file.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.nsxt.service;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Credential;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.client.vmware.nsxt.NsxtBundleUploadOperations;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.internal.Cluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.NsxtPrecheckUtil;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.NsxtUpgradeUtil;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUCUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.util.PrimitiveHelper;
import com.vmware.nsx.model.ComputeManager;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtAuditOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeCoordinatorOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeOperations;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.common.utils.ServiceAccountUtils;
import com.vmware.vcf.secure.http.VcfRestTemplateWrapper;

import java.io.File;
import java.net.URI;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * NSXT implementation of UC upgrade pipeline execution.
 */

@Service
@Scope("prototype")
public class NsxtUcUpgradeStageRunner extends NsxtUpgradeStageRunner {

    private static final Logger logger = LcmLogger.getLogger(NsxtUcUpgradeStageRunner.class);
    /**
     * Thirty seconds in milliseconds; it is spliced into the payload-sleep property below, so that
     * property's default expands to 30000.
     */
    public static final int SEC_30 = 30000;

    /**
     * Appended when the bundle path is built from the primitive spec, so the precheck's existence
     * test and the payload upload stage resolve the same .mub file.
     */
    private static final String MUB_FILE_EXTENSION = ".mub";

    @Value("${lcm.file.repo.dir}")
    String repoDir;

    @Autowired
    private PrimitiveHelper primitiveHelper;

    @Autowired
    @Qualifier("lcmRestTemplate")
    private VcfRestTemplateWrapper restTemplate;

    // 1 hour timeout for payload upload
    @Value("${lcm.nsxt.upload.payload.timeout:3600000}")
    @VisibleForTesting
    Long nsxtUcUploadPayloadTimeout;

    /**
     * Sleep interval in milliseconds configured for payload upload, with SEC_30 as its default; it
     * is package-visible so tests can set it directly.
     */
    @Value("${lcm.nsxt.uc.upload.payload.sleep:" + SEC_30 + "}")
    @VisibleForTesting
    Long sleepTimeInMillisForUploadPayload;

    /**
     * When true (the default), upgradePrecheck scans the domains for stretched clusters if the
     * target version falls in the 3.1 to 4.1 window; when false, that whole inventory scan is
     * skipped.
     */
    @Value("${lcm.nsxt.upgrade.stretch.highline.checks.enabled:true}")
    private boolean enableStretchClusterPrecheck;

    /**
     * When true (the default), upgradePrecheck fails with NSXT_UPGRADE_PRECHECK_ALREADY_UPGRADED
     * if the running version is not below the target; when false, a same or older target passes
     * this gate.
     */
    @Value("${lcm.nsxt.upgrade.version.check.enabled:true}")
    private boolean nsxUpgradeVersionPrecheck;

    NsxtBundleUploadOperations nsxtBundleUploadOperations;

    @Autowired
    NsxtBundleUploadOperationsFactory nsxtBundleUploadOperationsFactory;

    @Autowired
    NsxtPrecheckUtil nsxtPrecheckUtil;

    @Autowired
    NsxtUpgradeUtil nsxtUpgradeUtil;

    @Autowired
    ServiceAccountUtils serviceAccountUtils;

    /**
     * Runs the precheck as a chain of gates and returns the first failing status: service account,
     * backup suspension, bundle presence, version order, then the stretched-cluster rule. Each
     * failing gate raises its own notification, and only passing every enabled gate gives
     * NSXT_UPGRADE_STAGE_SUCCESS. pauseBackup runs before the later gates, so a failure after it
     * returns without undoing the pause in this method.
     */
    public NsxtUpgradeStatus upgradePrecheck() {
        NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(getNsxtClusterId());
        VMwareProductVersion nsxClusterVersion = nsxtCluster.getVersion();

        logger.debug("Nsxt Cluster info : {}", nsxtCluster);

        // The feature flag is tested first, so the major version is parsed only when the flag is
        // on. A non-numeric major version then throws NumberFormatException from outside the try,
        // and doUpgradeStage turns that into the precheck's unknown-exception status. Example: a
        // major version of 9 runs the check, and 4 skips it.
        if(featureRepository.isOn("feature.vcf.vgl-35019.service.accounts") && Integer.parseInt(nsxClusterVersion.getMajorVersion()) >= 9) {
            try {
                List<String> domainIds = (List<String>) nsxtCluster.getDomainIds();
                // Only the first domain id is used; with a null or empty list, the service-account
                // lookup is asked about a null domain id.
                String domainId = CollectionUtils.isNotEmpty(domainIds) ? domainIds.get(0) : null;

                logger.info(
                        "Domain id :: {}",
                        domainId
                );

                // The lookup is scoped to the NSX Manager entity type within that domain.
                boolean isServiceAccountExists = serviceAccountUtils.isServiceAccountCreated(
                        domainId,
                        Credential.EntityTypeEnum.NSXT_MANAGER.name()
                );

                if (!isServiceAccountExists) {
                    logger.info("Service Account pre-check failed due to service account not found.");
                    // Clears any earlier description because this failure has no exception text;
                    // the notification carries the reason.
                    setErrorDescription("");
                    nsxtUpgradeUtil.setUpgradeNotification(
                            getPrimitiveSpecForGroupId("NSXT_UC_PRIMITIVE_SPEC"),
                            getCurrentStage(),
                            NsxtUpgradeStatus.NSXT_UPGRADE_SERVICE_ACCOUNT_PRECHECK_FAILED
                    );
                    return NsxtUpgradeStatus.NSXT_UPGRADE_SERVICE_ACCOUNT_PRECHECK_FAILED;
                }
                logger.info("Service Account pre-check passed.");

            } catch (Exception ex) {
                // Any exception from the lookup, including a failed cast of the domain id
                // collection, is reported under the same status as a missing account, with the NSX
                // error extracted from it.
                logger.error("Service Account pre-check failed due to exception", ex);
                setErrorDescription(nsxtUpgradeUtil.handleNsxtExceptions(ex));
                nsxtUpgradeUtil.setUpgradeNotificationFromNsxtError(getPrimitiveSpecForGroupId("NSXT_UC_PRIMITIVE_SPEC"),
                        getCurrentStage(),
                        nsxtUpgradeUtil.retreiveNsxtErrorFromNsxtExceptions(ex),
                        NsxtUpgradeStatus.NSXT_UPGRADE_SERVICE_ACCOUNT_PRECHECK_FAILED);
                return NsxtUpgradeStatus.NSXT_UPGRADE_SERVICE_ACCOUNT_PRECHECK_FAILED;
            }
        }
        else {
            logger.info("Skipped pre-check for service account existence since :: feature is disabled / nsx version is less than 9");
        }

        boolean isBackupPaused = false;
        try {
            // A false return and a thrown exception both end in
            // NSXT_UPGRADE_FAILED_TO_SUSPEND_BACKUP; only the exception path attaches NSX error
            // details to the notification.
            isBackupPaused = pauseBackup();
        } catch (Exception ex) {
            logger.error("Backup is not paused due to exception", ex);
            setErrorDescription(nsxtUpgradeUtil.handleNsxtExceptions(ex));
            nsxtUpgradeUtil.setUpgradeNotificationFromNsxtError(getPrimitiveSpecForGroupId("NSXT_UC_PRIMITIVE_SPEC"),
                    getCurrentStage(),
                    nsxtUpgradeUtil.retreiveNsxtErrorFromNsxtExceptions(ex),
                    NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_TO_SUSPEND_BACKUP);
            return NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_TO_SUSPEND_BACKUP;
        }

        if (!isBackupPaused) {
            setErrorDescription("");
            nsxtUpgradeUtil.setUpgradeNotification(getPrimitiveSpecForGroupId("NSXT_UC_PRIMITIVE_SPEC"),
                    getCurrentStage(),
                    NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_TO_SUSPEND_BACKUP);
            return NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_TO_SUSPEND_BACKUP;
        }

        // The payload upload stage repeats this call, so a bundle that passes this check is the
        // same file that gets uploaded.
        String upgradeBundle = primitiveHelper.getBundleFilePathAndName(
                getPrimitiveSpec(), MUB_FILE_EXTENSION);
        URI upgradeBundleURI = GetNormalized.getNormalizedURI(upgradeBundle);
        // Paths.get(URI) needs an absolute URI whose scheme has an installed file system provider;
        // any other value throws out of this method to doUpgradeStage.
        File upgradeBundleFile = Paths.get(upgradeBundleURI).toFile();

        if (!upgradeBundleFile.exists()) {
            // No error description is set on this path; the missing path appears only in the log
            // and the notification status.
            logger.error("Upgrade bundle {} does not exist", upgradeBundle);
            nsxtUpgradeUtil.setUpgradeNotification(getPrimitiveSpecForGroupId("NSXT_UC_PRIMITIVE_SPEC"),
                    getCurrentStage(),
                    NsxtUpgradeStatus.NSXT_UPGRADE_PRECHECK_BUNDLE_DOES_NOT_EXIST);
            return NsxtUpgradeStatus.NSXT_UPGRADE_PRECHECK_BUNDLE_DOES_NOT_EXIST;
        }

        // finally check current NSX cluster version against the target version
        VMwareProductVersion targetVersion = new VMwareProductVersion(
                getPrimitiveSpec().getPatchElement().getVersion());

        logger.debug("NSX cluster running version is {} and the target version is {}",
                nsxClusterVersion.toString(),
                targetVersion.toString());

        // Because the comparison uses >= 0, an equal version counts as already upgraded. Example:
        // running 4.1.2 with target 4.1.2 fails here, while running 4.1.1 with target 4.1.2
        // passes.
        if (nsxUpgradeVersionPrecheck && (nsxClusterVersion.compareTo(targetVersion) >= 0)) {
            logger.error("NSX cluster running version {} is equal or higher than the target version {}",
                    nsxClusterVersion,
                    targetVersion);

            nsxtUpgradeUtil
                    .setUpgradeNotification(getPrimitiveSpecForGroupId("NSXT_UC_PRIMITIVE_SPEC"),
                            getCurrentStage(),
                            NsxtUpgradeStatus.NSXT_UPGRADE_PRECHECK_ALREADY_UPGRADED);
            return NsxtUpgradeStatus.NSXT_UPGRADE_PRECHECK_ALREADY_UPGRADED;
        }

        // These are the bounds for the stretched-cluster window. Both comparisons below are
        // strict, so a target such as 4.0.1 is checked, while a target exactly equal to either
        // bound is not.
        VMwareProductVersion nsxt31BaseVersion = new VMwareProductVersion("3.1.0.0.0-0");
        VMwareProductVersion nsxt41BaseVersion = new VMwareProductVersion("4.1.0.0.0-0");
        logger.debug("Target version: {}, nsxt31BaseVersion: {}, nsxt41BaseVersion: {}",
                targetVersion,
                nsxt31BaseVersion,
                nsxt41BaseVersion);
        // The stretched cluster check only applies when the target version lies
        // strictly between 3.1 and 4.1
        if (enableStretchClusterPrecheck &&
                (targetVersion.compareTo(nsxt31BaseVersion) > 0)
                && (targetVersion.compareTo(nsxt41BaseVersion) < 0)) {

            // first lets check whether any ESXi cluster added to NSX in that domain is part of
            // stretched high line or not
            boolean isStretchedClusterPresent = nsxtCluster.getDomainIds().stream().anyMatch(domainId -> {
                // anyMatch stops at the first domain that has a stretched cluster; each domain
                // visited costs one inventory query and, when it has clusters, one vCenter query.
                List<Cluster> clusters = inventoryClient.getAllClustersForDomain(domainId);
                // A domain whose cluster list is null or empty counts as not stretched and skips
                // the vCenter query altogether.
                if (clusters != null && !clusters.isEmpty()) {

                    // it returns map of Cluster Id as key and Stretch Status as value
                    // i.e. <clusterId1, true>, <ClusterId2, false>, <ClusterId3, false>
                    Map<String, Boolean> clusterToStretchedInfo
                            = inventoryClient.getIsStretchedClustersFromVcenter(
                            clusters.stream().map(Cluster::getId).toList(),
                            true);

                    // Any cluster having value true means it is stretch highline
                    return clusterToStretchedInfo != null
                            && clusterToStretchedInfo.values().stream().anyMatch(Boolean.TRUE::equals);
                }

                return false;
            });

            // if stretched cluster found, then only check if that's vLCM enabled or not.
            if (isStretchedClusterPresent && (nsxtUpgradeUtil.isVlcmEnabledCluster(nsxtCluster))) {
                // The upgrade is refused only when both conditions hold: a stretched cluster
                // exists and isVlcmEnabledCluster reports true for this NSX cluster. Either
                // condition alone lets the precheck succeed.
                nsxtUpgradeUtil.setUpgradeNotification(getPrimitiveSpecForGroupId("NSXT_UC_PRIMITIVE_SPEC"),
                        getCurrentStage(),
                        NsxtUpgradeStatus.NSXT_UPGRADE_WITH_STRETCH_CLUSTER_FOR_CURRENT_CONFIG_NOT_ALLOWED);
                return NsxtUpgradeStatus.NSXT_UPGRADE_WITH_STRETCH_CLUSTER_FOR_CURRENT_CONFIG_NOT_ALLOWED;
            }
        }

        // Reached only when every enabled gate has passed. A disabled flag makes its gate pass
        // automatically.
        return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
    }

    /**
     * Perform backup
     *
     * @return upgrade status after the backup call
     */
    public NsxtUpgradeStatus performBackup() {
        try {
            logger.info("Performing NSX Backup.");
            // Uses the inherited manager connection, not the UC connection, so this stage does not
            // need an orchestrator UC connection.
            nsxtManagerConnection.getNsxtManagerLCMBackupOperations().performBackup();
            logger.info("NSX backup successful");
        } catch (Exception exc) {
            // Any exception from the backup call becomes NSXT_UPGRADE_BACKUP_FAILED, with the
            // extracted NSX error attached to the notification.
            logger.error("NSX Management Cluster Backup failed with Exception: ", exc);
            setErrorDescription(nsxtUpgradeUtil.handleNsxtExceptions(exc));
            nsxtUpgradeUtil.setUpgradeNotificationFromNsxtError(getPrimitiveSpecForGroupId("NSXT_UC_PRIMITIVE_SPEC"),
                    getCurrentStage(),
                    nsxtUpgradeUtil.retreiveNsxtErrorFromNsxtExceptions(exc),
                    NsxtUpgradeStatus.NSXT_UPGRADE_BACKUP_FAILED);
            return NsxtUpgradeStatus.NSXT_UPGRADE_BACKUP_FAILED;
        }
        return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
    }

    /**
     * Accept EULA
     *
     * @return upgrade status after the eula acceptance call
     */
    public NsxtUpgradeStatus acceptEula() {
        Boolean eulaAcceptance = false;
        try {
            NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(getNsxtClusterId());
            // The UC connection is fetched on each call. A null connection is reported as
            // NSXT_UC_NOT_ENABLED, kept distinct from an EULA failure.
            NsxtManagerConnection ucConnection = nsxtUpgradeUtil.getNsxtMangerOrchestratorUcConnection(nsxtCluster);
            if (ucConnection == null) {
                logger.error("Failed to get Orchestrator UC connection. UC might not be running/active");
                nsxtUpgradeUtil.setUpgradeNotification(getPrimitiveSpecForGroupId("NSXT_UC_PRIMITIVE_SPEC"),
                        getCurrentStage(),
                        NsxtUpgradeStatus.NSXT_UC_NOT_ENABLED);
                return NsxtUpgradeStatus.NSXT_UC_NOT_ENABLED;
            }

            ucConnection.getEulaServiceOperations().acceptEula();
            // Acceptance is read back after the accept call rather than taken from the call
            // itself; a false reading leads to NSXT_EULA_ACCEPTANCE_ERROR below.
            eulaAcceptance = ucConnection.getEulaServiceOperations().getEulaAcceptance();
        } catch (Exception exc) {
            logger.error("NSX EULA acceptance failed with Exception: ", exc);
            setErrorDescription(nsxtUpgradeUtil.handleNsxtExceptions(exc));
            nsxtUpgradeUtil.setUpgradeNotificationFromNsxtError(getPrimitiveSpecForGroupId("NSXT_UC_PRIMITIVE_SPEC"),
                    getCurrentStage(),
                    nsxtUpgradeUtil.retreiveNsxtErrorFromNsxtExceptions(exc),
                    NsxtUpgradeStatus.NSXT_EULA_ACCEPTANCE_ERROR);
            return NsxtUpgradeStatus.NSXT_EULA_ACCEPTANCE_ERROR;
        }

        // The description is cleared for both outcomes, so a failure from a false reading carries
        // no text, only the notification.
        setErrorDescription("");
        if (eulaAcceptance) {
            return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
        }
        nsxtUpgradeUtil.setUpgradeNotification(getPrimitiveSpecForGroupId("NSXT_UC_PRIMITIVE_SPEC"),
                getCurrentStage(),
                NsxtUpgradeStatus.NSXT_EULA_ACCEPTANCE_ERROR);
        return NsxtUpgradeStatus.NSXT_EULA_ACCEPTANCE_ERROR;
    }

    /**
     * Upgrade Upgrade Coordinator
     *
     * @return upgrade status after the upgrade call
     */
    public NsxtUpgradeStatus upgradeUc() {
        // Has three outcomes besides an exception. If the coordinator is already upgraded, it
        // returns success without triggering anything. If the upgrade is triggered and
        // isUpgradeCoordinatorUpdated confirms it, it returns success. If confirmation fails,
        // control falls out of the try to NSXT_UC_UPGRADE_TIMEOUT.
        UpgradeCoordinatorOperations upgradeCoordinatorOperations = null;
        UpgradeOperations upgradeOperations = null;
        try {
            NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(getNsxtClusterId());
            NsxtManagerConnection ucConnection = nsxtUpgradeUtil.getNsxtMangerOrchestratorUcConnection(nsxtCluster);
            if (ucConnection == null) {
                logger.error("Failed to get Orchestrator UC connection. UC might not be running/active");
                nsxtUpgradeUtil.setUpgradeNotification(getPrimitiveSpecForGroupId("NSXT_UC_PRIMITIVE_SPEC"),
                        getCurrentStage(),
                        NsxtUpgradeStatus.NSXT_UC_NOT_ENABLED);
                return NsxtUpgradeStatus.NSXT_UC_NOT_ENABLED;
            }
            // Both operation objects come from the UC connection; the already-upgraded test and
            // the confirmation test use the same upgradeOperations.
            upgradeCoordinatorOperations = ucConnection.getUpgradeCoordinatorOperations();
            upgradeOperations = ucConnection.getUpgradeOperations();

            // UC might already be upgraded by an earlier attempt
            if (nsxtUpgradeUtil.isUcUpgradedApiResult(upgradeOperations)) {
                logger.info("Upgrade coordinator already upgraded.");
                return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
            }
            logger.info("Initiating NSX UC upgrade.");
            // This call only starts the upgrade; completion is judged by
            // isUpgradeCoordinatorUpdated, and a false result is reported as a timeout.
            upgradeCoordinatorOperations.upgradeUC();

            if (nsxtUpgradeUtil.isUpgradeCoordinatorUpdated(upgradeOperations)) {
                return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
            }
        } catch (Exception exc) {
            logger.error("NSX UC upgrade failed with Exception: ", exc);
            setErrorDescription(nsxtUpgradeUtil.handleNsxtExceptions(exc));
            nsxtUpgradeUtil.setUpgradeNotificationFromNsxtError(getPrimitiveSpecForGroupId("NSXT_UC_PRIMITIVE_SPEC"),
                    getCurrentStage(),
                    nsxtUpgradeUtil.retreiveNsxtErrorFromNsxtExceptions(exc),
                    NsxtUpgradeStatus.NSXT_UC_UPGRADE_FAILED);
            return NsxtUpgradeStatus.NSXT_UC_UPGRADE_FAILED;
        }
        // Reached only when the confirmation check returned false without throwing.
        nsxtUpgradeUtil.setUpgradeNotification(getPrimitiveSpecForGroupId("NSXT_UC_PRIMITIVE_SPEC"),
                getCurrentStage(),
                NsxtUpgradeStatus.NSXT_UC_UPGRADE_TIMEOUT);
        return NsxtUpgradeStatus.NSXT_UC_UPGRADE_TIMEOUT;
    }

    @Override
    public NsxtUpgradeStatus doUpgradeStage(NsxtUpgradeStage upgradeStage) {
        logger.info("Doing NSX Upgrade Coordinator upgrade stage {}",
                upgradeStage.toString());
        // The cast runs before the try, so a stage of another enum type throws ClassCastException
        // to the caller instead of becoming a status.
        NsxtUCUpgradeStage nsxtUCUpgradeStage = (NsxtUCUpgradeStage) upgradeStage;
        // This initial value is what gets returned when the UC-update case throws, since that case
        // sets no fallback of its own.
        NsxtUpgradeStatus upgradeStepStatus = NsxtUpgradeStatus.NSXT_UC_UPGRADE_FAILED;

        try {
            switch (nsxtUCUpgradeStage) {
                case NSX_UPGRADE_STAGE_CLUSTER_PRECHECK:
                    // Each case first stores the status to report if its method throws, and a
                    // normal return overwrites it. Example: if upgradePrecheck throws
                    // NumberFormatException, the catch below returns this unknown-exception
                    // status.
                    upgradeStepStatus = NsxtUpgradeStatus.NSXT_UPGRADE_COORDINATOR_PRE_UPGRADE_CHECKS_FAILED_WITH_UNKNOWN_EXCEPTION;
                    upgradeStepStatus = upgradePrecheck();
                    break;
                case NSX_UPGRADE_ACCEPT_UPGRADE_EULA:
                    upgradeStepStatus = NsxtUpgradeStatus.NSXT_EULA_ACCEPTANCE_ERROR;
                    upgradeStepStatus = acceptEula();
                    break;
                case NSX_ENABLE_COMPUTE_MANAGER_BI_DIRECTIONAL_TRUST:
                    upgradeStepStatus = NsxtUpgradeStatus.NSXT_COMPUTE_MANAGER_FAILED_TO_ENABLE_BIDIRECTIONAL_TRUST;
                    upgradeStepStatus = enableComputeManagerBidirectionalTrust();
                    break;
                case NSX_PERFORM_BACKUP:
                    upgradeStepStatus = NsxtUpgradeStatus.NSXT_UPGRADE_BACKUP_FAILED;
                    upgradeStepStatus = performBackup();
                    break;
                case NSX_UPGRADE_STAGE_SET_UPGRADE_PAYLOAD:
                    upgradeStepStatus = NsxtUpgradeStatus.NSXT_PAYLOAD_UPLOAD_FAILED;
                    // This rebuilds the same .mub path the precheck verified. uploadPayload
                    // returns a pair, and only its left side, the stage status, is kept.
                    String upgradeBundle = primitiveHelper.getBundleFilePathAndName(
                            getPrimitiveSpec(), MUB_FILE_EXTENSION);
                    NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(getNsxtClusterId());
                    upgradeStepStatus = nsxtPrecheckUtil
                            .uploadPayload(nsxtCluster, upgradeBundle, false,
                                    getPrimitiveSpec(), getCurrentStage()).getLeft();
                    break;
                case NSX_UPGRADE_STAGE_UPDATE_UC:
                    // No fallback is set here, so an exception escaping upgradeUc returns the
                    // initial NSXT_UC_UPGRADE_FAILED; upgradeUc catches the exceptions raised
                    // inside its own try.
                    upgradeStepStatus = upgradeUc();
                    break;
                default:
                    // Reached for stage values this runner has no step for; such a stage is
                    // reported as a failure with a notification rather than skipped.
                    logger.error("Invalid upgrade stage: {} for nsxtVcfId {} ", upgradeStage, getNsxtVcfId());
                    nsxtUpgradeUtil
                            .setUpgradeNotification(getPrimitiveSpecForGroupId("NSXT_UC_PRIMITIVE_SPEC"),
                                    getCurrentStage(),
                                    NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_INVALID_UPGRADE_STAGE);
                    upgradeStepStatus = NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_INVALID_UPGRADE_STAGE;
                    break;
            }
        } catch (Exception ex) {
            // The placeholder remains only if handleNsxtExceptions throws; otherwise the extracted
            // message replaces it. Unlike the step methods, this path raises no notification.
            setErrorDescription("Unable to retrieve error description. Please check log file for further details");
            String errorMessage = nsxtUpgradeUtil.handleNsxtExceptions(ex);
            setErrorDescription(errorMessage);
            logger.error(errorMessage);
            logger.error("Caught exception while performing stage {}. Returning status {}", nsxtUCUpgradeStage,
                    upgradeStepStatus.name(), ex);
        }

        // On a normal path this is the step's own status; after an exception it is the fallback
        // stored by the case that was running.
        return upgradeStepStatus;
    }

    /**
     * Returns enable compute manger bi directional trust upgrade status.
     */
    public NsxtUpgradeStatus enableComputeManagerBidirectionalTrust() {

        // Enables trust in one pass, waits, then re-reads the compute managers to verify the
        // result. The two try blocks map failures in each pass to different statuses: the enabling
        // pass uses the ..._WITH_EXCEPTION status, and the verifying pass uses the
        // ..._TO_VERIFY_..._WITH_EXCEPTION status.
        String errormessage = null;
        // Declared outside the first try so the verify pass reuses it. Any failure before it is
        // assigned returns early, so it is non-null when the second block runs.
        NsxtAuditOperations nsxtAuditOperations = null;
        try {
            NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(getNsxtClusterId());
            nsxtAuditOperations = nsxtManagerConnection.getNsxtAuditOperations();
            logger.debug("Loading NSX compute manager Details for {}", nsxtCluster.getResourceId());
            Collection<ComputeManager> computeManagers =
                    nsxtAuditOperations.getAllComputeManagers();
            // Enabling acts on the list fetched just above, through the inherited manager
            // connection.
            nsxtUpgradeUtil.enableComputeManagerBidirectionalTrust(nsxtManagerConnection, computeManagers);
            // Waits for the helper's configured interval so the verify pass reads state after the
            // change. An InterruptedException here is caught below and reported as an enabling
            // failure.
            Thread.sleep(nsxtUpgradeUtil.sleepTimeInMillisForUcUpgraded);
        } catch (Exception ex) {
            errormessage = nsxtUpgradeUtil.handleNsxtExceptions(ex);
            logger.error(errormessage);
            setErrorDescription(errormessage);
            nsxtUpgradeUtil.setUpgradeNotificationFromNsxtError(getPrimitiveSpecForGroupId(
                            "NSXT_UC_PRIMITIVE_SPEC"), getCurrentStage(),
                    nsxtUpgradeUtil.retreiveNsxtErrorFromNsxtExceptions(ex),
                    NsxtUpgradeStatus.NSXT_COMPUTE_MANAGER_FAILED_TO_ENABLE_BIDIRECTIONAL_TRUST_WITH_EXCEPTION);
            return
                    NsxtUpgradeStatus
                            .NSXT_COMPUTE_MANAGER_FAILED_TO_ENABLE_BIDIRECTIONAL_TRUST_WITH_EXCEPTION;
        }

        try {
            // A fresh read rather than the list from before the change, so verification reflects
            // NSX's current state.
            Collection<ComputeManager> computeManagers =
                    nsxtAuditOperations.getAllComputeManagers();
            List<String> computeManagersAuthDisabled =
                    nsxtUpgradeUtil.getComputeManagersWithBidirectionalTrustDisabled(computeManagers);
            // Any entry the helper still reports without bidirectional trust fails the stage, and
            // the message lists those strings as the helper returned them.
            if (CollectionUtils.isNotEmpty(computeManagersAuthDisabled)) {
                errormessage = String
                        .format("Following Compute manager enabling bidirectional Auth Failed %s",
                                computeManagersAuthDisabled.toString());
                logger.error(errormessage);
                setErrorDescription(errormessage);
                // Unlike the exception paths, this uses the plain notification, because no NSX
                // error object exists here.
                nsxtUpgradeUtil.setUpgradeNotification(getPrimitiveSpecForGroupId("NSXT_UC_PRIMITIVE_SPEC"),
                        getCurrentStage(),
                        NsxtUpgradeStatus.NSXT_COMPUTE_MANAGER_FAILED_TO_ENABLE_BIDIRECTIONAL_TRUST);
                return NsxtUpgradeStatus.NSXT_COMPUTE_MANAGER_FAILED_TO_ENABLE_BIDIRECTIONAL_TRUST;
            }
        } catch (Exception ex) {
            errormessage = nsxtUpgradeUtil.handleNsxtExceptions(ex);
            logger.error(errormessage);
            setErrorDescription(errormessage);
            nsxtUpgradeUtil.setUpgradeNotificationFromNsxtError(getPrimitiveSpecForGroupId("NSXT_UC_PRIMITIVE_SPEC"),
                    getCurrentStage(),
                    nsxtUpgradeUtil.retreiveNsxtErrorFromNsxtExceptions(ex),
                    NsxtUpgradeStatus.NSXT_COMPUTE_MANAGER_FAILED_TO_VERIFY_BIDIRECTIONAL_TRUST_WITH_EXCEPTION);
            return
                    NsxtUpgradeStatus
                            .NSXT_COMPUTE_MANAGER_FAILED_TO_VERIFY_BIDIRECTIONAL_TRUST_WITH_EXCEPTION;

        }

        logger.debug("All the compute managers have bi-directional auth enabled, returning success");
        // A null or empty list from the helper counts as success here.
        return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
    }
}

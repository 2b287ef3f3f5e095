/*
 * Drives the NSX Manager cluster part of an NSX upgrade through four stages (precheck, manager
 * upgrade, postcheck, finalize), with doUpgradeStage dispatching each stage to its own method. The
 * precheck can first run a pending edge upgrade. It then validates the manager host certificates,
 * pauses backup, applies pre-upgrade configuration and runs the coordinator precheck for the MP
 * units. The postcheck runs the coordinator postcheck, re-enables compute manager service
 * accounts, retries failed transport node collection realization and resumes backup, so the backup
 * paused in the precheck is resumed only after a successful postcheck. Failures are stored with
 * setErrorDescription and reported through nsxtUpgradeUtil notifications, all under the
 * "NSXT_MP_PRIMITIVE_SPEC" spec group.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.nsxt.service;

import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtComputeManager;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtError;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtHostCluster;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckError;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtManagerUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.model.security.PrecheckErrorCode;
import com.vmware.nsx.model.ComponentUpgradeStatus;
import com.vmware.nsx.model.ComputeCollection;
import com.vmware.nsx.model.ComputeManager;
import com.vmware.nsx.model.ComputeManagerStatus;
import com.vmware.nsx.model.ErrorInfo;
import com.vmware.nsx.model.UpgradeStatus;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtAuditOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerTrasportNodeCollectionOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeUnitGroupOperations;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollection;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import jakarta.validation.constraints.NotNull;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * Prototype scope makes Spring create a new instance for each lookup, so the fields of one stage
 * run are not shared with another run.
 */
@Service
@Scope("prototype")
public class NsxtManagerClusterUpgradeStageRunner extends NsxtUpgradeStageRunner {

    private static final Logger logger = LcmLogger.getLogger(NsxtManagerClusterUpgradeStageRunner.class);

    /**
     * When true, the postcheck skips resolveTransportNodeCollectionsErrors. It defaults to false,
     * so resolution runs unless the property is set.
     */
    @Value("${lcm.nsxt.skip.tnc.error.resolve:false}")
    private boolean skipTNCErrorResolve;

    /**
     * Number of attempts performProfileRealization makes per transport node collection, default 5.
     * With zero or less its loop never runs and the method reports failure straight away.
     */
    @Value("${lcm.nsxt.upgrade.retry.tnc.count:5}")
    private int maxRetryCount;

    /**
     * Consulted in updateComputeManagerRegistrationInNSX to decide whether compute managers are
     * updated with a service account before the upgrade.
     */
    @Autowired
    FeatureRepository featureRepository;

    /**
     * Transport node collection states that need no action in
     * resolveTransportNodeCollectionsErrors; the cluster is skipped.
     */
    private List<String> tncSuccessStates = Arrays.asList("SUCCESS", "PROFILE_MISMATCH");

    /**
     * States recorded as errors without any retry. A state in neither list and not
     * FAILED_TO_REALIZE is passed over without being logged or recorded.
     */
    private List<String> tncFailureStates = Arrays.asList("FAILED_TO_CREATE");

    @Override
    public NsxtUpgradeStatus doUpgradeStage(NsxtUpgradeStage upgradeStage) {
        logger.info("Doing NSX Manager cluster upgrade stage {}", upgradeStage.toString());
        // The cast sits outside the try, so a stage that is not an NsxtManagerUpgradeStage throws
        // ClassCastException to the caller instead of being turned into a status.
        NsxtManagerUpgradeStage nsxtManagerUpgradeStage = (NsxtManagerUpgradeStage) upgradeStage;

        // The status is preset before each stage call because the catch block returns whatever
        // value it holds when an exception is thrown. An exception in the precheck therefore
        // returns NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_PRECHECK.
        NsxtUpgradeStatus upgradeStepStatus = NsxtUpgradeStatus.NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_PRECHECK;
        try {
            switch (nsxtManagerUpgradeStage) {
                case NSX_UPGRADE_STAGE_MANAGER_PRECHECK:
                    upgradeStepStatus = performManagerUpgradePrecheck();
                    break;
                case NSX_UPGRADE_STAGE_UPGRADE_MANAGER:
                    // Set first so that an exception thrown by performUpgradeForManagerCluster is
                    // reported as an upgrade failure. A normal return overwrites it with the real
                    // status.
                    upgradeStepStatus = NsxtUpgradeStatus.NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_UPGRADE;
                    upgradeStepStatus = performUpgradeForManagerCluster();
                    break;
                case NSX_UPGRADE_STAGE_MANAGER_POSTCHECK:
                    // Same pattern as the upgrade case: an exception, including
                    // InterruptedException from the postcheck's sleeps, is reported as a postcheck
                    // failure.
                    upgradeStepStatus = NsxtUpgradeStatus.NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_POSTCHECK;
                    upgradeStepStatus = performManagerUpgradePostcheck();
                    break;
                case NSX_UPGRADE_STAGE_FINALIZE_UPGRADE:
                    upgradeStepStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
                    // The finalize call returns no status here; the stage counts as success
                    // whenever it returns normally.
                    performNsxFinalizeUpgradeStage();
                    break;
                default:
                    logger.error("Invalid upgrade stage: {}", upgradeStage);
                    upgradeStepStatus = NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_INVALID_UPGRADE_STAGE;
            }
        } catch (final Exception ex) {
            // The exception becomes a readable message that is stored as the error description.
            // The notification then carries the NSX error extracted from the exception and the
            // status preset for the stage that failed.
            String errorMessage = nsxtUpgradeUtil.handleNsxtExceptions(ex);
            setErrorDescription(errorMessage);
            logger.error(errorMessage);
            logger.error("Caught exception while performing stage {} Returning status {}", nsxtManagerUpgradeStage, upgradeStepStatus.name());
            logger.error("Exception is ", ex);
            logger.error("Exception is {}", ex.getStackTrace());
            nsxtUpgradeUtil.setUpgradeNotificationFromNsxtError(getPrimitiveSpecForGroupId("NSXT_MP_PRIMITIVE_SPEC"), nsxtManagerUpgradeStage, nsxtUpgradeUtil.retreiveNsxtErrorFromNsxtExceptions(ex), upgradeStepStatus);
        }
        return upgradeStepStatus;
    }

    /**
     * Runs the manager precheck steps in order, returning at the first failure. Order: current MP
     * status, pending edge upgrade, certificate validation, backup pause, configuration changes,
     * coordinator precheck. If the MP component already reports SUCCESS, it returns success at
     * once and skips every later step, including the backup pause.
     */
    public NsxtUpgradeStatus performManagerUpgradePrecheck() {
        try {
            UpgradeOperations upgradeOperations = nsxtManagerConnection.getUpgradeOperations();
            // Only the first component status in the MP summary is examined; any later entries are
            // ignored.
            UpgradeStatus upgradeStatusSummary = upgradeOperations.getStatusSummary(UpgradeUnitGroupOperations.UpgradeUnitType.MP.name(), "ALL", false);
            List<ComponentUpgradeStatus> componentUpgradeStatusList = upgradeStatusSummary.getComponentStatus();
            // Defaults to an empty string, so a null or empty status list never matches "SUCCESS"
            // and the full precheck runs.
            String componentGroupUpgradeStatus = "";
            if (componentUpgradeStatusList != null && !componentUpgradeStatusList.isEmpty()) {
                componentGroupUpgradeStatus = componentUpgradeStatusList.get(0).getStatus();
            }
            logger.info("Before precheck, NSX Manager componentGroupUpgradeStatus : {}", componentGroupUpgradeStatus);
            if ("SUCCESS".equals(componentGroupUpgradeStatus)) {
                logger.info("NSX manager upgrade status is SUCCESS, proceeding to the next step");
                return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
            }
        } catch (Exception ex) {
            // Any failure reading the status ends the precheck with the unknown-exception status
            // instead of continuing without knowing the current state.
            logger.error("Failed to get NSX manager upgrade status with exception: ", ex);
            setErrorDescription(nsxtUpgradeUtil.handleNsxtExceptions(ex));
            nsxtUpgradeUtil.setUpgradeNotificationFromNsxtError(getPrimitiveSpecForGroupId("NSXT_MP_PRIMITIVE_SPEC"), getCurrentStage(), nsxtUpgradeUtil.retreiveNsxtErrorFromNsxtExceptions(ex), NsxtUpgradeStatus.NSXT_UPGRADE_COORDINATOR_PRE_UPGRADE_CHECKS_FAILED_WITH_UNKNOWN_EXCEPTION);
            return NsxtUpgradeStatus.NSXT_UPGRADE_COORDINATOR_PRE_UPGRADE_CHECKS_FAILED_WITH_UNKNOWN_EXCEPTION;
        }

        UpgradeOperations upgradeOperations = nsxtManagerConnection.getUpgradeOperations();
        // The target version here comes from the coordinator's upgrade summary.
        // performConfigChangesForUpgrade reads its version from primitiveSpec instead.
        String targetVersion = upgradeOperations.getUpgradeSummary().getTargetVersion();
        // Only when isNsxDpoFeatureApplicable is false for the target version is a pending edge
        // cluster upgrade run before the manager work.
        if (!nsxtUpgradeUtil.isNsxDpoFeatureApplicable(targetVersion)) {
            // check if there was an issue in edge upgrade before proceeding
            if (isEdgeClusterUpgradePending()) {
                logger.info("Performing EDGE component upgrade before proceeding to MP cluster upgrade");
                NsxtUpgradeStatus status = performUpgradeForComponent(UpgradeUnitGroupOperations.UpgradeUnitType.EDGE, null);

                if (status != NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS) {
                    logger.error("Failed while performing edge step up upgrade before starting Manager cluster upgrade");
                    logger.error("Failure status is {} ", status);
                    // getErrorDescription returns whatever the edge upgrade run stored, so that
                    // text becomes the notification description.
                    nsxtUpgradeUtil.setUpgradeNotificationWithCustomDescription(getPrimitiveSpecForGroupId("NSXT_MP_PRIMITIVE_SPEC"), getCurrentStage(), status, getErrorDescription());
                    return status;
                }
            }
        }

        // Inventory cluster record whose resource name and manager map supply the hosts to
        // validate. It is passed on to the configuration step later.
        String clusterId = getNsxtClusterId();
        NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(clusterId);

        // Collect all NSX Manager hosts to validate
        Collection<String> managerHostNames = new HashSet<>();
        // A HashSet drops duplicates. For example, a resource name "m" and manager map values "m"
        // and "n" give two hosts to validate, not three.
        managerHostNames.add(nsxtCluster.getResourceName());
        managerHostNames.addAll(nsxtCluster.getManagerIpsFqdnMap().values());

        logger.info("Starting certificate validation for NSX Manager hosts: {}", managerHostNames);

        // An empty result means every host passed. Any entry aborts the precheck before backup is
        // paused.
        Collection<PrecheckError> precheckErrors = lcmSecurityPrecheckService.validateEntitiesCerts(managerHostNames);
        if (!precheckErrors.isEmpty()) {
            // Log all errors at error level with detailed information
            logger.error("Certificate validation failed for {} out of {} NSX Manager hosts", precheckErrors.size(), managerHostNames.size());
            for (PrecheckError error : precheckErrors) {
                logger.error("Certificate validation error: {} - {}", error.getErrorCode(), error.getErrorDescription());
            }

            // Map the first certificate error to the appropriate NSX upgrade status
            PrecheckError precheckError = precheckErrors.iterator().next();
            // valueOf throws IllegalArgumentException for a code that is not a PrecheckErrorCode
            // constant name. Nothing here catches it, so it reaches doUpgradeStage's catch, which
            // returns NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_PRECHECK.
            PrecheckErrorCode errorCode = PrecheckErrorCode.valueOf(precheckError.getErrorCode());
            String errorDescriptionWithActualCause = precheckError.getErrorDescription();
            String detailedErrorMessage = String.format("Certificate validation failed for NSX Manager hosts. %s",
                    errorDescriptionWithActualCause != null ? errorDescriptionWithActualCause : "Unknown error");

            NsxtUpgradeStatus nsxtUpgradeStatus;

            // Three specific codes map to network, certificate retrieval and name mismatch
            // statuses. Every other code maps to the generic certificate status.
            switch (errorCode) {
                case SECURITY_PRECHECK_HOSTNAME_NETWORK_UNREACHABLE:
                    nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_MANAGER_NETWORK_CONNECTIVITY_FAILED;
                    logger.error("Network connectivity failed to NSX Manager. No route to host - this indicates a network infrastructure issue.");
                    break;
                case SECURITY_PRECHECK_HOSTNAME_UNABLE_TO_RETRIEVE_CERTIFICATE:
                    nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_MANAGER_CERT_RETRIEVAL_FAILED;
                    logger.error("Unable to retrieve certificate from NSX Manager. This could be due to SSL/TLS configuration problems.");
                    break;
                case SECURITY_PRECHECK_SAN_AND_OR_COMMON_NAME_MISMATCH:
                    nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_MANAGER_CERT_COMMONNAME_VALIDATION_FAILED;
                    logger.error("Certificate hostname verification failed. The certificate's Common Name or Subject Alternative Name does not match the hostname.");
                    break;
                default:
                    nsxtUpgradeStatus = NsxtUpgradeStatus.NSX_MANAGER_CERT_VALIDATION_GENERIC_ERROR;
                    logger.error("Generic certificate validation error occurred: {}", errorCode);
                    break;
            }

            // Set upgrade notification with custom description if available, otherwise use standard notification
            if (StringUtils.isNotEmpty(errorDescriptionWithActualCause)) {
                nsxtUpgradeUtil.setUpgradeNotificationWithCustomDescription(getPrimitiveSpecForGroupId("NSXT_MP_PRIMITIVE_SPEC"),
                        getCurrentStage(), nsxtUpgradeStatus, detailedErrorMessage);
            } else {
                nsxtUpgradeUtil.setUpgradeNotification(getPrimitiveSpecForGroupId("NSXT_MP_PRIMITIVE_SPEC"),
                        getCurrentStage(), nsxtUpgradeStatus);
            }

            return nsxtUpgradeStatus;
        }

        logger.info("Certificate validation successful for all NSX Manager hosts: {}", managerHostNames);

        // An exception and a false return both end with NSXT_UPGRADE_FAILED_TO_SUSPEND_BACKUP.
        // Only the exception path also records an error description and the NSX error.
        boolean isBackupPaused = false;
        try {
            isBackupPaused = pauseBackup();
        } catch (Exception ex) {
            logger.error("Backup is not paused due to exception", ex);
            setErrorDescription(nsxtUpgradeUtil.handleNsxtExceptions(ex));
            nsxtUpgradeUtil.setUpgradeNotificationFromNsxtError(getPrimitiveSpecForGroupId("NSXT_MP_PRIMITIVE_SPEC"), getCurrentStage(), nsxtUpgradeUtil.retreiveNsxtErrorFromNsxtExceptions(ex), NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_TO_SUSPEND_BACKUP);
            return NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_TO_SUSPEND_BACKUP;
        }
        if (!isBackupPaused) {
            nsxtUpgradeUtil.setUpgradeNotification(getPrimitiveSpecForGroupId("NSXT_MP_PRIMITIVE_SPEC"), getCurrentStage(), NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_TO_SUSPEND_BACKUP);
            return NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_TO_SUSPEND_BACKUP;
        }

        // Perform configuration changes before upgrade
        performConfigChangesForUpgrade(nsxtCluster);

        // The coordinator precheck result for the MP units becomes the result of the whole
        // precheck stage.
        return performUpgradePrecheckForComponent(UpgradeUnitGroupOperations.UpgradeUnitType.MP);
    }

    public NsxtUpgradeStatus performConfigChangesForUpgrade(NsxtCluster nsxtCluster) {
        // The version comes from the primitive spec's patch element. Only targets at 9.0 or higher
        // trigger the compute manager registration update.
        String targetVersion = primitiveSpec.getPatchElement().getVersion();
        logger.debug("Target version of NSX is {}", targetVersion);
        if (nsxtUpgradeUtil.isNsxTargetVersion90orHigher(targetVersion)) {
            updateComputeManagerRegistrationInNSX(nsxtCluster);
        }
        return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
    }

    /**
     * Does nothing and returns success while the service-account feature toggle is off. Otherwise
     * it returns the status from enableComputeManagersServiceAccount, logging when that is not
     * success.
     */
    NsxtUpgradeStatus updateComputeManagerRegistrationInNSX(NsxtCluster nsxtCluster) {
        if (featureRepository.isOn("feature.vcf.vgl-35019.service.accounts")) {
            logger.debug("Updating registered compute managers in NSX {} with service account", nsxtCluster.getResourceName());
            NsxtUpgradeStatus nsxtUpgradeStatus = enableComputeManagersServiceAccount(nsxtCluster);
            if (!NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS.equals(nsxtUpgradeStatus)) {
                logger.error("Updating registered compute manager with service account failed with status {}", nsxtUpgradeStatus.toString());
                return nsxtUpgradeStatus;
            }
        }
        return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
    }

    public NsxtUpgradeStatus performUpgradeForManagerCluster() {
        // Runs the coordinator upgrade for the MP units; the status it returns is the stage
        // result.
        return performUpgradeForComponent(UpgradeUnitGroupOperations.UpgradeUnitType.MP, null);
    }

    /**
     * A failing coordinator postcheck returns at once, as do the later service-account and
     * transport node collection steps. Backup is resumed only at the end, so these early returns
     * leave backup in the state the precheck left it.
     */
    public NsxtUpgradeStatus performManagerUpgradePostcheck() throws InterruptedException {
        NsxtUpgradeStatus nsxtUpgradeStatus = performPostcheckForComponent(UpgradeUnitGroupOperations.UpgradeUnitType.MP);

        if (!NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS.equals(nsxtUpgradeStatus)) {
            logger.error("NSX Manager failed in Upgrade Coordinator postchecks {}", nsxtUpgradeStatus.toString());
            return nsxtUpgradeStatus;
        }

        // The cluster is read fresh from inventory after the postcheck so the service-account and
        // transport node collection steps use its current compute managers and host clusters.
        NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(getNsxtClusterId());

        // Wait before re-enabling compute manager service accounts after the manager upgrade
        Thread.sleep(2 * sleepTimeInMillisForUpgradePlanSettingsOfAComponent);


        // Transport node collection error resolution is nested under this check, so it runs only
        // when nsxtUpgradeUtil decides service accounts are required for this cluster and spec.
        if (nsxtUpgradeUtil.isComputeManagerServiceAccountRequired(nsxtCluster, primitiveSpec)) {
            logger.debug("Enabling Compute Manager Service Accounts for {}", nsxtCluster.getResourceName());
            nsxtUpgradeStatus = enableComputeManagersServiceAccount(nsxtCluster);
            if (!NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS.equals(nsxtUpgradeStatus)) {
                logger.error("Enabling compute manager service account failed with status {}", nsxtUpgradeStatus.toString());
                return nsxtUpgradeStatus;
            }

            if (!skipTNCErrorResolve) {
                logger.debug("Resolving TNC profile realization errors if any");
                nsxtUpgradeStatus = resolveTransportNodeCollectionsErrors(nsxtCluster);
                if (!NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS.equals(nsxtUpgradeStatus)) {
                    logger.error("NSX Manager failed to resolve TNC errors {}", nsxtUpgradeStatus.toString());
                    return nsxtUpgradeStatus;
                }
            }
        }
        if (!unpauseBackup()) {
            nsxtUpgradeUtil.setUpgradeNotification(getPrimitiveSpecForGroupId("NSXT_MP_PRIMITIVE_SPEC"), getCurrentStage(), NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_TO_RESUME_BACKUP);
            return NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_TO_RESUME_BACKUP;
        }
        boolean isBackupResumed = false;
        try {
            isBackupResumed = unpauseBackup();
        } catch (Exception ex) {
            logger.error("Backup is not resume due to exception", ex);
            setErrorDescription(nsxtUpgradeUtil.handleNsxtExceptions(ex));
            nsxtUpgradeUtil.setUpgradeNotificationFromNsxtError(getPrimitiveSpecForGroupId("NSXT_MP_PRIMITIVE_SPEC"), getCurrentStage(), nsxtUpgradeUtil.retreiveNsxtErrorFromNsxtExceptions(ex), NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_TO_RESUME_BACKUP);
            return NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_TO_RESUME_BACKUP;
        }

        if (!isBackupResumed) {
            nsxtUpgradeUtil.setUpgradeNotification(getPrimitiveSpecForGroupId("NSXT_MP_PRIMITIVE_SPEC"), getCurrentStage(), NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_TO_RESUME_BACKUP);
            return NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_TO_RESUME_BACKUP;
        }

        // Each non-success result has already returned by this point, so the status here is always
        // NSXT_UPGRADE_STAGE_SUCCESS.
        return nsxtUpgradeStatus;
    }

    /**
     * For each host cluster it finds the compute manager, then the compute collection by vCenter
     * cluster MOID and manager id, then the transport node collection by the collection's external
     * id, and reads that collection's state. The map collects failing states keyed by host cluster
     * resource name, and the outcome depends only on it. For example, cluster A in
     * FAILED_TO_CREATE and cluster B in SUCCESS leave {A: FAILED_TO_CREATE} and the method returns
     * the resolve failure.
     */
    private NsxtUpgradeStatus resolveTransportNodeCollectionsErrors(NsxtCluster nsxtCluster) {
        HashMap<String, String> tncErrorStateMap = new HashMap<String, String>();
        StringBuilder compiledErrorDescription = new StringBuilder();
        try {
            Set<NsxtHostCluster> nsxtHostClusters = nsxtCluster.getNsxtHostClusters();
            for (NsxtHostCluster nsxtHostCluster : nsxtHostClusters) {
                NsxtComputeManager computeManager = nsxtUpgradeUtil.getComputeManagerByHostCluster(nsxtCluster, nsxtHostCluster);
                ComputeCollection computeCollection = nsxtUpgradeUtil.getNsxtComputeCollection(nsxtManagerConnection, nsxtHostCluster.getVcenterClusterMOID(), computeManager.getId());
                logger.debug("Compute collection {} for cluster Mor {} compute manager id {}", computeCollection.getDisplayName(), nsxtHostCluster.getVcenterClusterMOID(), computeManager.getId());

                TransportNodeCollection transportNodeCollection = nsxtUpgradeUtil.getTransportNodeCollectionByComputeCollection(nsxtManagerConnection, computeCollection.getExternalId());
                logger.debug("Transport Node Collection Id {} for compute collection id {}", transportNodeCollection.getId(), transportNodeCollection.getComputeCollectionId());

                String tncState = nsxtUpgradeUtil.getTransportNodeCollectionState(nsxtManagerConnection, transportNodeCollection);
                if ("FAILED_TO_REALIZE".equals(tncState)) {
                    logger.debug("TNC state {} for {}, retrying profile realization", tncState, transportNodeCollection.getComputeCollectionId());
                    // The return value is not read. performProfileRealization and the wait it
                    // calls record or remove this cluster's entry in tncErrorStateMap, and that
                    // map decides the result.
                    performProfileRealization(transportNodeCollection, tncErrorStateMap, nsxtHostCluster);
                } else if (tncSuccessStates.contains(tncState)) {
                    logger.debug("TNC state {} for {}, skip to next cluster", tncState, transportNodeCollection.getComputeCollectionId());
                } else if (tncFailureStates.contains(tncState)) {
                    logger.error("TNC state {} for {}, which is not expected, hence skip to next cluster", tncState, transportNodeCollection.getComputeCollectionId());
                    tncErrorStateMap.put(nsxtHostCluster.getResourceName(), tncState);
                    // A notification is raised for each cluster in FAILED_TO_CREATE. The loop
                    // keeps going, so later clusters are still examined.
                    nsxtUpgradeUtil.setUpgradeNotificationWithCustomDescription(getPrimitiveSpecForGroupId("NSXT_MP_PRIMITIVE_SPEC"), getCurrentStage(), NsxtUpgradeStatus.NSXT_FAILED_TO_RESOLVE_TRANSPORT_NODE_COLLECTION_ERRORS, nsxtUpgradeUtil.getTncErrorMessage(nsxtHostCluster.getResourceName(), tncState));
                }
            }
            if (MapUtils.isNotEmpty(tncErrorStateMap)) {
                compiledErrorDescription = nsxtUpgradeUtil.getCompiledTncErrorMessage(tncErrorStateMap);
                setErrorDescription(compiledErrorDescription.toString());
                return NsxtUpgradeStatus.NSXT_FAILED_TO_RESOLVE_TRANSPORT_NODE_COLLECTION_ERRORS;
            }
        } catch (Exception ex) {
            logger.error("Exception encountered while resolving transport node collections", ex);
            String errorMessage = nsxtUpgradeUtil.handleNsxtExceptions(ex);
            nsxtUpgradeUtil.setUpgradeNotificationFromNsxtError(getPrimitiveSpecForGroupId("NSXT_MP_PRIMITIVE_SPEC"), getCurrentStage(), nsxtUpgradeUtil.retreiveNsxtErrorFromNsxtExceptions(ex), NsxtUpgradeStatus.NSXT_RESOLVE_TRANSPORT_NODE_COLLECTION_ERRORS_FAILED_WITH_EXCEPTION);
            if (MapUtils.isNotEmpty(tncErrorStateMap)) {
                compiledErrorDescription = nsxtUpgradeUtil.getCompiledTncErrorMessage(tncErrorStateMap);
            }
            compiledErrorDescription.append(errorMessage);
            setErrorDescription(compiledErrorDescription.toString());
            logger.error(compiledErrorDescription.toString());
            return NsxtUpgradeStatus.NSXT_RESOLVE_TRANSPORT_NODE_COLLECTION_ERRORS_FAILED_WITH_EXCEPTION;
        }
        return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
    }

    /**
     * Calls the retry API for one transport node collection up to maxRetryCount times and waits
     * for each attempt to realize. On the first success it removes the cluster's entry from the
     * shared error map and returns success. After all attempts fail it sends one notification and
     * returns the resolve failure.
     */
    public NsxtUpgradeStatus performProfileRealization(TransportNodeCollection transportNodeCollection, HashMap<String, String> tncErrorStateMap, NsxtHostCluster nsxtHostCluster) throws Exception {
        int retryCount = 0;
        String tncState = null;
        NsxtError nsxtError = null;
        NsxtUpgradeStatus nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
        // The post-increment makes the attempt numbers 1 through maxRetryCount inside the body.
        // With the default 5, retryCount equals maxRetryCount only on the fifth attempt.
        while (retryCount++ < maxRetryCount) {
            try {
                logger.debug("Attempt : {} to perform profile realization on {}", retryCount, nsxtHostCluster.getResourceName());
                NsxtManagerTrasportNodeCollectionOperations nsxtManagerTrasportNodeCollectionOperations = nsxtManagerConnection.trasportNodeCollections();
                // The state is read before the retry request so the catch can record the state
                // seen on this attempt. It stays null if this read fails on the first attempt.
                tncState = nsxtUpgradeUtil.getTransportNodeCollectionState(nsxtManagerConnection, transportNodeCollection);
                nsxtManagerTrasportNodeCollectionOperations.retryProfileRealizationNew(transportNodeCollection.getId());
                Thread.sleep(sleepTimeInMillisForUpgradePlanSettingsOfAComponent);
                // The wait receives the error map and may record this cluster in it. A success
                // below removes any entry left by an earlier failed attempt.
                nsxtUpgradeStatus = nsxtUpgradeUtil.waitForCompletionOfProfileRealization(nsxtManagerConnection, nsxtHostCluster, tncErrorStateMap, transportNodeCollection);
                if (NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS.equals(nsxtUpgradeStatus)) {
                    logger.debug("Returning {} for TNC realization of host cluster {}", nsxtUpgradeStatus.toString(), nsxtHostCluster.getResourceName());
                    if (tncErrorStateMap.containsKey(nsxtHostCluster.getResourceName())) {
                        logger.debug("Removing TNC profile realization error, as retry succeeded");
                        tncErrorStateMap.remove(nsxtHostCluster.getResourceName());
                    }
                    return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
                } else {
                    logger.error("TNC realization returned {} for host cluster {}", nsxtUpgradeStatus.toString(), nsxtHostCluster.getResourceName());
                }
            } catch (Exception ex) {
                logger.error("Returning from here as TNC state {} for {}", tncState, nsxtHostCluster.getResourceName(), ex);
                // The entry is overwritten on each failed attempt and removed if a later attempt
                // succeeds.
                tncErrorStateMap.put(nsxtHostCluster.getResourceName(), tncState);
                String errorMessage = nsxtUpgradeUtil.handleNsxtExceptions(ex);
                setErrorDescription(errorMessage);
                logger.error(errorMessage);
                // The status and NSX error are captured only when the final attempt throws. If
                // only earlier attempts threw and the last one returned a non-success status,
                // nsxtError stays null and the plain notification below reports that last returned
                // status.
                if (retryCount == maxRetryCount) {
                    nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_FAILED_TO_RESOLVE_TRANSPORT_NODE_COLLECTION_ERRORS;
                    nsxtError = nsxtUpgradeUtil.retreiveNsxtErrorFromNsxtExceptions(ex);
                }
            }
            // The pause also follows a failed final attempt, so a failing run takes about
            // maxRetryCount times two sleep intervals plus the realization waits.
            Thread.sleep(sleepTimeInMillisForUpgradePlanSettingsOfAComponent);
        }
        logger.error("Retry Profile realization failed for {} even after {} retries", nsxtHostCluster.getResourceName(), maxRetryCount);
        if (nsxtError != null) {
            nsxtUpgradeUtil.setUpgradeNotificationFromNsxtError(getPrimitiveSpecForGroupId("NSXT_MP_PRIMITIVE_SPEC"), getCurrentStage(), nsxtError, nsxtUpgradeStatus);
        } else {
            nsxtUpgradeUtil.setUpgradeNotification(getPrimitiveSpecForGroupId("NSXT_MP_PRIMITIVE_SPEC"), getCurrentStage(), nsxtUpgradeStatus);
        }
        return NsxtUpgradeStatus.NSXT_FAILED_TO_RESOLVE_TRANSPORT_NODE_COLLECTION_ERRORS;
    }

    /**
     * Works in two phases. First it reads all compute managers from NSX and, for this cluster's
     * compute managers, has nsxtUpgradeUtil enable the service account and trust. Then it fetches
     * the managers whose connection is down and reports them. A failure in the first phase only
     * sets the error description; a failure in the second also sends a notification.
     */
    public NsxtUpgradeStatus enableComputeManagersServiceAccount(NsxtCluster nsxtCluster) {
        String errormessage = null;
        NsxtAuditOperations nsxtAuditOperations = null;
        Set<NsxtComputeManager> nsxtComputeManagersFromAudit = null;
        try {
            nsxtAuditOperations = nsxtManagerConnection.getNsxtAuditOperations();
            logger.debug("Getting the computer managers to evaluate service account creation information for {}", nsxtCluster.getResourceId());
            Collection<ComputeManager> computeManagers = nsxtAuditOperations.getAllComputeManagers();
            nsxtComputeManagersFromAudit = nsxtCluster.getNsxtComputeManagers();
            nsxtUpgradeUtil.enableComputeManagerServiceAccountAndTrust(nsxtManagerConnection, nsxtComputeManagersFromAudit, computeManagers);
        } catch (final Exception ex) {
            errormessage = nsxtUpgradeUtil.handleNsxtExceptions(ex);
            logger.error(errormessage);
            setErrorDescription(errormessage);
            return NsxtUpgradeStatus.NSXT_COMPUTE_MANAGER_FAILED_TO_ENABLE_SERVICE_ACCOUNT_WITH_EXCEPTION;
        }
        try {
            // Reached only when the first phase succeeded, so the cluster's compute manager set
            // has been read by now.
            Map<NsxtComputeManager, ComputeManagerStatus> computeManagersWithConnectionStatusDown = nsxtUpgradeUtil.getComputeManagersWithConnectionStatusDown(nsxtManagerConnection, nsxtComputeManagersFromAudit);

            NsxtUpgradeStatus nsxtComputeManagerFailedToEnableServiceAccount = buildAndSetUpgradeNotification(computeManagersWithConnectionStatusDown);
            if (nsxtComputeManagerFailedToEnableServiceAccount != NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS) {
                return nsxtComputeManagerFailedToEnableServiceAccount;
            }
            logger.debug("All the compute managers have create_service_account enabled, returning success");
        } catch (final Exception ex) {
            errormessage = nsxtUpgradeUtil.handleNsxtExceptions(ex);
            logger.error(errormessage);
            setErrorDescription(errormessage);
            nsxtUpgradeUtil.setUpgradeNotificationFromNsxtError(getPrimitiveSpecForGroupId("NSXT_MP_PRIMITIVE_SPEC"), getCurrentStage(), nsxtUpgradeUtil.retreiveNsxtErrorFromNsxtExceptions(ex), NsxtUpgradeStatus.NSXT_COMPUTE_MANAGER_FAILED_TO_VERIFY_SERVICE_ACCOUNT_WITH_EXCEPTION);
            return NsxtUpgradeStatus.NSXT_COMPUTE_MANAGER_FAILED_TO_VERIFY_SERVICE_ACCOUNT_WITH_EXCEPTION;
        }
        return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
    }

    /**
     * Builds one message covering every compute manager whose connection is down, with its
     * connection and registration errors. It stores the message and sends a notification. An empty
     * map returns success with nothing recorded. For example, manager "vc1" with a single
     * connection error "x" yields the prefix, then "\nvc1\n Connection errors:\n\n\t 1.x\n".
     */
    @NotNull
    private NsxtUpgradeStatus buildAndSetUpgradeNotification(Map<NsxtComputeManager, ComputeManagerStatus> computeManagersWithConnectionStatusDown) {
        // Assemble error messages for compute managers whose connection is down
        StringBuilder errorMessageSB = new StringBuilder();
        errorMessageSB.append("Service account for NSX to VC communication could not be created. Editing Compute manager registration for NSX failed for ");

        if (!computeManagersWithConnectionStatusDown.isEmpty()) {
            for (Map.Entry<NsxtComputeManager, ComputeManagerStatus> entry : computeManagersWithConnectionStatusDown.entrySet()) {
                ComputeManagerStatus computeManagerStatus = entry.getValue();
                NsxtComputeManager nsxtComputeManager = entry.getKey();
                errorMessageSB.append("\n").append(nsxtComputeManager.getResourceName());
                List<ErrorInfo> connectionErrors = computeManagerStatus.getConnectionErrors();
                List<ErrorInfo> registrationErrors = computeManagerStatus.getRegistrationErrors();
                assembleErrors(connectionErrors, errorMessageSB, "\n Connection errors:\n\n\t ");
                assembleErrors(registrationErrors, errorMessageSB, "\n Registration errors:\n\n\t ");
                errorMessageSB.append("\n");
            }
            logger.error(errorMessageSB.toString());
            setErrorDescription(errorMessageSB.toString());
            nsxtUpgradeUtil.setUpgradeNotificationWithCustomDescription(getPrimitiveSpecForGroupId("NSXT_MP_PRIMITIVE_SPEC"), getCurrentStage(), NsxtUpgradeStatus.NSXT_COMPUTE_MANAGER_FAILED_TO_ENABLE_SERVICE_ACCOUNT, getErrorDescription());
            return NsxtUpgradeStatus.NSXT_COMPUTE_MANAGER_FAILED_TO_ENABLE_SERVICE_ACCOUNT;
        }
        return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
    }

    /**
     * Appends a header and then the numbered error messages, with no separator between entries. A
     * null or empty list appends nothing. For example, errors "a" and "b" append the header
     * followed by "1.a2.b".
     */
    static void assembleErrors(List<ErrorInfo> errors, StringBuilder errorMessageSB, String header) {
        if (errors != null) {
            if (!errors.isEmpty()) {
                errorMessageSB.append(header);
            }
            for (int i = 0; i < errors.size(); i++) {
                ErrorInfo errorInfo = errors.get(i);
                errorMessageSB.append(i + 1).append(".");
                errorMessageSB.append(errorInfo.getErrorMessage());
            }
        }
    }

}

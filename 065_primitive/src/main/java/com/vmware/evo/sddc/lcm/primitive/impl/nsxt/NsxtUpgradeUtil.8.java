package com.vmware.evo.sddc.lcm.primitive.impl.nsxt;
import com.google.common.net.InetAddresses;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtError;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtHostCluster;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgrade;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgradeBuilder;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeError;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeErrorType;
import com.vmware.evo.sddc.lcm.primitive.model.cluster.VlcmUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtManagerUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus;
import com.vmware.nsx.model.UpgradePlanSettings;
import com.vmware.vcf.common.nsxt.sdk.client.connection.InstallUpgradeOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerTransportNodeProfileOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerTrasportNodeCollectionOperations;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollection;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollectionState;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeProfile;
import com.vmware.vcf.compatibility.validator.model.CompatibilityValidation;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Component
@Profile("nsxtprimitive")
public class NsxtUpgradeUtil {
    private static final Logger logger = LcmLogger.getLogger(NsxtUpgradeUtil.class);

    //Duration to sleep for polling the upgrade status after the upgrade is paused
    @Value("${lcm.nsxt.pause.upgrade.status.sleep:30000}")
    private int sleepTimeInMillisForPollingUpgradeStatusWhenPaused;

    @Value("${lcm.nsxt.upgrade.plan.settings.sleep:15000}")
    private int sleepTimeInMillisForUpgradePlanSettings;

    @Value("${lcm.nsxt.tnc.realization.timeout:600000}")
    private Long tncRealizationTimeout;

    /**
     * A collection in either of these states counts as realized, so PROFILE_MISMATCH ends the
     * polling as a success rather than an error.
     */
    private final List<String> tncSuccessStates = Arrays.asList("SUCCESS", "PROFILE_MISMATCH");
    private final List<String> tncFailureStates = List.of("FAILED_TO_CREATE");

    /**
     * The property is split on commas only, so spaces around entries survive here and are trimmed
     * where the list is used.
     */
    @Value("#{'${nsxt.migration.supported.source.versions:2.5.2,2.5.3,3.0.3}'.split(',')}")
    private List<String> nsxtMigrationSupportedSourceVersions;

    /**
     * Keeps only the first three numeric parts of a version, e.g. "2.5.3.1.0" matches "2.5.3", so
     * it can be compared with the migration source versions.
     */
    private final static Pattern NSXT_RELEASE_VERSION_PATTERN = Pattern.compile("^(\\d+\\.){2}\\d"); //example 4.1.0.2 -> 4.1.0

    @Autowired
    protected InventoryClient inventoryClient;

    @Autowired
    private NsxtUpgradeCompatibilityHelper nsxtUpgradeCompatibilityHelper;

    @Autowired
    protected FeatureRepository featureRepository;
    
	/**
     * Retrieve TransportNodeCollection resource if present from a Compute Cluster
     */
    public TransportNodeCollection getTransportNodeCollectionByComputeCollection(NsxtManagerConnection nsxtManagerConnection, String computeCollectionId) {
        NsxtManagerTrasportNodeCollectionOperations nsxtManagerTrasportNodeCollectionOperations = nsxtManagerConnection.trasportNodeCollections();

        /*
            Query transport node API to get the transport node collection resource
            If exception thrown, propagate up to log the exception
         */
        TransportNodeCollection transportNodeCollection = nsxtManagerTrasportNodeCollectionOperations.findTnCollectionByComputeCollectionId(computeCollectionId);

        return transportNodeCollection;
    }

    /**
     * Retrieve TransportNodeCollection resource State
     */
    public String getTransportNodeCollectionState(NsxtManagerConnection nsxtManagerConnection, TransportNodeCollection transportNodeCollection) {
        NsxtManagerTrasportNodeCollectionOperations nsxtManagerTrasportNodeCollectionOperations = nsxtManagerConnection.trasportNodeCollections();

        /*
            Query transport node API to get the transport node collection state
         */
        TransportNodeCollectionState transportNodeCollectionState = nsxtManagerTrasportNodeCollectionOperations.getTransportNodeCollectionState(transportNodeCollection.getId());

        String tncState = transportNodeCollectionState.getState();

        return tncState;
    }

    public String getNsxtUcFqdn(String nsxtClusterId, String nsxtUcLocation) {
        NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(nsxtClusterId);
        if (nsxtCluster != null) {
            return nsxtCluster.getManagerFqdn(nsxtUcLocation);
        }
        return null;
    }

    /**
     * Deletes TNP if already present
     * @param nsxtManagerConnection NSXT manager connection to delete TNP
     * @param vCenterName VC name
     * @param nsxtHostCluster VC Cluster
     * @return VlcmUpgradeStatus
     */
    public VlcmUpgradeStatus deleteTnpForHostClusterIfPresent(NsxtManagerConnection nsxtManagerConnection,
                                                                  String vCenterName, NsxtHostCluster nsxtHostCluster){
        try {
            NsxtManagerTransportNodeProfileOperations nsxtManagerTransportNodeProfileOperations = nsxtManagerConnection.transportNodeProfiles();
            String clusterMor = nsxtHostCluster.getVcenterClusterMOID();
            String expectedTnpName = nsxtManagerTransportNodeProfileOperations.generateTransportNodeProfileName(vCenterName, clusterMor);
            logger.debug("Expected TNP Name {} for vCenter {} and cluster Mor {}, getting TNP by Name", expectedTnpName, vCenterName, clusterMor);

            //Api throws exception if TNP is not found, check for that
            TransportNodeProfile transportNodeProfile = nsxtManagerTransportNodeProfileOperations
                    .getTransportNodeProfileByNm(expectedTnpName);
            logger.debug("TNP {} present, implies creation of Transport Node Collection failed previously," +
                                " hence performing delete operation on TNP with id {}",
                         transportNodeProfile.getDisplayName(), transportNodeProfile.getId());
            // removing dependency on TNP, if already there for Cluster and Vcenter spec selected
            nsxtManagerTransportNodeProfileOperations.deleteTransportNodeProfile(transportNodeProfile.getId());
            // The wait gives the manager time to finish the delete before the profile is looked up
            // again by name.
            Thread.sleep(sleepTimeInMillisForPollingUpgradeStatusWhenPaused);
            logger.debug("After Delete operation, getting TNP by Name {}", expectedTnpName);
            // Finding Transport node profile by name again to verify the delete
            transportNodeProfile = nsxtManagerTransportNodeProfileOperations.getTransportNodeProfileByNm(expectedTnpName);
            // The lookup throws IllegalArgumentException when the profile is absent, so a non-null
            // result here means the profile still exists after the delete.
            if(Objects.nonNull(transportNodeProfile)){
                logger.error("Delete TNP {} operation failed on host cluster {}", expectedTnpName, clusterMor);
                return VlcmUpgradeStatus.FAILED_TO_DELETE_TNP_FOR_HOST_CLUSTER;
            }
        } catch (Exception ex) {
            // A missing profile surfaces here as an exception from either lookup, including the
            // check after the delete, so it is treated as success below.
            logger.debug("Encountered exception during TNP Delete operation", ex);
            /**
             * TNP not present so proceed with TNP creation
             */
            if (ex instanceof IllegalArgumentException) {
                logger.debug("TNP not present for given host cluster {}, proceed with creation of new TNP",
                    nsxtHostCluster.getResourceName());
                // An absent profile is the expected case, and the caller can go on to create a new
                // one.
                return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
            } else{
                // Any other failure means the profile may still exist and block creation, so it is
                // reported separately from a failed verification.
                return VlcmUpgradeStatus.FAILED_TO_DELETE_TNP_FOR_HOST_CLUSTER_WITH_EXCEPTION;
            }
        }
        // Reached only when the profile was deleted and the second lookup returned null.
        return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
    }
    
    public boolean isBidirectionalTrustRequired(NsxtCluster nsxtCluster, VMwareProductVersion targetVersion) {
        /**
         * Bidirectional trust applies only to pre to post 3.1 NSX upgrades.
         * It is required unless the inventory NSX release version is one of the
         * supported migration source versions.
         */
        if (isNsxtPreToPost31Upgrade(nsxtCluster, targetVersion)) {
            // Entries are trimmed so a property such as "2.5.2, 2.5.3" still matches.
            List<String> listOfSourceVersions = nsxtMigrationSupportedSourceVersions.stream()
                    .map(version -> version.trim())
                    .collect(Collectors.toList());
            // The version is read from the inventory record, not from the passed cluster object.
            NsxtCluster nsxtClusterFromInventory = inventoryClient.getNsxtClusterFromInventory(nsxtCluster.getResourceId());
            if (nsxtClusterFromInventory != null) {
                Matcher matcher = NSXT_RELEASE_VERSION_PATTERN.matcher(nsxtClusterFromInventory.getVersion().toString());
                if (matcher.find()) {
                    // Trust is required unless the inventory version is a supported migration
                    // source. A version that does not match the pattern, or a cluster missing from
                    // inventory, falls through to false.
                    return !listOfSourceVersions.contains(matcher.group());
                }
            }
        }
        return false;
    }

        /*
    This method will poll for the state of the transport node collection until it reaches
    a final state or the realization timeout expires.
    Success state - 	SUCCESS, PROFILE_MISMATCH
    ERROR State - 	FAILED_TO_CREATE
    Any other state keeps polling.
     */
    public NsxtUpgradeStatus waitForCompletionOfProfileRealization(NsxtManagerConnection nsxtManagerConnection, NsxtHostCluster nsxtHostCluster, HashMap<String, String> tncErrorStateMap, TransportNodeCollection transportNodeCollection) throws InterruptedException {
        // Polling is limited by elapsed wall-clock time. With the defaults, a 600000 ms timeout
        // and a 15000 ms sleep allow about 40 state checks.
        Long startTime = System.currentTimeMillis();
        String tncState = null;

        // If the timeout is zero or negative, the loop never runs and the method returns the
        // timeout status with a null state.
        while (System.currentTimeMillis() - startTime < tncRealizationTimeout) {

            tncState = getTransportNodeCollectionState(nsxtManagerConnection, transportNodeCollection);

            logger.debug("waiting for TNC state {} to reach final state", tncState);
            if (tncSuccessStates.contains(tncState)) {
                return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
            } else if (tncFailureStates.contains(tncState)) {
                logger.error("TNC state for {} transitions to {}, returning failure", nsxtHostCluster.getResourceName(), tncState);
                // Failures are recorded per cluster name in the caller's map so that several
                // clusters can be reported together later.
                tncErrorStateMap.put(nsxtHostCluster.getResourceName(), tncState);
                return NsxtUpgradeStatus.NSXT_FAILED_TO_RESOLVE_TRANSPORT_NODE_COLLECTION_ERRORS;
            }
            // The sleep reuses the upgrade-plan-settings interval as the polling period.
            Thread.sleep(sleepTimeInMillisForUpgradePlanSettings);
        }
        logger.error("TNC profile realization for {} taking longer than expected, returning {}", nsxtHostCluster.getResourceName(), NsxtUpgradeStatus.NSXT_RESOLVE_TRANSPORT_NODE_COLLECTION_ERRORS_TIMEOUT.toString());
        // The last state seen is recorded, which may be a non-final state or null, so the error
        // message shows where realization stopped.
        tncErrorStateMap.put(nsxtHostCluster.getResourceName(), tncState);
        return NsxtUpgradeStatus.NSXT_RESOLVE_TRANSPORT_NODE_COLLECTION_ERRORS_TIMEOUT;
    }

    /**
     * helper method to compile error message for clusters where TNC state failed to transition
     * to success
     */
    public StringBuilder getCompiledTncErrorMessage(HashMap<String, String> tncErrorStateMap) {
        StringBuilder compiledErrorDescription = new StringBuilder();
        // The message order follows the HashMap's iteration order, not the order in which the
        // failures occurred.
        tncErrorStateMap.keySet().stream().forEach(nsxtHostCluster -> {
            String error = String.format("Transport Node Collection State for %s is %s. ", nsxtHostCluster,
                                         tncErrorStateMap.get(nsxtHostCluster));
            logger.error(error);
            compiledErrorDescription.append(error);
        });
        return compiledErrorDescription;
    }

    public String getTncErrorMessage(String nsxtHostCluster, String tncErrorState) {
        return String.format("Transport Node Collection State for %s is %s. ", nsxtHostCluster, tncErrorState);
    }

    public String getUcLocationFqdn(NsxtCluster nsxtCluster,
                                                 InstallUpgradeOperations nodeServiceClient) {
        // The node service may report its location as an IP address or as a host name. Only an
        // address is mapped to a manager FQDN through the cluster; a host name is returned as it
        // is.
        String ucLocationFqdn = InetAddresses.isInetAddress(nodeServiceClient.getEnabledOn()) ? nsxtCluster.getManagerFqdn(nodeServiceClient.getEnabledOn())
                : nodeServiceClient.getEnabledOn();
        return ucLocationFqdn;
    }

    public Set<String> getInProgressOrPauseUpgradeComponents(Map<String, String> groupIdStatusMap) {

        Set<String> groupIdsForInProgressOrPauseElements = groupIdStatusMap.entrySet()
                .stream()
                .filter(entry -> {
                    // Any group that is running or paused, including one still in the middle of
                    // pausing, is returned. Completed, failed and not-started groups are left out.
                    return "IN_PROGRESS".equals(entry.getValue()) || "PAUSING".equals(entry.getValue()) || "PAUSED".equals(entry.getValue());
                })
                .map(entry -> entry.getKey())
                .collect(Collectors.toSet());

        return groupIdsForInProgressOrPauseElements;

    }

    //A valid parallel plan runs in parallel, does not pause after each group and pauses on error.
    public boolean isInvalidParallelUpgradePlan(UpgradePlanSettings componentUpgradePlanSettings) {
        // This returns true as soon as any of the three settings differs from the parallel layout.
        return !componentUpgradePlanSettings.getParallel() || componentUpgradePlanSettings.getPauseAfterEachGroup() ||
                !componentUpgradePlanSettings.getPauseOnError();
    }

    //A valid sequential plan is not parallel, pauses after each group and pauses on error.
    public boolean isInvalidSequentialUpgradePlan(UpgradePlanSettings componentUpgradePlanSettings) {
        // This is the mirror of the parallel check, with the parallel and pause-after-each-group
        // flags reversed.
        return componentUpgradePlanSettings.getParallel() || !componentUpgradePlanSettings.getPauseAfterEachGroup() ||
                !componentUpgradePlanSettings.getPauseOnError();
    }

    public PrimitiveUpgrade verifyUpgradeVvsCompatibility(PrimitiveSpec spec, String nsxtResourceId, String nsxtVcfId, NsxtUpgradeStage currentUpgradeStage) {
        CompatibilityValidation nsxCompatibleValidationResults = null;
        // The prefix is always part of the message, and exception text and compatibility details
        // are appended after it.
        String vvsErrorPreText = String.format("Upgrade is not VVS compatible to continue with %s ", currentUpgradeStage);
        StringBuilder activityMessage = new StringBuilder(vvsErrorPreText);
        NsxtError nsxtError = null;
        try {
            nsxCompatibleValidationResults = nsxtUpgradeCompatibilityHelper.isNsxtUpgradeVvsCompatible(
                    spec.getPatchElement().getVersion(), nsxtResourceId, nsxtVcfId);
        } catch (LcmException ex) {
            logger.error("Failed to calculate NSX upgrade compatibility", ex);
            activityMessage.append(handleNsxtExceptions(ex));
            nsxtError = retreiveNsxtErrorFromNsxtExceptions(ex);
        } catch (Exception e) {
            logger.error("Unhandled exception during NSX component upgrade: ", e);
            activityMessage.append(String.format("Due to error: %s ", e.getMessage()));
        }

        // When the check threw, a result marked incompatible with empty sets is put in its place,
        // so any failure to compute compatibility blocks the stage.
        if (nsxCompatibleValidationResults == null) {
            nsxCompatibleValidationResults = CompatibilityValidation.builder()
                    .compatible(false)
                    .incompatibleProductPairs(new HashSet<>())
                    .productVersionsWithoutCompatibilityData(new HashSet<>())
                    .build();
        }

        // For the substitute result both sets are empty, so "[]" is appended after each heading.
        if (!nsxCompatibleValidationResults.isCompatible()) {
            activityMessage.append(
                    " Upgrade and interop incompatible product pair details are provided below(if any) :");
            activityMessage.append(
                    nsxCompatibleValidationResults.getIncompatibleProductPairs()
                            .toString());

            activityMessage.append(" Products and Versions that have no compatibility data include(if any) :");
            activityMessage.append(
                    nsxCompatibleValidationResults.getProductVersionsWithoutCompatibilityData()
                            .toString());

            //Set the activity task with errors
            if (nsxtError != null) {
                // An NSX error from the exception is used for the notification in preference to
                // the built message. A null stage is reported as the manager precheck stage.
                setUpgradeNotificationFromNsxtError(spec,
                                                           (currentUpgradeStage == null) ?
                                                                   NsxtManagerUpgradeStage.NSX_UPGRADE_STAGE_MANAGER_PRECHECK :
                                                                   currentUpgradeStage, nsxtError,
                                                           NsxtUpgradeStatus.NSXT_VVS_INCOMPATIBLE_UPGRADE);
            } else {
                setUpgradeNotificationWithCustomDescription(spec,
                                                                   (currentUpgradeStage == null) ?
                                                                           NsxtManagerUpgradeStage.NSX_UPGRADE_STAGE_MANAGER_PRECHECK :
                                                                           currentUpgradeStage,
                                                                   NsxtUpgradeStatus.NSXT_VVS_INCOMPATIBLE_UPGRADE,
                                                                   activityMessage.toString());
            }

            // The error is built as recoverable, so the stage can be retried after compatibility
            // is resolved.
            UpgradeError upgradeError = buildUpgradeError(
                    (currentUpgradeStage == null) ? NsxtManagerUpgradeStage.NSX_UPGRADE_STAGE_MANAGER_PRECHECK :
                            currentUpgradeStage,
                    NsxtUpgradeStatus.NSXT_VVS_INCOMPATIBLE_UPGRADE, activityMessage.toString(), "",
                    UpgradeErrorType.RECOVERABLE);

            logger.error(
                    "UpgradeError while calculating VVS compatibility, stage: {}, errorType: {},errorCode: {}, errorDescription: {}, metadata {}, metadataCode {}",
                    upgradeError.getStage(),
                    upgradeError.getErrorType(),
                    upgradeError.getErrorCode(),
                    upgradeError.getErrorDescription(),
                    upgradeError.getMetadata(),
                    upgradeError.getMetadataCodes());

            // The element status is persisted before the failed result is returned, so the stored
            // state matches what the caller sees.
            updateNsxtUpgradeElementStatus(nsxtResourceId, spec.getUpgradeId(),
                    com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus.COMPLETED_WITH_FAILURE, upgradeError);
            return new PrimitiveUpgradeBuilder()
                    .upgradeError(upgradeError)
                    .upgradeId(spec.getUpgradeId())
                    .resourceId(nsxtResourceId)
                    .upgradeStatus(com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus.COMPLETED_WITH_FAILURE)
                    .build();
        }

        // On success the result carries no UpgradeError.
        return new PrimitiveUpgradeBuilder()
                .upgradeId(spec.getUpgradeId())
                .resourceId(nsxtResourceId)
                .upgradeStatus(com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus.COMPLETED_WITH_SUCCESS)
                .build();
    }

    public boolean isInPlaceUpgradeEnabled(String nsxtClusterId) {
        try {
            // In-place upgrade is enabled only for clusters that are not vLCM-enabled. If the
            // lookup or the check throws, the method falls through to false.
            if(!isVlcmEnabledCluster(inventoryClient.getNsxtCluster(nsxtClusterId))) {
                logger.debug("NSX in place upgrade is enabled.");
                return true;
            }
        } catch (LcmException ex) {
            logger.error("Failed to determine if in place is enabled in the cluster", ex);
        } catch (Exception e) {
            logger.error("Unhandled exception while determining in place is enabled in the cluster", e);
        }

        logger.debug("NSX in place upgrade is disabled.");
        return false;
    }

    public String getNsxVersion(NsxtCluster nsxtCluster) {
        // When the flag is off, the version comes straight from the cluster object with no
        // inventory lookup or null check.
        if (featureRepository.isOn("feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x")) {
            logger.trace("DPO feature flag is ON");
            return getNsxVersionWithDPO(nsxtCluster);
        } else {
            logger.trace("DPO feature flag is OFF");
            return nsxtCluster.getVersion()
                    .toString();
        }
    }

    private String getNsxVersionWithDPO(NsxtCluster nsxtCluster) {
        /*
        Returns the inventory NSX version unless the audited NSX cluster has upgrade summaries and
        an upgrade target of 9.0 or higher; in that case the product version is used once
        MP & Edge upgrades are successful.
         */
        if (null != nsxtCluster && null != nsxtCluster.getVersion()) {
            try {
                // The cluster is fetched again from inventory to read its current upgrade
                // summaries, which the passed object may not carry.
                NsxtCluster auditedNsxCluster = inventoryClient.getNsxtCluster(nsxtCluster.getResourceId());
                if (null == auditedNsxCluster) {
                    logger.trace("auditedNsxCluster found to be null, returning NSX inventory version {}",
                                 nsxtCluster.getVersion()
                                         .toString());
                    return nsxtCluster.getVersion()
                            .toString();
                }

                // Both summaries are needed to judge the target version and MP and Edge progress.
                // Without either one, the passed inventory version is used.
                if (auditedNsxCluster.getNsxUpgradeSummary() == null || auditedNsxCluster.getNsxUpgradeStatusSummary() == null) {
                    logger.debug("Found nsxUpgradeSummary: {}, nsxUpgradeStatusSummary: {}",
                                 auditedNsxCluster.getNsxUpgradeSummary(),
                                 auditedNsxCluster.getNsxUpgradeStatusSummary());
                    logger.error(
                            "nsxUpgradeStatusSummary or  nsxUpgradeStatusSummary found to be null, returning NSX inventory version {}",
                            nsxtCluster.getVersion()
                                    .toString());
                    return nsxtCluster.getVersion()
                            .toString();
                }

                String nsxVersion = null;
                // Below a 9.0 target, or with no upgrade in progress, the version of the refetched
                // cluster is used, which may differ from the passed object.
                if (!isTargetVersion90orHigher(auditedNsxCluster)) {
                    nsxVersion = auditedNsxCluster.getVersion()
                            .toString();
                    logger.trace(
                            "For NSX {}, Target version for upgrade is less than 9.0 OR NSX upgrade is not even in progress, hence returning inventory NSX version {}",
                            auditedNsxCluster.getResourceId(),
                            nsxVersion);
                    return nsxVersion;
                }

                /*
                From 9.0 onwards:
                    use NSX product version when MP & Edge upgrades are successful
                    use audited version otherwise
                 */
                if (useTargetVersionAsSystemVersionForAuditedNsxCluster(auditedNsxCluster)) {
                    // Once MP and Edge have upgraded, the product version is reported as the
                    // system version even though host clusters may not have been upgraded yet.
                    nsxVersion = getNsxProductVersionForAuditedNsxCluster(auditedNsxCluster);
                    logger.debug("For NSX {}, MP & Edge are successful, returning NSX product version.",
                                 auditedNsxCluster.getResourceId());
                } else {
                    nsxVersion = auditedNsxCluster.getVersion()
                            .toString();
                    logger.debug("For NSX {}, MP & Edge are not successful, returning audited NSX version.",
                                 auditedNsxCluster.getResourceId());
                }

                logger.debug("NSX Version is :{}", nsxVersion);
                return nsxVersion;
            } catch (Throwable th) {
                // Any failure, including an Error, falls back to the inventory version so that a
                // version is still returned.
                logger.error("Failure while getting NSX target version, returning NSX inventory version", th);
                return nsxtCluster.getVersion()
                        .toString();
            }
        } else {
            logger.error(
                    "During getNsxVersionWithDPO, found nsxCluster or version as null. Make sure that NSX is deployed as part of this environment. "
                            + "Verify that NSX cluster details are showing up on Workfload Domain -> Updates -> Current Versions section. "
                            + "If this was brownfield ingested environment, review whether NSX was deployed and configured successfully with "
                            + "SDDC Manager.\n");
            // A missing cluster or version is treated as fatal here, unlike the lookup failures
            // above, which fall back to the inventory version.
            throw new LcmException(LcmErrorCode.UNABLE_TO_FIND_NSX_CLUSTER_IN_INVENTORY);
        }
    }
}

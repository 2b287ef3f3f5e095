package com.vmware.evo.sddc.lcm.primitive.impl.nsxt;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtPrecheckStatus;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus;
import com.vmware.nsx.model.ComponentTargetVersion;
import com.vmware.nsx.model.ComponentUpgradeStatus;
import com.vmware.nsx.model.KeyValuePair;
import com.vmware.nsx.model.UpgradeChecksExecutionStatus;
import com.vmware.nsx.model.UpgradePlanSettings;
import com.vmware.nsx.model.UpgradeStatus;
import com.vmware.nsx.model.UpgradeSummary;
import com.vmware.nsx.model.UpgradeUnit;
import com.vmware.nsx.model.UpgradeUnitGroup;
import com.vmware.nsx.model.UpgradeUnitGroupAggregateInfo;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeCoordinatorOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeUnitGroupOperations;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * Bean active only under the nsxtprimitive profile. Helpers here drive the NSX upgrade
 * coordinator: plan settings, precheck polling, upgrade unit group lookup and postchecks.
 */
@Component
@Profile("nsxtprimitive")
public class NsxtUpgradeUtil {

    private static final Logger logger = LcmLogger.getLogger(NsxtUpgradeUtil.class);

    /**
     * Poll interval in milliseconds for coordinator check status; the default 15000 is 15 s.
     */
    @Value("${lcm.nsxt.upgrade.coordinator.checks.sleep.inprogress:15000}")
    private int sleepTimeInMillisForUpgradeCoordinatorChecksInProgress;

    /**
     * Pause in milliseconds after writing plan settings; the default is 15000.
     */
    @Value("${lcm.nsxt.upgrade.plan.settings.sleep:15000}")
    private int sleepTimeInMillisForUpgradePlanSettings;

    private Map<String,Pair<String,String>> preCheckErrorToImpactRemediationMap;
    /**
     * A fixed-size list from Arrays.asList whose order, HOST, EDGE then MP, sets the reset and
     * configure order.
     */
    private final List<String> componentTypeList = Arrays.asList(UpgradeUnitGroupOperations.UpgradeUnitType.HOST.name(),
            UpgradeUnitGroupOperations.UpgradeUnitType.EDGE.name(), UpgradeUnitGroupOperations.UpgradeUnitType.MP.name());

    /**
     * Fetches the current plan settings, changes only the three flags and writes the whole object
     * back, so the other settings keep their current values. Any exception is logged and
     * swallowed, so callers cannot detect failure from this method and must read the settings back
     * to confirm them.
     */
    public void upgradePlanSettings(String componentType, boolean isParallel,
                                    boolean pauseAfterEachGroup, boolean pauseOnError,
                                    NsxtManagerConnection nsxtManagerConnection) {
        try {
            UpgradeCoordinatorOperations upgradeCoordinatorOperations = nsxtManagerConnection.getUpgradeCoordinatorOperations();
            UpgradePlanSettings upgradePlanSettings = upgradeCoordinatorOperations.getComponentPlanSettings(componentType);
            upgradePlanSettings.setParallel(isParallel);
            upgradePlanSettings.setPauseAfterEachGroup(pauseAfterEachGroup);
            upgradePlanSettings.setPauseOnError(pauseOnError);
            upgradeCoordinatorOperations.setComponentPlanSettings(componentType, upgradePlanSettings);
            // This pause after the write runs before the log line, so the method always takes at
            // least this long when the write succeeds.
            Thread.sleep(sleepTimeInMillisForUpgradePlanSettings);
            logger.debug("Updated upgrade plan settings for componentType {} as "
                            + "isParallel: {} pauseAfterEachGroup: {} and pauseOnError: {}",
                    componentType, isParallel, pauseAfterEachGroup, pauseOnError);
        } catch (Exception ex) {
            logger.error("NSX updating upgrade Plan Settings failed with Exception", ex);
        }
    }

    /**
     * For given NSX Manager Cluster, Reset and configure:
     * 1) Reset Upgrade plan to default for Host, Edge and MP components
     * 2) Configure Upgrade plan for Host and Edge components with the given settings and verify them
     * @param lcmApiConnection LCM API connection to NSX Manager Cluster
     * @return NSX Upgrade coordinator Upgrade plan status
     */
    public NsxtPrecheckStatus resetAndConfigureUpgradePlanSettings(NsxtManagerConnection lcmApiConnection, boolean isParallel,
                                                                   boolean pauseAfterEachGroup, boolean pauseOnError) {
        try {
            UpgradeCoordinatorOperations upgradeCoordinatorOperations = lcmApiConnection.getUpgradeCoordinatorOperations();
            // Order follows componentTypeList: HOST, EDGE, then MP. Each component's plan is reset
            // before its settings are applied.
            for(String componentType: componentTypeList){
                // Reset Upgrade plan
                logger.debug("Resetting Upgrade plan for componentType {} to default", componentType);
                upgradeCoordinatorOperations.resetUpgradePlan(componentType);
                // MP is only reset to its default plan; it is neither configured nor verified.
                if(UpgradeUnitGroupOperations.UpgradeUnitType.MP.name().equals(componentType)) {
                    logger.debug("We use the default upgrade plan for {}, hence not modifying the upgrade plan", componentType);
                    continue;
                }
                // Update Upgrade plan
                logger.debug("Updating Upgrade plan for componentType {} as "
                                + "isParallel: false, pauseAfterEachGroup: true and pauseOnError: true", componentType);
                upgradePlanSettings(componentType, isParallel, pauseAfterEachGroup, pauseOnError, lcmApiConnection);
                // This is in addition to the sleep inside upgradePlanSettings. With the defaults,
                // each of HOST and EDGE waits 2 x 15000 ms = 30 s before verification.
                Thread.sleep(sleepTimeInMillisForUpgradePlanSettings);

                // The settings are read back because upgradePlanSettings only logs its failures.
                // The getters return boxed Booleans, so a null value throws a
                // NullPointerException, which is caught below and reported as a configuration
                // failure.
                UpgradePlanSettings componentUpgradePlanSettings = upgradeCoordinatorOperations.getComponentPlanSettings(componentType);
                // A mismatch on any component returns at once, and the components after it in the
                // list are neither reset nor configured.
                if (!componentUpgradePlanSettings.getParallel().equals(isParallel)
                        || !componentUpgradePlanSettings.getPauseAfterEachGroup().equals(pauseAfterEachGroup)
                        || !componentUpgradePlanSettings.getPauseOnError().equals(pauseOnError)) {
                    logger.error("Failed to reset and configure NSX Upgrade Coordinator Upgrade Plan for {}", componentType);
                    return NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_UPGRADE_PLAN_CONFIGURATION_FAILURE;
                }
            }
        } catch (Exception ex) {
            logger.error("Failed to reset and configure NSX Upgrade Coordinator Upgrade Plan with exception", ex);
            return NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_UPGRADE_PLAN_CONFIGURATION_FAILURE;
        }
        return NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_UPGRADE_PLAN_CONFIGURATION_SUCCESS;
    }

    /**
     * Waits until the upgrade coordinator checks of the Host, Edge and MP components are completed,
     * polling NSX for their status.
     *
     * @param nsxtManagerConnection NSX Manager connection to query upgrade coordinator for upgrade coordinator check status
     * @return {@link NsxtPrecheckStatus#NSX_T_UPGRADE_COORDINATOR_CHECKS_COMPLETED} once the checks are completed,
     * {@link NsxtPrecheckStatus#NSX_T_UPGRADE_COORDINATOR_CHECKS_FAILED_WITH_UNKNOWN_EXCEPTION} on an exception
     */
    NsxtPrecheckStatus waitForCompletionOfPrecheck(NsxtManagerConnection nsxtManagerConnection) {
        // There is no timeout: the loop ends only when HOST, EDGE and MP all report COMPLETED, or
        // when an exception is thrown. The sleep also runs after the final successful check, so at
        // least one full interval (15 s by default) passes before returning.
        boolean isUpgradeCoordinatorChecksCompleted = false;
        try {
            while (!isUpgradeCoordinatorChecksCompleted) {
                logger.debug("Upgrade Coordinator Checks are in progress");
                // Get the upgrade status summary
                isUpgradeCoordinatorChecksCompleted =
                        isUpgradeCoordinatorChecksCompleted(nsxtManagerConnection,null);
                Thread.sleep(sleepTimeInMillisForUpgradeCoordinatorChecksInProgress);
            }
            logger.info("Upgrade Coordinator Checks are complete");
            return NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_CHECKS_COMPLETED;
        } catch (Exception ex) {
            logger.error("NSX Upgrade Coordinator Checks failed with Exception", ex);
            return NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_CHECKS_FAILED_WITH_UNKNOWN_EXCEPTION;
        }
    }

    /**
     * A null unitType means checking HOST, EDGE and MP in that order. This local list shadows the
     * field of the same name. The method returns false at the first incomplete component without
     * querying the rest.
     */
    public boolean isUpgradeCoordinatorChecksCompleted(NsxtManagerConnection nsxtManagerConnection,
                                                       UpgradeUnitGroupOperations.UpgradeUnitType unitType) {
        List<String> componentTypeList = new ArrayList<>();
        if (unitType!=null) {
            componentTypeList.add(unitType.name());
        } else {
            componentTypeList.add(UpgradeUnitGroupOperations.UpgradeUnitType.HOST.name());
            componentTypeList.add(UpgradeUnitGroupOperations.UpgradeUnitType.EDGE.name());
            componentTypeList.add(UpgradeUnitGroupOperations.UpgradeUnitType.MP.name());
        }
        for (String component: componentTypeList) {
            if (!isComponentPrecheckCompleted(component, nsxtManagerConnection)) {
                return false;
            }
        }
        return true;
    }

    public boolean isComponentPrecheckCompleted(String component, NsxtManagerConnection nsxtManagerConnection) {
        UpgradeChecksExecutionStatus upgradeChecksExecutionStatus = getComponentPrecheckStatus(component, nsxtManagerConnection);
        // This is an exact, case-sensitive match; any other status, including ABORTED, counts as
        // not completed.
        return "COMPLETED".equals(upgradeChecksExecutionStatus.getStatus());
    }

    /**
     * Only the first component status entry is read. An empty status list throws
     * IndexOutOfBoundsException, which waitForCompletionOfPrecheck reports as an unknown-exception
     * failure.
     */
    private UpgradeChecksExecutionStatus getComponentPrecheckStatus(String component, NsxtManagerConnection nsxtManagerConnection) {
        UpgradeOperations upgradeOperations = nsxtManagerConnection.getUpgradeOperations();
        UpgradeStatus upgradeStatusSummary = upgradeOperations.getStatusSummary(component, "ALL", false);
        List<ComponentUpgradeStatus> componentUpgradeStatusList = upgradeStatusSummary.getComponentStatus();
        UpgradeChecksExecutionStatus upgradeChecksExecutionStatus = componentUpgradeStatusList.get(0).getPreUpgradeStatus();
        logger.debug("NSX Upgrade Coordinator Check status for {}, is {}", component, upgradeChecksExecutionStatus.getStatus());
        return upgradeChecksExecutionStatus;
    }

    /**
     * Returns true only when every listed component reports exactly ABORTED; it stops at the first
     * one that does not.
     */
    public boolean isUpgradeCoordinatorChecksCancelled(NsxtManagerConnection nsxtManagerConnection,
                                                       UpgradeUnitGroupOperations.UpgradeUnitType unitType) {
        List<String> componentTypeList = new ArrayList<>();
        if (unitType!=null) {
            componentTypeList.add(unitType.name());
        } else {
            componentTypeList.add(UpgradeUnitGroupOperations.UpgradeUnitType.HOST.name());
            componentTypeList.add(UpgradeUnitGroupOperations.UpgradeUnitType.EDGE.name());
            componentTypeList.add(UpgradeUnitGroupOperations.UpgradeUnitType.MP.name());
        }
        for (String component: componentTypeList) {
            if (!isComponentPrecheckCancelled(component, nsxtManagerConnection)) {
                return false;
            }
        }
        return true;
    }

    public boolean isComponentPrecheckCancelled(String component, NsxtManagerConnection nsxtManagerConnection) {
        UpgradeChecksExecutionStatus upgradeChecksExecutionStatus = getComponentPrecheckStatus(component, nsxtManagerConnection);
        return "ABORTED".equals(upgradeChecksExecutionStatus.getStatus());
    }

    /**
     * Get the error to impact remediation map created
     * This map is lazily loaded and will be initialised on first access
     * @return  map constructed from NSX Precheck errors to lcm's Impact remediation
     */
    public Map<String,Pair<String,String>> getPreCheckErrorToImpactRemediationMap() {
        // The map is built on the first call and the same instance is returned afterwards.
        if (preCheckErrorToImpactRemediationMap == null) {
            // Populate the map
            preCheckErrorToImpactRemediationMap = constructErrorToImpactRemediationMap();
        }
        return preCheckErrorToImpactRemediationMap;
    }

    /**
     * Gets the edge cluster upgrade unit group id for the given resource id
     *
     * @param edgeResourceId given edge cluster resource id, whose second colon-separated field is the upgrade unit group id
     */
    public String getEdgeUpgradeGroupIdForResourceId(String edgeResourceId) {
        // The second colon-separated field is returned, so "a:g1:b" gives "g1". An id with no
        // colon throws ArrayIndexOutOfBoundsException.
        String edgeClusterUpgradeGroupId = edgeResourceId.split(":")[1];
        logger.debug("Upgrade unit group Id for {} is {}", edgeResourceId, edgeClusterUpgradeGroupId);
        return edgeClusterUpgradeGroupId;
    }

    /**
     * Gets the upgrade unit group id for the given ESX cluster
     *
     * @param nsxtManagerConnection NSX cluster connection
     * @param hostClusterResourceId ESX cluster resource Id, whose second colon-separated field is the vcenter fqdn
     *                              and whose third is the cluster mor id
     * @return given ESX cluster upgrade unit group id
     */
    public String getHostUpgradeGroupIdForResourceId(NsxtManagerConnection nsxtManagerConnection, String hostClusterResourceId) {
        // Field 1 is the vcenter FQDN and field 2 is the cluster MOR. getHostUpgradeGroupId takes
        // them in the opposite order, MOR first. An id with fewer than three fields throws.
        String[] hostClusterIDComponents = hostClusterResourceId.split(":");
        String hostUpgradeGroupId = getHostUpgradeGroupId(nsxtManagerConnection, hostClusterIDComponents[2], hostClusterIDComponents[1]);
        logger.debug("Upgrade unit group Id for {} is {}", hostClusterResourceId, hostUpgradeGroupId);
        return hostUpgradeGroupId;
    }

    /**
     * Gets the given ESX cluster upgrade unit group id
     *
     * @param nsxtManagerConnection NSX manager connection
     * @param clusterMor given esx cluster mor id
     * @param vcenterFqdn given vcenter fqdn
     * @return given ESX cluster upgrade unit group id
     */
    public String getHostUpgradeGroupId(NsxtManagerConnection nsxtManagerConnection, String clusterMor, String vcenterFqdn) {
        UpgradeUnitGroupOperations upgradeUnitGroupOperations = nsxtManagerConnection.getUpgradeUnitGroupOperations();
        // Only HOST groups are searched.
        Collection<UpgradeUnitGroup> upgradeUnitGroups = upgradeUnitGroupOperations.getUpgradeUnitGroupsByComponentType("HOST");
        logger.debug("UpgradeUnitGroupsSize for host component type {}.", upgradeUnitGroups.size());

        for (UpgradeUnitGroup upgradeUnitGroup : upgradeUnitGroups) {
            List<UpgradeUnit> upgradeUnits = upgradeUnitGroup.getUpgradeUnits();

            if (upgradeUnits.isEmpty()) {
                logger.warn("{} does not have any upgrade units associated with it. Skipping.", upgradeUnitGroup.getId());
                continue;
            }

            // Only the first upgrade unit of the group is used to match the cluster.
            UpgradeUnit upgradeUnit = upgradeUnits.get(0);

            // Both values start as null. A unit lacking either metadata key can never match,
            // because equals on a non-null argument against null returns false.
            String vcenterName = null;
            String clusterId = null;

            for (KeyValuePair keyValuePair : upgradeUnit.getMetadata()) {
                switch (keyValuePair.getKey()) {
                    case "COMPUTE_MANAGER_SERVER":
                        vcenterName = keyValuePair.getValue();
                        logger.debug("Upgrade unit {} is associated with vcenter {}", upgradeUnit.getDisplayName(), vcenterName);
                        break;
                    // The key is matched exactly as written, so it must equal the key the server
                    // sends character for character.
                    case "PARENT_COMPLUTE_COLLECTION":
                        // parent compute collection is in the format: FetcherType:cluster mor
                        clusterId = keyValuePair.getValue().split(":")[1];
                        logger.debug("Upgrade unit {} is associated with cluster id {}", upgradeUnit.getDisplayName(), clusterId);
                        break;
                }
            }

            // The first matching group is returned. If no group matches, the method falls through
            // and returns null, which callers must handle. A null vcenterFqdn or clusterMor throws
            // here.
            if (vcenterFqdn.equals(vcenterName) && clusterMor.equals(clusterId)) {
                return upgradeUnitGroup.getId();
            }
        }

        // Upgrade unit group with upgrade units belonging to given cluster not found
        return null;
    }

    /**
     * Perform postchecks for the components as per the target version
     *
     * @param nsxtManagerConnection NSX connection
     * @param componentType upgrade unit type of the component
     * @param groupId upgrade unit group id, not used when componentType=MP.
     * @return NSX Upgrade Status of the postcheck
     * @throws Exception throws in case of API call failure
     */
    public NsxtUpgradeStatus performPostcheckForComponent(NsxtManagerConnection nsxtManagerConnection,
                                                          UpgradeUnitGroupOperations.UpgradeUnitType componentType,
                                                          String... groupId) throws Exception {
        // This overload passes a null NsxtCluster.
        return performPostcheckForComponent(nsxtManagerConnection, componentType, null, groupId);
    }

    /**
     * Perform postchecks for the components as per the target version
     *
     * @param nsxtManagerConnection NSX connection
     * @param componentType upgrade unit type of the component
     * @param nsxtCluster NSX cluster
     * @param groupId upgrade unit group id, not used when componentType=MP.
     * @return NSX Upgrade Status of the postcheck
     * @throws Exception throws in case of API call failure
     */
    public NsxtUpgradeStatus performPostcheckForComponent(NsxtManagerConnection nsxtManagerConnection,
                                                          UpgradeUnitGroupOperations.UpgradeUnitType componentType,
                                                          NsxtCluster nsxtCluster,
                                                          String... groupId)
            throws Exception {
        // The cluster argument is not forwarded here, so invokePostCheckApi always receives null
        // on this path and the MP node-type filtering stays off; setPostCheckResult runs only when
        // the API step returns NSXT_UPGRADE_STAGE_SUCCESS.
        NsxtUpgradeStatus nsxtUpgradeStatus =
                invokePostCheckApi(nsxtManagerConnection, componentType, null, groupId);
        // A failed version check returns its own status and skips setting the postcheck result.
        if (nsxtUpgradeStatus != NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS) {
            return nsxtUpgradeStatus;
        }
        return setPostCheckResult(nsxtManagerConnection, componentType);
    }

    public NsxtUpgradeStatus invokePostCheckApi(NsxtManagerConnection nsxtManagerConnection,
                                          UpgradeUnitGroupOperations.UpgradeUnitType componentType,
                                          NsxtCluster nsxtCluster,
                                          String... groupId) {
        NsxtUpgradeStatus nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
        String componentGroupId = null;
        // MP never uses a group id. For other types, an empty groupId leaves it null, and the
        // listing calls below then receive a one-element array holding null.
        if (!UpgradeUnitGroupOperations.UpgradeUnitType.MP.equals(componentType) && groupId.length > 0) {
            componentGroupId = groupId[0];
        }
        
        UpgradeOperations upgradeOperations = nsxtManagerConnection.getUpgradeOperations();
        UpgradeSummary upgradeSummary = upgradeOperations.getUpgradeSummary();
        String componentTargetVersion = null;
        // The first entry whose type matches case-insensitively wins. If none matches, the target
        // version stays null, no upgrade units are fetched, the version loop does nothing and
        // postchecks are still started.
        List<ComponentTargetVersion> componentTargetVersions = upgradeSummary.getComponentTargetVersions();
        logger.debug("upgradeSummary {}", upgradeSummary);
        for (ComponentTargetVersion componentTargtVersion : componentTargetVersions) {
            if (componentTargtVersion.getComponentType().equalsIgnoreCase(componentType.name())) {
                componentTargetVersion = componentTargtVersion.getTargetVersion();
                break;
            }
        }
        logger.info("In perform postcheck stage for componentGroupId {} of type {} and componentTargetVersion {}",
        componentGroupId, componentType.name(), componentTargetVersion);

        /* Get the upgrade units with their current version details,
         * filtering the required ones during the checks
         */
        UpgradeUnitGroupOperations upgradeUnitGroupOperations = nsxtManagerConnection.getUpgradeUnitGroupOperations();
        List<UpgradeUnit> upgradeUnits = new ArrayList<>();
        if (componentTargetVersion != null) {
            // Targets of 9.0 or higher list units with sync enabled; older targets use the plain
            // listing.
            if (isNsxTargetVersion90orHigher(componentTargetVersion)) {
                logger.debug("Get upgrade unit list for component type {} and groupId {}, with sync as {}", componentType,
                        componentGroupId, Boolean.TRUE.toString());
                upgradeUnits = upgradeUnitGroupOperations.listUpgradeUnitsWithSync(componentType, true,
                        new String[] { componentGroupId });
            } else {
                logger.debug("Get upgrade unit list for component type {} and groupId {}, with sync as {}", componentType,
                        componentGroupId, Boolean.FALSE.toString());
                upgradeUnits = upgradeUnitGroupOperations.listUpgradeUnits(componentType,
                        new String[] { componentGroupId });
            }
        }

        /* For MP, when the node type check is required,
         * the version check covers only the upgrade units of type NODE
         */
        boolean isNodeTypeCheckRequired = false;
        if (UpgradeUnitGroupOperations.UpgradeUnitType.MP.equals(componentType) && nsxtCluster != null) {
            // Filtering is on when rolling upgrade is enabled or the target is at least
            // 3.2.2.0.0-0. For example, 3.2.1 with rolling upgrade off checks every MP unit.
            isNodeTypeCheckRequired = isNsxtRollingUpgradeEnabled(nsxtCluster)
                    || (new VMwareProductVersion(componentTargetVersion)
                            .compareTo(new VMwareProductVersion("3.2.2.0.0-0")) >= 0);
        }

        for (UpgradeUnit upgradeUnit : upgradeUnits) {
            logger.debug("upgradeUnit.getCurrentVersion() {}", upgradeUnit.getCurrentVersion());
            // With node-type filtering on, every MP unit takes this branch and continues. Units
            // not tagged UU_TYPE=NODE are skipped even when their version differs. Units without
            // metadata fall through to the plain version check below.
            if (UpgradeUnitGroupOperations.UpgradeUnitType.MP.equals(componentType) && isNodeTypeCheckRequired &&
                upgradeUnit.getMetadata() != null) {
                boolean isUUTypeAndNodeFound = upgradeUnit.getMetadata().stream()
                    .anyMatch(metadata -> metadata.getKey().equals("UU_TYPE") && metadata.getValue().equals("NODE"));
                if (isUUTypeAndNodeFound && !upgradeUnit.getCurrentVersion().equalsIgnoreCase(componentTargetVersion)) {
                    // Only a NODE upgrade unit not at the target version fails the check
                    logger.error("Post checks for managers are failed during version check for NSX");
                    return NsxtUpgradeStatus.NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_POSTCHECK_FOR_VERSION_CHECK;
                }
                continue;
            }
                    
            // The comparison is case-insensitive. A unit with a null current version throws a
            // NullPointerException here.
            if (!upgradeUnit.getCurrentVersion().equalsIgnoreCase(componentTargetVersion)) {
                if (UpgradeUnitGroupOperations.UpgradeUnitType.HOST == componentType) {
                    logger.error("Post checks for hosts are failed during version check for NSX");
                    return NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_POSTCHECK_FOR_VERSION_CHECK;
                } else if (UpgradeUnitGroupOperations.UpgradeUnitType.EDGE == componentType) {
                    logger.error("Post checks for edges are failed during version check for NSX");
                    return NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_POSTCHECK_FOR_VERSION_CHECK;
                } else if (UpgradeUnitGroupOperations.UpgradeUnitType.FINALIZE_UPGRADE == componentType) {
                    logger.error("Post checks for Finalize upgrade failed during version check for NSX");
                    return NsxtUpgradeStatus.NSX_FINALIZE_UPGRADE_FAILED_POSTCHECK_FOR_VERSION_CHECK;
                } else {
                    logger.error("Post checks for managers are failed during version check for NSX");
                    return NsxtUpgradeStatus.NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_POSTCHECK_FOR_VERSION_CHECK;
                }
            }
        }

        boolean isPostCheckExecuted = false;
        UpgradeCoordinatorOperations upgradeCoordinatorOperations = nsxtManagerConnection.getUpgradeCoordinatorOperations();

        List<UpgradeUnitGroupAggregateInfo> upgradeUnitGroupAggregateInfoListResult =
            upgradeUnitGroupOperations.getUpgradeUnitGroupAggregateInfo(componentType);

        // If any group of this type already reports IN_PROGRESS (compared case-insensitively), no
        // new postcheck run is started. A null post-upgrade status on any entry throws a
        // NullPointerException.
        isPostCheckExecuted = upgradeUnitGroupAggregateInfoListResult.stream()
            .anyMatch(info -> "IN_PROGRESS".equalsIgnoreCase(info.getPostUpgradeStatus().getStatus()));

        if (isPostCheckExecuted) {
            logger.info(
                "post checks are inprogress. not starting post checks for {} component type. Will wait for their completion instead",
                componentType.name());
        } else {
            logger.info(
                "post checks aren't running. Starting post checks for {} component type",
                componentType.name());
            upgradeCoordinatorOperations.performPostchecks(componentType.name());
        }
        // This is always NSXT_UPGRADE_STAGE_SUCCESS, since every failure returns earlier. It only
        // means the postchecks were started or already running, so the caller still has to wait
        // for their result.
        return nsxtUpgradeStatus;
    }
}

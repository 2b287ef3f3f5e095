/*
 * Turns per-instance plugin statuses into one deployment status and one certification status. A
 * local plugin has a single status that maps directly. A remote plugin has a map of instance
 * statuses whose values are counted and reduced by precedence rules. Certification in both cases
 * rests on isCertified, which treats only SIGNED packages as certified. All methods are static and
 * keep no state.
 */
package com.vmware.vise.plugin.grid.status;

import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.plugin.status.LocalPluginStatus;
import com.vmware.vise.plugin.status.PluginDeploymentStatus.DeploymentStatusType;
import com.vmware.vise.plugin.status.PluginInstanceStatus;
import com.vmware.vise.plugin.status.RemotePluginStatus;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.vmware.vise.plugin.grid.status.PluginAggregatedCertificationStatus.CERTIFIED;
import static com.vmware.vise.plugin.grid.status.PluginAggregatedCertificationStatus.NOT_CERTIFIED;
import static com.vmware.vise.plugin.grid.status.PluginAggregatedCertificationStatus.PARTIALLY_CERTIFIED;
import static com.vmware.vise.plugin.grid.status.PluginAggregatedDeploymentStatus.DEPLOYED;
import static com.vmware.vise.plugin.grid.status.PluginAggregatedDeploymentStatus.FAILED;
import static com.vmware.vise.plugin.grid.status.PluginAggregatedDeploymentStatus.INCOMPATIBLE;
import static com.vmware.vise.plugin.grid.status.PluginAggregatedDeploymentStatus.IN_PROGRESS;
import static com.vmware.vise.plugin.grid.status.PluginAggregatedDeploymentStatus.PARTIALLY_DEPLOYED;
import static com.vmware.vise.plugin.grid.status.PluginAggregatedDeploymentStatus.UNKNOWN;

/**
 * The GridStatusUtil represents a util class containing
 * utility methods for the grid aggregation statuses.
 */
public class GridStatusUtil {

    public static PluginAggregatedDeploymentStatus
    getAggregatedDeploymentStatus(LocalPluginStatus status) {
        // Each listed type maps to the aggregated constant of the same name. Because equals is
        // called on the constant, a null statusType falls through to UNKNOWN rather than throwing,
        // as does any type not listed.
        DeploymentStatusType statusType = status.status.deploymentStatus.getStatus();
        if (DeploymentStatusType.IN_PROGRESS.equals(statusType)) {
            return IN_PROGRESS;
        } else if (DeploymentStatusType.DEPLOYED.equals(statusType)) {
            return DEPLOYED;
        } else if (DeploymentStatusType.FAILED.equals(statusType)) {
            return FAILED;
        } else if (DeploymentStatusType.INCOMPATIBLE.equals(statusType)) {
            return INCOMPATIBLE;
        } else {
            return UNKNOWN;
        }
    }

    public static PluginAggregatedCertificationStatus
    getAggregatedCertificationStatus(LocalPluginStatus localPluginStatus) {
        // A local plugin has one package, so the result is CERTIFIED or NOT_CERTIFIED, never
        // PARTIALLY_CERTIFIED.
        return isCertified(localPluginStatus.status.pluginPackageInfo)
               ? CERTIFIED
               : NOT_CERTIFIED;
    }

    public static PluginAggregatedDeploymentStatus
    getAggregatedDeploymentStatus(RemotePluginStatus remotePluginStatus) {
        // Only the map values are used; the keys play no part in the result.
        List<DeploymentStatusType> statusTypes = remotePluginStatus.statuses
                .values()
                .stream()
                .map(status -> status.deploymentStatus.getStatus())
                .collect(Collectors.toList());
        return getAggregatedDeploymentStatus(statusTypes);
    }

    public static PluginAggregatedDeploymentStatus
    getAggregatedDeploymentStatus(List<DeploymentStatusType> statusTypes) {
        Map<DeploymentStatusType, Integer> countByStatusType = getCountByStatusType(statusTypes);
        // Any instance still in progress decides the result before the other counts are looked at.
        if (countByStatusType.get(DeploymentStatusType.IN_PROGRESS) != null) {
            return IN_PROGRESS;
        }

        int allPluginsCount = statusTypes.size();
        int deployedPluginsCount = countByStatusType.getOrDefault(DeploymentStatusType.DEPLOYED, 0);
        int failedPluginsCount = countByStatusType.getOrDefault(DeploymentStatusType.FAILED, 0);
        int incompatiblePluginsCount = countByStatusType.getOrDefault(DeploymentStatusType.INCOMPATIBLE, 0);

        // After that the order is: all deployed, then at least one deployed, then any failed, then
        // any incompatible. For example, DEPLOYED, FAILED, FAILED gives 1 deployed and 2 failed,
        // so the second branch returns PARTIALLY_DEPLOYED. An empty list has size 0, which equals
        // the deployed count of 0, so it returns DEPLOYED.
        if (allPluginsCount == deployedPluginsCount) {
            return DEPLOYED;
        } else if (deployedPluginsCount > 0) {
            return PARTIALLY_DEPLOYED;
        } else if (failedPluginsCount > 0) {
            return FAILED;
        } else if (incompatiblePluginsCount > 0) {
            return INCOMPATIBLE;
        }
        return UNKNOWN;
    }

    private static Map<DeploymentStatusType, Integer> getCountByStatusType(
          List<DeploymentStatusType> statusTypes) {
        Map<DeploymentStatusType, Integer> result = new HashMap<>();
        for (DeploymentStatusType statusType : statusTypes) {
            // A null entry is counted under a null key, which HashMap allows.
            result.put(statusType, result.getOrDefault(statusType, 0) + 1);
        }
        return result;
    }

    public static PluginAggregatedCertificationStatus
    getAggregatedCertificationStatus(RemotePluginStatus remotePluginStatus) {
        Collection<PluginInstanceStatus> instanceStatuses = remotePluginStatus.statuses.values();
        int allInstancesCount = instanceStatuses.size();
        // The count comes from a Set, so instance statuses that are equal by their equals count
        // once. For example, 3 distinct instances with 2 signed give counts 3 and 2, which yields
        // PARTIALLY_CERTIFIED.
        int certifiedInstancesCount = getCertifiedInstances(instanceStatuses).size();
        return computeAggregatedCertificationStatus(allInstancesCount, certifiedInstancesCount);
    }

    private static Collection<PluginInstanceStatus> getCertifiedInstances(
          Collection<PluginInstanceStatus> instancesForPlugin) {
        // A null collection yields an empty set instead of throwing.
        if (instancesForPlugin == null) {
            return Collections.emptySet();
        }

        return instancesForPlugin.stream()
                .filter(x -> isCertified(x.pluginPackageInfo))
                .collect(Collectors.toSet());
    }

    private static boolean isCertified(PluginPackageInfo pluginPackageInfo) {
        return PluginPackageInfo.PluginPackageSigningState.SIGNED.equals(pluginPackageInfo.getSigningState());
    }

    private static PluginAggregatedCertificationStatus computeAggregatedCertificationStatus(
          int allInstancesCount, int certifiedInstancesCount) {
        // With zero instances both counts are 0, so this first branch returns CERTIFIED for an
        // empty map.
        if (allInstancesCount == certifiedInstancesCount) {
            return CERTIFIED;
        } else if (certifiedInstancesCount == 0) {
            return NOT_CERTIFIED;
        } else {
            return PARTIALLY_CERTIFIED;
        }
    }
}

/*
 * Builds plugin grid data by merging what the local and remote plugin status services report,
 * after dropping every product in DISALLOWED_GRID_PLUGINS. The summary list reduces local statuses
 * to one per product and appends one entry per remote status. The detail lookups return null for
 * excluded or unknown ids. Otherwise they fill a PluginRegistrationsBuilder with statuses and
 * registrations, and for remote plugins also the icon and home-view data. The deployed list maps
 * local statuses one-to-one and merges remote instances per package id. All state is the injected
 * services, set once in the constructor.
 */
package com.vmware.vise.plugin.grid;

import com.google.common.collect.ImmutableSet;
import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginConstants;
import com.vmware.vise.extensionfw.PluginExtensionManager;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.PluginProductId;
import com.vmware.vise.extensionfw.PluginStyleManager;
import com.vmware.vise.extensionfw.RemotePluginExtensionInfo;
import com.vmware.vise.extensionfw.RemotePluginRegistry;
import com.vmware.vise.extensionfw.impl.plugin.data.RemotePluginExtensionType;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;
import com.vmware.vise.plugin.grid.model.Plugin;
import com.vmware.vise.plugin.grid.model.PluginGeneralDisplayInfo;
import com.vmware.vise.plugin.grid.registration.PluginRegistrationsBuilder;
import com.vmware.vise.plugin.grid.registration.PluginRegistrationsCollector;
import com.vmware.vise.plugin.grid.registration.model.PluginDetails;
import com.vmware.vise.plugin.grid.status.GridStatusUtil;
import com.vmware.vise.plugin.manifest.model.icon.IconRenderingContext;
import com.vmware.vise.plugin.status.LocalPluginStatus;
import com.vmware.vise.plugin.status.LocalPluginStatusService;
import com.vmware.vise.plugin.status.PluginDeploymentStatus;
import com.vmware.vise.plugin.status.PluginInstanceStatus;
import com.vmware.vise.plugin.status.RemotePluginStatus;
import com.vmware.vise.plugin.status.RemotePluginStatusService;
import com.vmware.vise.util.Version;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class GridPluginsCollectorImpl implements GridPluginsCollector {

    private final LocalPluginStatusService _localPluginStatusService;
    private final RemotePluginStatusService _remotePluginStatusService;
    private final PluginRegistrationsCollector _pluginRegistrationsCollector;
    private final PluginExtensionManager _pluginExtensionManager;
    private final PluginStyleManager _pluginStyleManager;
    private final RemotePluginRegistry _remotePluginRegistry;
    private final ExtensionService _extensionService;

    /**
     * Products hidden from the grid: every public method filters them out of its list or answers
     * null for them, so adding an id here removes it from all four results at once.
     */
    public static final Set<PluginProductId> DISALLOWED_GRID_PLUGINS = ImmutableSet.of(
            PluginConstants.VSAN_PRODUCT_ID, PluginConstants.VSAN_REMOTE_PRODUCT_ID);

    /**
     * Only stores the references; none of the services is called here.
     */
    public GridPluginsCollectorImpl(final LocalPluginStatusService localPluginsStatusService,
                                    final RemotePluginStatusService remotePluginStatusService,
                                    final PluginRegistrationsCollector pluginRegistrationsCollector,
                                    final PluginExtensionManager pluginExtensionManager,
                                    final PluginStyleManager pluginStyleManager,
                                    final RemotePluginRegistry remotePluginRegistry,
                                    final ExtensionService extensionService) {
        _localPluginStatusService = localPluginsStatusService;
        _remotePluginStatusService = remotePluginStatusService;
        _pluginRegistrationsCollector = pluginRegistrationsCollector;
        _pluginExtensionManager = pluginExtensionManager;
        _pluginStyleManager = pluginStyleManager;
        _remotePluginRegistry = remotePluginRegistry;
        _extensionService = extensionService;
    }

    @Override
    public List<PluginGeneralDisplayInfo> getAllPluginGeneralDisplayInfos() {
        // Local statuses may hold several versions of one product, so they are filtered and then
        // reduced to one status per product before mapping. The resulting order follows HashMap
        // iteration rather than the service's order.
        List<LocalPluginStatus> localPluginStatuses = filterOutLocalDisallowedPlugins(
              _localPluginStatusService.getAllPluginStatuses());

        List<LocalPluginStatus> uniquePluginStatuses = retainUniquePluginStatuses(localPluginStatuses);
        List<PluginGeneralDisplayInfo> pluginInfos = uniquePluginStatuses.stream()
            .map(pluginStatus -> new PluginGeneralDisplayInfo(
                pluginStatus.status.pluginPackageInfo,
                GridStatusUtil.getAggregatedDeploymentStatus(pluginStatus),
                GridStatusUtil.getAggregatedCertificationStatus(pluginStatus)))
            .collect(Collectors.toList());

        // Remote statuses are not grouped: each RemotePluginStatus yields one entry described by
        // its latest instance's package info, appended after all local entries.
        List<RemotePluginStatus> remotePluginStatuses = filterOutRemoteDisallowedPlugins(
              _remotePluginStatusService.getAllPluginStatuses());
        pluginInfos.addAll(remotePluginStatuses.stream()
            .map(pluginStatus -> new PluginGeneralDisplayInfo(
                pluginStatus.getLatestInstanceStatus().pluginPackageInfo,
                GridStatusUtil.getAggregatedDeploymentStatus(pluginStatus),
                GridStatusUtil.getAggregatedCertificationStatus(pluginStatus)))
            .collect(Collectors.toList()));

        return pluginInfos;
    }

    @Override
    public PluginDetails getRemotePluginDetails(final PluginProductId pluginId) {
        // Excluded ids answer null exactly like ids the remote status service does not know, so
        // callers cannot tell the two cases apart.
        if (DISALLOWED_GRID_PLUGINS.contains(pluginId)) {
            return null;
        }
        RemotePluginStatus pluginStatus = _remotePluginStatusService.getRemotePluginStatus(pluginId);
        if (pluginStatus == null) {
            return null;
        }

        PluginPackageInfo latestPluginPackageInfo = pluginStatus.getLatestInstanceStatus().pluginPackageInfo;
        // The navigation icon is resolved from the latest instance's package, so instances on
        // older versions do not influence it.
        String pluginIcon = _pluginStyleManager.getIconCssClassNames(latestPluginPackageInfo.getPackageRef(),
                _pluginExtensionManager.getMainSpriteSheetIconReference(latestPluginPackageInfo.getPackageRef()),
                IconRenderingContext.NAVIGATION);

        PluginRegistrationsBuilder.RemotePluginRegistrationsBuilder builder = new PluginRegistrationsBuilder()
                .statuses(pluginStatus)
                .vcRegistrations(_pluginRegistrationsCollector.getPluginRegistrations(pluginStatus))
                .mainIcon(pluginIcon);

        // Keeps only home-view remote extensions whose aggregation points at this product.
        // Extensions without remote info or aggregation info are dropped before their fields are
        // read, which keeps the later filters from dereferencing null.
        List<RemotePluginExtensionInfo> remoteExtensionInfos = _pluginExtensionManager.getAggregatedExtensions()
                .stream()
                .filter(x -> x.getRemotePluginExtensionInfo() != null)
                .map(ExtensionInfo::getRemotePluginExtensionInfo)
                .filter(x -> RemotePluginExtensionType.HOME_VIEW.equals(x.extensionType))
                .filter(x -> x.aggregationInfo != null)
                .filter(x -> pluginId.equals(x.aggregationInfo.aggregatedPluginId.productId))
                .collect(Collectors.toList());

        // When several extensions match, only the first in the manager's order is used; with no
        // match the details are built without a global view uid and without rpxc ids.
        if (!remoteExtensionInfos.isEmpty()) {
            RemotePluginExtensionInfo remoteExtensionInfo = remoteExtensionInfos.get(0);
            builder.globalViewUid(remoteExtensionInfo.compositeExtensionId.toStringId())
                    .rpxcIds(collectRpxcIds(pluginId, remoteExtensionInfo, pluginStatus.statuses.keySet()));
        }

        return builder.build();
    }

    @Override
    public PluginDetails getLocalPluginDetails(final PluginProductId pluginId) {
        if (DISALLOWED_GRID_PLUGINS.contains(pluginId)) {
            return null;
        }
        // Local details carry only statuses and registrations; unlike the remote path, no icon or
        // global view data is added.
        LocalPluginStatus pluginStatus = _localPluginStatusService.getLocalPluginStatus(pluginId);
        if (pluginStatus == null) {
            return null;
        }

        return new PluginRegistrationsBuilder()
                .statuses(pluginStatus)
                .vcRegistrations(_pluginRegistrationsCollector.getPluginRegistrations(pluginStatus))
                .build();
    }

    @Override
    public List<Plugin> getDeployedPluginsInstances() {
        List<LocalPluginStatus> localPluginStatuses = filterOutLocalDisallowedPlugins(
              _localPluginStatusService.getPluginsByStatus(
                          PluginDeploymentStatus.DeploymentStatusType.DEPLOYED));

        // Every deployed local status becomes its own Plugin, so two deployed versions of one
        // product give two entries.
        List<Plugin> result = transformToLegacyPlugins(localPluginStatuses);

        List<PluginInstanceStatus> remotePluginInstanceStatuses = filterOutDisallowedPluginInstances(
              _remotePluginStatusService.getPluginInstanceStatusesByType(
                          PluginDeploymentStatus.DeploymentStatusType.DEPLOYED));
        Map<PluginPackageId, Plugin> remotePluginPerPackageId = new HashMap<>();
        for (PluginInstanceStatus instanceStatus : remotePluginInstanceStatuses) {
            PluginPackageId packageId = instanceStatus.pluginPackageInfo.getPackageRef();
            if (!remotePluginPerPackageId.containsKey(packageId)) {
                // Package info is fetched from the extension service by package id rather than
                // taken from the instance status itself.
                PluginPackageInfo deployedRemotePluginInfo = _extensionService.getPluginPackageInfo(packageId);
                Plugin plugin = new Plugin(deployedRemotePluginInfo, instanceStatus.deploymentStatus);
                remotePluginPerPackageId.put(packageId, plugin);
            }
        }
        // Remote entries follow the local ones, in HashMap order.
        result.addAll(remotePluginPerPackageId.values());
        return result;
    }

    /**
     * The three filters apply the same exclusion set but read the product from different places:
     * the local plugin ref, the remote status's plugin id, or the instance's package ref.
     */
    private List<LocalPluginStatus> filterOutLocalDisallowedPlugins(final List<LocalPluginStatus> localPluginStatuses) {
        return localPluginStatuses.stream()
                .filter(x -> !DISALLOWED_GRID_PLUGINS.contains(x.pluginRef.product()))
                .collect(Collectors.toList());
    }

    private List<RemotePluginStatus> filterOutRemoteDisallowedPlugins(final List<RemotePluginStatus> remotePluginStatuses) {
        return remotePluginStatuses.stream()
                .filter(x -> !DISALLOWED_GRID_PLUGINS.contains(x.pluginId))
                .collect(Collectors.toList());
    }

    private List<PluginInstanceStatus> filterOutDisallowedPluginInstances(final List<PluginInstanceStatus> pluginInstanceStatuses) {
        return pluginInstanceStatuses.stream()
                .filter(x -> !DISALLOWED_GRID_PLUGINS.contains(x.pluginPackageInfo.getPackageRef().product()))
                .collect(Collectors.toList());
    }

    private List<LocalPluginStatus> retainUniquePluginStatuses(final List<LocalPluginStatus> localPluginStatuses) {
        // Groups statuses by product id; every list created here holds at least one status, which
        // getMostSignificantStatus relies on when it reads index 0.
        Map<PluginProductId, List<LocalPluginStatus>> samePluginStatuses = new HashMap<>();
        for (LocalPluginStatus localPluginStatus : localPluginStatuses) {
            List<LocalPluginStatus> statuses =
                    samePluginStatuses.computeIfAbsent(localPluginStatus.pluginRef.product(), k -> new ArrayList<>());
            statuses.add(localPluginStatus);
        }
        return samePluginStatuses.values().stream()
                .map(this::getMostSignificantStatus)
                .collect(Collectors.toList());
    }

    /**
     * Returns the first DEPLOYED status in list order; if none is deployed, returns the highest
     * version, keeping the earlier entry on ties. For example, versions 1.0, 2.0 and a deployed
     * 1.5 give 1.5, while 1.0, 2.0 and 2.0 with none deployed give the first 2.0.
     */
    private LocalPluginStatus getMostSignificantStatus(final List<LocalPluginStatus> sameIdStatuses) {
        LocalPluginStatus mostSignificantStatus = sameIdStatuses.get(0);
        for (LocalPluginStatus status : sameIdStatuses) {
            if (PluginDeploymentStatus.DeploymentStatusType.DEPLOYED.equals(status.status.deploymentStatus.getStatus())) {
                return status;
            } else if (status.pluginRef.version().compareTo(mostSignificantStatus.pluginRef.version()) > 0) {
                mostSignificantStatus = status;
            }
        }
        return mostSignificantStatus;
    }

    /**
     * Maps every given remote instance to its registry reference when its package is among the
     * relevant aggregated refs, and to null otherwise, so the result always has exactly one key
     * per instance.
     */
    private Map<RemotePluginInstance, String> collectRpxcIds(final PluginProductId pluginId,
            final RemotePluginExtensionInfo remoteExtensionInfo,
            final Set<RemotePluginInstance> remotePluginInstances) {
        // Versions of this product that the extension service reports in its plugin infos.
        List<Version> enabledPluginVersions = Stream.of(_extensionService.getPluginInfos())
                .filter(x -> pluginId.equals(x.getPluginRef().packageRef().product()))
                .map(x -> x.getPluginRef().packageRef().version())
                .collect(Collectors.toList());
        Set<PluginPackageId> refsWithDefinedGlobalView = remoteExtensionInfo.aggregationInfo.aggregatedPackageRefs;
        // Only the version of an aggregated ref is compared, not its product. For example,
        // aggregated refs at 1.0 and 2.0 with only 2.0 reported leave 2.0 relevant, so an instance
        // on 1.0 maps to null.
        Set<PluginPackageId> relevantRefs = refsWithDefinedGlobalView.stream()
                .filter(x -> enabledPluginVersions.contains(x.version()))
                .collect(Collectors.toSet());
        Map<RemotePluginInstance, String> result = new HashMap<>();
        for (RemotePluginInstance instance : remotePluginInstances) {
            if (relevantRefs.contains(instance.getPackageRef())) {
                result.put(instance, _remotePluginRegistry.getPluginInstanceRef(instance));
            } else {
                result.put(instance, null);
            }
        }
        return result;
    }

    /*
     * Transforms local plugin statuses into legacy "Plugin" objects.
     */
    private List<Plugin> transformToLegacyPlugins(final List<LocalPluginStatus> localPluginStatuses) {
        // Keeps input order and does not deduplicate.
        return localPluginStatuses.stream()
                .map(pluginStatus -> new Plugin(
                        pluginStatus.status.pluginPackageInfo,
                        pluginStatus.status.deploymentStatus))
                .collect(Collectors.toList());
    }
}

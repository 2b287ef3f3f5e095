/*
 * Turns a map of plugin packages into aggregated global-view extensions. Packages whose data
 * passes the subclass's global-view check are grouped by product and namespace. Each group yields
 * one generic global view extension, one generic navigator node that targets it, and whatever the
 * subclass's extra-extensions hook adds. Subclasses supply the view check, the navigation id
 * lookup and the view spec generator, while this class builds the composite ids through the
 * extension id service. Every extension is registered under an H5 NGC plugin ref that is found
 * lazily and cached in the one mutable field behind a synchronized getter.
 */
package com.vmware.vise.extensionfw.impl.plugin.factory;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFactory;
import com.vmware.vise.extensionfw.ExtensionObjectGenerator;
import com.vmware.vise.extensionfw.ExtensionSpec;
import com.vmware.vise.extensionfw.PluginInfo;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginRef;
import com.vmware.vise.extensionfw.RemotePluginExtensionIdService;
import com.vmware.vise.extensionfw.RemotePluginExtensionInfo;
import com.vmware.vise.extensionfw.impl.plugin.data.RemotePluginCompositeExtensionId;
import com.vmware.vise.extensionfw.impl.plugin.data.RemotePluginExtensionType;
import com.vmware.vise.plugin.manifest.model.PluginData;
import com.vmware.vise.util.service.ServiceRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

 /**
  * The abstract factory class for global view and related navigator node extensions.
  * Currently used for Home and Deployments aggregated extensions.
  */
public abstract class AggregatedGlobalItemFactory extends AggregatedExtensionInfoFactory {
    /**
     * Plugin id matched against the extension service's plugin infos to find the ref under which
     * every generated extension is registered.
     */
    private static final String H5_NGC_PLUGIN_ID = "com.vmware.h5ngc";

    // extension point ids
    private static final String GLOBAL_VIEWS_EXTENSION_POINT = "vise.global.views";
    /**
     * Extension point that the navigator node extensions extend; global views use the one above.
     */
    private static final String NAVIGATOR_NODES_EXTENSION_POINT = "vise.navigator.nodespecs";

    /**
     * Type set by the subclass; its name also becomes the path element and name of the generic and
     * synthesized view ids.
     */
    private final RemotePluginExtensionType _globalViewExtensionType;
    private final RemotePluginExtensionType _navigatorNodeExtensionType;
    /**
     * Parent node uid handed to each navigator node spec.
     */
    private final String _navigatorNodeParentUid;

    /**
     * Null until the first lookup succeeds. A failed lookup throws and leaves it null, so the next
     * call tries again.
     */
    private PluginRef _cachedH5NgcPluginRef;

    public AggregatedGlobalItemFactory(
            final RemotePluginExtensionIdService extensionIdService,
            final ExtensionObjectFactory extensionObjectFactory,
            final ServiceRegistry serviceRegistry,
            final RemotePluginExtensionType globalViewExtensionType,
            final RemotePluginExtensionType navigatorNodeExtensionType, final String navigatorNodeParentUid) {
        super(extensionIdService, extensionObjectFactory, serviceRegistry);
        _globalViewExtensionType = globalViewExtensionType;
        _navigatorNodeExtensionType = navigatorNodeExtensionType;
        _navigatorNodeParentUid = navigatorNodeParentUid;
        // Explicit null marks the H5 NGC ref as not yet looked up.
        _cachedH5NgcPluginRef = null;
    }

    /**
     * Entry point that filters, groups and then expands each group; entries failing the view check
     * are dropped entirely.
     */
    @Override
    public List<ExtensionInfo> createAggregatedExtensionInfos(
            final Map<PluginPackageId, PluginData> packageRefToPluginData) {
        final List<ExtensionInfo> result = new ArrayList<>();
        // Groups are keyed by product and namespace only, so different versions of one plugin land
        // in the same group.
        final Map<AggregatedPluginId, Map<PluginPackageId, PluginData>> pluginGroups = new HashMap<>();

        for (final Map.Entry<PluginPackageId, PluginData> entry : packageRefToPluginData
                .entrySet()) {
            final PluginPackageId packageRef = entry.getKey();
            final PluginData pluginData = entry.getValue();
            if (!containsGlobalViewDefinition(pluginData)) {
                // this factory is related only with global views
                continue;
            }

            // For example, two packages with the same product and namespace but versions 1 and 2
            // share this key, and together yield one view and one navigator node instead of two of
            // each.
            final AggregatedPluginId aggregatedPluginId = new AggregatedPluginId(
                    packageRef.product(), packageRef.namespace());
            Map<PluginPackageId, PluginData> pluginGroupMembers = pluginGroups
                    .get(aggregatedPluginId);
            // The first member of a group creates its map; later members are added to it.
            if (pluginGroupMembers == null) {
                pluginGroupMembers = new HashMap<>();
                pluginGroups.put(aggregatedPluginId, pluginGroupMembers);
            }

            pluginGroupMembers.put(packageRef, pluginData);
        }

        // HashMap iteration order is unspecified, so the order of groups in the result is not
        // fixed.
        for (final Map.Entry<AggregatedPluginId, Map<PluginPackageId, PluginData>> pluginGroup : pluginGroups
                .entrySet()) {
            final AggregatedPluginId aggregatedPluginId = pluginGroup.getKey();
            final Map<PluginPackageId, PluginData> pluginGroupMembers = pluginGroup
                    .getValue();

            final List<ExtensionInfo> pluginGroupAggregatedExtensions = createMultiVersionPluginAggregatedExtensionInfos(
                    aggregatedPluginId, pluginGroupMembers);
            result.addAll(pluginGroupAggregatedExtensions);
        }

        // An empty input, or one where no data has a global view, gives an empty list without
        // touching the extension service.
        return result;
    }

    /**
     * Checks whether the plugin has global view definition.
     * @param pluginData the plugin data.
     * @return true if the plugin has global view definition and false otherwise.
     */
    protected abstract boolean containsGlobalViewDefinition(
            final PluginData pluginData);

    /**
     * Gets the global view navigation id.
     * @param pluginData the plugin data.
     * @return the global view navigation id.
     */
    protected abstract String getGlobalViewNavigationId(
            final PluginData pluginData);

    /**
     * Creates the extension object generator for global view.
     * @param extensionId the extension id.
     * @param packageRefToPluginData the plugin package id and plugin data map.
     * @param packageRefToExtensionId the plugin package id an corresponding extension id.
     * @return the extension object generator.
     */
    protected abstract ExtensionObjectGenerator createGlobalViewExtensionObjectGenerator(
            final String extensionId,
            final Map<PluginPackageId, PluginData> packageRefToPluginData,
            final Map<PluginPackageId, String> packageRefToExtensionId);

    /**
     * Creates the generic extensions.
     *
     * @param aggregatedPluginId
     *            the id of aggregated plugin
     * @param extensionId
     *            the extension id
     * @param targetId
     *            the target id
     * @param legacyPluginRef
     *            the legacy plugin ref
     * @param packageRefToPluginData
     *            the extensions plugin package ids and data
     * @return the list of generic extensions
     */
    protected List<ExtensionInfo> createGenericExtensions(
            final AggregatedPluginId aggregatedPluginId,
            final RemotePluginCompositeExtensionId extensionId,
            final RemotePluginCompositeExtensionId targetId,
            final PluginRef legacyPluginRef,
            final Map<PluginPackageId, PluginData> packageRefToPluginData) {
        // The default hook adds nothing; the home factory overrides it to add a shortcut.
        return Collections.emptyList();
    }

    private List<ExtensionInfo> createMultiVersionPluginAggregatedExtensionInfos(
            final AggregatedPluginId aggregatedPluginId,
            final Map<PluginPackageId, PluginData> pluginGroupMembers) {
        // Resolves by parameter count to the two-argument private overload below, not to the
        // protected hook.
        return createGenericExtensions(
                aggregatedPluginId, pluginGroupMembers);
    }

    private List<ExtensionInfo> createGenericExtensions(
            final AggregatedPluginId aggregatedPluginId,
            final Map<PluginPackageId, PluginData> pluginGroupMembers) {
        // May throw RuntimeException when the service call fails or no H5 NGC plugin is
        // registered, which aborts the whole aggregation call.
        final PluginRef legacyPluginRef = getH5NgcPluginRef();

        // create generic global view extension
        final RemotePluginCompositeExtensionId genericGlobalViewExtensionId = getGenericGlobalViewId(
                aggregatedPluginId);
        // The view id must exist before the navigator node is built, because the node uses it as
        // its target.
        final ExtensionInfo genericGlobalViewExtension = createGlobalViewExtension(
                aggregatedPluginId, genericGlobalViewExtensionId,
                legacyPluginRef, pluginGroupMembers);

        // Built from the aggregated id and the navigator type name, so there is one such id per
        // group and type.
        final RemotePluginCompositeExtensionId genericNavigatorNodeExtensionId = getGenericNavigatorNodeId(
                aggregatedPluginId);

        // create generic navigatorNode extension

        final ExtensionInfo genericNavigatorNodeExtension = createNavigatorNodeExtension(
                aggregatedPluginId, genericNavigatorNodeExtensionId,
                genericGlobalViewExtensionId, _navigatorNodeParentUid,
                legacyPluginRef, pluginGroupMembers);

        // Result order is the view, then the navigator node, then the hook's output.
        final List<ExtensionInfo> genericExtensions = new ArrayList<>();
        genericExtensions.add(genericGlobalViewExtension);
        genericExtensions.add(genericNavigatorNodeExtension);
        // The hook receives the navigator node id as its extensionId and the view id as its
        // targetId.
        genericExtensions.addAll(createGenericExtensions(aggregatedPluginId,
                genericNavigatorNodeExtensionId, genericGlobalViewExtensionId,
                legacyPluginRef, pluginGroupMembers));

        return genericExtensions;
    }

    /**
     * Builds one navigator node extension per group, pointing at targetId.
     */
    private ExtensionInfo createNavigatorNodeExtension(
            final AggregatedPluginId aggregatedPluginId,
            final RemotePluginCompositeExtensionId extensionId,
            final RemotePluginCompositeExtensionId targetId,
            final String parentNodeUid,
            final PluginRef legacyPluginRef,
            final Map<PluginPackageId, PluginData> packageRefToPluginData) {
        // Navigator nodes carry an empty set of version-specific ids, unlike the global view, but
        // they list every member package id.
        final RemotePluginExtensionInfo.RemotePluginExtensionAggregationInfo aggregationInfo = new RemotePluginExtensionInfo.RemotePluginExtensionAggregationInfo(
                aggregatedPluginId, new HashSet<String>(),
                packageRefToPluginData.keySet());

        // extension context for building the navigator item
        // spec object
        ExtensionObjectGenerator eog = new ExtensionObjectGenerator() {
            @Override
            public ExtensionSpec generate(
                    ExtensionObjectGeneratorContext context) {
                // The spec is made only when generate runs, from the captured ids, parent uid and
                // member map; the context is unused.
                return _extensionObjectFactory.createNavigationSpec(
                        extensionId.toStringId(), targetId.toStringId(),
                        parentNodeUid, packageRefToPluginData);
            }
        };

        final String[] navigatorNodeExtendedPointIds = { NAVIGATOR_NODES_EXTENSION_POINT };

        // Category is left null, and the extension is registered under the legacy plugin ref from
        // the H5 NGC lookup.
        return createExtensionInfo(new RemotePluginExtensionInfo(extensionId,
                _navigatorNodeExtensionType, eog, aggregationInfo),
                legacyPluginRef,
                navigatorNodeExtendedPointIds, null /* category */);
    }

    /**
     * Computes one view id per member, then builds a single extension whose aggregation info lists
     * them all.
     */
    private ExtensionInfo createGlobalViewExtension(
            final AggregatedPluginId aggregatedPluginId,
            final RemotePluginCompositeExtensionId extensionId,
            final PluginRef legacyPluginRef,
            final Map<PluginPackageId, PluginData> packageRefToPluginData) {
        // Maps each member package to the string form of its own, version-specific view id.
        final Map<PluginPackageId, String> packageRefToGlobalViewId = new HashMap<>();
        for (final Map.Entry<PluginPackageId, PluginData> packageRefAndPluginData : packageRefToPluginData
                .entrySet()) {
            final PluginPackageId packageRef = packageRefAndPluginData.getKey();
            final PluginData pluginData = packageRefAndPluginData.getValue();

            final RemotePluginCompositeExtensionId pluginGlobalViewId = getVersionSpecificGlobalViewId(
                    packageRef, pluginData);

            packageRefToGlobalViewId.put(packageRef, pluginGlobalViewId.toStringId());
        }

        // The HashSet drops duplicate view ids, so two members that resolve to the same string add
        // it only once.
        final RemotePluginExtensionInfo.RemotePluginExtensionAggregationInfo aggregationInfo = new RemotePluginExtensionInfo.RemotePluginExtensionAggregationInfo(
                aggregatedPluginId, new HashSet<String>(packageRefToGlobalViewId
                .values()), packageRefToPluginData.keySet());

        // extension context for building the global view spec
        // object
        final ExtensionObjectGenerator eog = createGlobalViewExtensionObjectGenerator(
                extensionId.toStringId(), packageRefToPluginData,
                packageRefToGlobalViewId);

        final String[] globalViewExtendedPointIds = { GLOBAL_VIEWS_EXTENSION_POINT };

        // Registered under the global views extension point with a null category, using the
        // generator the subclass built from the generic id and both per-package maps.
        return createExtensionInfo(new RemotePluginExtensionInfo(extensionId,
                _globalViewExtensionType, eog, aggregationInfo),
                legacyPluginRef,
                globalViewExtendedPointIds, null /* category */);
    }

    /**
     * Synchronized so concurrent callers share one lookup and one cached ref. Any exception from
     * the service call is rethrown wrapped in RuntimeException.
     */
    private synchronized PluginRef getH5NgcPluginRef() {
        if (_cachedH5NgcPluginRef != null) {
            return _cachedH5NgcPluginRef;
        }

        final PluginInfo[] pluginInfos;
        try {
            pluginInfos = this.getExtensionService().getPluginInfos();
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }

        // Linear scan; the first plugin info whose ref id equals the H5 NGC id is cached and
        // returned.
        for (final PluginInfo pluginInfo : pluginInfos) {
            if (H5_NGC_PLUGIN_ID.equals(pluginInfo.getPluginRef().id())) {
                _cachedH5NgcPluginRef = pluginInfo.getPluginRef();
                return _cachedH5NgcPluginRef;
            }
        }

        // Reached when no plugin matches; nothing is cached, so a later call searches again.
        throw new RuntimeException(String.format(
                "Could not find H5 NGC (%s) plugin ref", H5_NGC_PLUGIN_ID));
    }

    private RemotePluginCompositeExtensionId getVersionSpecificGlobalViewId(
            final PluginPackageId packageRef, final PluginData pluginData) {
        // Runs only on group members, which all passed containsGlobalViewDefinition, so the
        // subclass can dereference the view chain.
        final String globalViewNavigationId = getGlobalViewNavigationId(pluginData);
        if (globalViewNavigationId != null) {
            // With a navigation id, the view gets a navigable id namespaced by the package.
            return _extensionIdService.createNamespacedNavigableId(
                    packageRef, globalViewNavigationId);
        } else {
            // the global view doesn't have a navigation id so synthesize one.
            return _extensionIdService.createNamespacedSystemId(packageRef,
                    Collections.singletonList(_globalViewExtensionType.name()),
                    _globalViewExtensionType.name());
        }
    }

    /**
     * One generic view id per group, made from the aggregated id plus the view type name, used
     * both as the single path element and as the final name.
     */
    private RemotePluginCompositeExtensionId getGenericGlobalViewId(
            final AggregatedPluginId aggregatedPluginId) {
        return _extensionIdService.createAggregatedExtensionNamespacedSystemId(
                aggregatedPluginId,
                Collections.singletonList(_globalViewExtensionType.name()),
                _globalViewExtensionType.name());
    }

    /**
     * Same scheme as the view id but with the navigator node type name, so the two generic ids of
     * a group differ.
     */
    private RemotePluginCompositeExtensionId getGenericNavigatorNodeId(
            final AggregatedPluginId aggregatedPluginId) {
        return _extensionIdService.createAggregatedExtensionNamespacedSystemId(
                aggregatedPluginId,
                Collections.singletonList(_navigatorNodeExtensionType.name()),
                _navigatorNodeExtensionType.name());
    }
}

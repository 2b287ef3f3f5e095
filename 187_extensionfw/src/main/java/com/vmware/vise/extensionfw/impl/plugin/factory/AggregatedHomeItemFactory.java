/*
 * Specialises the aggregated global-item base for home views. It reads the home scope view from
 * plugin data, supplies the home view and home navigator node types, and places navigator nodes
 * under the solutions category uid. Unlike the deployments variant, it also overrides the
 * extra-extensions hook, so each plugin group gets a home shortcut that points at its generic home
 * view.
 */
package com.vmware.vise.extensionfw.impl.plugin.factory;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFactory;
import com.vmware.vise.extensionfw.ExtensionObjectGenerator;
import com.vmware.vise.extensionfw.ExtensionSpec;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginRef;
import com.vmware.vise.extensionfw.RemotePluginExtensionIdService;
import com.vmware.vise.extensionfw.RemotePluginExtensionInfo;
import com.vmware.vise.extensionfw.impl.plugin.data.RemotePluginCompositeExtensionId;
import com.vmware.vise.extensionfw.impl.plugin.data.RemotePluginExtensionType;
import com.vmware.vise.plugin.manifest.model.PluginData;
import com.vmware.vise.util.service.ServiceRegistry;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * The factory responsible for creating extensions to Administration->Solution
 * navigator nodes and Home Views.
 *
 */
public class AggregatedHomeItemFactory extends AggregatedGlobalItemFactory {

    /**
     * Parent uid for each generated home navigator node.
     */
    private static final String NAVIGATOR_SOLUTIONS_CATEGORY_UID = "vsphere.core.navigator.solutionsCategory";

    // extension point ids
    private static final String SHORTCUT_EXTENSION_POINT = "vise.home.shortcuts";

    public AggregatedHomeItemFactory(
            final RemotePluginExtensionIdService extensionIdService,
            final ExtensionObjectFactory extensionObjectFactory,
            final ServiceRegistry serviceRegistry) {
        super(extensionIdService, extensionObjectFactory, serviceRegistry,
                RemotePluginExtensionType.HOME_VIEW,
                RemotePluginExtensionType.HOME_NAVIGATOR_NODE,
                NAVIGATOR_SOLUTIONS_CATEGORY_UID);
    }

    @Override
    protected boolean containsGlobalViewDefinition(
            final PluginData pluginData) {
        // Null-safe on every step of the chain; getGlobalViewNavigationId below relies on the base
        // class having filtered with this check first.
        return pluginData != null && pluginData.getHomeScope() != null &&
              pluginData.getHomeScope().getView() != null;
    }

    @Override
    protected String getGlobalViewNavigationId(final PluginData pluginData) {
        return pluginData.getHomeScope().getView().getNavigationId();
    }

    @Override
    protected ExtensionObjectGenerator createGlobalViewExtensionObjectGenerator(
            final String extensionId,
            final Map<PluginPackageId, PluginData> packageRefToPluginData,
            final Map<PluginPackageId, String> packageRefToGlobalViewId) {
        return new ExtensionObjectGenerator() {
            @Override
            public ExtensionSpec generate(
                    final ExtensionObjectGeneratorContext context) {
                // Deferred: the home view spec is made on each generate call from the captured id
                // and maps, and the context is unused.
                return _extensionObjectFactory.createHomeViewSpec(extensionId,
                        packageRefToPluginData, packageRefToGlobalViewId);
            }
        };
    }

    /**
     * Called once per plugin group by the base class, with extensionId set to the generic
     * navigator node id and targetId set to the generic home view id. The shortcut therefore
     * reuses the navigator node's composite id under the shortcut type.
     */
    @Override
    protected List<ExtensionInfo> createGenericExtensions(
            final AggregatedPluginId aggregatedPluginId,
            final RemotePluginCompositeExtensionId extensionId,
            final RemotePluginCompositeExtensionId targetId,
            final PluginRef legacyPluginRef,
            final Map<PluginPackageId, PluginData> packageRefToPluginData) {
        // Empty id set: like the navigator node, the shortcut lists no version-specific ids, only
        // the group members' package ids.
        final RemotePluginExtensionInfo.RemotePluginExtensionAggregationInfo aggregationInfo = new RemotePluginExtensionInfo.RemotePluginExtensionAggregationInfo(
                aggregatedPluginId, new HashSet<String>(),
                packageRefToPluginData.keySet());

        // extension context for building the shortcut spec object
        ExtensionObjectGenerator eog = new ExtensionObjectGenerator() {
            @Override
            public ExtensionSpec generate(
                    ExtensionObjectGeneratorContext context) {
                // The shortcut spec links its own id to the home view id as its target.
                return _extensionObjectFactory.createShortcutSpec(
                        extensionId.toStringId(), targetId.toStringId(),
                        packageRefToPluginData);
            }
        };

        final String[] shortcutExtendedPointIds = { SHORTCUT_EXTENSION_POINT };

        final ExtensionInfo shortcutExtension = createExtensionInfo(
                new RemotePluginExtensionInfo(extensionId,
                        RemotePluginExtensionType.SHORTCUT, eog, aggregationInfo),
                legacyPluginRef,
                shortcutExtendedPointIds, null /* category */);

        // A fixed-size single-element list; the base class copies it with addAll, so it is never
        // modified in place.
        return Arrays.asList(shortcutExtension);
    }
}

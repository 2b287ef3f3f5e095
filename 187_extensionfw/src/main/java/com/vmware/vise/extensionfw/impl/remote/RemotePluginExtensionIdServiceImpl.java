/*
 * Builds the ids that tie extensions to a plugin package. It produces a text prefix for the
 * package's navigable ids, and composite ids made from the package's product, version and
 * namespace plus two further parts. Parts inside the prefix and inside a system namespace are
 * joined with "~". The aggregated variant takes product and namespace from an aggregated plugin id
 * and passes no version.
 */
package com.vmware.vise.extensionfw.impl.remote;

import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.RemotePluginExtensionIdService;
import com.vmware.vise.extensionfw.impl.plugin.data.RemotePluginCompositeExtensionId;
import com.vmware.vise.extensionfw.impl.plugin.factory.AggregatedPluginId;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class RemotePluginExtensionIdServiceImpl implements RemotePluginExtensionIdService {

    @Override
    public String getNavigableExtensionIdsPrefix(final PluginPackageId packageRef) {
        // For example, namespace name "ns", product name "p" and a version whose text is "1.0"
        // give "ns~p~1.0~navigable~"; the trailing "~" is appended after the join.
        List<String> prefixParts = Arrays.asList(
                packageRef.namespace().name(),
                packageRef.product().name(),
                packageRef.version().toString(),
                "navigable");

        return StringUtils.join(prefixParts, "~") + "~";
    }

    @Override
    public RemotePluginCompositeExtensionId createNamespacedNavigableId(final PluginPackageId packageRef,
                                                                        final String navigationId) {
        // The fourth part is the literal "navigable", the same word that ends the prefix built by
        // getNavigableExtensionIdsPrefix.
        return new RemotePluginCompositeExtensionId(
                packageRef.product(),
                packageRef.version().toString(),
                packageRef.namespace(),
                "navigable",
                navigationId);
    }

    @Override
    public RemotePluginCompositeExtensionId createNamespacedSystemId(final PluginPackageId packageRef,
                                                                     final List<String> systemNamespaceParts,
                                                                     final String systemId) {
        // For example, namespace parts ["a", "b"] and systemId "x" pass "a~b" and "~x" as the last
        // two arguments.
        return new RemotePluginCompositeExtensionId(
                packageRef.product(),
                packageRef.version().toString(),
                packageRef.namespace(),
                StringUtils.join(systemNamespaceParts, "~"),
                "~" + systemId);
    }

    @Override
    public RemotePluginCompositeExtensionId createAggregatedExtensionNamespacedSystemId(
            final AggregatedPluginId aggregatedPluginId,
            final List<String> systemNamespaceParts,
            final String systemId
    ) {
        // A null version goes in here, whereas the package-based methods pass the package version
        // text.
        return new RemotePluginCompositeExtensionId(
                aggregatedPluginId.productId,
                null,
                aggregatedPluginId.namespace,
                StringUtils.join(systemNamespaceParts, "~"),
                "~" + systemId);
    }
}

/*
 * Orders extension infos by plugin id, then plugin version, then extension id, with nulls first.
 * Two helpers supply the plugin id and version. They read them from the aggregation info when the
 * remote plugin info has one, and from the plugin reference otherwise, and aggregated entries get
 * a null version. A single stateless instance is shared through INSTANCE.
 */
package com.vmware.vise.extensionfw.impl.plugin.util.comparator;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.RemotePluginExtensionInfo;
import com.vmware.vise.util.Version;

import java.util.Comparator;

import org.apache.commons.lang3.builder.CompareToBuilder;

public class RemoteExtensionInfoComparator implements Comparator<ExtensionInfo> {
    public static final RemoteExtensionInfoComparator INSTANCE = new RemoteExtensionInfoComparator();

    /**
     * Only ever sees two non-null versions, because CompareToBuilder orders nulls itself before it
     * delegates to a comparator.
     */
    private static final Comparator<Version> VERSION_COMPARATOR = new Comparator<Version>() {
        @Override
        public int compare(Version v1, Version v2) {
            return v1.compareTo(v2);
        }
    };

    private RemoteExtensionInfoComparator() {}

    @Override
    public int compare(final ExtensionInfo e1, final ExtensionInfo e2) {
        if (e1 == null && e2 == null) {
            return 0;
        } else if (e1 == null) {
            // null is less
            return -1;
        } else if (e2 == null) {
            return 1;
        } else {
            // CompareToBuilder stops at the first field that differs. For example, two infos from
            // plugin "a" with versions 1.0 and 2.0 are ordered by version, and their extension ids
            // are compared only when both plugin id and version match.
            return new CompareToBuilder()
                    .append(getPluginId(e1), getPluginId(e2))
                    .append(getPluginVersion(e1), getPluginVersion(e2), VERSION_COMPARATOR)
                    .append(e1.getId(), e2.getId())
                    .build();
        }
    }

    private static String getPluginId(final ExtensionInfo extensionInfo) {
        RemotePluginExtensionInfo remotePluginExtensionInfo = extensionInfo.getRemotePluginExtensionInfo();
        if (remotePluginExtensionInfo != null && remotePluginExtensionInfo.aggregationInfo != null) {
            return remotePluginExtensionInfo.aggregationInfo.aggregatedPluginId.productId.name();
        } else {
            if (extensionInfo.getPluginRef() == null) {
                return null;
            } else {
                return extensionInfo.getPluginRef().id();
            }
        }
    }

    private static Version getPluginVersion(final ExtensionInfo extensionInfo) {
        RemotePluginExtensionInfo remotePluginExtensionInfo = extensionInfo.getRemotePluginExtensionInfo();
        if (remotePluginExtensionInfo != null && remotePluginExtensionInfo.aggregationInfo != null) {
            // Aggregated entries get no version, so among entries with the same plugin id they
            // sort before versioned ones, since a null is ordered lower.
            return null;
        } else {
            if (extensionInfo.getPluginRef() == null) {
                return null;
            } else {
                return extensionInfo.getPluginRef().version();
            }
        }
    }
}

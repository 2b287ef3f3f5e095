/*
 * Orders remote plugin instances with nulls first, then by package reference in its natural order.
 * When the references are equal it compares manifest server info with
 * RemotePluginServerInfoComparator, which in turn compares server URLs as text. The shared
 * INSTANCE holds no state.
 */
package com.vmware.vise.extensionfw.impl.plugin.util.comparator;

import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;

import java.util.Comparator;

import org.apache.commons.lang3.builder.CompareToBuilder;

public class RemotePluginInstanceComparator implements Comparator<RemotePluginInstance> {
    public static final RemotePluginInstanceComparator INSTANCE = new RemotePluginInstanceComparator();

    private RemotePluginInstanceComparator() {}

    @Override
    public int compare(RemotePluginInstance p1, RemotePluginInstance p2) {
        if (p1 == null && p2 == null) {
            return 0;
        } else if (p1 == null) {
            // null is less
            return -1;
        } else if (p2 == null) {
            return 1;
        } else {
            return new CompareToBuilder()
                    .append(p1.getPackageRef(), p2.getPackageRef())
                    .append(p1.getPluginManifestServerInfo(), p2.getPluginManifestServerInfo(),
                            RemotePluginServerInfoComparator.INSTANCE)
                    .build();
        }
    }
}

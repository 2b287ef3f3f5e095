/*
 * Orders remote plugin server infos with nulls first and otherwise by their url field alone,
 * handing that comparison to RemotePluginServerUrlComparator; no other field of the info plays a
 * part.
 */
package com.vmware.vise.extensionfw.impl.plugin.util.comparator;

import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerInfo;

import java.util.Comparator;

public class RemotePluginServerInfoComparator implements Comparator<RemotePluginServerInfo> {
    public static final RemotePluginServerInfoComparator INSTANCE = new RemotePluginServerInfoComparator();

    private RemotePluginServerInfoComparator() {}

    @Override
    public int compare(RemotePluginServerInfo rpsi1, RemotePluginServerInfo rpsi2) {
        if (rpsi1 == null && rpsi2 == null) {
            return 0;
        } else if (rpsi1 == null) {
            // null is less
            return -1;
        } else if (rpsi2 == null) {
            return 1;
        } else {
            // Either URL may still be null here; the URL comparator puts a null URL first.
            return RemotePluginServerUrlComparator.INSTANCE.compare(rpsi1.url, rpsi2.url);
        }
    }
}

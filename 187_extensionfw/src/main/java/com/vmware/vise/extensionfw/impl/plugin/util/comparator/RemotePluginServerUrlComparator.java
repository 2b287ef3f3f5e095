/*
 * Orders remote plugin server URLs with nulls first and otherwise by comparing their toString
 * texts as case-sensitive strings, through a single shared stateless INSTANCE.
 */
package com.vmware.vise.extensionfw.impl.plugin.util.comparator;

import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerUrl;

import java.util.Comparator;

import org.apache.commons.lang3.StringUtils;

public class RemotePluginServerUrlComparator implements Comparator<RemotePluginServerUrl> {
    public static final RemotePluginServerUrlComparator INSTANCE = new RemotePluginServerUrlComparator();

    private RemotePluginServerUrlComparator() {}

    @Override
    public int compare(RemotePluginServerUrl rpsu1, RemotePluginServerUrl rpsu2) {
        if (rpsu1 == null && rpsu2 == null) {
            return 0;
        } else if (rpsu1 == null) {
            // null is less
            return -1;
        } else if (rpsu2 == null) {
            return 1;
        } else {
            return StringUtils.compare(rpsu1.toString(), rpsu2.toString());
        }
    }
}

/*
 * Pairs a plugin's navigation info with the set of VC objects it applies to, as a value object
 * compared by both fields.
 */
package com.vmware.vise.extensionfw.impl.plugin.data;

import com.vmware.vise.extensionfw.plugins.VcObjectInfo;

import java.util.Objects;
import java.util.Set;

public class RemotePluginVcNavigationInfoForVcObjects {
    public final RemotePluginVcNavigationInfo info;
    public final Set<VcObjectInfo> vcObjects;

    /**
     * Neither argument is checked, so a null info or a null object set is stored as given and
     * compares equal only to another null.
     */
    public RemotePluginVcNavigationInfoForVcObjects(RemotePluginVcNavigationInfo info, Set<VcObjectInfo> vcObjects) {
        this.info = info;
        this.vcObjects = vcObjects;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RemotePluginVcNavigationInfoForVcObjects that = (RemotePluginVcNavigationInfoForVcObjects) o;
        return Objects.equals(info, that.info) &&
                Objects.equals(vcObjects, that.vcObjects);
    }

    @Override
    public int hashCode() {
        return Objects.hash(info, vcObjects);
    }
}

/*
 * Holds the cluster-wide result of a health-system version check: the per-host results, the
 * vcVersion and vcBuild strings, whether an issue was found and whether an upgrade is possible. It
 * is a data holder on DynamicDataImpl. Its annotations give the wire name, the order of the
 * properties and the version class of each property. The public fields can be read or written
 * directly or through the accessors, which do nothing else. toString renders the inherited dynamic
 * properties first and then every field in the property-order sequence.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version22;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version9.class)
@wsdlName("VsanClusterHealthSystemVersionResult")
@data
@propertyOrder({"hostResults", "vcVersion", "issueFound", "upgradePossible", "vcBuild"})
public class VsanClusterHealthSystemVersionResult extends DynamicDataImpl {
    // Fixed serialization version number; serialized instances stay compatible as long as it is
    // unchanged.
    private static final long serialVersionUID = 1L;
    // Per-host results; null when unset, and the array reference is shared with whoever passed it
    // in or reads it back, not copied.
    public VsanHostHealthSystemVersionResult[] hostResults;
    public String vcVersion;
    // Primitive, so it defaults to false and can never be null; unlike the other properties it
    // carries no optional marker.
    public boolean issueFound;
    // Boxed so that an unreported value (null) stays distinct from false; readable through both
    // getUpgradePossible and the deprecated isUpgradePossible.
    public Boolean upgradePossible;
    public String vcBuild;

    public VsanClusterHealthSystemVersionResult() {
    }

    // Stores each argument as given with no checks, so nulls are accepted and a passed array stays
    // linked to this object.
    public VsanClusterHealthSystemVersionResult(VsanHostHealthSystemVersionResult[] hostResults, String vcVersion, boolean issueFound, Boolean upgradePossible, String vcBuild) {
        this.hostResults = hostResults;
        this.vcVersion = vcVersion;
        this.issueFound = issueFound;
        this.upgradePossible = upgradePossible;
        this.vcBuild = vcBuild;
    }

    @list
    @optional
    @versionClass(version9.class)
    public VsanHostHealthSystemVersionResult[] getHostResults() {
        return this.hostResults;
    }

    @list
    @optional
    @versionClass(version9.class)
    public void setHostResults(VsanHostHealthSystemVersionResult[] hostResults) {
        this.hostResults = hostResults;
    }

    @optional
    @versionClass(version9.class)
    public String getVcVersion() {
        return this.vcVersion;
    }

    @optional
    @versionClass(version9.class)
    public void setVcVersion(String vcVersion) {
        this.vcVersion = vcVersion;
    }

    @versionClass(version9.class)
    public boolean isIssueFound() {
        return this.issueFound;
    }

    @versionClass(version9.class)
    public void setIssueFound(boolean issueFound) {
        this.issueFound = issueFound;
    }

    @optional
    @versionClass(version3.class)
    @Deprecated
    public Boolean isUpgradePossible() {
        // Returns the same field as getUpgradePossible and may return null, so unboxing the result
        // into a boolean throws NullPointerException when the value was never set.
        return this.upgradePossible;
    }

    @optional
    @versionClass(version3.class)
    public Boolean getUpgradePossible() {
        return this.upgradePossible;
    }

    @optional
    @versionClass(version3.class)
    public void setUpgradePossible(Boolean upgradePossible) {
        this.upgradePossible = upgradePossible;
    }

    @optional
    @versionClass(version22.class)
    public String getVcBuild() {
        // Tagged with a different version class from vcVersion; null until set.
        return this.vcBuild;
    }

    @optional
    @versionClass(version22.class)
    public void setVcBuild(String vcBuild) {
        this.vcBuild = vcBuild;
    }

    @Override
    public String toString() {
        // The capacity is only a starting size; the builder grows if the text is longer.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.cluster.VsanClusterHealthSystemVersionResult) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // A comma follows every element but the last: for three entries, indices 0 and 1 get
            // one and index 2 does not.
            for (int i=0; i<getDynamicProperty().length; i++) {
                // Concatenating with an empty string turns a null element into the text null
                // instead of throwing.
                objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
                if (i<getDynamicProperty().length-1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("hostResults = ");
        if (getHostResults() == null) {
            objString.append("null");
        } else {
            // An empty array prints this header line followed directly by the closing bracket,
            // which differs from the plain null printed above.
            objString.append("(vim.cluster.VsanHostHealthSystemVersionResult) [\n");
            for (int i=0; i<getHostResults().length; i++) {
                objString.append("      ").append(StringUtil.indent(""+getHostResults()[i], true));
                if (i<getHostResults().length-1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("vcVersion = ").append(getVcVersion()).append(",\n");
        objString.append("   ").append("issueFound = ").append(isIssueFound()).append(",\n");
        // Uses the deprecated isUpgradePossible accessor; StringBuilder.append prints null when
        // the Boolean is unset.
        objString.append("   ").append("upgradePossible = ").append(isUpgradePossible()).append(",\n");
        objString.append("   ").append("vcBuild = ").append(getVcBuild()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}

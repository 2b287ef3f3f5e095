/*
 * Bundles an array of VsanPolicyRegulation entries with an array of
 * VsanPolicyRegulationCheckTarget entries, as a data object of the vmodl binding marked @internal.
 * Both arrays may be null. The constructor, the setters and the public fields store the array
 * references directly, and the getters hand them back, so callers share the arrays. toString
 * prints the inherited dynamic properties and then each array element by element, following
 * propertyOrder.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanPolicyRegulation;
import com.vmware.vim.vsan.binding.vsan.version.version16;

@internal
@versionClass(version16.class)
@wsdlName("VsanPolicyRegulationCheckSpec")
@data
@propertyOrder({"policyRegulations", "targets"})
public class VsanPolicyRegulationCheckSpec extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public VsanPolicyRegulationCheckSpec() {
    }

    // Both arrays are kept by reference exactly as passed, and either may be null.
    public VsanPolicyRegulationCheckSpec(VsanPolicyRegulation[] policyRegulations,  VsanPolicyRegulationCheckTarget[] targets) {
        this.policyRegulations = policyRegulations;
        this.targets = targets;
    }

    // This field holds the caller's array itself; null and an empty array are kept apart and print
    // differently in toString.
    public VsanPolicyRegulation[] policyRegulations;

    public VsanPolicyRegulationCheckTarget[] targets;

    // Both array properties carry @list and @optional on the getter and the setter alike.
    @list
    @optional
    @versionClass(version16.class)
    public VsanPolicyRegulation[] getPolicyRegulations() {
        return this.policyRegulations;
    }

    @list
    @optional
    @versionClass(version16.class)
    public void setPolicyRegulations(VsanPolicyRegulation[] policyRegulations) {
        this.policyRegulations=policyRegulations;
    }

    @list
    @optional
    @versionClass(version16.class)
    public VsanPolicyRegulationCheckTarget[] getTargets() {
        return this.targets;
    }

    @list
    @optional
    @versionClass(version16.class)
    public void setTargets(VsanPolicyRegulationCheckTarget[] targets) {
        this.targets=targets;
    }

    @Override
    public String toString() {
        // 160 is only the starting capacity; the builder grows as nested regulation and target
        // texts are appended.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cluster.VsanPolicyRegulationCheckSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType())
                .append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString
                        .append("      ")
                        .append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("policyRegulations = ");
        // A null array prints as null, while an empty one prints its header and a closing bracket
        // with nothing between.
        if (getPolicyRegulations()== null) {
            objString.append("null");
        } else {
            objString.append("(vim.vsan.VsanPolicyRegulation) [\n");
            // Each element is printed as six spaces plus its text through StringUtil.indent, and a
            // null element prints as null because of the "" concatenation.
            for (int i = 0; i < getPolicyRegulations().length; i++) {
                objString
                        .append("      ")
                        .append(StringUtil.indent("" + getPolicyRegulations()[i], true));
                // Three elements give commas after the first two only, with none after the last.
                if (i < getPolicyRegulations().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("targets = ");
        // The targets array is printed by the same null check and element loop as
        // policyRegulations, under its own type header.
        if (getTargets()== null) {
            objString.append("null");
        } else {
            objString.append("(vim.cluster.VsanPolicyRegulationCheckTarget) [\n");
            for (int i = 0; i < getTargets().length; i++) {
                objString
                        .append("      ")
                        .append(StringUtil.indent("" + getTargets()[i], true));
                if (i < getTargets().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Ends with a newline and the brace instead of a comma, since targets is the last
        // property.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}

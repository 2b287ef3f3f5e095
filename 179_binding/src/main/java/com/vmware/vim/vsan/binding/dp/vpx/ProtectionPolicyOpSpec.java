/*
 * Pairs one ProtectedEntity with an optional array of ProtectionPolicySet and sits at the top of a
 * three-level tree, since each set in turn holds ProtectionPolicy objects. Data moves only through
 * the public fields or the accessors; nothing is validated or copied. Its toString calls each
 * set's toString, which calls each policy's, so printing a spec prints the whole tree, every
 * nested text passed through StringUtil.indent.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSPHERE_DP_POLICY_ENGINE;

@internal
@versionClass(VSPHERE_DP_POLICY_ENGINE.class)
@wsdlName(value = "DpProtectionPolicyOpSpec")
@data
@propertyOrder(value = {"pe", "policySets"})
public class ProtectionPolicyOpSpec extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // Not marked optional, unlike policySets, but nothing here stops it from being null.
    public ProtectedEntity      pe;
    // Null means no sets were given; the list annotation on its accessors marks it as an
    // array-valued property.
    public ProtectionPolicySet[] policySets;

    // Both fields stay null until set.
    public ProtectionPolicyOpSpec() {
    }

    // Both arguments are stored by reference, so later changes to the caller's array show through
    // this spec.
    public ProtectionPolicyOpSpec(
        ProtectedEntity      pe,
        ProtectionPolicySet[] policySets)
    {
        this.pe = pe;
        this.policySets = policySets;
    }

    @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
    public ProtectedEntity getPe()
    {
        return this.pe;
    }

    @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
    public void setPe(ProtectedEntity pe)
    {
        this.pe = pe;
    }

    @list
    @optional
    @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
    public ProtectionPolicySet[] getPolicySets()
    {
        return this.policySets;
    }

    @list
    @optional
    @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
    public void setPolicySets(ProtectionPolicySet[] policySets)
    {
        this.policySets = policySets;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder (160);

        objString.append("(dp.vpx.ProtectionPolicyOpSpec) {\n");

        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append(("(vmodl.DynamicProperty) [\n"));
            for(int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
                if(i < getDynamicProperty().length - 1)
                   objString.append(",");
                objString.append(
                        "\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("pe = ");
        if (getPe() == null)
            objString.append("null");
        else {
            // The entity is printed inline after 'pe = ' with false passed to StringUtil.indent,
            // while the array elements below pass true.
            objString.append(StringUtil.indent(("" + getPe()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("policySets = ");
        // A null array prints null; a zero-length array prints the bracketed header and the
        // closing bracket with no lines between.
        if (getPolicySets() == null)
            objString.append("null");
        else {
            objString.append(("(dp.vpx.ProtectionPolicySet) [\n"));
    		for (int i = 0; i < getPolicySets().length; i++) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent(("" + getPolicySets()[i]), true));
                // Comma after each set but the last: with sets s1 and s2, s1's text ends in a
                // comma and s2's does not.
                if (i < getPolicySets().length - 1)
                    objString.append(",");
                objString.append("\n");
    		}
            objString.append("   ").append("]");
        }

        // The last property gets only a newline, then the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}

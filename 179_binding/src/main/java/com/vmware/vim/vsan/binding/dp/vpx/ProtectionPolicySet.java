/*
 * Groups several ProtectionPolicy objects under an optional set id and generation number. It sits
 * between ProtectionPolicyOpSpec, which holds an array of these sets, and the policies it
 * contains. All three properties are optional and public, reached through fields or accessors
 * without checks. toString prints the inherited dynamic values, the id and generation, then each
 * policy through that policy's own toString.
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
@wsdlName(value = "DpProtectionPolicySet")
@data
@propertyOrder(value = {"id", "generation", "policies"})
public class ProtectionPolicySet extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // Optional here, unlike ProtectionPolicy.id, so a set may be sent without an id.
    public String                    id;
    // Boxed Long, so an unset generation is null and prints as null.
    public Long                      generation;
    // Stored as given; a null entry inside the array prints as null in toString rather than
    // failing.
    public ProtectionPolicy[] policies;

    public ProtectionPolicySet() {
    }

    // The policies array is kept by reference, so edits to the caller's array show through this
    // set.
    public ProtectionPolicySet(
        String                    id,
        Long                      generation,
        ProtectionPolicy[] policies)
    {
        this.id         = id;
        this.generation = generation;
        this.policies   = policies;
    }

    @optional
    @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
    public String getId()
    {
        return this.id;
    }

    @optional
    @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
    public void setId(String id)
    {
        this.id = id;
    }

    @optional
    @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
    public Long getGeneration()
    {
        return this.generation;
    }

    @optional
    @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
    public void setGeneration(Long generation)
    {
        this.generation = generation;
    }

    @list
    @optional
    @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
    public ProtectionPolicy[] getPolicies()
    {
        return this.policies;
    }

    @list
    @optional
    @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
    public void setPolicies(ProtectionPolicy[] policies)
    {
        this.policies = policies;
    }

    // Renders the dynamic values, id and generation, then the policies list, ending with a bare
    // newline and closing brace.
    @Override
    public String toString() {
        // 200 is only the initial capacity; nested policy text grows the builder as needed.
        StringBuilder objString = new StringBuilder (200);

        objString.append("(dp.vpx.ProtectionPolicySet) {\n");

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
        objString.append("   ").append("id = ").append(getId()).append(",\n");
        objString.append("   ").append("generation = ").append(getGeneration()).append(",\n");
        objString.append("   ").append("policies = ");
        // With policies [p1, p2] the output is the header '(dp.vpx.ProtectionPolicy) [', then p1's
        // indented text with a trailing comma, then p2's without one, then '   ]'.
        if (getPolicies() == null)
            objString.append("null");
        else {
            objString.append(("(dp.vpx.ProtectionPolicy) [\n"));
    		for (int i = 0; i < getPolicies().length; i++) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent(("" + getPolicies()[i]), true));
                if (i < getPolicies().length - 1)
                    objString.append(",");
                objString.append("\n");
    		}
            objString.append("   ").append("]");
        }

        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}

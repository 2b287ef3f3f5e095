/*
 * Describes one protection policy by an id, an optional generation number and an optional vendor
 * id, as a plain vmodl data object with public fields and matching getter and setter pairs. It is
 * the element type that ProtectionPolicySet collects in its policies array, and its toString
 * output is nested inside that class's own text form.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSPHERE_DP_POLICY_ENGINE;

@internal
@versionClass(VSPHERE_DP_POLICY_ENGINE.class)
@wsdlName(value = "DpProtectionPolicy")
@data
@propertyOrder(value = {
    "id", "generation", "vendorId"
    })
public class ProtectionPolicy extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // The only property in this class whose accessors lack the optional annotation.
    public String id;
    // Boxed Long so an absent generation can be null; toString then prints null instead of a
    // number.
    public Long   generation;
    public String vendorId;

    // Leaves all three fields null until they are set.
    public ProtectionPolicy() {
    }

    // Argument order matches the property order annotation: id, generation, vendorId.
    public ProtectionPolicy(
        String id,
        Long   generation,
        String vendorId)
    {
        this.id         = id;
        this.generation = generation;
        this.vendorId   = vendorId;
    }

    /**
     *  Policy id.
     */
    @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
    public String getId()
    {
        return this.id;
    }

    /**
     *  Policy id.
     */
    @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
    public void setId(String id)
    {
        this.id = id;
    }

    /**
     *  Policy generation
     */

    @optional
    @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
    public Long getGeneration()
    {
        return this.generation;
    }

    /**
     *  Policy generation
     */
    @
    optional
    @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
    public void setGeneration(Long generation)
    {
        this.generation = generation;
    }

    /**
     *  Vendor id data
     */
    @
    optional
    @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
    public String getVendorId()
    {
        return this.vendorId;
    }

    /**
     *  Vendor id data
     */
    @
    optional
    @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
    public void setVendorId(String vendorId)
    {
        this.vendorId = vendorId;
    }

    // Prints the inherited dynamic values, then id, generation and vendorId; vendorId gets no
    // trailing comma because it ends the list.
    @Override
    public String toString() {
        // 200 is only the initial capacity; longer ids simply grow the builder.
        StringBuilder objString = new StringBuilder (200);

        objString.append("(dp.vpx.ProtectionPolicy) {\n");

        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // Null and zero-length dynamicProperty arrays print differently: null versus an empty
        // bracketed list.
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
        // getVendorId may return null, which append writes as the text null.
        objString.append("   ").append("vendorId = ").append(getVendorId());

        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}

/*
 * Pairs a host with a vmknic, both kept as plain strings, in a data object on DynamicDataImpl with
 * a fixed wire name and property order. The accessors only read or write the public fields.
 * toString prints the inherited dynamic properties followed by host and vmknic.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version9.class)
@wsdlName("VsanClusterHostVmknicMapping")
@data
@propertyOrder({"host", "vmknic"})
public class VsanClusterHostVmknicMapping extends DynamicDataImpl {
    // Fixed serialization version number; serialized instances stay compatible as long as it is
    // unchanged.
    private static final long serialVersionUID = 1L;
    // Neither field is marked optional, yet nothing here rejects null; a null value prints as null
    // in toString.
    public String host;
    public String vmknic;

    public VsanClusterHostVmknicMapping() {
    }

    // Stores both strings unchanged, in the same order as the property list.
    public VsanClusterHostVmknicMapping(String host, String vmknic) {
        this.host = host;
        this.vmknic = vmknic;
    }

    @versionClass(version9.class)
    public String getHost() {
        return this.host;
    }

    @versionClass(version9.class)
    public void setHost(String host) {
        this.host = host;
    }

    @versionClass(version9.class)
    public String getVmknic() {
        return this.vmknic;
    }

    @versionClass(version9.class)
    public void setVmknic(String vmknic) {
        this.vmknic = vmknic;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cluster.VsanClusterHostVmknicMapping) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
                // Concatenating with an empty string turns a null dynamic property into the text
                // null instead of throwing.
                objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
                if (i<getDynamicProperty().length-1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("host = ").append(getHost()).append(",\n");
        // This is the last property, so it ends with a newline instead of a comma before the
        // closing brace.
        objString.append("   ").append("vmknic = ").append(getVmknic()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}

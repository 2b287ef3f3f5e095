/*
 * Groups latency readings under one host: a host reference plus an array of
 * MountPrecheckNetworkLatency entries, each with its own host, latency and status. The fields are
 * public and share storage with the getter/setter pairs. The constructor and setter keep the
 * caller's array itself, so later changes to that array show through here. networkLatencies is
 * marked as an optional list, so null is a valid value. toString nests each entry's own toString
 * output inside this object's block.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("VsanMountPrecheckNetworkLatencyDetail")
@data
@propertyOrder(value={
    "host",
    "networkLatencies"
})
public class MountPrecheckNetworkLatencyDetail extends DynamicDataImpl {
    // Kept at 1 so serialized instances stay readable while the class shape is unchanged.
    private static final long serialVersionUID = 1L;

    public ManagedObjectReference host;
    public MountPrecheckNetworkLatency[] networkLatencies;

    // Leaves both fields null; toString handles that case.
    public MountPrecheckNetworkLatencyDetail() {
    }

    public MountPrecheckNetworkLatencyDetail(
        ManagedObjectReference host,
        MountPrecheckNetworkLatency[] networkLatencies)
    {
        this.host = host;
        this.networkLatencies = networkLatencies;
    }

    // The reference is typed as a HostSystem by annotation only; the setter accepts any reference
    // or null.
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version15.class)
    public ManagedObjectReference getHost() {
        return this.host;
    }

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version15.class)
    public void setHost(ManagedObjectReference host) {
        this.host = host;
    }

    @list
    @optional
    @versionClass(version15.class)
    public MountPrecheckNetworkLatency[] getNetworkLatencies() {
        return this.networkLatencies;
    }

    @list
    @optional
    @versionClass(version15.class)
    public void setNetworkLatencies(MountPrecheckNetworkLatency[] networkLatencies) {
        this.networkLatencies = networkLatencies;
    }

    @Override
    public String toString() {
        // 160 is an initial capacity, not a limit.
        StringBuilder objString = new StringBuilder(160);

        objString.append("(vim.vsan.MountPrecheckNetworkLatencyDetail) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("host = ");
        if (this.getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getHost(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("networkLatencies = ");
        // Null and empty print differently: null gives networkLatencies = null, while an empty
        // array gives the bracket header followed by a line holding only the closing bracket.
        if (this.getNetworkLatencies() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vsan.MountPrecheckNetworkLatency) [\n");
            for (int i = 0; i < this.getNetworkLatencies().length; i++) {
                objString.append("      ");
                // Each entry's multi-line toString is passed through StringUtil.indent so it nests
                // under this block. With three entries, commas follow only the first two.
                objString.append(StringUtil.indent("" + this.getNetworkLatencies()[i], true));
                if (i < this.getNetworkLatencies().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // The last property ends the block with a newline and closing brace instead of a comma.
        objString.append("\n}");

        return objString.toString();
    }
}

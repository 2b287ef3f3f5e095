/*
 * Holds one network latency reading for a single host: a host reference, a long latency value and
 * a status string. The three public fields are the only storage, read and written both directly
 * and through the getter/setter pairs, with no checks, so null and any long value pass through
 * unchanged. The annotations bind the class to the wire name VsanMountPrecheckNetworkLatency and
 * fix the property order host, networkLatency, status. toString renders the inherited dynamic
 * fields first and then these three as an indented block.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("VsanMountPrecheckNetworkLatency")
@data
@propertyOrder(value={
    "host",
    "networkLatency",
    "status"
})
public class MountPrecheckNetworkLatency extends DynamicDataImpl {
    // Kept at 1; changing it makes Java reject previously serialized instances of this class on
    // deserialization.
    private static final long serialVersionUID = 1L;

    public ManagedObjectReference host;
    public long networkLatency;
    public String status;

    // Leaves host and status null and networkLatency 0 until they are set.
    public MountPrecheckNetworkLatency() {
    }

    public MountPrecheckNetworkLatency(
        ManagedObjectReference host,
        long networkLatency,
        String status)
    {
        this.host = host;
        this.networkLatency = networkLatency;
        this.status = status;
    }

    // The annotation marks the reference as a HostSystem managed object; neither accessor checks
    // the reference's type.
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

    @versionClass(version15.class)
    public long getNetworkLatency() {
        return this.networkLatency;
    }

    @versionClass(version15.class)
    public void setNetworkLatency(long networkLatency) {
        this.networkLatency = networkLatency;
    }

    @versionClass(version15.class)
    public String getStatus() {
        return this.status;
    }

    @versionClass(version15.class)
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // 200 is only an initial capacity; the builder grows if the text is longer.
        StringBuilder objString = new StringBuilder(200);

        objString.append("(vim.vsan.MountPrecheckNetworkLatency) {\n");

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
            // Commas go only between elements: with two dynamic properties the first line ends
            // with a comma and the second does not. An element that is itself null prints as null
            // because of the string concatenation.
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
        objString.append("networkLatency = ");
        objString.append(this.getNetworkLatency());
        objString.append(",\n");

        objString.append("   ");
        objString.append("status = ");
        // No null check is needed here: appending a null String writes null, which matches the
        // host branch.
        objString.append(this.getStatus());
        objString.append("\n}");

        return objString.toString();
    }
}

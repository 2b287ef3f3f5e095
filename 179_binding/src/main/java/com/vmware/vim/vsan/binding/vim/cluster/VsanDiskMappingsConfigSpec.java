/*
 * Wraps one array of per-host disk mappings as a data object that is set through the constructor
 * or setter and read back through the getter. The array reference is stored and returned without
 * copying, so any holder that edits its elements changes what every other holder sees. toString
 * prints the dynamic type and properties, then each mapping in array order.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specification describing disk mappings configuration specification.
 *
 * <p>
 * The class {@code vim.cluster.VsanDiskMappingsConfigSpec} is a data object class.
 * </p>
 */
@versionClass(version10.class)
@wsdlName("VimClusterVsanDiskMappingsConfigSpec")
@data
@propertyOrder({
        "hostDiskMappings"
    })
public class VsanDiskMappingsConfigSpec extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    /**
     * Array of disk mappings per host.
     * @see #getHostDiskMappings
     * @see #setHostDiskMappings
     */
    public VsanHostDiskMapping[] hostDiskMappings;

    // Leaves the array null, which toString prints as null rather than as an empty list.
    public VsanDiskMappingsConfigSpec() {
    }

    public VsanDiskMappingsConfigSpec(
            VsanHostDiskMapping[] hostDiskMappings) {
        // Keeps the caller's array itself; later edits to its slots show up here.
        this.hostDiskMappings = hostDiskMappings;
    }

    /**
     * Array of disk mappings per host.
     */
    @list
    @versionClass(version10.class)
    public VsanHostDiskMapping[] getHostDiskMappings() {
        return this.hostDiskMappings;
    }

    @list
    @versionClass(version10.class)
    public void setHostDiskMappings(VsanHostDiskMapping[] val) {
        // Accepts null, an empty array, or an array with null slots; none of them is rejected.
        this.hostDiskMappings = val;
    }

    @Override
    public String toString() {
        // 120 is only a starting capacity, and the builder grows past it as needed.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.cluster.VsanDiskMappingsConfigSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i += 1) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("hostDiskMappings = ");
        // A null array prints null; an empty one prints the header and the closing bracket with
        // nothing between them.
        if (this.getHostDiskMappings() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.cluster.VsanHostDiskMapping) [\n");
            for (int i = 0; i < this.getHostDiskMappings().length; i += 1) {
                objString.append("      ");
                // Concatenation with an empty string turns a null slot into the text null, so null
                // elements do not throw here.
                objString.append(StringUtil.indent("" + this.getHostDiskMappings()[i], true));
                // Commas separate entries: for two mappings only the first one gets a comma.
                if (i < this.getHostDiskMappings().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The array is the only property, so it closes with a newline rather than a comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}

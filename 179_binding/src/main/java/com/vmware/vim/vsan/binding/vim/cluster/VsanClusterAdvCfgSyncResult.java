package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type describes the result of a synchronization of an advanced option in vSAN cluster
 */
@versionClass(com.vmware.vim.binding.vim.version.version9.class)
@wsdlName("VsanClusterAdvCfgSyncResult")
@data
@propertyOrder({"inSync", "name", "hostValues"})
public class VsanClusterAdvCfgSyncResult extends DynamicDataImpl {

    // Serialized form is tied to this version number; change it only if incompatible stored
    // instances must be rejected.
    private static final long serialVersionUID = 1L;

    /**
     * True if the option value is the same on all hosts, False otherwise
     */
    public boolean inSync;

    /**
     * Name of the option
     */
    public String name;

    /**
     * List of per-host VsanClusterAdvCfgSyncHostResult instances
     */
    public VsanClusterAdvCfgSyncHostResult[] hostValues;

    /**
     * Default constructor, build an object with undefined properties.
     */
    public VsanClusterAdvCfgSyncResult() {
    }

    /**
     * Constructor which sets all properties.
     */
    public VsanClusterAdvCfgSyncResult(
        boolean inSync,
        String name,
        VsanClusterAdvCfgSyncHostResult[] hostValues
    ) {
        // The array is stored by reference, so later changes to the caller's array show up here.
        this.inSync = inSync;
        this.name = name;
        this.hostValues = hostValues;
    }

    /**
     * True if the option value is the same on all hosts, False otherwise
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public boolean isInSync() {
        // Primitive, so an unset value reads as false and cannot be told apart from "not in sync".
        return inSync;
    }

    /**
     * True if the option value is the same on all hosts, False otherwise
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setInSync(boolean inSync) {
        this.inSync = inSync;
    }

    /**
     * Name of the option
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public String getName() {
        return name;
    }

    /**
     * Name of the option
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setName(String name) {
        this.name = name;
    }

    /**
     * List of per-host VsanClusterAdvCfgSyncHostResult instances
     */
    @list
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public VsanClusterAdvCfgSyncHostResult[] getHostValues() {
        // May return null, since the list is optional; callers should treat null like an empty
        // list.
        return hostValues;
    }

    /**
     * List of per-host VsanClusterAdvCfgSyncHostResult instances
     */
    @list
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setHostValues(VsanClusterAdvCfgSyncHostResult[] hostValues) {
        this.hostValues = hostValues;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.cluster.VsanClusterAdvCfgSyncResult) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("inSync = ");
        objString.append(isInSync());
        objString.append(",\n");
        objString.append("   ");
        objString.append("name = ");
        objString.append(getName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("hostValues = ");
        // Null hostValues prints as "null"; each element is indented through StringUtil so nested
        // objects stay aligned.
        if (getHostValues() == null) {
            objString.append("null");
        } else {
            objString.append(
                "(vim.cluster.VsanClusterAdvCfgSyncHostResult) [\n");
            for (int i = 0; i < getHostValues().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                    "" + getHostValues()[i], true));
                // Separator is written before the newline of every element except the last.
                if (i < getHostValues().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }

}

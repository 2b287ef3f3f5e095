/*
 * Holds an array of disk UUID strings and a MaintenanceSpec as a serializable data object. Each
 * value is a public field that also has a getter and a setter. The no-arg constructor leaves both
 * values null, and the two-argument constructor sets them together. toString prints dynamicType
 * and dynamicProperty first, then diskUuids and maintenanceSpec in the order that propertyOrder
 * lists them.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Represents a delete storage pool disk spec.
 */
@wsdlName("VsanDeleteStoragePoolDiskSpec")
@versionClass(version20.class)
@propertyOrder( {"diskUuids", "maintenanceSpec"})
@data
public class DeleteStoragePoolDiskSpec extends DynamicDataImpl {

    /** Generated UID used for serialization. */
    private static final long serialVersionUID = 1L;

    /** UUIDs of the disks to be deleted. */
    public String[] diskUuids;

    /** Basic maintenance specification. */
    public MaintenanceSpec maintenanceSpec;

    public DeleteStoragePoolDiskSpec() {
    }

    // Both arguments are stored by reference, not copied, so the caller's array stays shared and
    // later changes to it show through getDiskUuids.
    public DeleteStoragePoolDiskSpec(String[] diskUuids, MaintenanceSpec maintenanceSpec) {
        this.diskUuids = diskUuids;
        this.maintenanceSpec = maintenanceSpec;
    }

    @map
    @versionClass(version20.class)
    public String[] getDiskUuids() {
        return diskUuids;
    }

    @map
    @versionClass(version20.class)
    public void setDiskUuids(String[] diskUuids) {
        // Stores the given array reference without copying it or checking it for null.
        this.diskUuids = diskUuids;
    }

    @versionClass(version20.class)
    public MaintenanceSpec getMaintenanceSpec() {
        return maintenanceSpec;
    }

    @versionClass(version20.class)
    public void setMaintenanceSpec(MaintenanceSpec maintenanceSpec) {
        this.maintenanceSpec = maintenanceSpec;
    }

    @Override
    public String toString() {
        // 160 is only the builder's starting capacity; the builder grows as needed, so longer
        // output is never cut short.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.host.DeleteStoragePoolDiskSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each dynamic property goes on its own line, six spaces in, with a comma after every
            // entry but the last.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i])
                        , true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("diskUuids = ");
        // A null array prints as null, while an empty array prints the "(STRING) [" header
        // followed directly by the closing "   ]" line.
        if (getDiskUuids() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getDiskUuids().length; i++) {
                objString.append("      ").append(getDiskUuids()[i]);
                // The index check leaves the comma off the last entry: for {"u1","u2"} the lines
                // are "      u1," and then "      u2".
                if (i < getDiskUuids().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("maintenanceSpec = ");
        if (getMaintenanceSpec() == null) {
            objString.append("null");
        } else {
            // String concatenation calls the nested spec's own toString, and that text is passed
            // to StringUtil.indent before it is appended.
            objString.append(StringUtil.indent("" + getMaintenanceSpec(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }
}

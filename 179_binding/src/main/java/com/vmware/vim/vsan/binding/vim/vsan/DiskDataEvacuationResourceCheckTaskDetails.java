/*
 * Task details for a disk data evacuation resource check. The class adds a disk UUID and a
 * capacity-tier flag to the task, host, host UUID and maintenance spec inherited from
 * ResourceCheckTaskDetails. The full constructor passes the four inherited values to the parent
 * constructor and then assigns its own two. The flag has two readers, a deprecated
 * isIsCapacityTier and getIsCapacityTier, and both return the same field. toString reads the
 * inherited values back through the parent's getters and prints them before the two local
 * properties.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version14;

/**
 * This data object is for capturing the extra task details for a disk data
 * evacuation task.
 */
@versionClass (version14.class)
@wsdlName ("VsanDiskDataEvacuationResourceCheckTaskDetails")
@data
@propertyOrder ({
                   "diskUuid",
                   "isCapacityTier"
                })
public class DiskDataEvacuationResourceCheckTaskDetails
    extends ResourceCheckTaskDetails
{
    private static final long serialVersionUID = 1L;

    public String             diskUuid;
    // A Boolean wrapper, so it has three states: true, false, and null for not set. Both readers
    // can therefore return null.
    public Boolean            isCapacityTier;


    public DiskDataEvacuationResourceCheckTaskDetails()
    {
        super ();
    }


    public DiskDataEvacuationResourceCheckTaskDetails(
        ManagedObjectReference task,
        ManagedObjectReference host,
        String hostUuid,
        MaintenanceSpec maintenanceSpec,
        String diskUuid,
        Boolean isCapacityTier
        )
    {
        // The parent constructor must run first, per Java rules. It sets the inherited values that
        // toString later reads through getTask, getHost, getHostUuid and getMaintenanceSpec.
        super (task, host, hostUuid, maintenanceSpec);
        this.diskUuid = diskUuid;
        this.isCapacityTier = isCapacityTier;
    }


    @optional
    @versionClass (version14.class)
    public String getDiskUuid ()
    {
        return diskUuid;
    }


    @optional
    @versionClass (version14.class)
    public void setDiskUuid (String diskUuid)
    {
        this.diskUuid = diskUuid;
    }


    // This deprecated twin of getIsCapacityTier reads the same field, so the two can never
    // disagree. toString still calls this one.
    @optional
    @versionClass (version14.class)
    @Deprecated
    public Boolean isIsCapacityTier ()
    {
        return isCapacityTier;
    }


    @optional
    @versionClass (version14.class)
    public Boolean getIsCapacityTier ()
    {
        return isCapacityTier;
    }


    @optional
    @versionClass (version14.class)
    public void setIsCapacityTier (Boolean isCapacityTier)
    {
        this.isCapacityTier = isCapacityTier;
    }


    @Override
    public String toString ()
    {
        StringBuilder objString = new StringBuilder(320);
        objString.append("(vim.vsan.DiskDataEvacuationResourceCheckTaskDetails) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i] + "", true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Nested objects are null-checked and passed to StringUtil.indent with false, while list
        // elements above use true. hostUuid is a String and is appended directly.
        objString.append("   ").append("task = ");
        if (getTask() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getTask() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("host = ");
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getHost() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("hostUuid = ").append(getHostUuid()).append(",\n");
        objString.append("   ").append("maintenanceSpec = ");
        if (getMaintenanceSpec() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getMaintenanceSpec() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("diskUuid = ").append(getDiskUuid()).append(",\n");
        // The last entry ends with a newline and no comma. A null flag prints as "null".
        objString.append("   ").append("isCapacityTier = ").append(isIsCapacityTier()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}

/*
 * Describes one disk by UUID, name and an optional SSD flag, all at version v9_1_0_0. The UUID and
 * name accessors are not marked optional, but neither the constructor nor the setters reject null.
 * The flag has a deprecated isIsSsd reader and a getIsSsd reader that return the same field.
 * toString prints the inherited dynamic data and then the three properties in declared order.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * This data object type contains disk information.
 */
@versionClass (v9_1_0_0.class)
@wsdlName ("DiskInfo")
@data
@propertyOrder ({
                   "diskUuid",
                   "diskName",
                   "isSsd"
                })
public class DiskInfo extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;

    public String             diskUuid;
    public String             diskName;
    // A Boolean wrapper, so null means the SSD state was not given, separate from false.
    public Boolean            isSsd;


    public DiskInfo()
    {
        super ();
    }


    // Parameters match the declared property order. The values are assigned as given, with no
    // checks for null or empty text.
    public DiskInfo(String diskUuid, String diskName, Boolean isSsd)
    {
        this.diskUuid = diskUuid;
        this.diskName = diskName;
        this.isSsd = isSsd;
    }


    /**
     * @return The UUID of the disk.
     */
    @versionClass (v9_1_0_0.class)
    public String getDiskUuid ()
    {
        return diskUuid;
    }


    /**
     * @param diskUuid the UUID of the disk.
     */
    @versionClass (v9_1_0_0.class)
    public void setDiskUuid (String diskUuid)
    {
        this.diskUuid = diskUuid;
    }


    /**
     * @return The disk name of the disk.
     */
    @versionClass (v9_1_0_0.class)
    public String getDiskName ()
    {
        return diskName;
    }


    /**
     * @param diskName the disk name of the disk.
     */
    @versionClass (v9_1_0_0.class)
    public void setDiskName (String diskName)
    {
        this.diskName = diskName;
    }


    /**
     * @return Is SSD or not.
     */
    @optional
    @versionClass (v9_1_0_0.class)
    @Deprecated
    public Boolean isIsSsd ()
    {
        return isSsd;
    }


    /**
     * @return Is SSD or not.
     */
    @optional
    @versionClass (v9_1_0_0.class)
    public Boolean getIsSsd ()
    {
        return isSsd;
    }


    /**
     * @param isSsd Is SSD or not.
     */
    @optional
    @versionClass (v9_1_0_0.class)
    public void setIsSsd (Boolean isSsd)
    {
        this.isSsd = isSsd;
    }


    @Override
    public String toString ()
    {
        // 200 is the starting buffer size. It grows as needed when there are dynamic properties.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.vsan.DiskInfo) {\n");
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
        objString.append("   ").append("diskUuid = ").append(getDiskUuid()).append(",\n");
        objString.append("   ").append("diskName = ").append(getDiskName()).append(",\n");
        // Reads the flag through the deprecated reader, which gives the same value as getIsSsd. As
        // the last entry it ends with a newline and no comma.
        objString.append("   ").append("isSsd = ").append(isIsSsd()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}

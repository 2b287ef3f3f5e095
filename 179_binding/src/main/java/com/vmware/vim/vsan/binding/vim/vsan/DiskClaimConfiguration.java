/*
 * Carries the criteria used to match disks for claiming: a disk type, plus an optional name
 * prefix, disk count, model, vendor and capacity. Each property has a plain getter and setter with
 * no validation, and the public fields can be written directly too. Numeric properties use Integer
 * and Long wrappers, so an unset value is null rather than zero. toString lists the inherited
 * dynamic data and then all six properties in declared order.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version22;

/**
 * This is the disk configuration that specifies a set of properties to match
 * disks for VSAN claiming. Only diskType is required; all other properties
 * are optional.
 */
@versionClass (version22.class)
@wsdlName ("DiskClaimConfiguration")
@data
@propertyOrder ({
                   "diskType",
                   "diskNamePrefix",
                   "numberOfDisks",
                   "diskModel",
                   "vendor",
                   "diskCapacity"
                })
public class DiskClaimConfiguration extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;

    // This is the only property whose accessors lack @optional, but nothing here rejects null.
    // Callers must set it themselves before the object is sent.
    public String             diskType;
    public String             diskNamePrefix;
    // Because the type is a wrapper, null can mean "no count given", which is different from a
    // count of 0. toString prints null as "null".
    public Integer            numberOfDisks;
    public String             diskModel;
    public String             vendor;
    // A Long wrapper for the same reason. Its unit is not fixed anywhere here, so it is stored and
    // printed exactly as given.
    public Long               diskCapacity;


    public DiskClaimConfiguration()
    {
        super ();
    }


    // Arguments follow the propertyOrder list. Three adjacent Strings (diskModel, vendor, and
    // diskType with diskNamePrefix before them) can be swapped without a compile error, so match
    // positions carefully.
    public DiskClaimConfiguration(
        String diskType,
        String diskNamePrefix,
        Integer numberOfDisks,
        String diskModel,
        String vendor,
        Long diskCapacity
        )
    {
        this.diskType = diskType;
        this.diskNamePrefix = diskNamePrefix;
        this.numberOfDisks = numberOfDisks;
        this.diskModel = diskModel;
        this.vendor = vendor;
        this.diskCapacity = diskCapacity;
    }


    @versionClass (version22.class)
    public String getDiskType ()
    {
        return diskType;
    }


    @versionClass (version22.class)
    public void setDiskType (String diskType)
    {
        this.diskType = diskType;
    }


    @optional
    @versionClass (version22.class)
    public String getDiskNamePrefix ()
    {
        return diskNamePrefix;
    }


    @optional
    @versionClass (version22.class)
    public void setDiskNamePrefix (String diskNamePrefix)
    {
        this.diskNamePrefix = diskNamePrefix;
    }


    @optional
    @versionClass (version22.class)
    public Integer getNumberOfDisks ()
    {
        return numberOfDisks;
    }


    @optional
    @versionClass (version22.class)
    public void setNumberOfDisks (Integer numberOfDisks)
    {
        this.numberOfDisks = numberOfDisks;
    }


    @optional
    @versionClass (version22.class)
    public String getDiskModel ()
    {
        return diskModel;
    }


    @optional
    @versionClass (version22.class)
    public void setDiskModel (String diskModel)
    {
        this.diskModel = diskModel;
    }


    @optional
    @versionClass (version22.class)
    public String getVendor ()
    {
        return vendor;
    }


    @optional
    @versionClass (version22.class)
    public void setVendor (String vendor)
    {
        this.vendor = vendor;
    }


    @optional
    @versionClass (version22.class)
    public Long getDiskCapacity ()
    {
        return diskCapacity;
    }


    @optional
    @versionClass (version22.class)
    public void setDiskCapacity (Long diskCapacity)
    {
        this.diskCapacity = diskCapacity;
    }


    @Override
    public String toString ()
    {
        // Output keeps the declared property order. Every field line except the last ends with
        // ",\n", so a new property must be added before diskCapacity, or that line must gain a
        // comma.
        StringBuilder objString = new StringBuilder(320);
        objString.append("(vim.vsan.DiskClaimConfiguration) {\n");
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
        // Separates the dynamicProperty entry from diskType. This holds both when the array is
        // null and after the closing bracket.
        objString.append(",\n");
        objString.append("   ").append("diskType = ").append(getDiskType()).append(",\n");
        objString.append("   ").append("diskNamePrefix = ").append(getDiskNamePrefix()).append(",\n");
        objString.append("   ").append("numberOfDisks = ").append(getNumberOfDisks()).append(",\n");
        objString.append("   ").append("diskModel = ").append(getDiskModel()).append(",\n");
        objString.append("   ").append("vendor = ").append(getVendor()).append(",\n");
        // diskCapacity is the last entry, so it ends without a comma. A null wrapper prints as
        // "null".
        objString.append("   ").append("diskCapacity = ").append(getDiskCapacity()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}

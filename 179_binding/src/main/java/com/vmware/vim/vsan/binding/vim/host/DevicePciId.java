/*
 * Holds four numeric PCI identifiers as public long fields. It extends DynamicDataImpl, so it also
 * carries dynamicType and dynamicProperty. Direct field access and the getters and setters read
 * and write the same storage, so both paths are interchangeable. toString prints the inherited
 * dynamic values first and then the four identifiers, in propertyOrder sequence.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

@versionClass(version18.class)
@wsdlName("DevicePciId")
@data
@propertyOrder({"vendorId", "deviceId", "subVendorId", "subDeviceId"})
public class DevicePciId extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;

    // Primitive longs default to 0 when the no-argument constructor is used, so an identifier that
    // was never set cannot be told apart from one set to 0.
    public long vendorId;
    public long deviceId;
    public long subVendorId;
    public long subDeviceId;

    public DevicePciId()
    {
    }

    // Stores the arguments without any range check, so negative values and values of any width are
    // kept as given.
    public DevicePciId(long vendorId,
        long deviceId,
        long subVendorId,
        long subDeviceId)
    {
        this.vendorId = vendorId;
        this.deviceId = deviceId;
        this.subVendorId = subVendorId;
        this.subDeviceId = subDeviceId;
    }

    @versionClass(version18.class)
    public long getVendorId()
    {
        return this.vendorId;
    }

    @versionClass(version18.class)
    public void setVendorId(long vendorId)
    {
        this.vendorId = vendorId;
    }

    @versionClass(version18.class)
    public long getDeviceId()
    {
        return this.deviceId;
    }

    @versionClass(version18.class)
    public void setDeviceId(long deviceId)
    {
        this.deviceId = deviceId;
    }

    @versionClass(version18.class)
    public long getSubVendorId()
    {
        return this.subVendorId;
    }

    @versionClass(version18.class)
    public void setSubVendorId(long subVendorId)
    {
        this.subVendorId = subVendorId;
    }

    @versionClass(version18.class)
    public long getSubDeviceId()
    {
        return this.subDeviceId;
    }

    @versionClass(version18.class)
    public void setSubDeviceId(long subDeviceId)
    {
        this.subDeviceId = subDeviceId;
    }

    @Override
    public java.lang.String toString()
    {
        // The starting capacity of 240 is only a hint.
        final StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.host.DevicePciId) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null dynamicProperty prints null. An empty array prints just the bracketed header and
        // the closing bracket, so the output shows whether the array was null or empty.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(
                    com.vmware.vim.vmomi.core.util.StringUtil.indent(
                    "" + this.getDynamicProperty()[i], true));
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
        objString.append("vendorId = ");
        // append(long) writes decimal digits, so setVendorId(255) prints "vendorId = 255", not a
        // hex form.
        objString.append(this.getVendorId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("deviceId = ");
        objString.append(this.getDeviceId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("subVendorId = ");
        objString.append(this.getSubVendorId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("subDeviceId = ");
        objString.append(this.getSubDeviceId());
        objString.append("\n}");
        return objString.toString();
    }
}

package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * VsanVnicVdsMigrationSpec describes the mapping between a vnic and its new
 * vds backing.
 */
@versionClass(version3.class)
@wsdlName("VsanVnicVdsMigrationSpec")
@data
@propertyOrder({ "key", "vdsBacking" })
public class VsanVnicVdsMigrationSpec extends DynamicDataImpl {
    // The class is Serializable through its base, so a change to the field set that breaks old
    // streams would need a new serialVersionUID.
    private static final long serialVersionUID = 1L;



    /**
     * vnic key to be reconfigured
     */
    public int key;


    /**
     * new vds backing for the vnic.
     */
    public VirtualDevice.BackingInfo vdsBacking;


    // The no-argument constructor leaves key at 0 and vdsBacking null.
    public VsanVnicVdsMigrationSpec() {
    }

    // Arguments map to the fields in the same order as the propertyOrder annotation.
    public VsanVnicVdsMigrationSpec(
        int key,
        VirtualDevice.BackingInfo vdsBacking)
    {
        this.key = key;
        this.vdsBacking = vdsBacking;
    }

    /**
     * vnic key to be reconfigured
     *
     * @return value for the property.
     */
    @versionClass(version3.class)
    public int getKey() {
        return key;
    }

    /**
     * vnic key to be reconfigured
     *
     * @param key value for the property to be set.
     */
    @versionClass(version3.class)
    public void setKey(int key) {
        this.key = key;
    }

    /**
     * new vds backing for the vnic.
     *
     * @return value for the property.
     */
    @versionClass(version3.class)
    public VirtualDevice.BackingInfo getVdsBacking() {
        return vdsBacking;
    }

    /**
     * new vds backing for the vnic.
     *
     * @param vdsBacking value for the property to be set.
     */
    @versionClass(version3.class)
    public void setVdsBacking(VirtualDevice.BackingInfo vdsBacking) {
        this.vdsBacking = vdsBacking;
    }

    @Override
    public String toString() {
        // Initial capacity is only a sizing hint; the builder grows if the text is longer.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.VsanVnicVdsMigrationSpec) {\n");
        objString.append("   ");
        objString.append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("key = ").append(this.getKey()).append(",\n");
        objString.append("   ");
        objString.append("vdsBacking = ");
        // The backing is checked for null here, and only a non-null value is passed to indent.
        if (getVdsBacking() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getVdsBacking(), false));
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}

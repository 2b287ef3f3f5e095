package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Migration spec describes the nics with which a certain VM (specified by VM
 * instance uuid) need to be reconfigured.
 */
@versionClass(version3.class)
@wsdlName("VsanVmVdsMigrationSpec")
@data
@propertyOrder({ "vmInstanceUuid", "vnics" })
public class VsanVmVdsMigrationSpec extends DynamicDataImpl {
    // The class is Serializable through its base, so a change to the field set that breaks old
    // streams would need a new serialVersionUID.
    private static final long serialVersionUID = 1L;



    /**
     * Vm instance uuid for the VM needs to be reconfigured with vds backings.
     */
    public String vmInstanceUuid;


    /**
     * A list of vnic with vds backing info.
     */
    public VsanVnicVdsMigrationSpec[] vnics;


    // The no-argument constructor leaves vmInstanceUuid and vnics null.
    public VsanVmVdsMigrationSpec() {
    }

    // The array is stored as given and not copied, so later changes by the caller show up in this
    // spec.
    public VsanVmVdsMigrationSpec(
        String vmInstanceUuid,
        VsanVnicVdsMigrationSpec[] vnics)
    {
        this.vmInstanceUuid = vmInstanceUuid;
        this.vnics = vnics;
    }

    /**
     * Vm instance uuid for the VM needs to be reconfigured with vds backings.
     *
     * @return value for the property.
     */
    @versionClass(version3.class)
    public String getVmInstanceUuid() {
        return vmInstanceUuid;
    }

    /**
     * Vm instance uuid for the VM needs to be reconfigured with vds backings.
     *
     * @param vmInstanceUuid value for the property to be set.
     */
    @versionClass(version3.class)
    public void setVmInstanceUuid(String vmInstanceUuid) {
        this.vmInstanceUuid = vmInstanceUuid;
    }

    /**
     * A list of vnic with vds backing info.
     *
     * @return value for the property.
     */
    @map
    @versionClass(version3.class)
    public VsanVnicVdsMigrationSpec[] getVnics() {
        // Returns the stored array itself, so a caller that changes its elements changes this
        // spec.
        return vnics;
    }

    /**
     * A list of vnic with vds backing info.
     *
     * @param vnics value for the property to be set.
     */
    @map
    @versionClass(version3.class)
    public void setVnics(VsanVnicVdsMigrationSpec[] vnics) {
        this.vnics = vnics;
    }

    @Override
    public String toString() {
        // Initial capacity is only a sizing hint; the builder grows if the text is longer.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.VsanVmVdsMigrationSpec) {\n");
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
        objString.append("vmInstanceUuid = ").append(this.getVmInstanceUuid()).append(",\n");
        objString.append("   ");
        objString.append("vnics = ");
        // A null vnics array prints as "null", and an empty array prints as an empty bracketed
        // list.
        if (getVnics() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vsan.VsanVnicVdsMigrationSpec) [\n");
            for(int i = 0; i < getVnics().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getVnics()[i], true));
                // A comma is added after every element except the last, so 2 vnics give one comma.
                if (i < getVnics().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}

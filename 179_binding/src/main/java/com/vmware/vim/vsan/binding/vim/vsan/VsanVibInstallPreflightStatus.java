package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Various status flags to indicate whether the given VSAN VIB install requires
 * manual VMotion and/or rolling cluster upgrade.
 */
@versionClass(version3.class)
@wsdlName("VsanVibInstallPreflightStatus")
@data
@propertyOrder({ "manualVmotionRequired", "rollingRequired" })
public class VsanVibInstallPreflightStatus extends DynamicDataImpl {
    // The class is Serializable through its base, so a change to the field set that breaks old
    // streams would need a new serialVersionUID.
    private static final long serialVersionUID = 1L;



    /**
     * Indicate whether the VIB install requires manual VMotion.
     */
    public boolean manualVmotionRequired;


    /**
     * Indicate whether the VIB install requires rolling cluster upgrade.
     */
    public boolean rollingRequired;


    // The no-argument constructor leaves both flags false; the binding layer may construct the
    // object this way and then fill the fields.
    public VsanVibInstallPreflightStatus() {
    }

    // Arguments map to the fields in the same order as the propertyOrder annotation.
    public VsanVibInstallPreflightStatus(
        boolean manualVmotionRequired,
        boolean rollingRequired)
    {
        this.manualVmotionRequired = manualVmotionRequired;
        this.rollingRequired = rollingRequired;
    }

    /**
     * Indicate whether the VIB install requires manual VMotion.
     *
     * @return value for the property.
     */
    @versionClass(version3.class)
    public boolean isManualVmotionRequired() {
        return manualVmotionRequired;
    }

    /**
     * Indicate whether the VIB install requires manual VMotion.
     *
     * @param manualVmotionRequired value for the property to be set.
     */
    @versionClass(version3.class)
    public void setManualVmotionRequired(boolean manualVmotionRequired) {
        this.manualVmotionRequired = manualVmotionRequired;
    }

    /**
     * Indicate whether the VIB install requires rolling cluster upgrade.
     *
     * @return value for the property.
     */
    @versionClass(version3.class)
    public boolean isRollingRequired() {
        return rollingRequired;
    }

    /**
     * Indicate whether the VIB install requires rolling cluster upgrade.
     *
     * @param rollingRequired value for the property to be set.
     */
    @versionClass(version3.class)
    public void setRollingRequired(boolean rollingRequired) {
        this.rollingRequired = rollingRequired;
    }

    @Override
    public String toString() {
        // Initial capacity is only a sizing hint; the builder grows if the text is longer.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.VsanVibInstallPreflightStatus) {\n");
        objString.append("   ");
        objString.append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null dynamic property array prints as "null", while an empty array prints as an empty
        // bracketed list.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // A comma is added after every element except the last, so an array of 3 entries
                // gets 2 commas.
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
        // Boolean fields are primitives, so they always print as true or false, never null.
        objString.append("manualVmotionRequired = ").append(this.isManualVmotionRequired()).append(",\n");
        objString.append("   ");
        objString.append("rollingRequired = ").append(this.isRollingRequired()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}

package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version10;

/**
 * The configuration for VUM in VC
 */
@versionClass(version10.class)
@wsdlName("VsanVumConfig")
@data
@propertyOrder("baselinePreferenceType")
public class VsanVumConfig extends DynamicDataImpl {
    /**
     * The class is Serializable through its base, so a change to the field set that breaks old
     * streams would need a new serialVersionUID.
     */
    private static final long serialVersionUID = 1L;



    /**
     * Indicates the VUM baselines to be used, given as a string such as
     * internal, external, both or none.
     */
    public String baselinePreferenceType;


    /**
     * The no-argument constructor leaves baselinePreferenceType null.
     */
    public VsanVumConfig() {
    }

    /**
     * The value is stored unchanged; nothing here limits it to the documented choices.
     */
    public VsanVumConfig(String baselinePreferenceType) {
        this.baselinePreferenceType = baselinePreferenceType;
    }

    /**
     * Indicates the VUM baselines to be used, given as a string such as
     * internal, external, both or none.
     *
     * @return value for the property.
     */
    @versionClass(version10.class)
    public String getBaselinePreferenceType() {
        return baselinePreferenceType;
    }

    /**
     * Indicates the VUM baselines to be used, given as a string such as
     * internal, external, both or none.
     *
     * @param baselinePreferenceType value for the property to be set.
     */
    @versionClass(version10.class)
    public void setBaselinePreferenceType(String baselinePreferenceType) {
        this.baselinePreferenceType = baselinePreferenceType;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.vsan.VsanVumConfig) {\n");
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
        // A null preference type prints as "null".
        objString.append("baselinePreferenceType = ").append(this.getBaselinePreferenceType()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}

package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Regulation on a policy. This is an internal data structure.
 *
 * <code>vim.vsan.VsanPolicyRegulation</code> is a vmomi data object type. See
 * {@link data} for more information.
 */
@internal
@versionClass(version16.class)
@wsdlName("VsanPolicyRegulation")
@data
@propertyOrder({
    "capability",
    "value",
    "op"
})
public class VsanPolicyRegulation
    extends DynamicDataImpl
{
    // Fixed serialization id; changing it breaks reading of previously serialized instances.
    private static final long serialVersionUID = 1L;
    
    public String capability;
    public String value;
    // Holds the operator as a plain string, expected to be a constant name of
    // VsanPolicyRegulationCheckOpEnum such as "noless"; nothing here checks it.
    public String op;

    // Leaves all three properties null even though they are marked non-optional, so a caller must
    // set them before sending.
    public VsanPolicyRegulation() {
    }

    /**
     * @param capability New value of property capability.
     * @param value New value of property value.
     * @param op New value of property op.
     */
    public VsanPolicyRegulation(
            String capability,
            String value,
            String op) {
        // No validation: null or arbitrary strings are stored as given.
        this.capability = capability;
        this.value = value;
        this.op = op;
    }

    /**
     * Capability name
     *
     * This property is available since version 16.
     * @return the value of the property
     *
     * This property is non-optional.
     */
    @versionClass(version16.class)
    public String getCapability() {
        return this.capability;
    }

    /**
     * Capability name
     *
     * This property is available since version 16.
     * @param capability New value of the property.
     *
     * This property is non-optional.
     */
    @versionClass(version16.class)
    public void setCapability(String capability) {
        this.capability = capability;
    }

    /**
     * Capability value
     *
     * This property is available since version 16.
     * @return the value of the property
     *
     * This property is non-optional.
     */
    @versionClass(version16.class)
    public String getValue() {
        // Value is carried as text regardless of the capability's type, so comparison semantics
        // depend on the reader.
        return this.value;
    }

    /**
     * Capability value
     *
     * This property is available since version 16.
     * @param value New value of the property.
     *
     * This property is non-optional.
     */
    @versionClass(version16.class)
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * regulation operator, see VsanPolicyRegulationCheckOpEnum
     *
     * This property is available since version 16.
     * @return the value of the property
     *
     * This property is non-optional.
     */
    @versionClass(version16.class)
    public String getOp() {
        return this.op;
    }

    /**
     * regulation operator, see VsanPolicyRegulationCheckOpEnum
     *
     * This property is available since version 16.
     * @param op New value of the property.
     *
     * This property is non-optional.
     */
    @versionClass(version16.class)
    public void setOp(String op) {
        this.op = op;
    }

    /**
     * Return a string version of this object.
     *
     * @return A string version of this object.
     */
    @Override
    public String toString() {
        // Capacity of 200 is a sizing hint only.
        StringBuilder objString = new StringBuilder(200);

        objString.append("(vim.vsan.VsanPolicyRegulation) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                // Dynamic properties are listed comma-separated except after the last element.
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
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
        objString.append("capability = ");
        objString.append(this.getCapability());
        objString.append(",\n");

        objString.append("   ");
        objString.append("value = ");
        objString.append(this.getValue());
        objString.append(",\n");

        objString.append("   ");
        objString.append("op = ");
        objString.append(this.getOp());
        // Final property ends the block with no trailing comma.
        objString.append("\n}");

        return objString.toString();
    }
}

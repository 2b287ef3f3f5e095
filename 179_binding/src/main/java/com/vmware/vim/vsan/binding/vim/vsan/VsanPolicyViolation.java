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
 * The regulation violated and its actual value under this policy. This is an
 * internal data structure.
 *
 * <code>vim.vsan.VsanPolicyViolation</code> is a vmomi data object type. See
 * {@link data} for more information.
 */
@internal
@versionClass(version16.class)
@wsdlName("VsanPolicyViolation")
@data
@propertyOrder({
    "regulation",
    "actualVal"
})
public class VsanPolicyViolation
    extends DynamicDataImpl
{
    // Fixed serialization id; changing it breaks reading of previously serialized instances.
    private static final long serialVersionUID = 1L;
    
    public VsanPolicyRegulation regulation;
    // Actual value is kept as text, in the same form as the regulation's value, so the two can be
    // compared with the regulation's operator.
    public String actualVal;

    // Leaves both non-optional properties null until set.
    public VsanPolicyViolation() {
    }

    /**
     * @param regulation New value of property regulation.
     * @param actualVal New value of property actualVal.
     */
    public VsanPolicyViolation(
            VsanPolicyRegulation regulation,
            String actualVal) {
        // Keeps a reference to the given regulation; later changes to that object are visible
        // here.
        this.regulation = regulation;
        this.actualVal = actualVal;
    }

    /**
     * regulation
     *
     * This property is available since version 16.
     * @return the value of the property
     *
     * This property is non-optional.
     */
    @versionClass(version16.class)
    public VsanPolicyRegulation getRegulation() {
        return this.regulation;
    }

    /**
     * regulation
     *
     * This property is available since version 16.
     * @param regulation New value of the property.
     *
     * This property is non-optional.
     */
    @versionClass(version16.class)
    public void setRegulation(VsanPolicyRegulation regulation) {
        this.regulation = regulation;
    }

    /**
     * actual val
     *
     * This property is available since version 16.
     * @return the value of the property
     *
     * This property is non-optional.
     */
    @versionClass(version16.class)
    public String getActualVal() {
        return this.actualVal;
    }

    /**
     * actual val
     *
     * This property is available since version 16.
     * @param actualVal New value of the property.
     *
     * This property is non-optional.
     */
    @versionClass(version16.class)
    public void setActualVal(String actualVal) {
        this.actualVal = actualVal;
    }

    /**
     * Return a string version of this object.
     *
     * @return A string version of this object.
     */
    @Override
    public String toString() {
        // Capacity of 160 is a sizing hint only.
        StringBuilder objString = new StringBuilder(160);

        objString.append("(vim.vsan.VsanPolicyViolation) {\n");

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
        objString.append("regulation = ");
        if (this.getRegulation() == null) {
            objString.append("null");
        } else {
            // The nested regulation prints its own block, indented to sit after the label.
            objString.append(StringUtil.indent("" + this.getRegulation(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("actualVal = ");
        objString.append(this.getActualVal());
        // Last property closes the block without a trailing comma.
        objString.append("\n}");

        return objString.toString();
    }
}

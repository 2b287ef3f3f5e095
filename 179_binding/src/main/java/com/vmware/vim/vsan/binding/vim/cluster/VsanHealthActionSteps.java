/*
 * Health action made of an ordered array of sub-actions on top of the inherited description.
 * Because the element type is the base action, a step may itself be a steps action or an API-based
 * action, so actions can nest. toString repeats the base fields itself rather than calling the
 * base toString. It then prints each step through that step's own toString, so nested steps render
 * recursively with deeper indentation.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

@versionClass(version21.class)
@wsdlName("VsanHealthActionSteps")
@data
@propertyOrder("steps")
public class VsanHealthActionSteps extends VsanHealthActionBase {

    private static final long serialVersionUID = 1L;

    public VsanHealthActionBase[] steps;

    public VsanHealthActionSteps() {
    }

    /**
     * Passes the description to the base constructor and keeps the caller's step array as it is.
     */
    public VsanHealthActionSteps(String description,
                                 VsanHealthActionBase[] steps) {
        super(description);
        this.steps = steps;
    }

    /**
     * Marked both list and optional. A null array prints as null, while an empty array prints as
     * the type label with empty brackets.
     */
    @list
    @optional
    @versionClass(version21.class)
    public VsanHealthActionBase[] getSteps() {
        return steps;
    }

    @list
    @optional
    @versionClass(version21.class)
    public void setSteps(VsanHealthActionBase[] steps) {
        this.steps = steps;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cluster.VsanHealthActionSteps) {\n");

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
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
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
        // The description is printed here again because this override replaces the base one, so a
        // field added to the base must be added here too.
        objString.append("description = ");
        objString.append(this.getDescription());
        objString.append(",\n");
        objString.append("   ");
        objString.append("steps = ");
        if (this.getSteps() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.cluster.VsanHealthActionBase) [\n");
            for (int i = 0; i < this.getSteps().length; ++i) {
                objString.append("      ");
                // Dynamic dispatch picks each step's own toString, so a nested
                // VsanHealthActionSteps prints its full step list inside this one.
                objString.append(StringUtil.indent("" + this.getSteps()[i], true));
                if (i < this.getSteps().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n}");

        return objString.toString();
    }

}

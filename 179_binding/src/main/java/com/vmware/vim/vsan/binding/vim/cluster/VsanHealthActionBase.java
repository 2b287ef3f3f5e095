/*
 * Base data object for health actions, holding only a text description that the steps and
 * API-based subclasses extend. The accessors read and write the public field directly, and
 * toString prints the inherited dynamic data followed by the description.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

@versionClass(version21.class)
@wsdlName("VsanHealthActionBase")
@data
@propertyOrder("description")
public class VsanHealthActionBase extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    /**
     * The accessors carry no optional marker, yet a null value is still accepted, and toString
     * prints it as null.
     */
    public String description;

    public VsanHealthActionBase() {
    }

    /**
     * The subclass constructors pass their description through here.
     */
    public VsanHealthActionBase(String description) {
        this.description = description;
    }

    @versionClass(version21.class)
    public String getDescription() {
        return description;
    }

    @versionClass(version21.class)
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        // This is only the starting capacity, and a longer description makes the builder grow.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.cluster.VsanHealthActionBase) {\n");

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
        objString.append("description = ");
        objString.append(this.getDescription());
        objString.append("\n}");

        return objString.toString();
    }

}

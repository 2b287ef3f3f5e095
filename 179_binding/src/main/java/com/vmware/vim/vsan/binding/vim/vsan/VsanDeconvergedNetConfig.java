/*
 * Carries a single boolean enabled flag for deconverged networking, tagged with version v9_0_0_0.
 * The constructors and setEnabled write the field directly, isEnabled reads it, and there is no
 * other state. toString lists the inherited dynamic type and properties, then enabled.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

@versionClass(v9_0_0_0.class)
@wsdlName("VsanDeconvergedNetConfig")
@data
@propertyOrder({ "enabled" })
public class VsanDeconvergedNetConfig extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    // The field is primitive, so a default-constructed instance reports false and null is not
    // possible.
    public boolean enabled;

    public VsanDeconvergedNetConfig() {
    }

    public VsanDeconvergedNetConfig(final boolean enabled) {
        this.enabled = enabled;
    }

    @versionClass(v9_0_0_0.class)
    public boolean isEnabled() {
        return this.enabled;
    }

    @versionClass(v9_0_0_0.class)
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        // The capacity of 120 is only a starting size; the builder grows if the dynamic properties
        // make the text longer.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.vsan.VsanDeconvergedNetConfig) {\n");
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
            // Loops over every dynamic property; with two entries, only the first gets a trailing
            // comma.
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
        // This separator is written after the dynamic property block in both the null case and the
        // bracketed case.
        objString.append(",\n");
        objString.append("   ");
        objString.append("enabled = ");
        objString.append(this.isEnabled());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}

/*
 * Carries a single boolean enabled setting for datastore default policy selection, tagged with
 * version21 and serialized under its own wsdl name. The no-arg constructor leaves enabled false
 * because the field is primitive; the other constructor and setEnabled overwrite it directly.
 * toString prints the inherited dynamic type and properties, then enabled, in the same layout as
 * the other data types here.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

@versionClass(version21.class)
@wsdlName("VsanDatastoreDefaultPolicySelectionConfig")
@data
@propertyOrder({ "enabled" })
public class VsanDatastoreDefaultPolicySelectionConfig extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    // The field is primitive and can never be null; an unset value reads false.
    public boolean enabled;

    public VsanDatastoreDefaultPolicySelectionConfig() {
    }

    public VsanDatastoreDefaultPolicySelectionConfig(final boolean enabled) {
        this.enabled = enabled;
    }

    @versionClass(version21.class)
    public boolean isEnabled() {
        return this.enabled;
    }

    @versionClass(version21.class)
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.vsan.VsanDatastoreDefaultPolicySelectionConfig) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null dynamic property array prints null; an empty one prints brackets with no entries.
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
        // A comma goes before enabled because it follows the dynamic members; the final line ends
        // with a bare newline before the closing brace.
        objString.append(",\n");
        objString.append("   ");
        objString.append("enabled = ");
        objString.append(this.isEnabled());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}

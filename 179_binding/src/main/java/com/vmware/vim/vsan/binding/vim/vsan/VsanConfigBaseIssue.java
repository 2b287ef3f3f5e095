/*
 * Carries no properties of its own beyond the inherited dynamic type and dynamic property array.
 * It is the common base that VsanConfigNotAllDisksClaimedIssue extends, and VsanConfigCheckResult
 * holds arrays of it. Its toString prints those two inherited members as a brace-delimited block.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanConfigBaseIssue")
@data
public class VsanConfigBaseIssue extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.vsan.VsanConfigBaseIssue) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints the word null, while an empty array still prints the opening and
        // closing brackets with nothing between them.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                // A comma follows every element except the last: with three properties, indexes 0
                // and 1 get commas and index 2 does not.
                if (i < this.getDynamicProperty().length - 1) {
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

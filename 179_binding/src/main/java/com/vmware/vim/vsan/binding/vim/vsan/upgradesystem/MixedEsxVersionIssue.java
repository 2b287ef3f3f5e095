/*
 * Marks a preflight-check issue that adds no fields of its own and carries only the inherited
 * message. It can be built empty or with msg. toString prints dynamic type, dynamic properties and
 * msg, reading each through the inherited getters.
 */
package com.vmware.vim.vsan.binding.vim.vsan.upgradesystem;

import com.vmware.vim.binding.vim.VsanUpgradeSystem;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Preflight check issue for mixed ESX versions.
 * <p>
 * <code>name:</code>MixedEsxVersionIssue<br>
 * <code>wsdlName:</code>VsanMixedEsxVersionIssue
 * </p>
 * File MixedEsxVersionIssue.java
 * 
 */
@versionClass(version10.class)
@wsdlName("VsanMixedEsxVersionIssue")
@data
public class MixedEsxVersionIssue extends VsanUpgradeSystem.PreflightCheckIssue {

    /** Serialization version */
    private static final long serialVersionUID = 1L;

    /**
     * Leaves msg at whatever the inherited no-argument constructor sets.
     */
    public MixedEsxVersionIssue() {
    }

    public MixedEsxVersionIssue(
        String msg) {
        // msg is only passed on to the inherited constructor, because this type stores nothing
        // itself.
        super(msg

            );

    }

    public String toString() {
        // With fewer entries than the types that extend the message, 120 is used as the starting
        // capacity. The builder still grows if the text is longer.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.vsan.upgradesystem.MixedEsxVersionIssue) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints null, while an empty array prints an empty bracketed list.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent(""
                    + this.getDynamicProperty()[i], true));
                // Only elements before the last get a comma, so one property prints with no comma
                // at all.
                if (i < (this.getDynamicProperty().length - 1)) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // msg is the final entry here, so it ends with a bare newline and no comma.
        objString.append("   ").append("msg = ").append(this.getMsg()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}

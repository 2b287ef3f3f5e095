/*
 * Represents a remote protection target that declares no properties of its own, so an instance
 * carries only the dynamic type and dynamic properties inherited from DynamicDataImpl.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

@versionClass(VSAN_DEV_MODE.class)
@wsdlName("VsanDataProtectionRemoteTargetSiteInfo")
@data
public class VsanDataProtectionRemoteTargetSiteInfo
extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;

    public VsanDataProtectionRemoteTargetSiteInfo() {
    }

    /**
     * Prints only the inherited dynamic fields; the smaller initial capacity of 80 characters
     * suits this shorter output.
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.cluster.VsanDataProtectionRemoteTargetSiteInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // No declared properties follow, so the dynamic property section is closed with a newline
        // instead of the comma the other classes write there.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}

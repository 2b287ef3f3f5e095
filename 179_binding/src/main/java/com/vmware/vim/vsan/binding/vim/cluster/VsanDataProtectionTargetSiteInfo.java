/*
 * Base record for a protection target that carries its target type as a string.
 * VsanDataProtectionArchivalTargetSiteInfo extends it with a datastore URL, and
 * VsanDataProtectionSpaceUsage refers to targets through this type.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

@versionClass(VSAN_DEV_MODE.class)
@wsdlName("VsanDataProtectionTargetSiteInfo")
@data
@propertyOrder("targetType")
public class VsanDataProtectionTargetSiteInfo
extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;
    /**
     * A plain String, so nothing in this class checks it against the
     * VsanDataProtectionTargetSiteType constants, and null is accepted.
     */
    public String targetType;

    public VsanDataProtectionTargetSiteInfo() {
    }

    /**
     * The archival subclass constructor calls this through super, so that subclass relies on it to
     * set targetType.
     */
    public VsanDataProtectionTargetSiteInfo(String targetType) {
        this.targetType = targetType;
    }

    @versionClass(VSAN_DEV_MODE.class)
    public String getTargetType() {
        return this.targetType;
    }

    @versionClass(VSAN_DEV_MODE.class)
    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    /**
     * A subclass instance prints its own block instead, because the subclass overrides this method
     * and repeats targetType there.
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.cluster.VsanDataProtectionTargetSiteInfo) {\n");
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
        objString.append(",\n");
        // This is the last property here, so a newline instead of a comma closes it; a null type
        // prints as null.
        objString.append("   ").append("targetType = ").append(this.getTargetType()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}

/*
 * Carries one archival protection target: it adds a datastore URL to the target type inherited
 * from VsanDataProtectionTargetSiteInfo. Both fields are public and can also be reached through
 * the getters and setters. toString renders the inherited dynamic fields, then targetType, then
 * datastoreUrl, as a nested text block.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

@versionClass(VSAN_DEV_MODE.class)
@wsdlName("VsanDataProtectionArchivalTargetSiteInfo")
@data
@propertyOrder("datastoreUrl")
public class VsanDataProtectionArchivalTargetSiteInfo
extends VsanDataProtectionTargetSiteInfo
{
    private static final long serialVersionUID = 1L;
    public String datastoreUrl;

    public VsanDataProtectionArchivalTargetSiteInfo() {
    }

    /**
     * Hands targetType to the superclass constructor first, as Java requires, then stores the URL;
     * neither value is checked, so a null is kept as given.
     */
    public VsanDataProtectionArchivalTargetSiteInfo(String targetType, String datastoreUrl) {
        super(targetType);
        this.datastoreUrl = datastoreUrl;
    }

    @versionClass(VSAN_DEV_MODE.class)
    public String getDatastoreUrl() {
        return this.datastoreUrl;
    }

    @versionClass(VSAN_DEV_MODE.class)
    public void setDatastoreUrl(String datastoreUrl) {
        this.datastoreUrl = datastoreUrl;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cluster.VsanDataProtectionArchivalTargetSiteInfo) {\n");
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
        objString.append("   ").append("targetType = ").append(this.getTargetType()).append(",\n");
        // As the last property it ends with a bare newline instead of a comma before the closing
        // brace; a null URL prints as the text null.
        objString.append("   ").append("datastoreUrl = ").append(this.getDatastoreUrl()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}

/*
 * Groups per-protection space usage entries into two optional lists, one for active and one for
 * inactive data protections, each element a VsanDataProtectionSpaceUsage. The class only stores
 * the two arrays and prints them. toString walks each array and nests every element's own text
 * inside the outer block, so the depth of the output follows the element types.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

@versionClass(VSAN_DEV_MODE.class)
@wsdlName("VsanDataProtectionRemoteSpaceUsage")
@data
@propertyOrder({"activeDataProtectionsUsage", "inactiveDataProtectionsUsage"})
public class VsanDataProtectionRemoteSpaceUsage
extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;
    // May be null, which toString prints as null; an empty array instead prints as the type header
    // followed by an empty bracket pair.
    public VsanDataProtectionSpaceUsage[] activeDataProtectionsUsage;
    public VsanDataProtectionSpaceUsage[] inactiveDataProtectionsUsage;

    public VsanDataProtectionRemoteSpaceUsage() {
    }

    // Stores the caller's array references as they are, so later changes to those arrays show
    // through this object.
    public VsanDataProtectionRemoteSpaceUsage(VsanDataProtectionSpaceUsage[] activeDataProtectionsUsage, VsanDataProtectionSpaceUsage[] inactiveDataProtectionsUsage) {
        this.activeDataProtectionsUsage = activeDataProtectionsUsage;
        this.inactiveDataProtectionsUsage = inactiveDataProtectionsUsage;
    }

    @list @optional @versionClass(VSAN_DEV_MODE.class)
    public VsanDataProtectionSpaceUsage[] getActiveDataProtectionsUsage() {
        return this.activeDataProtectionsUsage;
    }

    @list @optional @versionClass(VSAN_DEV_MODE.class)
    public void setActiveDataProtectionsUsage(VsanDataProtectionSpaceUsage[] activeDataProtectionsUsage) {
        this.activeDataProtectionsUsage = activeDataProtectionsUsage;
    }

    @list @optional @versionClass(VSAN_DEV_MODE.class)
    public VsanDataProtectionSpaceUsage[] getInactiveDataProtectionsUsage() {
        return this.inactiveDataProtectionsUsage;
    }

    @list @optional @versionClass(VSAN_DEV_MODE.class)
    public void setInactiveDataProtectionsUsage(VsanDataProtectionSpaceUsage[] inactiveDataProtectionsUsage) {
        this.inactiveDataProtectionsUsage = inactiveDataProtectionsUsage;
    }

    // Builds a multi-line description with 160 characters reserved up front; the builder grows if
    // the nested element text is longer.
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cluster.VsanDataProtectionRemoteSpaceUsage) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // Dynamic properties come first in the text, before the declared fields, in the same shape
        // the other classes use.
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
        objString.append("   ").append("activeDataProtectionsUsage = ");
        if (this.getActiveDataProtectionsUsage() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.cluster.VsanDataProtectionSpaceUsage) [\n");
            // Each element goes on its own indented line, with a comma after all but the last: for
            // two entries the test i < length - 1 is true only at i = 0, so exactly one comma is
            // written.
            for (int i = 0; i < this.getActiveDataProtectionsUsage().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + this.getActiveDataProtectionsUsage()[i], true));
                if (i < this.getActiveDataProtectionsUsage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Applies the same null and loop handling as the active list above, this time to the
        // inactive list.
        objString.append("   ").append("inactiveDataProtectionsUsage = ");
        if (this.getInactiveDataProtectionsUsage() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.cluster.VsanDataProtectionSpaceUsage) [\n");
            for (int i = 0; i < this.getInactiveDataProtectionsUsage().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + this.getInactiveDataProtectionsUsage()[i], true));
                if (i < this.getInactiveDataProtectionsUsage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // A closing newline takes the place of the comma separator because
        // inactiveDataProtectionsUsage is the final property.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}

/*
 * Describes the space used by one data protection target: the target it refers to, an optional
 * usage breakdown, and an optional error and warning. VsanDataProtectionRemoteSpaceUsage holds
 * arrays of these. toString nests the target and stats objects by calling their own toString, so a
 * subclass such as the archival target prints in full, including its datastore URL.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

@versionClass(VSAN_DEV_MODE.class)
@wsdlName("VsanDataProtectionSpaceUsage")
@data
@propertyOrder({"error", "warning", "protectionTargetInfo", "dpUsageStats"})
public class VsanDataProtectionSpaceUsage
extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;
    // Optional, and held as a plain Exception object instead of being thrown, so a fault for this
    // target travels as data alongside the other fields.
    public Exception error;
    public Exception warning;
    // The only property not marked @optional; it is typed as the base class so that an archival
    // subclass instance can be stored here.
    public VsanDataProtectionTargetSiteInfo protectionTargetInfo;
    // Optional breakdown that is left null when absent, in which case toString prints null for it.
    public VsanDataProtectionSpaceUsageStats dpUsageStats;

    public VsanDataProtectionSpaceUsage() {
    }

    // Assigns all four fields in @propertyOrder order without any checks; any of them may be null.
    public VsanDataProtectionSpaceUsage(Exception error, Exception warning, VsanDataProtectionTargetSiteInfo protectionTargetInfo, VsanDataProtectionSpaceUsageStats dpUsageStats) {
        this.error = error;
        this.warning = warning;
        this.protectionTargetInfo = protectionTargetInfo;
        this.dpUsageStats = dpUsageStats;
    }

    @optional @versionClass(VSAN_DEV_MODE.class)
    public Exception getError() {
        return this.error;
    }

    @optional @versionClass(VSAN_DEV_MODE.class)
    public void setError(Exception error) {
        this.error = error;
    }

    @optional @versionClass(VSAN_DEV_MODE.class)
    public Exception getWarning() {
        return this.warning;
    }

    @optional @versionClass(VSAN_DEV_MODE.class)
    public void setWarning(Exception warning) {
        this.warning = warning;
    }

    @versionClass(VSAN_DEV_MODE.class)
    public VsanDataProtectionTargetSiteInfo getProtectionTargetInfo() {
        return this.protectionTargetInfo;
    }

    @versionClass(VSAN_DEV_MODE.class)
    public void setProtectionTargetInfo(VsanDataProtectionTargetSiteInfo protectionTargetInfo) {
        this.protectionTargetInfo = protectionTargetInfo;
    }

    @optional @versionClass(VSAN_DEV_MODE.class)
    public VsanDataProtectionSpaceUsageStats getDpUsageStats() {
        return this.dpUsageStats;
    }

    @optional @versionClass(VSAN_DEV_MODE.class)
    public void setDpUsageStats(VsanDataProtectionSpaceUsageStats dpUsageStats) {
        this.dpUsageStats = dpUsageStats;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.cluster.VsanDataProtectionSpaceUsage) {\n");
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
        // Each object field is checked for null first, so a null prints as null; otherwise its
        // text goes through StringUtil.indent with false, unlike the true used for array elements
        // above.
        objString.append("   ").append("error = ").append(this.getError() == null ? "null" : StringUtil.indent("" + this.getError(), false)).append(",\n");
        objString.append("   ").append("warning = ").append(this.getWarning() == null ? "null" : StringUtil.indent("" + this.getWarning(), false)).append(",\n");
        // The string concatenation calls the runtime object's toString, so an archival target
        // prints its own block, including datastoreUrl.
        objString.append("   ").append("protectionTargetInfo = ").append(this.getProtectionTargetInfo() == null ? "null" : StringUtil.indent("" + this.getProtectionTargetInfo(), false)).append(",\n");
        // As the final property it is closed by a newline instead of a comma.
        objString.append("   ").append("dpUsageStats = ").append(this.getDpUsageStats() == null ? "null" : StringUtil.indent("" + this.getDpUsageStats(), false)).append("\n");
        objString.append("}");
        return objString.toString();
    }
}

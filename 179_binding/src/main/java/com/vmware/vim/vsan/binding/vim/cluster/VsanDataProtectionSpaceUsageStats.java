/*
 * Holds three long overhead counters for data protection space usage, each a primitive that
 * defaults to zero and cannot be null. The class only stores and prints them. Nothing here checks
 * that the values are non-negative or relates the three to one another, so any such relation
 * depends on whoever fills the object.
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
@wsdlName("VsanDataProtectionSpaceUsageStats")
@data
@propertyOrder({"overheadB", "fragmentationOverheadB", "raidPolicyOverheadB"})
public class VsanDataProtectionSpaceUsageStats
extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;
    // As primitives these fields are not marked @optional and always hold a value; an unset
    // counter reads as 0, which cannot be told apart from a measured zero.
    public long overheadB;
    public long fragmentationOverheadB;
    public long raidPolicyOverheadB;

    public VsanDataProtectionSpaceUsageStats() {
    }

    // Takes the values in @propertyOrder order: overheadB, then fragmentationOverheadB, then
    // raidPolicyOverheadB; swapping two arguments still compiles, because all three are long.
    public VsanDataProtectionSpaceUsageStats(long overheadB, long fragmentationOverheadB, long raidPolicyOverheadB) {
        this.overheadB = overheadB;
        this.fragmentationOverheadB = fragmentationOverheadB;
        this.raidPolicyOverheadB = raidPolicyOverheadB;
    }

    @versionClass(VSAN_DEV_MODE.class)
    public long getOverheadB() {
        return this.overheadB;
    }

    @versionClass(VSAN_DEV_MODE.class)
    public void setOverheadB(long overheadB) {
        this.overheadB = overheadB;
    }

    @versionClass(VSAN_DEV_MODE.class)
    public long getFragmentationOverheadB() {
        return this.fragmentationOverheadB;
    }

    @versionClass(VSAN_DEV_MODE.class)
    public void setFragmentationOverheadB(long fragmentationOverheadB) {
        this.fragmentationOverheadB = fragmentationOverheadB;
    }

    @versionClass(VSAN_DEV_MODE.class)
    public long getRaidPolicyOverheadB() {
        return this.raidPolicyOverheadB;
    }

    @versionClass(VSAN_DEV_MODE.class)
    public void setRaidPolicyOverheadB(long raidPolicyOverheadB) {
        this.raidPolicyOverheadB = raidPolicyOverheadB;
    }

    // Numbers are appended directly without null checks, which primitives never need; the capacity
    // of 200 characters is only an initial size.
    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.cluster.VsanDataProtectionSpaceUsageStats) {\n");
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
        objString.append("   ").append("overheadB = ").append(this.getOverheadB()).append(",\n");
        objString.append("   ").append("fragmentationOverheadB = ").append(this.getFragmentationOverheadB()).append(",\n");
        // With values 10, 4 and 6 the lines read overheadB = 10, fragmentationOverheadB = 4 and
        // raidPolicyOverheadB = 6, and only the last has no trailing comma.
        objString.append("   ").append("raidPolicyOverheadB = ").append(this.getRaidPolicyOverheadB()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
